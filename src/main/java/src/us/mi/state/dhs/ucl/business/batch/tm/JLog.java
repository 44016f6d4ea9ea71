package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;

/**
 * The job log of a batch run.
 */
public final class JLog {
	private static final ILog LOG = UclLogger.getLogger("JOB");

	private JLog() {
	}

	/**
	 * The job log.
	 */
	public static ILog the() {
		return LOG;
	}

	/**
	 * Writes an error to the job log at the given log type, such as ILog.LOG_TYPE_PS_ERROR.
	 */
	public static void error(int logType, String message) {
		LOG.log(logType, message);
	}
}
