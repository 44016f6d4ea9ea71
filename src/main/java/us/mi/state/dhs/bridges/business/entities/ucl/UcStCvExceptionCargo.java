package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * An exception recorded by the conversion (table T_UC_ST_CV_EXCEPTION).
 */
public class UcStCvExceptionCargo extends AuditType0Cargo {
	private long exceptionSeqNum;
	private String exceptionTrace;
	private int caseNumberSeqNbr;
	private long uniquePmNbr;
	private String processName;
	private String source;
	private Timestamp createdTms;

	/** Returns the exception seq num. */
	public long getExceptionSeqNum() {
		return exceptionSeqNum;
	}

	/** Sets the exception seq num. */
	public void setExceptionSeqNum(long exceptionSeqNum) {
		this.exceptionSeqNum = exceptionSeqNum;
	}

	/** Returns the exception trace. */
	public String getExceptionTrace() {
		return exceptionTrace;
	}

	/** Sets the exception trace. */
	public void setExceptionTrace(String exceptionTrace) {
		this.exceptionTrace = exceptionTrace;
	}

	/** Returns the case number seq nbr. */
	public int getCaseNumberSeqNbr() {
		return caseNumberSeqNbr;
	}

	/** Sets the case number seq nbr. */
	public void setCaseNumberSeqNbr(int caseNumberSeqNbr) {
		this.caseNumberSeqNbr = caseNumberSeqNbr;
	}

	/** Returns the unique pm nbr. */
	public long getUniquePmNbr() {
		return uniquePmNbr;
	}

	/** Sets the unique pm nbr. */
	public void setUniquePmNbr(long uniquePmNbr) {
		this.uniquePmNbr = uniquePmNbr;
	}

	/** Returns the process name. */
	public String getProcessName() {
		return processName;
	}

	/** Sets the process name. */
	public void setProcessName(String processName) {
		this.processName = processName;
	}

	/** Returns the source. */
	public String getSource() {
		return source;
	}

	/** Sets the source. */
	public void setSource(String source) {
		this.source = source;
	}

	/** Returns the created tms. */
	public Timestamp getCreatedTms() {
		return createdTms;
	}

	/** Sets the created tms. */
	public void setCreatedTms(Timestamp createdTms) {
		this.createdTms = createdTms;
	}
}
