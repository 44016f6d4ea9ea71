package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.util.List;

/**
 * 
 * The one to one relationship between worker and tasks. 
 *
 * TaskToWorkerResponse TO class represents the response object which captures the worker ID and Task ID. 
 */
public class TaskToWorkerResponseVO {
	private long workerId;
	private long taskId;
	/**
	 * All three task id lists stay null until their setters run, so readers must check for null
	 * before iterating.
	 */
	private List <Long> associatedTaskId;
	private List <Long> companionTaskIds;
	private List <Long> waitlistTaskIds;
	
	public TaskToWorkerResponseVO() {
		super();
	}
	/**
	 * @return the workerId
	 */
	public long getWorkerId() {
		return workerId;
	}
	/**
	 * @param workerId The workerId to set.
	 */
	public void setWorkerId(long workerId) {
		this.workerId = workerId;
	}
	/**
	 * @return the taskId
	 */
	public long getTaskId() {
		return taskId;
	}
	/**
	 * @param taskId The taskId to set.
	 */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	/**
	 * @return the associatedTaskId
	 */
	public List<Long> getAssociatedTaskId() {
		return associatedTaskId;
	}
	/**
	 * @param associatedTaskId The associatedTaskId to set.
	 */
	public void setAssociatedTaskId(List<Long> associatedTaskId) {
		// The list reference is stored as passed, not copied, so later changes by the caller show
		// through this object and through the getter.
		this.associatedTaskId = associatedTaskId;
	}
	/**
	 * @return the companionTaskIds
	 */
	public List<Long> getCompanionTaskIds() {
		return companionTaskIds;
	}
	/**
	 * @param companionTaskIds The companionTaskIds to set.
	 */
	public void setCompanionTaskIds(List<Long> companionTaskIds) {
		this.companionTaskIds = companionTaskIds;
	}
	/**
	 * @return the waitlistTaskIds
	 */
	public List<Long> getWaitlistTaskIds() {
		return waitlistTaskIds;
	}
	/**
	 * @param waitlistTaskIds The waitlistTaskIds to set.
	 */
	public void setWaitlistTaskIds(List<Long> waitlistTaskIds) {
		this.waitlistTaskIds = waitlistTaskIds;
	}
}
