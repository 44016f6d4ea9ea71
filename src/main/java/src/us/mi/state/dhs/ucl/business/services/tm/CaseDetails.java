/*
 * Plain holder for one case: case number, indvId, mode, status, office number, spoken language
 * code and user action code, each with an unchecked getter and setter. Until set, the long fields
 * read 0 and the String fields null, so a caller cannot tell an unset case number or office from a
 * stored zero.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

public class CaseDetails {
	private long caseNum;

	private long indvId;

	private String caseModeCd;

	private String caseStatusCd;

	private long officeNum;

	private String spokenLanguageTypeCd;

	private String userActionCd;

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public String getCaseModeCd() {
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd) {
		this.caseModeCd = caseModeCd;
	}

	public String getCaseStatusCd() {
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd) {
		this.caseStatusCd = caseStatusCd;
	}

	public long getOfficeNum() {
		return officeNum;
	}

	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}

	public String getSpokenLanguageTypeCd() {
		return spokenLanguageTypeCd;
	}

	public void setSpokenLanguageTypeCd(String spokenLanguageTypeCd) {
		this.spokenLanguageTypeCd = spokenLanguageTypeCd;
	}

	public String getUserActionCd() {
		return userActionCd;
	}

	public void setUserActionCd(String userActionCd) {
		this.userActionCd = userActionCd;
	}

}
