package us.mi.state.dhs.fw.business.exceptions;

/**
 * Input, such as an uploaded file, failed validation.
 */
public class TIERSValidationException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message.
	 */
	public TIERSValidationException(String message) {
		super(message);
	}
}
