package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

/**
 * DTO instance for a task status record
 */
public class TaskStatus {

	/**
	 * long taskId
	 */
	private long taskId;

	/**
	 * String taskStatusCd
	 */
	private String taskStatusCd;

	/**
	 * String taskStatusRsnCd
	 */
	private String taskStatusRsnCd;

	/**
	 * Timestamp taskStatusTms
	 */
	private Timestamp taskStatusTms;

	/**
	 * @return the taskId
	 */
	public long getTaskId() {
		// Defaults to 0 until set, so an unset id cannot be told apart from a real task id of 0.
		return taskId;
	}

	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/**
	 * @return the taskStatusCd
	 */
	public String getTaskStatusCd() {
		return taskStatusCd;
	}

	/**
	 * @param taskStatusCd the taskStatusCd to set
	 */
	public void setTaskStatusCd(String taskStatusCd) {
		this.taskStatusCd = taskStatusCd;
	}

	/**
	 * @return the taskStatusRsnCd
	 */
	public String getTaskStatusRsnCd() {
		return taskStatusRsnCd;
	}

	/**
	 * @param taskStatusRsnCd the taskStatusRsnCd to set
	 */
	public void setTaskStatusRsnCd(String taskStatusRsnCd) {
		this.taskStatusRsnCd = taskStatusRsnCd;
	}

	/**
	 * @return the taskStatusTms
	 */
	public Timestamp getTaskStatusTms() {
		return taskStatusTms;
	}

	/**
	 * @param taskStatusTms the taskStatusTms to set
	 */
	public void setTaskStatusTms(Timestamp taskStatusTms) {
		// Keeps the caller's Timestamp reference. The status and reason codes are likewise stored
		// as given and may be null.
		this.taskStatusTms = taskStatusTms;
	}
}
