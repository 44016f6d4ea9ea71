package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged office of the conversion, whose documents with no case and no application are converted (table T_UC_ST_CV_OFFICE).
 */
public class UcStCvOfficeCargo extends AuditType0Cargo {
	private long stagingSeqNum;
	private long officeNum;
	private char isCvStaged;

	/** Returns the staging seq num. */
	public long getStagingSeqNum() {
		return stagingSeqNum;
	}

	/** Sets the staging seq num. */
	public void setStagingSeqNum(long stagingSeqNum) {
		this.stagingSeqNum = stagingSeqNum;
	}

	/** Returns the office num. */
	public long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office num. */
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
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
