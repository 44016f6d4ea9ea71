package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.LinkedHashMap;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * A search of the task assignments (T_TM_TASK_ASSIGN) by worker, status and active flag.
 */
public class TmTaskAssignViewBo extends AbstractCollectionImpl {
	private final Map<String, Object> criteria = new LinkedHashMap<String, Object>();
	private String user;

	/**
	 * A view on the current thread's connection.
	 */
	public TmTaskAssignViewBo() {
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
	 * Searches only the given worker's assignments.
	 */
	public void setEmpNumTsk(long value) {
		criteria.put("EMP_ID", value);
	}

	/**
	 * Searches only the given worker's assignments.
	 */
	public void setEmpIdUc(long value) {
		criteria.put("EMP_ID", value);
	}

	/**
	 * Searches only assignments in the given status.
	 */
	public void setTaskStatusUc(long value) {
		criteria.put("TASK_STATUS", value);
	}

	/**
	 * Searches only assignments with the given active flag.
	 */
	public void setActiveForFlagUc(String value) {
		criteria.put("ACTIVE_FOR_FLAG", value);
	}

	/**
	 * Runs the search: the rows of T_TM_TASK_ASSIGN matching every value set, as a TmTaskAssignCargo[] (also kept as the
	 * results), or null when none match.
	 */
	public Object query() {
		StringBuilder sql = new StringBuilder("SELECT * FROM T_TM_TASK_ASSIGN");
		String sep = " WHERE ";
		for (String column : criteria.keySet()) {
			sql.append(sep).append(column).append(" = ?");
			sep = " AND ";
		}
		TmTaskAssignCargo[] rows = query(TmTaskAssignCargo.class, sql.toString(), criteria.values().toArray());
		setResults(rows);
		return rows.length == 0 ? null : rows;
	}
}
