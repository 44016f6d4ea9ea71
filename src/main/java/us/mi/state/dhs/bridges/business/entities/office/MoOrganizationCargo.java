package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An organisation unit (table T_MO_ORGANIZATION).
 */
public class MoOrganizationCargo extends AbstractCargo {
	private long orgNum;
	private String teamTypeCode;
	private long officeNum;
	private long geoRegionNum;
	private String vrmAreaCd;

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the team type (queue) of the unit. */
	public String getTeamTypeCode() {
		return teamTypeCode;
	}

	/** Sets the team type (queue) of the unit. */
	public void setTeamTypeCode(String teamTypeCode) {
		this.teamTypeCode = teamTypeCode;
	}

	/** Returns the office of the unit. */
	public long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office of the unit. */
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}

	/** Returns the geographic region of the unit. */
	public long getGeoRegionNum() {
		return geoRegionNum;
	}

	/** Sets the geographic region of the unit. */
	public void setGeoRegionNum(long geoRegionNum) {
		this.geoRegionNum = geoRegionNum;
	}

	/** Returns the VRM area code of the unit. */
	public String getVrmAreaCd() {
		return vrmAreaCd;
	}

	/** Sets the VRM area code of the unit. */
	public void setVrmAreaCd(String vrmAreaCd) {
		this.vrmAreaCd = vrmAreaCd;
	}
}
