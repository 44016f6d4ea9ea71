package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An event in a task's history (table T_TM_TASK_HISTORY).
 */
public class TmTaskHistoryCargo extends AbstractCargo {
	private long taskHistoryId;
	private long benefitTaskId;
	private String eventTypeCode;
	private long empId;
	private String inactiveInd;
	private Timestamp eventDate;
	private String updatedBy;

	/** Returns the task history id. */
	public long getTaskHistoryId() {
		return taskHistoryId;
	}

	/** Sets the task history id. */
	public void setTaskHistoryId(long taskHistoryId) {
		this.taskHistoryId = taskHistoryId;
	}

	/** Returns the benefit task id. */
	public long getBenefitTaskId() {
		return benefitTaskId;
	}

	/** Sets the benefit task id. */
	public void setBenefitTaskId(long benefitTaskId) {
		this.benefitTaskId = benefitTaskId;
	}

	/** Returns the event type code. */
	public String getEventTypeCode() {
		return eventTypeCode;
	}

	/** Sets the event type code. */
	public void setEventTypeCode(String eventTypeCode) {
		this.eventTypeCode = eventTypeCode;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the inactive ind. */
	public String getInactiveInd() {
		return inactiveInd;
	}

	/** Sets the inactive ind. */
	public void setInactiveInd(String inactiveInd) {
		this.inactiveInd = inactiveInd;
	}

	/** Returns the event date. */
	public Timestamp getEventDate() {
		return eventDate;
	}

	/** Sets the event date. */
	public void setEventDate(Timestamp eventDate) {
		this.eventDate = eventDate;
	}

	/** Returns the updated by. */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/** Sets the updated by. */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}
}
