package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.Serializable;

/**
 * Every member raises the compiler's unresolved compilation error.
 */
public class TmTaskResponse implements Serializable {
	/**
	 * The fixed serialVersionUID keeps the serialized form of this class compatible across
	 * recompiles, so instances written by one build can still be read by another that has the same
	 * fields.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * These fields have package access, so classes in this package can read and write them
	 * directly without the accessors.
	 */
	String moQueueTypeCd;
	long 	orgNum;
	String appointmentType;
	
	public TmTaskResponse(){
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n");
	}

	public String getMoQueueTypeCd() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setMoQueueTypeCd(String moQueueTypeCd) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public long getOrgNum() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setOrgNum(long orgNum) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public String getAppointmentType() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void setAppointmentType(String appointmentType) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	@Override
	public String toString(){		
		throw new Error("Unresolved compilation problem: \n");
	}
}
