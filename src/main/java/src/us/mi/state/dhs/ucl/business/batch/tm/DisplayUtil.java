package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;

/**
 * Shows a batch's messages to the operator through the log.
 */
public final class DisplayUtil {
	private static final ILog LOG = UclLogger.getLogger("DISPLAY");

	private DisplayUtil() {
	}

	/**
	 * Shows an information line.
	 */
	public static void displayInfo(String message) {
		LOG.info(message);
	}

	/**
	 * Shows an information line; a detail line is written at debug level only.
	 */
	public static void displayInfo(String message, boolean detail) {
		if (detail) {
			LOG.logDebug(message);
		} else {
			LOG.info(message);
		}
	}

	/**
	 * Shows an error line.
	 */
	public static void displayError(String message) {
		LOG.error(message);
	}

	/**
	 * Shows an error line followed by the exception's stack trace.
	 */
	public static void displayException(Exception exception, String message) {
		LOG.logStackTrace(message, exception);
	}

	/**
	 * Shows the standard message of the given message id.
	 */
	public static void displaySamsMessage(String messageId) {
		LOG.error("Message " + messageId);
	}
}
