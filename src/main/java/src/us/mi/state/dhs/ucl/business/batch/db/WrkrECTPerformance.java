package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

/**
 * Wrapper instance used to transport data to and from RpTmExtractWrkrEctTb
 */
public class WrkrECTPerformance {

	/**
	 * employee Id
	 */
	private long empId;

	/**
	 * (W/M) weekly or Monthly
	 */
	private char frequencyInd;

	/**
	 * queue type code
	 */
	private String moQueueTypeCd;

	/**
	 * organization unit number
	 */
	private long orgNum;

	/**
	 * report begin date
	 */
	private Timestamp rptBeginDt;

	/**
	 * report end date
	 */
	private Timestamp rptEndDt;

	/**
	 * task type code
	 */
	private String taskTypeCd;

	/**
	 * worker performance time average
	 */
	private long wrkrAvgNum;

	/**
	 * same type of queue performance time average
	 */
	private long queueAvgNum;

	/**
	 * worker performance time total
	 */
	private long wrkrTotalTime;

	/**
	 * same type of queue performance time total
	 */
	private long queueTotalTime;

	/**
	 * worker performance time count
	 */
	private long wrkrCounter;

	/**
	 * queue performance time count
	 */
	private long queueCounter;

	/**
	 * @return the empId
	 */
	public long getEmpId() {
		return empId;
	}

	/**
	 * @param empId
	 *            the empId to set
	 */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/**
	 * @return the frequencyInd
	 */
	public char getFrequencyInd() {
		return frequencyInd;
	}

	/**
	 * @param frequencyInd
	 *            the frequencyInd to set
	 */
	public void setFrequencyInd(char frequencyInd) {
		this.frequencyInd = frequencyInd;
	}

	/**
	 * @return the moQueueTypeCd
	 */
	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	/**
	 * @param moQueueTypeCd
	 *            the moQueueTypeCd to set
	 */
	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
	}

	/**
	 * @return the orgNum
	 */
	public long getOrgNum() {
		return orgNum;
	}

	/**
	 * @param orgNum
	 *            the orgNum to set
	 */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/**
	 * @return the rptBeginDt
	 */
	public Timestamp getRptBeginDt() {
		return rptBeginDt;
	}

	/**
	 * @param rptBeginDt
	 *            the rptBeginDt to set
	 */
	public void setRptBeginDt(Timestamp rptBeginDt) {
		// Both report dates keep the caller's mutable Timestamp reference rather than a copy.
		this.rptBeginDt = rptBeginDt;
	}

	/**
	 * @return the rptEndDt
	 */
	public Timestamp getRptEndDt() {
		return rptEndDt;
	}

	/**
	 * @param rptEndDt
	 *            the rptEndDt to set
	 */
	public void setRptEndDt(Timestamp rptEndDt) {
		this.rptEndDt = rptEndDt;
	}

	/**
	 * @return the taskTypeCd
	 */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/**
	 * @param taskTypeCd
	 *            the taskTypeCd to set
	 */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/**
	 * @return the wrkrAvgNum
	 */
	public long getWrkrAvgNum() {
		// The average is stored apart from the total and counter and is never recomputed here.
		// Whoever updates the total or counter must also reset the average. For example, total
		// 3,600 over counter 4 gives 900. Long division truncates, so 3,601 over 4 also gives 900.
		// A counter of 0 makes the division throw ArithmeticException.
		return wrkrAvgNum;
	}

	/**
	 * @param wrkrAvgNum
	 *            the wrkrAvgNum to set
	 */
	public void setWrkrAvgNum(long wrkrAvgNum) {
		this.wrkrAvgNum = wrkrAvgNum;
	}

	/**
	 * @return the queueAvgNum
	 */
	public long getQueueAvgNum() {
		// Queue fields follow the same rule as the worker fields: the average is set separately
		// from queueTotalTime and queueCounter.
		return queueAvgNum;
	}

	/**
	 * @param queueAvgNum
	 *            the queueAvgNum to set
	 */
	public void setQueueAvgNum(long queueAvgNum) {
		this.queueAvgNum = queueAvgNum;
	}

	/**
	 * @return the wrkrTotalTime
	 */
	public long getWrkrTotalTime() {
		return wrkrTotalTime;
	}

	/**
	 * @param wrkrTotalTime
	 *            the wrkrTotalTime to set
	 */
	public void setWrkrTotalTime(long wrkrTotalTime) {
		this.wrkrTotalTime = wrkrTotalTime;
	}

	/**
	 * @return the queueTotalTime
	 */
	public long getQueueTotalTime() {
		return queueTotalTime;
	}

	/**
	 * @param queueTotalTime
	 *            the queueTotalTime to set
	 */
	public void setQueueTotalTime(long queueTotalTime) {
		this.queueTotalTime = queueTotalTime;
	}

	/**
	 * @return the wrkrCounter
	 */
	public long getWrkrCounter() {
		// Defaults to 0, so a row that has not counted any task yet has no defined average.
		return wrkrCounter;
	}

	/**
	 * @param wrkrCounter
	 *            the wrkrCounter to set
	 */
	public void setWrkrCounter(long wrkrCounter) {
		this.wrkrCounter = wrkrCounter;
	}

	/**
	 * @return the queueCounter
	 */
	public long getQueueCounter() {
		return queueCounter;
	}

	/**
	 * @param queueCounter
	 *            the queueCounter to set
	 */
	public void setQueueCounter(long queueCounter) {
		this.queueCounter = queueCounter;
	}
}
