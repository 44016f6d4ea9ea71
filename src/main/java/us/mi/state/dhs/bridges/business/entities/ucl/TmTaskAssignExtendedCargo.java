package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A task assignment with its task and pool details.
 */
public class TmTaskAssignExtendedCargo extends TmTaskAssignCargo {
	private String appNum;
	private long orgNum;
	private String moQueueTypeCd;

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the mo queue type cd. */
	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	/** Sets the mo queue type cd. */
	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
	}
}
