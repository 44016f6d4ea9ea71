package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An individual of an application (table T_AR_APP_INDV).
 */
public class ArAppIndvCargo extends AbstractCargo {
	private String appNum;
	private long indvId;
	private String pregnancySw;
	private String potentialFipSw;

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the indv id. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the indv id. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/** Returns the pregnancy sw. */
	public String getPregnancySw() {
		return pregnancySw;
	}

	/** Sets the pregnancy sw. */
	public void setPregnancySw(String pregnancySw) {
		this.pregnancySw = pregnancySw;
	}

	/** Returns the potential fip sw. */
	public String getPotentialFipSw() {
		return potentialFipSw;
	}

	/** Sets the potential fip sw. */
	public void setPotentialFipSw(String potentialFipSw) {
		this.potentialFipSw = potentialFipSw;
	}
}
