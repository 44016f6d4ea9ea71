package src.us.mi.state.dhs.ucl.business.batch.db;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;

/**
 * The application's configuration, through which the batches get their log manager.
 */
public final class ApplicationConfig {
	private static final ApplicationConfig INSTANCE = new ApplicationConfig();

	private final LogMgr logMgr = new LogMgr();

	private ApplicationConfig() {
	}

	/**
	 * The configuration.
	 */
	public static ApplicationConfig getInstance() {
		return INSTANCE;
	}

	/**
	 * The log manager.
	 */
	public LogMgr getLogMgr() {
		return logMgr;
	}

	/**
	 * Hands out loggers by class.
	 */
	public static final class LogMgr {
		/**
		 * The logger named after the given class.
		 */
		public ILog getLogger(Class<?> type) {
			return UclLogger.getLogger(type);
		}
	}
}
