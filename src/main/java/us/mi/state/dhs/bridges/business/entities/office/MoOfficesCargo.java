package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An office (table T_MO_OFFICES).
 */
public class MoOfficesCargo extends AbstractCargo {
	private long officeNumber;
	private String uclOfficeInd;
	private String officeName;
	private long geoRegionNum;
	private long defaultWorkerId;

	/** Returns the office number. */
	public long getOfficeNumber() {
		return officeNumber;
	}

	/** Sets the office number. */
	public void setOfficeNumber(long officeNumber) {
		this.officeNumber = officeNumber;
	}

	/** Returns the ucl office ind. */
	public String getUclOfficeInd() {
		return uclOfficeInd;
	}

	/** Sets the ucl office ind. */
	public void setUclOfficeInd(String uclOfficeInd) {
		this.uclOfficeInd = uclOfficeInd;
	}

	/** Returns the office name. */
	public String getOfficeName() {
		return officeName;
	}

	/** Sets the office name. */
	public void setOfficeName(String officeName) {
		this.officeName = officeName;
	}

	/** Returns the geographic region (geo group) of the office. */
	public long getGeoRegionNum() {
		return geoRegionNum;
	}

	/** Sets the geographic region (geo group) of the office. */
	public void setGeoRegionNum(long geoRegionNum) {
		this.geoRegionNum = geoRegionNum;
	}

	/** Returns the default UCL worker of the office (0 when none). */
	public long getDefaultWorkerId() {
		return defaultWorkerId;
	}

	/** Sets the default UCL worker of the office. */
	public void setDefaultWorkerId(long defaultWorkerId) {
		this.defaultWorkerId = defaultWorkerId;
	}
}
