package us.mi.state.dhs.bridges.business.entities.appointment;

/**
 * An appointment with its case, as the no-show search returns it.
 */
public class ShAppointmentsExtendCargo extends ShAppointmentsCargo {

	/**
	 * The appointment part of this cargo: this cargo itself.
	 */
	public ShAppointmentsCargo getAppointmentsCargo() {
		return this;
	}

	/**
	 * The case of the appointment.
	 */
	public TmGetCaseCargo getTmGetCaseCargo() {
		return new TmGetCaseCargo(getCaseNum());
	}

	/**
	 * The case an appointment belongs to.
	 */
	public static class TmGetCaseCargo {
		private final long caseId;

		/**
		 * The case with the given number.
		 */
		public TmGetCaseCargo(long caseId) {
			this.caseId = caseId;
		}

		/** Returns the case number. */
		public long getCaseId() {
			return caseId;
		}
	}
}
