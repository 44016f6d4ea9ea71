package us.mi.state.dhs.bridges.business.entities.appeal;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A complaint (table T_HE_COMPLAINT).
 */
public class HeComplaintCargo extends AbstractCargo {
	private long complaintId;
	private long caseNum;
	private String appNum;
	private String complaintTypeCd;

	/** Returns the complaint id. */
	public long getComplaintId() {
		return complaintId;
	}

	/** Sets the complaint id. */
	public void setComplaintId(long complaintId) {
		this.complaintId = complaintId;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the complaint type cd. */
	public String getComplaintTypeCd() {
		return complaintTypeCd;
	}

	/** Sets the complaint type cd. */
	public void setComplaintTypeCd(String complaintTypeCd) {
		this.complaintTypeCd = complaintTypeCd;
	}
}
