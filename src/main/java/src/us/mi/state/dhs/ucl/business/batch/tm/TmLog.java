package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;

/**
 * Hands out the logger of the task-management batches.
 */
public final class TmLog {
	private TmLog() {
	}

	/**
	 * The logger of the task-management batches.
	 */
	public static ILog getLogger() {
		return UclLogger.getLogger("TM");
	}
}
