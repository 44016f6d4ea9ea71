/*
 * Carries a task service's answer about a request: its queue type code, org number and appointment
 * type.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.Serializable;

/**
 * The answer of a task service about a request: its queue type, org and appointment type.
 */
public class TmTaskResponse implements Serializable {
	private static final long serialVersionUID = 1L;
	String moQueueTypeCd;
	/**
	 * Stays 0 until a setter fills it.
	 */
	long 	orgNum;
	String appointmentType;
	
	public TmTaskResponse(){
		super();
	}

	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
	}

	public long getOrgNum() {
		return orgNum;
	}

	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}
	
	public String getAppointmentType() {
		return appointmentType;
	}

	public void setAppointmentType(String appointmentType) {
		this.appointmentType = appointmentType;
	}
	
	@Override
	public String toString(){
		// Prints all three fields, with unset strings shown as null.
		return "TmTaskResponse[moQueueTypeCd=" + moQueueTypeCd + ", orgNum=" + orgNum + ", appointmentType="
				+ appointmentType + "]";
	}
}
