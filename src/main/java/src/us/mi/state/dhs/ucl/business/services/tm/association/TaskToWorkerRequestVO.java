package src.us.mi.state.dhs.ucl.business.services.tm.association;

/**
 * 
 * The one to one relationship between worker and tasks. 
 *
 * TaskToWorkerRequest TO class represents the request object which captures the worker ID. 
 */
public class TaskToWorkerRequestVO {

	/**
	 * Defaults to 0 until setWorkerId is called.
	 */
	private long workerId;

	public TaskToWorkerRequestVO() {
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
}
