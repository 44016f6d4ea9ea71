package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * A search of the task pool (T_TM_TASK_POOL) by worker, org unit, task and sticky flag, in a chosen order.
 */
public class TmTaskPoolViewBo extends AbstractCollectionImpl {
	private final Map<String, Object> criteria = new LinkedHashMap<String, Object>();
	private String user;
	private String sortColumn;
	private boolean sortAscending = true;

	/**
	 * A view on the current thread's connection.
	 */
	public TmTaskPoolViewBo() {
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
	 * Searches only entries with the given sticky flag.
	 */
	public void setStickyFlagTsp(String value) {
		criteria.put("STICKY_FLAG", value);
	}

	/**
	 * Searches only entries assigned to the given worker.
	 */
	public void setEmpIdAsntTsp(long value) {
		criteria.put("ASSIGN_WORKER_ID", value);
	}

	/**
	 * Searches only entries of the given org unit.
	 */
	public void setOrgCodeTsp(long value) {
		criteria.put("ORG_NUM", value);
	}

	/**
	 * Searches only the entries of the given task.
	 */
	public void setTaskIdAsntTsp(long value) {
		criteria.put("TM_TASK_ID", value);
	}

	/**
	 * Orders the rows by the given column (a column or property name).
	 */
	public void setSortColumn(String sortColumn) {
		if (!sortColumn.matches("\\w+")) {
			throw new IllegalArgumentException("bad sort column " + sortColumn);
		}
		this.sortColumn = sortColumn;
	}

	/**
	 * Orders the rows ascending (the default) or descending.
	 */
	public void setSortAscending(boolean sortAscending) {
		this.sortAscending = sortAscending;
	}

	/**
	 * Runs the search: the rows of T_TM_TASK_POOL matching every value set, in the sort order, as a TmTaskPoolCargo[] (also kept as the
	 * results), or null when none match.
	 */
	public Object query() {
		StringBuilder sql = new StringBuilder("SELECT * FROM T_TM_TASK_POOL");
		String sep = " WHERE ";
		for (String column : criteria.keySet()) {
			sql.append(sep).append(column).append(" = ?");
			sep = " AND ";
		}
		if (sortColumn != null) {
			sql.append(" ORDER BY ").append(columnName(sortColumn)).append(sortAscending ? " ASC" : " DESC");
		}
		TmTaskPoolCargo[] rows = query(TmTaskPoolCargo.class, sql.toString(), criteria.values().toArray());
		setResults(rows);
		return rows.length == 0 ? null : rows;
	}
}
