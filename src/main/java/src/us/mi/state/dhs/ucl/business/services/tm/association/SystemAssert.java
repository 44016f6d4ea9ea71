package src.us.mi.state.dhs.ucl.business.services.tm.association;

/**
 * Reports exceptions that are handled, when assertions are enabled.
 */
public final class SystemAssert {
	/** True when the JVM runs this package with assertions enabled (-ea). */
	public static final boolean enabled = SystemAssert.class.desiredAssertionStatus();

	private SystemAssert() {
	}

	/**
	 * Traces a handled exception.
	 */
	public static void handleInfo(Exception e) {
		TmLogs.trace("handled: " + e);
	}
}
