package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A program of an application (table T_AR_APP_PROGRAM).
 */
public class ArAppProgramCargo extends AbstractCargo {
	private String appNum;
	private String programCd;
	private String programStatusCd;
	private String expeditedSw;
	private java.sql.Timestamp sopDt;

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the program cd. */
	public String getProgramCd() {
		return programCd;
	}

	/** Sets the program cd. */
	public void setProgramCd(String programCd) {
		this.programCd = programCd;
	}

	/** Returns the program status cd. */
	public String getProgramStatusCd() {
		return programStatusCd;
	}

	/** Sets the program status cd. */
	public void setProgramStatusCd(String programStatusCd) {
		this.programStatusCd = programStatusCd;
	}

	/** Returns the expedited sw. */
	public String getExpeditedSw() {
		return expeditedSw;
	}

	/** Sets the expedited sw. */
	public void setExpeditedSw(String expeditedSw) {
		this.expeditedSw = expeditedSw;
	}

	/** Returns the sop dt. */
	public java.sql.Timestamp getSopDt() {
		return sopDt;
	}

	/** Sets the sop dt. */
	public void setSopDt(java.sql.Timestamp sopDt) {
		this.sopDt = sopDt;
	}
}
