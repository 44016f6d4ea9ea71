package us.mi.state.dhs.bridges.business.entities.eligibility;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An eligibility result of a case (table T_ED_ELIGIBILITY).
 */
public class EdEligibilityCargo extends AbstractCargo {
	private long caseNbr;
	private String toa;

	/** Returns the case nbr. */
	public long getCaseNbr() {
		return caseNbr;
	}

	/** Sets the case nbr. */
	public void setcaseNbr(long caseNbr) {
		this.caseNbr = caseNbr;
	}

	/** Returns the toa. */
	public String getToa() {
		return toa;
	}

	/** Sets the toa. */
	public void setToa(String toa) {
		this.toa = toa;
	}
}
