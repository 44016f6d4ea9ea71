package src.us.mi.state.dhs.ucl.business.batch.tm;

/**
 * A user transaction could not be begun, committed or rolled back; unchecked, since callers
 * begin and roll back in finally blocks.
 */
public class TransactionException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message and cause.
	 */
	public TransactionException(String message, Throwable cause) {
		super(message, cause);
	}
}
