package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A task with its source, assignment and status details.
 */
public class TmTaskExtendCargo extends TmTaskCargo {
	private long caseNum;
	private String appNum;
	private String sopInd;
	private long empId;
	private long orgNum;
	private String moQueueTypeCd;

	/** Returns the case num of the task's source. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num of the task's source. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the app num of the task's source. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num of the task's source. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the SOP indicator of the task. */
	public String getSopInd() {
		return sopInd;
	}

	/** Sets the SOP indicator of the task. */
	public void setSopInd(String sopInd) {
		this.sopInd = sopInd;
	}

	/** Returns the id of the worker of the task's status. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the id of the worker of the task's status. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the org unit (queue) of the task's status. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org unit (queue) of the task's status. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the queue type of the task's pool row. */
	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	/** Sets the queue type of the task's pool row. */
	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
	}
}
