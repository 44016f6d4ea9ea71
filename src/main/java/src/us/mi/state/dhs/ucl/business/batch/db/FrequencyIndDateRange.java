package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

/**
 * This instance is used to transport the frequency indicator and
 * report begin date and end date between methods
 */
public class FrequencyIndDateRange {

	/**
	 * weekly or monthly period indicator
	 */
	private char frequencyInd;

	/**
	 * Report Begin date
	 */
	private Timestamp rptBeginDt;

	/**
	 * Report End date
	 */
	private Timestamp rptEndDt;

	/**
	 * @return the frequencyInd
	 */
	public char getFrequencyInd() {
		return frequencyInd;
	}

	/**
	 * @param frequencyInd the frequencyInd to set
	 */
	public void setFrequencyInd(char frequencyInd) {
		this.frequencyInd = frequencyInd;
	}

	/**
	 * @return the rptBeginDt
	 */
	public Timestamp getRptBeginDt() {
		return rptBeginDt;
	}

	/**
	 * @param rptBeginDt the rptBeginDt to set
	 */
	public void setRptBeginDt(Timestamp rptBeginDt) {
		// Stores the reference as given. Timestamp is mutable, so later changes by the caller show
		// through here.
		this.rptBeginDt = rptBeginDt;
	}

	/**
	 * @return the rptEndDt
	 */
	public Timestamp getRptEndDt() {
		return rptEndDt;
	}

	/**
	 * @param rptEndDt the rptEndDt to set
	 */
	public void setRptEndDt(Timestamp rptEndDt) {
		this.rptEndDt = rptEndDt;
	}
}
