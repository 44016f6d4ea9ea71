package us.mi.state.dhs.fw.business.exceptions;

/**
 * A checked error of the framework: data access, configuration or loading.
 */
public class FrameworkException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message and cause.
	 */
	public FrameworkException(String message, Throwable cause) {
		super(message, cause);
	}

	/**
	 * An exception wrapping the given cause.
	 */
	public FrameworkException(Throwable cause) {
		super(cause);
	}
}
