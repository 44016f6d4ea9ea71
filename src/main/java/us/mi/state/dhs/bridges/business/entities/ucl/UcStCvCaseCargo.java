package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged case of the conversion (table T_UC_ST_CV_CASE).
 */
public class UcStCvCaseCargo extends AuditType0Cargo {
	private long stagingSeqNum;
	private long stickyCase;
	private char isCvStaged;

	/** Returns the staging seq num. */
	public long getStagingSeqNum() {
		return stagingSeqNum;
	}

	/** Sets the staging seq num. */
	public void setStagingSeqNum(long stagingSeqNum) {
		this.stagingSeqNum = stagingSeqNum;
	}

	/** Returns the sticky case. */
	public long getStickyCase() {
		return stickyCase;
	}

	/** Sets the sticky case. */
	public void setStickyCase(long stickyCase) {
		this.stickyCase = stickyCase;
	}

	/** Returns the is cv staged. */
	public char getIsCvStaged() {
		return isCvStaged;
	}

	/** Sets the is cv staged. */
	public void setIsCvStaged(char isCvStaged) {
		this.isCvStaged = isCvStaged;
	}
}
