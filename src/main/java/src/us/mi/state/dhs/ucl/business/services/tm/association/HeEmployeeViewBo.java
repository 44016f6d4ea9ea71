package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Map;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * A search of the personnel records (T_HE_EMPLOYEE) by employee.
 */
public class HeEmployeeViewBo extends AbstractCollectionImpl {
	private final Map<String, Object> criteria = new LinkedHashMap<String, Object>();
	private String user;

	/**
	 * A view on the current thread's connection.
	 */
	public HeEmployeeViewBo() {
	}

	/**
	 * Runs the view on the given connection (null: the current thread's connection).
	 */
	public void setConnection(Connection con) {
		this.conn = con;
	}

	/**
	 * The user type the view is run for; it is kept with the view and does not filter rows.
	 */
	public void setUser(String user) {
		this.user = user;
	}

	/**
	 * Searches only the given employee's records.
	 */
	public void setEmployeeNum(long value) {
		criteria.put("EMPLOYEE_NUM", value);
	}

	/**
	 * Runs the search: the rows of T_HE_EMPLOYEE matching every value set, as a HeEmployeeCargo[] (also kept as the
	 * results), or null when none match.
	 */
	public Object query() {
		StringBuilder sql = new StringBuilder("SELECT * FROM T_HE_EMPLOYEE");
		String sep = " WHERE ";
		for (String column : criteria.keySet()) {
			sql.append(sep).append(column).append(" = ?");
			sep = " AND ";
		}
		HeEmployeeCargo[] rows = query(HeEmployeeCargo.class, sql.toString(), criteria.values().toArray());
		setResults(rows);
		return rows.length == 0 ? null : rows;
	}
}
