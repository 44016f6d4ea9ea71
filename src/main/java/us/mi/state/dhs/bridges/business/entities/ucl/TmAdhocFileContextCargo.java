package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A context value of an ad hoc report file (table T_TM_ADHOC_FILE_CONTEXT).
 */
public class TmAdhocFileContextCargo extends AbstractCargo {
	private long contextSeqNum;
	private long recordSeqNum;
	private String contextCd;
	private String contextValue;

	/** Returns the context seq num. */
	public long getContextSeqNum() {
		return contextSeqNum;
	}

	/** Sets the context seq num. */
	public void setContextSeqNum(long contextSeqNum) {
		this.contextSeqNum = contextSeqNum;
	}

	/** Returns the record seq num. */
	public long getRecordSeqNum() {
		return recordSeqNum;
	}

	/** Sets the record seq num. */
	public void setRecordSeqNum(long recordSeqNum) {
		this.recordSeqNum = recordSeqNum;
	}

	/** Returns the context cd. */
	public String getContextCd() {
		return contextCd;
	}

	/** Sets the context cd. */
	public void setContextCd(String contextCd) {
		this.contextCd = contextCd;
	}

	/** Returns the context value. */
	public String getContextValue() {
		return contextValue;
	}

	/** Sets the context value. */
	public void setContextValue(String contextValue) {
		this.contextValue = contextValue;
	}
}
