package us.mi.state.dhs.bridges.business.entities.cases;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A program of a case (table T_DC_CASE_PROGRAM).
 */
public class DcCaseProgramCargo extends AbstractCargo {
	private long caseNbr;

	/** Returns the case nbr. */
	public long getCaseNbr() {
		return caseNbr;
	}

	/** Sets the case nbr. */
	public void setcaseNbr(long caseNbr) {
		this.caseNbr = caseNbr;
	}

	/** Sets the case nbr (the bean form the mapper uses). */
	public void setCaseNbr(long caseNbr) {
		this.caseNbr = caseNbr;
	}

	private long indvId;
	private String programCd;
	private String programStatusCd;
	private java.sql.Timestamp statusDt;
	private java.sql.Timestamp programReqDt;
	private String expeditedSw;
	private java.sql.Timestamp sopDt;

	/** Returns the individual of the program. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the individual of the program. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/** Returns the program cd (FIP, FAP, CDC, SER ...). */
	public String getProgramCd() {
		return programCd;
	}

	/** Sets the program cd. */
	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}

	/** Returns the program status cd (PE, AP, DN, CL). */
	public String getProgramStatusCd() {
		return programStatusCd;
	}

	/** Sets the program status cd. */
	public void setProgramStatusCd(String programStatusCd) {
		this.programStatusCd = programStatusCd;
	}

	/** Returns the date the program took its status. */
	public java.sql.Timestamp getStatusDt() {
		return statusDt;
	}

	/** Sets the date the program took its status. */
	public void setStatusDt(java.sql.Timestamp statusDt) {
		this.statusDt = statusDt;
	}

	/** Returns the program request date. */
	public java.sql.Timestamp getProgramReqDt() {
		return programReqDt;
	}

	/** Sets the program request date. */
	public void setProgramReqDt(java.sql.Timestamp programReqDt) {
		this.programReqDt = programReqDt;
	}

	/** Returns the expedited switch. */
	public String getExpeditedSw() {
		return expeditedSw;
	}

	/** Sets the expedited switch. */
	public void setExpeditedSw(String expeditedSw) {
		this.expeditedSw = expeditedSw;
	}

	/** Returns the standard of promptness date of the program. */
	public java.sql.Timestamp getSopDt() {
		return sopDt;
	}

	/** Sets the standard of promptness date of the program. */
	public void setSopDt(java.sql.Timestamp sopDt) {
		this.sopDt = sopDt;
	}
}
