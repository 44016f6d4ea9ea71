package src.us.mi.state.dhs.ucl.business.services.tm.association;

/**
 * Error codes and message keys of the task assignment.
 */
public final class MessageConstants {
	/** Error code: a date is not in its expected format. */
	public static final String ERRORCODE_TM_DATE_FORMAT_PROBLEM = "ERRORCODE_TM_DATE_FORMAT_PROBLEM";
	/** Message key: a date is not in its expected format. */
	public static final String ERRORKEY_TM_DATE_FORMAT_PROBLEM = "ERRORKEY_TM_DATE_FORMAT_PROBLEM";
	/** Error code: the lookup codes could not be read. */
	public static final String ERRORCODE_LOOKUP_CODE_LOOKUP_PROBLEM = "ERRORCODE_LOOKUP_CODE_LOOKUP_PROBLEM";
	/** Error code: the source queues could not be found. */
	public static final String ERRORCODE_LOOKUP_FIND_SOURCE_QUEUE_PROBLEM = "ERRORCODE_LOOKUP_FIND_SOURCE_QUEUE_PROBLEM";

	private MessageConstants() {
	}
}
