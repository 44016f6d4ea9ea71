package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The case of a contact centre call (table T_TM_CC_CALL_SOURCE).
 */
public class TmCcCallSourceCargo extends AbstractCargo {
	private long callSourceSeqNum;
	private long callSeqNum;
	private String callCenterRefNum;
	private long caseNum;

	/** Returns the call source seq num. */
	public long getCallSourceSeqNum() {
		return callSourceSeqNum;
	}

	/** Sets the call source seq num. */
	public void setCallSourceSeqNum(long callSourceSeqNum) {
		this.callSourceSeqNum = callSourceSeqNum;
	}

	/** Returns the call seq num. */
	public long getCallSeqNum() {
		return callSeqNum;
	}

	/** Sets the call seq num. */
	public void setCallSeqNum(long callSeqNum) {
		this.callSeqNum = callSeqNum;
	}

	/** Returns the call center ref num. */
	public String getCallCenterRefNum() {
		return callCenterRefNum;
	}

	/** Sets the call center ref num. */
	public void setCallCenterRefNum(String callCenterRefNum) {
		this.callCenterRefNum = callCenterRefNum;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
}
