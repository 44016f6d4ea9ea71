package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A case kept with one worker (table T_MO_ASSIGNED_CASE).
 */
public class MoAssignedCaseCargo extends AbstractCargo {
	private long caseNum;
	private long empId;
	private long orgNum;

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the id of the worker the case is kept with. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the id of the worker the case is kept with. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}
}
