package us.mi.state.dhs.bridges.business.entities.cases;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A program of a case (table T_DC_CASE_PROGRAM).
 */
public class DcCaseProgramCargo extends AbstractCargo {
	private long caseNbr;

	/** Returns the case nbr. */
	public long getCaseNbr() {
		return caseNbr;
	}

	/** Sets the case nbr. */
	public void setcaseNbr(long caseNbr) {
		this.caseNbr = caseNbr;
	}
}
