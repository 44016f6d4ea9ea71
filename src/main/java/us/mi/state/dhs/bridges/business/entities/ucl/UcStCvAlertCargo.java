package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged alert of the conversion (table T_UC_ST_CV_ALERT).
 */
public class UcStCvAlertCargo extends AuditType0Cargo {
	private long stagingSeqNum;
	private long stickyCase;
	private String stickyApp;
	private long alertId;
	private String alertDesc;
	private long empId;
	private Timestamp dueDate;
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
	public long getStickyCase() {
		return stickyCase;
	}

	/** Sets the sticky case. */
	public void setStickyCase(long stickyCase) {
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

	/** Returns the alert id. */
	public long getAlertId() {
		return alertId;
	}

	/** Sets the alert id. */
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}

	/** Returns the alert desc. */
	public String getAlertDesc() {
		return alertDesc;
	}

	/** Sets the alert desc. */
	public void setAlertDesc(String alertDesc) {
		this.alertDesc = alertDesc;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the due date. */
	public Timestamp getDueDate() {
		return dueDate;
	}

	/** Sets the due date. */
	public void setDueDate(Timestamp dueDate) {
		this.dueDate = dueDate;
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
