package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the task assignments (T_TM_TASK_ASSIGN).
 */
public class TmTaskAssignCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public TmTaskAssignCollection() {
	}

	/**
	 * The assignments on hold ('Y'), not yet escalated, put on hold at or before the given time,
	 * by task id.
	 */
	public TmTaskAssignCargo[] findByOnHoldInd(Timestamp onHoldBefore) {
		return query(TmTaskAssignCargo.class, "SELECT * FROM T_TM_TASK_ASSIGN WHERE ON_HOLD_IND = 'Y'"
				+ " AND (ESCALATED_IND IS NULL OR ESCALATED_IND <> 'Y') AND ON_HOLD_DATE <= ? ORDER BY TASK_ID",
				onHoldBefore);
	}

	/**
	 * The active ('Y') assignments of the other tasks of the given task's case that are on hold,
	 * not yet escalated and put on hold at or before the given time, by task id.
	 */
	public TmTaskAssignCargo[] findTaskAndAssociatedTasksByTaskId(Long taskId, Timestamp asOf) {
		return query(TmTaskAssignCargo.class, "SELECT * FROM T_TM_TASK_ASSIGN WHERE CASE_NUM IN"
				+ " (SELECT CASE_NUM FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?) AND TASK_ID <> ? AND ACTIVE_FOR_FLAG = 'Y'"
				+ " AND ON_HOLD_IND = 'Y' AND (ESCALATED_IND IS NULL OR ESCALATED_IND <> 'Y') AND ON_HOLD_DATE <= ?"
				+ " ORDER BY TASK_ID", taskId, taskId, asOf);
	}
}
