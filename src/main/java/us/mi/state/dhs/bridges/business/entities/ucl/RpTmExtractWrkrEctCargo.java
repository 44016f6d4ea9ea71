package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A worker time-on-task extract row (table T_RP_TM_EXTRACT_WRKR_ECT).
 */
public class RpTmExtractWrkrEctCargo extends AbstractCargo {
	private long empId;
	private char frequencyInd;
	private String moQueueTypeCd;
	private long orgNum;
	private Timestamp rptBeginDt;
	private Timestamp rptEndDt;
	private String taskTypeCd;
	private long wrkrAvgNum;
	private long queueAvgNum;

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the frequency ind. */
	public char getFrequencyInd() {
		return frequencyInd;
	}

	/** Sets the frequency ind. */
	public void setFrequencyInd(char frequencyInd) {
		this.frequencyInd = frequencyInd;
	}

	/** Returns the mo queue type cd. */
	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	/** Sets the mo queue type cd. */
	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the rpt begin dt. */
	public Timestamp getRptBeginDt() {
		return rptBeginDt;
	}

	/** Sets the rpt begin dt. */
	public void setRptBeginDt(Timestamp rptBeginDt) {
		this.rptBeginDt = rptBeginDt;
	}

	/** Returns the rpt end dt. */
	public Timestamp getRptEndDt() {
		return rptEndDt;
	}

	/** Sets the rpt end dt. */
	public void setRptEndDt(Timestamp rptEndDt) {
		this.rptEndDt = rptEndDt;
	}

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the worker's average time on task (seconds). */
	public long getWrkrAvgNum() {
		return wrkrAvgNum;
	}

	/** Sets the worker's average time on task (seconds). */
	public void setWrkrAvgNum(long wrkrAvgNum) {
		this.wrkrAvgNum = wrkrAvgNum;
	}

	/** Returns the queue's average time on task (seconds). */
	public long getQueueAvgNum() {
		return queueAvgNum;
	}

	/** Sets the queue's average time on task (seconds). */
	public void setQueueAvgNum(long queueAvgNum) {
		this.queueAvgNum = queueAvgNum;
	}
}
