package us.mi.state.dhs.fw.business.exceptions;

/**
 * An unchecked failure of the framework or of a rule, such as a failed query.
 */
public class TIERSRunTimeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message.
	 */
	public TIERSRunTimeException(String message) {
		super(message);
	}

	/**
	 * An exception with the given message and cause.
	 */
	public TIERSRunTimeException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * An exception with an error code and its message key; the message reads "code : key".
	 */
	public TIERSRunTimeException(String errorCode, String messageKey) {
		super(errorCode + " : " + messageKey);
	}
}
