package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A run of the staging (table T_UC_ST_CV_RUN).
 */
public class UcStCvRunCargo extends AuditType0Cargo {
	private long runNbr;
	private Timestamp startTms;
	private Timestamp endTms;
	private String statusCd;
	private int recordsRead;
	private int recordsUpdated;
	private int exceptionCount;

	/** Returns the run nbr. */
	public long getRunNbr() {
		return runNbr;
	}

	/** Sets the run nbr. */
	public void setRunNbr(long runNbr) {
		this.runNbr = runNbr;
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

	/** Returns the records read. */
	public int getRecordsRead() {
		return recordsRead;
	}

	/** Sets the records read. */
	public void setRecordsRead(int recordsRead) {
		this.recordsRead = recordsRead;
	}

	/** Returns the records updated. */
	public int getRecordsUpdated() {
		return recordsUpdated;
	}

	/** Sets the records updated. */
	public void setRecordsUpdated(int recordsUpdated) {
		this.recordsUpdated = recordsUpdated;
	}

	/** Returns the exception count. */
	public int getExceptionCount() {
		return exceptionCount;
	}

	/** Sets the exception count. */
	public void setExceptionCount(int exceptionCount) {
		this.exceptionCount = exceptionCount;
	}
}
