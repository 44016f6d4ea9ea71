package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged case of the conversion (table T_UC_ST_CV_CASE).
 */
public class UcStCvCaseCargo extends AuditType0Cargo {
	private long stickyCase;

	/** Returns the sticky case. */
	public long getStickyCase() {
		return stickyCase;
	}

	/** Sets the sticky case. */
	public void setStickyCase(long stickyCase) {
		this.stickyCase = stickyCase;
	}
}
