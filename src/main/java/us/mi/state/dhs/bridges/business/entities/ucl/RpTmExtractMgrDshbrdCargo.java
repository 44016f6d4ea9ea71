package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A manager dashboard extract row (table T_RP_TM_EXTRACT_MGR_DSHBRD).
 */
public class RpTmExtractMgrDshbrdCargo extends AbstractCargo {
	private Long orgNum;
	private char frequencyInd;
	private Timestamp rptBeginDt;
	private Timestamp rptEndDt;
	private long newTaskNum;
	private long inProgressTaskNum;
	private long onHoldTaskNum;
	private long completedTaskNum;
	private long ectAvgNum;
	private long projectedRedetsNum;
	private long fapNum;
	private long callCntrNum;

	/** Returns the org num. */
	public Long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(Long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the frequency ind. */
	public char getFrequencyInd() {
		return frequencyInd;
	}

	/** Sets the frequency ind. */
	public void setFrequencyInd(char frequencyInd) {
		this.frequencyInd = frequencyInd;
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

	/** Returns the number of tasks made new in the period. */
	public long getNewTaskNum() {
		return newTaskNum;
	}

	/** Sets the number of tasks made new in the period. */
	public void setNewTaskNum(long newTaskNum) {
		this.newTaskNum = newTaskNum;
	}

	/** Returns the number of tasks put in progress in the period. */
	public long getInProgressTaskNum() {
		return inProgressTaskNum;
	}

	/** Sets the number of tasks put in progress in the period. */
	public void setInProgressTaskNum(long inProgressTaskNum) {
		this.inProgressTaskNum = inProgressTaskNum;
	}

	/** Returns the number of tasks put on hold in the period. */
	public long getOnHoldTaskNum() {
		return onHoldTaskNum;
	}

	/** Sets the number of tasks put on hold in the period. */
	public void setOnHoldTaskNum(long onHoldTaskNum) {
		this.onHoldTaskNum = onHoldTaskNum;
	}

	/** Returns the number of tasks completed in the period. */
	public long getCompletedTaskNum() {
		return completedTaskNum;
	}

	/** Sets the number of tasks completed in the period. */
	public void setCompletedTaskNum(long completedTaskNum) {
		this.completedTaskNum = completedTaskNum;
	}

	/** Returns the average time on task (seconds) of the tasks completed in the period. */
	public long getEctAvgNum() {
		return ectAvgNum;
	}

	/** Sets the average time on task (seconds) of the tasks completed in the period. */
	public void setEctAvgNum(long ectAvgNum) {
		this.ectAvgNum = ectAvgNum;
	}

	/** Returns the number of redeterminations due in the period. */
	public long getProjectedRedetsNum() {
		return projectedRedetsNum;
	}

	/** Sets the number of redeterminations due in the period. */
	public void setProjectedRedetsNum(long projectedRedetsNum) {
		this.projectedRedetsNum = projectedRedetsNum;
	}

	/** Returns the number of FAP programs requested in the period. */
	public long getFapNum() {
		return fapNum;
	}

	/** Sets the number of FAP programs requested in the period. */
	public void setFapNum(long fapNum) {
		this.fapNum = fapNum;
	}

	/** Returns the number of contact centre tasks created in the period. */
	public long getCallCntrNum() {
		return callCntrNum;
	}

	/** Sets the number of contact centre tasks created in the period. */
	public void setCallCntrNum(long callCntrNum) {
		this.callCntrNum = callCntrNum;
	}
}
