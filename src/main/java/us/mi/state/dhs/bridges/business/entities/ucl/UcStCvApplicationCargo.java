package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged application of the conversion (table T_UC_ST_CV_APPLICATION), with the employee it is converted for.
 */
public class UcStCvApplicationCargo extends AuditType0Cargo {
	private long stagingSeqNum;
	private String stickyApp;
	private long empId;
	private char isCvStaged;

	/** Returns the staging seq num. */
	public long getStagingSeqNum() {
		return stagingSeqNum;
	}

	/** Sets the staging seq num. */
	public void setStagingSeqNum(long stagingSeqNum) {
		this.stagingSeqNum = stagingSeqNum;
	}

	/** Returns the sticky app. */
	public String getStickyApp() {
		return stickyApp;
	}

	/** Sets the sticky app. */
	public void setStickyApp(String stickyApp) {
		this.stickyApp = stickyApp;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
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
