package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A task's assignment to a worker (table T_TM_TASK_ASSIGN).
 */
public class TmTaskAssignCargo extends AbstractCargo {
	private long taskAssignId;
	private long taskId;
	private long empId;
	private long caseNum;
	private String taskCode;
	private long taskStatus;
	private String activeForFlag;
	private Timestamp serviceReqDate;
	private String urgentFlag;
	private long terminalId;
	private java.util.Date reportedOn;
	private Timestamp actionDueDate;
	private char onHoldInd;
	private Timestamp onHoldDate;
	private char escalatedInd;
	private Timestamp escalatedDate;
	private String updatedBy;
	private Timestamp updatedDate;
	private Timestamp assignmentTms;
	private String reviewTypeCd;
	private String roleCd;
	private long indvId;
	private String waitInd;

	/** Returns the task assign id. */
	public long getTaskAssignId() {
		return taskAssignId;
	}

	/** Sets the task assign id. */
	public void setTaskAssignId(long taskAssignId) {
		this.taskAssignId = taskAssignId;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the task num uc; another name of the task id. */
	public long getTaskNumUc() {
		return taskId;
	}

	/** Sets the task num uc; another name of the task id. */
	public void setTaskNumUc(long taskNumUc) {
		this.taskId = taskNumUc;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the emp id uc; another name of the emp id. */
	public long getEmpIdUc() {
		return empId;
	}

	/** Sets the emp id uc; another name of the emp id. */
	public void setEmpIdUc(long empIdUc) {
		this.empId = empIdUc;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the case num uc; another name of the case num. */
	public long getCaseNumUc() {
		return caseNum;
	}

	/** Sets the case num uc; another name of the case num. */
	public void setCaseNumUc(long caseNumUc) {
		this.caseNum = caseNumUc;
	}

	/** Returns the task code. */
	public String getTaskCode() {
		return taskCode;
	}

	/** Sets the task code. */
	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	/** Returns the task status. */
	public long getTaskStatus() {
		return taskStatus;
	}

	/** Sets the task status. */
	public void setTaskStatus(long taskStatus) {
		this.taskStatus = taskStatus;
	}

	/** Returns the task status uc; another name of the task status. */
	public long getTaskStatusUc() {
		return taskStatus;
	}

	/** Sets the task status uc; another name of the task status. */
	public void setTaskStatusUc(long taskStatusUc) {
		this.taskStatus = taskStatusUc;
	}

	/** Returns the active for flag. */
	public String getActiveForFlag() {
		return activeForFlag;
	}

	/** Sets the active for flag. */
	public void setActiveForFlag(String activeForFlag) {
		this.activeForFlag = activeForFlag;
	}

	/** Returns the active for flag uc; another name of the active for flag. */
	public String getActiveForFlagUc() {
		return activeForFlag;
	}

	/** Sets the active for flag uc; another name of the active for flag. */
	public void setActiveForFlagUc(String activeForFlagUc) {
		this.activeForFlag = activeForFlagUc;
	}

	/** Returns the service req date. */
	public Timestamp getServiceReqDate() {
		return serviceReqDate;
	}

	/** Sets the service req date. */
	public void setServiceReqDate(Timestamp serviceReqDate) {
		this.serviceReqDate = serviceReqDate;
	}

	/** Returns the service req date uc; another name of the service req date. */
	public Timestamp getServiceReqDateUc() {
		return serviceReqDate;
	}

	/** Sets the service req date uc; another name of the service req date. */
	public void setServiceReqDateUc(Timestamp serviceReqDateUc) {
		this.serviceReqDate = serviceReqDateUc;
	}

	/** Returns the urgent flag. */
	public String getUrgentFlag() {
		return urgentFlag;
	}

	/** Sets the urgent flag. */
	public void setUrgentFlag(String urgentFlag) {
		this.urgentFlag = urgentFlag;
	}

	/** Returns the urgent flag uc; another name of the urgent flag. */
	public String getUrgentFlagUc() {
		return urgentFlag;
	}

	/** Sets the urgent flag uc; another name of the urgent flag. */
	public void setUrgentFlagUc(String urgentFlagUc) {
		this.urgentFlag = urgentFlagUc;
	}

	/** Returns the terminal id. */
	public long getTerminalId() {
		return terminalId;
	}

	/** Sets the terminal id. */
	public void setTerminalId(long terminalId) {
		this.terminalId = terminalId;
	}

	/** Returns the terminal id uc; another name of the terminal id. */
	public long getTerminalIdUc() {
		return terminalId;
	}

	/** Sets the terminal id uc; another name of the terminal id. */
	public void setTerminalIdUc(long terminalIdUc) {
		this.terminalId = terminalIdUc;
	}

	/** Returns the reported on. */
	public java.util.Date getReportedOn() {
		return reportedOn;
	}

	/** Sets the reported on. */
	public void setReportedOn(java.util.Date reportedOn) {
		this.reportedOn = reportedOn;
	}

	/** Returns the reported on uc; another name of the reported on. */
	public java.util.Date getReportedOnUc() {
		return reportedOn;
	}

	/** Sets the reported on uc; another name of the reported on. */
	public void setReportedOnUc(java.util.Date reportedOnUc) {
		this.reportedOn = reportedOnUc;
	}

	/** Returns the action due date. */
	public Timestamp getActionDueDate() {
		return actionDueDate;
	}

	/** Sets the action due date. */
	public void setActionDueDate(Timestamp actionDueDate) {
		this.actionDueDate = actionDueDate;
	}

	/** Returns the action due by current action; another name of the action due date. */
	public Timestamp getActionDueByCurrentAction() {
		return actionDueDate;
	}

	/** Sets the action due by current action; another name of the action due date. */
	public void setActionDueByCurrentAction(Timestamp actionDueByCurrentAction) {
		this.actionDueDate = actionDueByCurrentAction;
	}

	/** Returns the on hold ind. */
	public char getOnHoldInd() {
		return onHoldInd;
	}

	/** Sets the on hold ind. */
	public void setOnHoldInd(char onHoldInd) {
		this.onHoldInd = onHoldInd;
	}

	/** Returns the on hold date. */
	public Timestamp getOnHoldDate() {
		return onHoldDate;
	}

	/** Sets the on hold date. */
	public void setOnHoldDate(Timestamp onHoldDate) {
		this.onHoldDate = onHoldDate;
	}

	/** Returns the escalated ind. */
	public char getEscalatedInd() {
		return escalatedInd;
	}

	/** Sets the escalated ind. */
	public void setEscalatedInd(char escalatedInd) {
		this.escalatedInd = escalatedInd;
	}

	/** Returns the escalated date. */
	public Timestamp getEscalatedDate() {
		return escalatedDate;
	}

	/** Sets the escalated date. */
	public void setEscalatedDate(Timestamp escalatedDate) {
		this.escalatedDate = escalatedDate;
	}

	/** Returns the updated by. */
	public String getUpdatedBy() {
		return updatedBy;
	}

	/** Sets the updated by. */
	public void setUpdatedBy(String updatedBy) {
		this.updatedBy = updatedBy;
	}

	/** Returns the updated date. */
	public Timestamp getUpdatedDate() {
		return updatedDate;
	}

	/** Sets the updated date. */
	public void setUpdatedDate(Timestamp updatedDate) {
		this.updatedDate = updatedDate;
	}

	/** Returns the assignment tms. */
	public Timestamp getAssignmentTms() {
		return assignmentTms;
	}

	/** Sets the assignment tms. */
	public void setAssignmentTms(Timestamp assignmentTms) {
		this.assignmentTms = assignmentTms;
	}

	/** Returns the review type of the assignee criteria. */
	public String getReviewTypeCd() {
		return reviewTypeCd;
	}

	/** Sets the review type of the assignee criteria. */
	public void setReviewTypeCd(String reviewTypeCd) {
		this.reviewTypeCd = reviewTypeCd;
	}

	/** Returns the individual's role of the assignee criteria. */
	public String getRoleCd() {
		return roleCd;
	}

	/** Sets the individual's role of the assignee criteria. */
	public void setRoleCd(String roleCd) {
		this.roleCd = roleCd;
	}

	/** Returns the individual of the assignee criteria. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the individual of the assignee criteria. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/** Returns the wait flag (Y: the task waits for another). */
	public String getWaitInd() {
		return waitInd;
	}

	/** Sets the wait flag. */
	public void setWaitInd(String waitInd) {
		this.waitInd = waitInd;
	}
}
