package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * Messages and flags shared by the Db batches.
 */
public final class BatchConstants {
	/** Argument that starts a batch as one of several parallel instances. */
	public static final String PARALLEL = "PARALLEL";
	/** Logged with the return code when a batch ends abnormally. */
	public static final String ABNORMAL_EXIT_MESSAGE = "Batch ended abnormally with return code";
	/** Logged when a batch finds nothing to process. */
	public static final String EMPTY_MSG = "No records found to process";
	/** Logged when a record was processed. */
	public static final String RECORD_PROCESSED_SUCCESSFULLY = "Record processed successfully";
	/** Status of an exception record written by a batch. */
	public static final String STATUS_EXCEPTION = "STATUS_EXCEPTION";

	private BatchConstants() {
	}
}
