package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A case (table T_DC_CASES).
 */
public class DcCasesCargo extends AbstractCargo {
	private long caseNm;
	private Timestamp closureDate;
	private long officeNum;
	private String caseStatusCd;
	private String caseModeCd;
	private String spokenLanguageTypeCd;
	private String confidentialInd;
	private Timestamp recertDt;

	/** Returns the case nm. */
	public long getCaseNm() {
		return caseNm;
	}

	/** Sets the case nm. */
	public void setCaseNm(long caseNm) {
		this.caseNm = caseNm;
	}

	/** Returns the closure date. */
	public Timestamp getClosureDate() {
		return closureDate;
	}

	/** Sets the closure date. */
	public void setClosureDate(Timestamp closureDate) {
		this.closureDate = closureDate;
	}

	/** Returns the office of the case. */
	public long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office of the case. */
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}

	/** Returns the case status cd. */
	public String getCaseStatusCd() {
		return caseStatusCd;
	}

	/** Sets the case status cd. */
	public void setCaseStatusCd(String caseStatusCd) {
		this.caseStatusCd = caseStatusCd;
	}

	/** Returns the case mode cd. */
	public String getCaseModeCd() {
		return caseModeCd;
	}

	/** Sets the case mode cd. */
	public void setCaseModeCd(String caseModeCd) {
		this.caseModeCd = caseModeCd;
	}

	/** Returns the spoken language type cd. */
	public String getSpokenLanguageTypeCd() {
		return spokenLanguageTypeCd;
	}

	/** Sets the spoken language type cd. */
	public void setSpokenLanguageTypeCd(String spokenLanguageTypeCd) {
		this.spokenLanguageTypeCd = spokenLanguageTypeCd;
	}

	/** Returns the confidential flag (Y: confidential case). */
	public String getConfidentialInd() {
		return confidentialInd;
	}

	/** Sets the confidential flag. */
	public void setConfidentialInd(String confidentialInd) {
		this.confidentialInd = confidentialInd;
	}

	/** Returns the recertification date of the case. */
	public Timestamp getRecertDt() {
		return recertDt;
	}

	/** Sets the recertification date of the case. */
	public void setRecertDt(Timestamp recertDt) {
		this.recertDt = recertDt;
	}
}
