package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A record of an ad hoc report file (table T_TM_ADHOC_FILE_RECORD).
 */
public class TmAdhocFileRecordCargo extends AbstractCargo {
	private long recordSeqNum;
	private long fileSeqNum;
	private int adhocRecordNum;
	private long taskId;
	private char loadStatusInd;
	private String errorCd;
	private String errorText;

	/** Returns the record seq num. */
	public long getRecordSeqNum() {
		return recordSeqNum;
	}

	/** Sets the record seq num. */
	public void setRecordSeqNum(long recordSeqNum) {
		this.recordSeqNum = recordSeqNum;
	}

	/** Returns the file seq num. */
	public long getFileSeqNum() {
		return fileSeqNum;
	}

	/** Sets the file seq num. */
	public void setFileSeqNum(long fileSeqNum) {
		this.fileSeqNum = fileSeqNum;
	}

	/** Returns the adhoc record num. */
	public int getAdhocRecordNum() {
		return adhocRecordNum;
	}

	/** Sets the adhoc record num. */
	public void setAdhocRecordNum(int adhocRecordNum) {
		this.adhocRecordNum = adhocRecordNum;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the load status ind. */
	public char getLoadStatusInd() {
		return loadStatusInd;
	}

	/** Sets the load status ind. */
	public void setLoadStatusInd(char loadStatusInd) {
		this.loadStatusInd = loadStatusInd;
	}

	/** Returns the error cd. */
	public String getErrorCd() {
		return errorCd;
	}

	/** Sets the error cd. */
	public void setErrorCd(String errorCd) {
		this.errorCd = errorCd;
	}

	/** Returns the error text. */
	public String getErrorText() {
		return errorText;
	}

	/** Sets the error text. */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}
}
