package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special indicator of an application (table T_AR_APP_SP_IND).
 */
public class ArAppSpIndCargo extends AbstractCargo {
	private String appNum;
	private long indvId;
	private String spIndCd;
	private String accomStatusCd;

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

	/** Returns the sp ind cd. */
	public String getSpIndCd() {
		return spIndCd;
	}

	/** Sets the sp ind cd. */
	public void setSpIndCd(String spIndCd) {
		this.spIndCd = spIndCd;
	}

	/** Returns the accom status cd. */
	public String getAccomStatusCd() {
		return accomStatusCd;
	}

	/** Sets the accom status cd. */
	public void setAccomStatusCd(String accomStatusCd) {
		this.accomStatusCd = accomStatusCd;
	}
}
