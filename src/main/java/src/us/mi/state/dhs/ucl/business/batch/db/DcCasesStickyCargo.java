package src.us.mi.state.dhs.ucl.business.batch.db;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A case kept with one worker (table T_DC_CASES_STICKY).
 */
public class DcCasesStickyCargo extends AbstractCargo {
	private long caseNm;

	/** Returns the case nm. */
	public long getCaseNm() {
		return caseNm;
	}

	/** Sets the case nm. */
	public void setCaseNm(long caseNm) {
		this.caseNm = caseNm;
	}
}
