package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged document of the conversion (table T_UC_ST_CV_DOC).
 */
public class UcStCvDocCargo extends AuditType0Cargo {
	private long stagingSeqNum;
	private Long stickyCase;
	private String stickyApp;
	private Long officeNum;
	private long docGrpNum;
	private long docSeqNum;
	private long empId;
	private long taskId;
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
	public Long getStickyCase() {
		return stickyCase;
	}

	/** Sets the sticky case. */
	public void setStickyCase(Long stickyCase) {
		this.stickyCase = stickyCase;
	}

	/** Returns the sticky app. */
	public String getStickyApp() {
		return stickyApp;
	}

	/** Sets the sticky app. */
	public void setStickyApp(String stickyApp) {
		this.stickyApp = stickyApp;
	}

	/** Returns the office num. */
	public Long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office num. */
	public void setOfficeNum(Long officeNum) {
		this.officeNum = officeNum;
	}

	/** Returns the doc grp num. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc grp num. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the doc seq num. */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc seq num. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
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
