package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An office (table T_MO_OFFICES).
 */
public class MoOfficesCargo extends AbstractCargo {
	private long officeNumber;
	private String uclOfficeInd;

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
}
