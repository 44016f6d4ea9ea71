package src.us.mi.state.dhs.ucl.business.services.tm;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The case an application belongs to, as the office lookup of an application returns it.
 */
public class BoOfficeForInactiveApplicationIdCargo extends AbstractCargo {
	private long caseNbr;

	/** Sets the case nbr. */
	public void setCaseNbr(long caseNbr) {
		this.caseNbr = caseNbr;
	}

	/** Returns the case nbr. */
	public long getcaseNbr() {
		return caseNbr;
	}
}
