package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special correspondence sent for a case (table T_DC_CASE_SPL_CORRESPONDENCE).
 */
public class DcCaseSplCorrespondenceCargo extends AbstractCargo {
	private long caseNum;
	private String correspondenceTypeCd;
	private Timestamp sentDate;

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the correspondence type cd. */
	public String getCorrespondenceTypeCd() {
		return correspondenceTypeCd;
	}

	/** Sets the correspondence type cd. */
	public void setCorrespondenceTypeCd(String correspondenceTypeCd) {
		this.correspondenceTypeCd = correspondenceTypeCd;
	}

	/** Returns the sent date. */
	public Timestamp getSentDate() {
		return sentDate;
	}

	/** Sets the sent date. */
	public void setSentDate(Timestamp sentDate) {
		this.sentDate = sentDate;
	}
}
