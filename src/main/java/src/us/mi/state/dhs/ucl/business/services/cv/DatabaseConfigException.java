package src.us.mi.state.dhs.ucl.business.services.cv;

/**
 * The database settings are wrong or the database cannot be reached.
 */
public class DatabaseConfigException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message and cause.
	 */
	public DatabaseConfigException(String message, Throwable cause) {
		super(message, cause);
	}
}
