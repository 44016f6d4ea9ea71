package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The source of a task (table T_TM_TASK_SOURCE).
 */
public class TmTaskSourceCargo extends AbstractCargo {
	private long taskSourceId;
	private long taskId;
	private String sourceTypeCd;
	private long caseNum;
	private String appNum;
	private long apptId;
	private long docSeqNum;
	private long alertId;
	private long indivId;
	private long ccCallSeqNum;
	private long docGrpNum;

	/** Returns the task source id. */
	public long getTaskSourceId() {
		return taskSourceId;
	}

	/** Sets the task source id. */
	public void setTaskSourceId(long taskSourceId) {
		this.taskSourceId = taskSourceId;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the source type cd. */
	public String getSourceTypeCd() {
		return sourceTypeCd;
	}

	/** Sets the source type cd. */
	public void setSourceTypeCd(String sourceTypeCd) {
		this.sourceTypeCd = sourceTypeCd;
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

	/** Returns the appt id. */
	public long getApptId() {
		return apptId;
	}

	/** Sets the appt id. */
	public void setApptId(long apptId) {
		this.apptId = apptId;
	}

	/** Returns the doc seq num. */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc seq num. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}

	/** Returns the alert id. */
	public long getAlertId() {
		return alertId;
	}

	/** Sets the alert id. */
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}

	/** Returns the indiv id. */
	public long getIndivId() {
		return indivId;
	}

	/** Sets the indiv id. */
	public void setIndivId(long indivId) {
		this.indivId = indivId;
	}

	/** Returns the cc call seq num. */
	public long getCcCallSeqNum() {
		return ccCallSeqNum;
	}

	/** Sets the cc call seq num. */
	public void setCcCallSeqNum(long ccCallSeqNum) {
		this.ccCallSeqNum = ccCallSeqNum;
	}

	/** Returns the doc group number of the source document. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc group number of the source document. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}
}
