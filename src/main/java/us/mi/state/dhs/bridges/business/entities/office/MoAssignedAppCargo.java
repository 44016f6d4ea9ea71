package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An application kept with one worker (table T_MO_ASSIGNED_APP).
 */
public class MoAssignedAppCargo extends AbstractCargo {
	private String appNum;
	private long empId;

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the id of the worker the application is kept with. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the id of the worker the application is kept with. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	private long orgNum;

	/** Returns the org num (queue) the application is kept in. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}
}
