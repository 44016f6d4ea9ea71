package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * This instance is used to return total time taken to complete the given task.
 */
public class TaskTimeTaken {

	/**
	 * Task Id
	 */
	private long taskId;

	/**
	 * Time taken to complete a task.
	 */
	private long timeTaken;

	/**
	 * @return the taskId
	 */
	public long getTaskId() {
		return taskId;
	}

	/**
	 * @param taskId the taskId to set
	 */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/**
	 * @return the timeTaken
	 */
	public long getTimeTaken() {
		// A plain long with no unit enforced here. It reads 0 until set, including when no time
		// was recorded.
		return timeTaken;
	}

	/**
	 * @param timeTaken the timeTaken to set
	 */
	public void setTimeTaken(long timeTaken) {
		this.timeTaken = timeTaken;
	}
}
