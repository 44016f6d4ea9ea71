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
}
