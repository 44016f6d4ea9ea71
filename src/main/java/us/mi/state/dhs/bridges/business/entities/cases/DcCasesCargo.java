package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A case (table T_DC_CASES).
 */
public class DcCasesCargo extends AbstractCargo {
	private long caseNm;
	private Timestamp closureDate;

	/** Returns the case nm. */
	public long getCaseNm() {
		return caseNm;
	}

	/** Sets the case nm. */
	public void setCaseNm(long caseNm) {
		this.caseNm = caseNm;
	}

	/** Returns the closure date. */
	public Timestamp getClosureDate() {
		return closureDate;
	}

	/** Sets the closure date. */
	public void setClosureDate(Timestamp closureDate) {
		this.closureDate = closureDate;
	}
}
