package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * Constants of the UCL appointment and clean-up batches.
 */
public class UclApptBtchConstants {
	/** Date pattern of the batches' date strings, joined with an HH:mm time by getDateAsTimeStamp. */
	public static final String UCL_APPT_DATE_FORMAT = "yyyyMMdd";
	/** First name of the batch operator that tasks written by a batch are recorded under. */
	public static final String OPERATOR_FIRST_NAME = "BATCH";
	/** Last name of the batch operator. */
	public static final String OPERATOR_LAST_NAME = "OPERATOR";
	/** Operator id of the batch operator. */
	public static final long OPERATOR_ID = 0L;
	/** The DAO mode that updates a row ("delete" is the mode that deletes one). */
	public static final String UPDATE = "update";
	/** Task status code of a pending task. */
	public static final String PENDING = "PENDING";
	/** Task type category that a new task request starts with. */
	public static final String OCCUPATION_CODE = "OCCUPATION_CODE";
	/** Indicator value for yes (a task pool row's unassignable indicator). */
	public static final char CHAR_FOR_YES = 'Y';
	/** Indicator value for no. */
	public static final char CHAR_FOR_NO = 'N';
}
