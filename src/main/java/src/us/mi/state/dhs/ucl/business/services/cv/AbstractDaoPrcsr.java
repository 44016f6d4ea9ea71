package src.us.mi.state.dhs.ucl.business.services.cv;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Reads and writes conversion cargos through the reflective mapper, on the conversion helper's
 * connection.
 */
public class AbstractDaoPrcsr {
	private final String taskName;

	/**
	 * A processor for the given task name.
	 * 
	 * @param taskName the name the factory hands it out under
	 */
	public AbstractDaoPrcsr(String taskName) {
		this.taskName = taskName;
	}

	/**
	 * Selects the rows of the cargo's table equal to the cargo on the collection's key fields.
	 * 
	 * @param collection a collection holding the key field names (an Object[]; null selects all rows)
	 * @param cargo the search values
	 * @return an array of the cargo's type
	 * @throws FrameworkException when the query fails
	 */
	public Object select(AbstractCollectionImpl collection, Object cargo) throws FrameworkException {
		Object[] keys = (Object[]) collection.getCargo();
		String[] keyFields = new String[keys == null ? 0 : keys.length];
		for (int i = 0; i < keyFields.length; i++) {
			keyFields[i] = String.valueOf(keys[i]);
		}
		try {
			return collection.select(cargo.getClass(), cargo, keyFields, "=");
		} catch (RuntimeException e) {
			throw failure("select", e);
		}
	}

	/**
	 * Inserts the cargo; a generated key is written back to it.
	 * 
	 * @param cargo the row
	 * @return the cargo
	 * @throws FrameworkException when the insert fails
	 */
	public Object insert(Object cargo) throws FrameworkException {
		try {
			collection().insert(cargo);
			return cargo;
		} catch (RuntimeException e) {
			throw failure("insert", e);
		}
	}

	/**
	 * Updates the cargo's row, found by its table's primary key.
	 * 
	 * @param cargo the row
	 * @return the cargo
	 * @throws FrameworkException when the table has no primary key or the update fails
	 */
	public Object modify(Object cargo) throws FrameworkException {
		AbstractCollectionImpl collection = collection();
		String table = AbstractCollectionImpl.tableName(cargo.getClass());
		List<String> keys = new ArrayList<String>();
		try (ResultSet rs = collection.getConnection().getMetaData().getPrimaryKeys(null, null, table)) {
			while (rs.next()) {
				keys.add(rs.getString("COLUMN_NAME"));
			}
		} catch (SQLException e) {
			throw failure("modify", e);
		}
		if (keys.isEmpty()) {
			throw new FrameworkException(new IllegalStateException(taskName + " : modify : no primary key on " + table));
		}
		try {
			collection.update(cargo, keys.toArray(new String[keys.size()]));
			return cargo;
		} catch (RuntimeException e) {
			throw failure("modify", e);
		}
	}

	/**
	 * Inserts each cargo.
	 * 
	 * @param cargos the rows
	 * @throws FrameworkException when an insert fails
	 */
	public void insertBatch(Object[] cargos) throws FrameworkException {
		for (Object cargo : cargos) {
			insert(cargo);
		}
	}

	/**
	 * Updates each cargo's row.
	 * 
	 * @param cargos the rows
	 * @throws FrameworkException when an update fails
	 */
	public void modifyBatch(Object[] cargos) throws FrameworkException {
		for (Object cargo : cargos) {
			modify(cargo);
		}
	}

	private AbstractCollectionImpl collection() {
		return UclConversionHelper.getInstance().getCollection(null);
	}

	private FrameworkException failure(String method, Exception e) {
		return new FrameworkException(new IllegalStateException(taskName + " : " + method + " : " + e.getMessage(), e));
	}
}
