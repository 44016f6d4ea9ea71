package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A status of a document task (table T_DM_TASK_STATUS).
 */
public class DmTaskStatusCargo extends AbstractCargo {
	private long docGrpNum;
	private long docSeqNum;
	private String taskTypeCd;
	private String statusCd;

	/** Returns the doc group number. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc group number. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the doc sequence number. */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc sequence number. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the status cd. */
	public String getStatusCd() {
		return statusCd;
	}

	/** Sets the status cd. */
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}

	private long dmTaskStatusSeqNum;
	private long dmTaskSeqNum;
	private long orgNum;
	private java.sql.Timestamp statusTms;

	/** Returns the dm task status seq num. */
	public long getDmTaskStatusSeqNum() {
		return dmTaskStatusSeqNum;
	}

	/** Sets the dm task status seq num. */
	public void setDmTaskStatusSeqNum(long dmTaskStatusSeqNum) {
		this.dmTaskStatusSeqNum = dmTaskStatusSeqNum;
	}

	/** Returns the dm task seq num. */
	public long getDmTaskSeqNum() {
		return dmTaskSeqNum;
	}

	/** Sets the dm task seq num. */
	public void setDmTaskSeqNum(long dmTaskSeqNum) {
		this.dmTaskSeqNum = dmTaskSeqNum;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the status tms. */
	public java.sql.Timestamp getStatusTms() {
		return statusTms;
	}

	/** Sets the status tms. */
	public void setStatusTms(java.sql.Timestamp statusTms) {
		this.statusTms = statusTms;
	}
}
