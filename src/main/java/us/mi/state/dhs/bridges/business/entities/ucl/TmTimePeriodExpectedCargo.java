package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The expected time period of a task type (table T_TM_TIME_PERIOD_EXPECTED).
 */
public class TmTimePeriodExpectedCargo extends AbstractCargo {
	private String taskTypeCd;
	private long startByDays;
	private long overdueDays;
	private long durationMins;

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the start by days. */
	public long getStartByDays() {
		return startByDays;
	}

	/** Sets the start by days. */
	public void setStartByDays(long startByDays) {
		this.startByDays = startByDays;
	}

	/** Returns the overdue days. */
	public long getOverdueDays() {
		return overdueDays;
	}

	/** Sets the overdue days. */
	public void setOverdueDays(long overdueDays) {
		this.overdueDays = overdueDays;
	}

	/** Returns the duration mins. */
	public long getDurationMins() {
		return durationMins;
	}

	/** Sets the duration mins. */
	public void setDurationMins(long durationMins) {
		this.durationMins = durationMins;
	}
}
