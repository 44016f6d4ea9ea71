package src.us.mi.state.dhs.ucl.business.services.tm;

/**
 * Resource location indicators of an employee assignment.
 */
public final class EmAssignResLocInd {
	/** Location of a field agent. */
	public static final String FIELD_AGENT_LOC = "FIELD_AGENT_LOC";

	private EmAssignResLocInd() {
	}
}
