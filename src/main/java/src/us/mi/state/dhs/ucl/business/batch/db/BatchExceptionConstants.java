package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * Failure messages of the Db batches; each is followed by the cause's message.
 */
public final class BatchExceptionConstants {
	/** Detail of a failure that has no further action attached. */
	public static final String TO_DO = "TO_DO";
	/** A record could not be processed. */
	public static final String FAIL_PROCESS_EMPL_LOCATION = "Failed to process the record: ";
	/** The daily performance run failed. */
	public static final String FAIL_PROCESS_RUN_DAILY = "Failed to process the daily run: ";
	/** The batch failed to update its records. */
	public static final String FAIL_UPDATE_UNASSIGNABLE_STATUS = "Failed to update the records: ";

	private BatchExceptionConstants() {
	}
}
