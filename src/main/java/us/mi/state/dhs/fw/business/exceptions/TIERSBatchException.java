package us.mi.state.dhs.fw.business.exceptions;

/**
 * A failure of a batch program, carrying the return code the program should end with.
 */
public class TIERSBatchException extends ApplicationException {
	private static final long serialVersionUID = 1L;

	/** The batch failed on its data. */
	public static final int BATCH_DATA_FAILURE = 1;
	/** The batch failed on its system: database, connection or configuration. */
	public static final int BATCH_SYSTEM_FAILURE = 2;
	/** The batch could not write its summary report. */
	public static final int SUMMARY_REPORT_FAILURE = 3;

	private final int returnCode;

	/**
	 * An exception with the given message and no return code (0).
	 */
	public TIERSBatchException(String message) {
		super(message);
		this.returnCode = 0;
	}

	/**
	 * An exception with the given message and cause; a batch exception as cause hands on its
	 * return code.
	 */
	public TIERSBatchException(String message, Throwable cause) {
		super(message, cause);
		this.returnCode = codeOf(cause);
	}

	/**
	 * An exception wrapping the given cause; a batch exception as cause hands on its return code.
	 */
	public TIERSBatchException(Throwable cause) {
		super(cause);
		this.returnCode = codeOf(cause);
	}

	/**
	 * The return code the program should end with, or 0 when none was given.
	 */
	public int getReturnCode() {
		return returnCode;
	}

	private static int codeOf(Throwable cause) {
		return cause instanceof TIERSBatchException ? ((TIERSBatchException) cause).getReturnCode() : 0;
	}
}
