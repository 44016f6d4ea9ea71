package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A deferral of a task (table T_TM_TASK_DEFER).
 */
public class TmTaskDeferCargo extends AbstractCargo {
	private long taskDeferId;
	private long taskId;
	private Timestamp deferUntilDate;
	private char deferActiveSw;

	/** Returns the task defer id. */
	public long getTaskDeferId() {
		return taskDeferId;
	}

	/** Sets the task defer id. */
	public void setTaskDeferId(long taskDeferId) {
		this.taskDeferId = taskDeferId;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the defer until date. */
	public Timestamp getDeferUntilDate() {
		return deferUntilDate;
	}

	/** Sets the defer until date. */
	public void setDeferUntilDate(Timestamp deferUntilDate) {
		this.deferUntilDate = deferUntilDate;
	}

	/** Returns the defer active sw. */
	public char getDeferActiveSw() {
		return deferActiveSw;
	}

	/** Sets the defer active sw. */
	public void setDeferActiveSw(char deferActiveSw) {
		this.deferActiveSw = deferActiveSw;
	}
}
