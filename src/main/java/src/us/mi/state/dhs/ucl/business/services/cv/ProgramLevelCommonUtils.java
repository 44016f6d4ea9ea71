package src.us.mi.state.dhs.ucl.business.services.cv;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;

/**
 * Hands out the logger of the conversion programs.
 */
public final class ProgramLevelCommonUtils {
	private ProgramLevelCommonUtils() {
	}

	/**
	 * The logger of the conversion programs.
	 */
	public static ILog getLogger() {
		return UclLogger.getLogger("CV");
	}
}
