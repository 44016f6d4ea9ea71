package src.us.mi.state.dhs.ucl.business.batch.tm;

/**
 * Carries a parallel run's settings to a sorted query: each setting is named by a key and read
 * from the system property of that name.
 */
public class ProcessFlowObject {
	private final Object data;
	private final String runNumberKey;
	private final String instancesKey;

	/**
	 * A flow object over the given data and the names of the parallel run settings.
	 * 
	 * @param data the object the flow carries, or null
	 * @param runIdKey name of the parallel run id
	 * @param runNumberKey name of this instance's number (1 to the number of instances)
	 * @param instancesKey name of the number of instances
	 * @param runSizeKey name of the most rows an instance takes
	 * @param updatePositionKey name of the position the run updates
	 */
	public ProcessFlowObject(Object data, String runIdKey, String runNumberKey, String instancesKey,
			String runSizeKey, String updatePositionKey) {
		this.data = data;
		this.runNumberKey = runNumberKey;
		this.instancesKey = instancesKey;
	}

	/**
	 * @return the object the flow carries
	 */
	public Object getData() {
		return data;
	}

	/**
	 * @return this instance's number, 1 when not set: the instance takes the rows whose position
	 *         modulo getInstances() is getRunNumber() - 1
	 */
	public int getRunNumber() {
		return Integer.getInteger(runNumberKey, 1);
	}

	/**
	 * @return the number of instances, 1 when not set
	 */
	public int getInstances() {
		return Integer.getInteger(instancesKey, 1);
	}
}
