package src.us.mi.state.dhs.ucl.business.batch.tm;

/**
 * Settings names and values shared by the task-management batches.
 */
public final class Constants {
	/** Records processed between two commits. */
	public static final int DATA_COMMIT_COUNTER = 100;
	/** Name of the system property that holds the batch (process) name. */
	public static final String PROCESS_ST = "PROCESS_ST";
	/** Name of the system property that holds the environment the batch runs in. */
	public static final String ENVIRONMENT = "ENVIRONMENT";
	/** The statewide environment, where no run control row is saved. */
	public static final String USTS_STATEWIDE = "USTS_STATEWIDE";
	/** Task status of a deferred task. */
	public static final String STATUS_DEFERRED = "DEFERRED";
	/** Length of an action id. */
	public static final int STRING_LENGTH_5 = 5;
	/** Zero, the id of no record. */
	public static final int ZERO = 0;
	/** The "no" flag. */
	public static final String NO = "N";
	/** Lookup of the appointment no-show sanction. */
	public static final String APPT_NOSHOW_SANCTION_C = "APPT_NOSHOW_SANCTION_C";
	/** Name of the parallel run id setting. */
	public static final String BATCH_PARALLEL_RUN_ID = "BATCH_PARALLEL_RUN_ID";
	/** Name of the parallel run number setting. */
	public static final String BATCH_PARALLEL_RUN_NUMBER = "BATCH_PARALLEL_RUN_NUMBER";
	/** Name of the parallel instance count setting. */
	public static final String BATCH_PARALLEL_INSTANCES = "BATCH_PARALLEL_INSTANCES";
	/** Name of the parallel run size setting. */
	public static final String BATCH_PARALLEL_RUN_SIZE = "BATCH_PARALLEL_RUN_SIZE";
	/** Name of the parallel update position setting. */
	public static final String BATCH_PARALLEL_UPDATE_POSITION = "BATCH_PARALLEL_UPDATE_POSITION";

	private Constants() {
	}
}
