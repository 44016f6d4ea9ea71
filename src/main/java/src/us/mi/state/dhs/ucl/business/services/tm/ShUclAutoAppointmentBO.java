package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.sql.Timestamp;

import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Books the automatic appointments that task rules ask for.
 */
public class ShUclAutoAppointmentBO {

	/** Resource code of an automatic appointment for an application. */
	public static final String AUTO_AR_APPT = "AUTO_AR_APPT";

	private static final ShUclAutoAppointmentBO INSTANCE = new ShUclAutoAppointmentBO();

	/**
	 * The shared BO.
	 */
	public static ShUclAutoAppointmentBO getInstance() {
		return INSTANCE;
	}

	/**
	 * Books an incoming-mail appointment for the request's primary worker on the given connection.
	 */
	public ShAppointmentsCargo createAutoIngestionAppointment(TmTaskRequest request, Connection conn) {
		return book(request, IShAppointmentCargo.INCOMING_MAIL_STR, conn);
	}

	/**
	 * Books an automatic appointment for the request's case on the current thread's connection.
	 */
	public ShAppointmentsCargo createAutomaticArApptmnt(TmTaskRequest request) {
		return book(request, AUTO_AR_APPT, null);
	}

	private ShAppointmentsCargo book(TmTaskRequest request, String resourceCode, Connection conn) {
		ShAppointmentsCargo appt = new ShAppointmentsCargo();
		appt.setCaseNum(request.getCaseNum());
		Object worker = request.getattribute(TmConstants.TASK_PRIMWORKERID);
		appt.setEmpId(worker instanceof Number ? ((Number) worker).longValue() : request.getEmpId());
		appt.setResourceCode(resourceCode);
		appt.setApptStartTms(new Timestamp(System.currentTimeMillis()));
		new AbstractCollectionImpl(conn).insert(appt);
		return appt;
	}
}
