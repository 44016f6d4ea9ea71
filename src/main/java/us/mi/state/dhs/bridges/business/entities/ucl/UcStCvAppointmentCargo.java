package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged appointment of the conversion (table T_UC_ST_CV_APPOINTMENT).
 */
public class UcStCvAppointmentCargo extends AuditType0Cargo {
	private long stagingSeqNum;
	private long stickyCase;
	private String stickyApp;
	private long apptId;
	private long empId;
	private Timestamp apptStartTms;
	private String resourceCode;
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

	/** Returns the appt id. */
	public long getApptId() {
		return apptId;
	}

	/** Sets the appt id. */
	public void setApptId(long apptId) {
		this.apptId = apptId;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the appt start tms. */
	public Timestamp getApptStartTms() {
		return apptStartTms;
	}

	/** Sets the appt start tms. */
	public void setApptStartTms(Timestamp apptStartTms) {
		this.apptStartTms = apptStartTms;
	}

	/** Returns the resource code. */
	public String getResourceCode() {
		return resourceCode;
	}

	/** Sets the resource code. */
	public void setResourceCode(String resourceCode) {
		this.resourceCode = resourceCode;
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
