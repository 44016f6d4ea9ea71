package src.us.mi.state.dhs.ucl.business.services.tm;

/**
 * Resource codes of an appointment.
 */
public interface IShAppointmentCargo {
	/** Resource code of an appointment for incoming mail. */
	String INCOMING_MAIL_STR = "INCOMING_MAIL";
	/** Resource code of an appointment a field agent attends. */
	String FIELD_ATTENDANCE = "FIELD_ATTENDANCE";
}
