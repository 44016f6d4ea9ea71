package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A worker dashboard extract row (table T_RP_TM_EXTRACT_WRKR_DSHBRD).
 */
public class RpTmExtractWrkrDshbrdCargo extends AbstractCargo {
	private long empId;
	private long orgNum;
	private char frequencyInd;
	private Timestamp rptBeginDt;
	private Timestamp rptEndDt;
	private long statusCompletedTaskNum;
	private long statusonHoldTaskNum;
	private long statusAwayTimeNum;
	private long statusAssignMgrTimeNum;
	private long statusAssignSpTimeNum;
	private long statusNavigatorTimeNum;
	private long statusTrainingTimeNum;
	private long statusMeetingTimeNum;
	private long statusBreakTimeNum;
	private long statusActiveTimeNum;

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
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

	/** Returns the status completed task num. */
	public long getStatusCompletedTaskNum() {
		return statusCompletedTaskNum;
	}

	/** Sets the status completed task num. */
	public void setStatusCompletedTaskNum(long statusCompletedTaskNum) {
		this.statusCompletedTaskNum = statusCompletedTaskNum;
	}

	/** Returns the status on hold task num. */
	public long getStatusonHoldTaskNum() {
		return statusonHoldTaskNum;
	}

	/** Sets the status on hold task num. */
	public void setStatusonHoldTaskNum(long statusonHoldTaskNum) {
		this.statusonHoldTaskNum = statusonHoldTaskNum;
	}

	/** Returns the status away time num (seconds). */
	public long getStatusAwayTimeNum() {
		return statusAwayTimeNum;
	}

	/** Sets the status away time num (seconds). */
	public void setStatusAwayTimeNum(long statusAwayTimeNum) {
		this.statusAwayTimeNum = statusAwayTimeNum;
	}

	/** Returns the status assign mgr time num (seconds). */
	public long getStatusAssignMgrTimeNum() {
		return statusAssignMgrTimeNum;
	}

	/** Sets the status assign mgr time num (seconds). */
	public void setStatusAssignMgrTimeNum(long statusAssignMgrTimeNum) {
		this.statusAssignMgrTimeNum = statusAssignMgrTimeNum;
	}

	/** Returns the status assign sp time num (seconds). */
	public long getStatusAssignSpTimeNum() {
		return statusAssignSpTimeNum;
	}

	/** Sets the status assign sp time num (seconds). */
	public void setStatusAssignSpTimeNum(long statusAssignSpTimeNum) {
		this.statusAssignSpTimeNum = statusAssignSpTimeNum;
	}

	/** Returns the status navigator time num (seconds). */
	public long getStatusNavigatorTimeNum() {
		return statusNavigatorTimeNum;
	}

	/** Sets the status navigator time num (seconds). */
	public void setStatusNavigatorTimeNum(long statusNavigatorTimeNum) {
		this.statusNavigatorTimeNum = statusNavigatorTimeNum;
	}

	/** Returns the status training time num (seconds). */
	public long getStatusTrainingTimeNum() {
		return statusTrainingTimeNum;
	}

	/** Sets the status training time num (seconds). */
	public void setStatusTrainingTimeNum(long statusTrainingTimeNum) {
		this.statusTrainingTimeNum = statusTrainingTimeNum;
	}

	/** Returns the status meeting time num (seconds). */
	public long getStatusMeetingTimeNum() {
		return statusMeetingTimeNum;
	}

	/** Sets the status meeting time num (seconds). */
	public void setStatusMeetingTimeNum(long statusMeetingTimeNum) {
		this.statusMeetingTimeNum = statusMeetingTimeNum;
	}

	/** Returns the status break time num (seconds). */
	public long getStatusBreakTimeNum() {
		return statusBreakTimeNum;
	}

	/** Sets the status break time num (seconds). */
	public void setStatusBreakTimeNum(long statusBreakTimeNum) {
		this.statusBreakTimeNum = statusBreakTimeNum;
	}

	/** Returns the status active time num (seconds). */
	public long getStatusActiveTimeNum() {
		return statusActiveTimeNum;
	}

	/** Sets the status active time num (seconds). */
	public void setStatusActiveTimeNum(long statusActiveTimeNum) {
		this.statusActiveTimeNum = statusActiveTimeNum;
	}
}
