package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A process step of a conversion run (table T_UC_ST_CV_RUN_PROCESS).
 */
public class UcStCvRunProcessCargo extends AuditType0Cargo {
	private long runProcessNbr;
	private String runId;
	private String processName;
	private Timestamp startTms;
	private Timestamp endTms;
	private String statusCd;

	/** Returns the run process nbr. */
	public long getRunProcessNbr() {
		return runProcessNbr;
	}

	/** Sets the run process nbr. */
	public void setRunProcessNbr(long runProcessNbr) {
		this.runProcessNbr = runProcessNbr;
	}

	/** Returns the run id. */
	public String getRunId() {
		return runId;
	}

	/** Sets the run id. */
	public void setRunId(String runId) {
		this.runId = runId;
	}

	/** Returns the process name. */
	public String getProcessName() {
		return processName;
	}

	/** Sets the process name. */
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	/** Returns the start tms. */
	public Timestamp getStartTms() {
		return startTms;
	}

	/** Sets the start tms. */
	public void setStartTms(Timestamp startTms) {
		this.startTms = startTms;
	}

	/** Returns the end tms. */
	public Timestamp getEndTms() {
		return endTms;
	}

	/** Sets the end tms. */
	public void setEndTms(Timestamp endTms) {
		this.endTms = endTms;
	}

	/** Returns the status cd. */
	public String getStatusCd() {
		return statusCd;
	}

	/** Sets the status cd. */
	public void setStatusCd(String statusCd) {
		this.statusCd = statusCd;
	}
}
