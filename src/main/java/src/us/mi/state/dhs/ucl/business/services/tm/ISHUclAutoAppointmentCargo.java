package src.us.mi.state.dhs.ucl.business.services.tm;

/**
 * The resource of an appointment that the automatic appointment rules read.
 */
public interface ISHUclAutoAppointmentCargo {
	/**
	 * The appointment's resource code (for example IShAppointmentCargo.INCOMING_MAIL_STR).
	 */
	String getResourceCode();

	/**
	 * The appointment's resource location code (for example EmAssignResLocInd.FIELD_AGENT_LOC).
	 */
	String getResourceLocCode();
}
