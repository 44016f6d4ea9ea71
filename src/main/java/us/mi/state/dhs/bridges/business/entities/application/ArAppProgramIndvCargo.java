package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An individual of an application program (table T_AR_APP_PROGRAM_INDV).
 */
public class ArAppProgramIndvCargo extends AbstractCargo {
	private String appNum;
	private String programCd;
	private long indvId;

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

	/** Returns the indv id. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the indv id. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}
}
