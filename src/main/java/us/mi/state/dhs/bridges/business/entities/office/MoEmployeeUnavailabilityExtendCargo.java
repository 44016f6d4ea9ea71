package us.mi.state.dhs.bridges.business.entities.office;

/**
 * An employee unavailability span with its status.
 */
public class MoEmployeeUnavailabilityExtendCargo extends MoEmployeeUnavailabilityCargo {
	private String statusCd;

	/** Returns the employee status of the span (away, break, training, ...). */
	public String getStatusCd() {
		return statusCd;
	}

	/** Sets the employee status of the span (away, break, training, ...). */
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}
}
