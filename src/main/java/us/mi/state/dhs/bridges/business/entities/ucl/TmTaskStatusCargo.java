package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A status of a task (table T_TM_TASK_STATUS).
 */
public class TmTaskStatusCargo extends AbstractCargo {
	private long taskStatusId;
	private long taskId;
	private long caseNum;
	private long empId;
	private long orgNum;
	private String statusCd;
	private Timestamp statusTms;
	private String statusRsnCd;
	private String commentDesc;

	/** Returns the task status id. */
	public long getTaskStatusId() {
		return taskStatusId;
	}

	/** Sets the task status id. */
	public void setTaskStatusId(long taskStatusId) {
		this.taskStatusId = taskStatusId;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the task num tst; another name of the task id. */
	public long getTaskNumTst() {
		return taskId;
	}

	/** Sets the task num tst; another name of the task id. */
	public void setTaskNumTst(long taskNumTst) {
		this.taskId = taskNumTst;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the case num tst; another name of the case num. */
	public long getCaseNumTst() {
		return caseNum;
	}

	/** Sets the case num tst; another name of the case num. */
	public void setCaseNumTst(long caseNumTst) {
		this.caseNum = caseNumTst;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the emp num tst; another name of the emp id. */
	public long getEmpNumTst() {
		return empId;
	}

	/** Sets the emp num tst; another name of the emp id. */
	public void setEmpNumTst(long empNumTst) {
		this.empId = empNumTst;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the org num tst; another name of the org num. */
	public long getOrgNumTst() {
		return orgNum;
	}

	/** Sets the org num tst; another name of the org num. */
	public void setOrgNumTst(long orgNumTst) {
		this.orgNum = orgNumTst;
	}

	/** Returns the status cd. */
	public String getStatusCd() {
		return statusCd;
	}

	/** Sets the status cd. */
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}

	/** Returns the task status cd; another name of the status cd. */
	public String getTaskStatusCd() {
		return statusCd;
	}

	/** Sets the task status cd; another name of the status cd. */
	public void setTaskStatusCd(String taskStatusCd) {
		this.statusCd = taskStatusCd;
	}

	/** Returns the status tms. */
	public Timestamp getStatusTms() {
		return statusTms;
	}

	/** Sets the status tms. */
	public void setStatusTms(Timestamp statusTms) {
		this.statusTms = statusTms;
	}

	/** Returns the last update; another name of the status tms. */
	public Timestamp getLastUpdate() {
		return statusTms;
	}

	/** Sets the last update; another name of the status tms. */
	public void setLastUpdate(Timestamp lastUpdate) {
		this.statusTms = lastUpdate;
	}

	/** Returns the last update tst; another name of the status tms. */
	public Timestamp getLastUpdateTst() {
		return statusTms;
	}

	/** Sets the last update tst; another name of the status tms. */
	public void setLastUpdateTst(Timestamp lastUpdateTst) {
		this.statusTms = lastUpdateTst;
	}

	/** Returns the status rsn cd. */
	public String getStatusRsnCd() {
		return statusRsnCd;
	}

	/** Sets the status rsn cd. */
	public void setStatusRsnCd(String statusRsnCd) {
		this.statusRsnCd = statusRsnCd;
	}

	/** Returns the comment of the status change. */
	public String getCommentDesc() {
		return commentDesc;
	}

	/** Sets the comment of the status change. */
	public void setCommentDesc(String commentDesc) {
		this.commentDesc = commentDesc;
	}
}
