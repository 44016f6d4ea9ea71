package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A document task (table T_DM_TASK).
 */
public class DmTaskCargo extends AbstractCargo {
	private long dmTaskSeqNum;
	private long docGrpNum;
	private long docSeqNum;
	private long caseNum;
	private String taskTypeCd;
	private java.sql.Timestamp createdDate;

	/** Returns the dm task seq num. */
	public long getDmTaskSeqNum() {
		return dmTaskSeqNum;
	}

	/** Sets the dm task seq num. */
	public void setDmTaskSeqNum(long dmTaskSeqNum) {
		this.dmTaskSeqNum = dmTaskSeqNum;
	}

	/** Returns the doc grp num. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc grp num. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the doc seq num. */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc seq num. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the created date. */
	public java.sql.Timestamp getCreatedDate() {
		return createdDate;
	}

	/** Sets the created date. */
	public void setCreatedDate(java.sql.Timestamp createdDate) {
		this.createdDate = createdDate;
	}
}
