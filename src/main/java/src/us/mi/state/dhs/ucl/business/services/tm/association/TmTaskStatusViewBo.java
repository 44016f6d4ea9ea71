package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * A search of the task statuses (T_TM_TASK_STATUS) by worker and org unit.
 */
public class TmTaskStatusViewBo extends AbstractCollectionImpl {
	private final Map<String, Object> criteria = new LinkedHashMap<String, Object>();
	private String user;

	/**
	 * A view on the current thread's connection.
	 */
	public TmTaskStatusViewBo() {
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
	 * Searches only statuses of the given worker.
	 */
	public void setEmpNumTst(long value) {
		criteria.put("EMP_ID", value);
	}

	/**
	 * Searches only statuses of the given org unit.
	 */
	public void setOrgNumTst(long value) {
		criteria.put("ORG_NUM", value);
	}

	/**
	 * Runs the search: the rows of T_TM_TASK_STATUS matching every value set, as a TmTaskStatusCargo[] (also kept as the
	 * results), or null when none match.
	 */
	public Object query() {
		StringBuilder sql = new StringBuilder("SELECT * FROM T_TM_TASK_STATUS");
		String sep = " WHERE ";
		for (String column : criteria.keySet()) {
			sql.append(sep).append(column).append(" = ?");
			sep = " AND ";
		}
		TmTaskStatusCargo[] rows = query(TmTaskStatusCargo.class, sql.toString(), criteria.values().toArray());
		setResults(rows);
		return rows.length == 0 ? null : rows;
	}
}
