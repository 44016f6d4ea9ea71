package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A task (table T_TM_TASK).
 */
public class TmTaskCargo extends AbstractCargo {
	private long taskId;
	private String taskTypeCd;
	private String description;
	private int priorityNum;
	private long parentTaskId;
	private Timestamp createdDate;

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the description. */
	public String getDescription() {
		return description;
	}

	/** Sets the description. */
	public void setDescription(String description) {
		this.description = description;
	}

	/** Returns the priority num. */
	public int getPriorityNum() {
		return priorityNum;
	}

	/** Sets the priority num. */
	public void setPriorityNum(int priorityNum) {
		this.priorityNum = priorityNum;
	}

	/** Returns the parent task id. */
	public long getParentTaskId() {
		return parentTaskId;
	}

	/** Sets the parent task id. */
	public void setParentTaskId(long parentTaskId) {
		this.parentTaskId = parentTaskId;
	}

	/** Returns the created date. */
	public Timestamp getCreatedDate() {
		return createdDate;
	}

	/** Sets the created date. */
	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}
}
