package us.mi.state.dhs.fw.business.exceptions;

/**
 * A checked error of the application's business logic.
 */
public class ApplicationException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message.
	 */
	public ApplicationException(String message) {
		super(message);
	}

	/**
	 * An exception wrapping the given cause.
	 */
	public ApplicationException(Throwable cause) {
		super(cause);
	}

	/**
	 * An exception with the given message and cause.
	 */
	public ApplicationException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * An exception with an error code and its message; the message reads "code : message".
	 */
	public ApplicationException(String errorCode, String message) {
		super(errorCode + " : " + message);
	}
}
