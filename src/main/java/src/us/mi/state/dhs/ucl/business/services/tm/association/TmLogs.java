package src.us.mi.state.dhs.ucl.business.services.tm.association;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;

/**
 * The trace log of task assignment.
 */
public final class TmLogs {
	private static final ILog LOG = UclLogger.getLogger("TM.TRACE");

	private TmLogs() {
	}

	/**
	 * Whether trace lines are written (the log level lets debug entries through).
	 */
	public static boolean traceable() {
		return UclLogger.isEnabled(ILog.DEBUG);
	}

	/**
	 * Writes a trace line.
	 */
	public static void trace(String message) {
		LOG.logDebug(message);
	}
}
