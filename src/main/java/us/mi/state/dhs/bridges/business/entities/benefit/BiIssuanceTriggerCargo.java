package us.mi.state.dhs.bridges.business.entities.benefit;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A benefit issuance trigger (table T_BI_ISSUANCE_TRIGGER).
 */
public class BiIssuanceTriggerCargo extends AbstractCargo {
	private long caseNum;
	private long edgNum;
	private long recSeq;
	private Timestamp triggerDate;

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the EDG (eligibility determination group) num. */
	public long getEdgNum() {
		return edgNum;
	}

	/** Sets the EDG (eligibility determination group) num. */
	public void setEdgNum(long edgNum) {
		this.edgNum = edgNum;
	}

	/** Returns the record sequence. */
	public long getRecSeq() {
		return recSeq;
	}

	/** Sets the record sequence. */
	public void setRecSeq(long recSeq) {
		this.recSeq = recSeq;
	}

	/** Returns the trigger date. */
	public Timestamp getTriggerDate() {
		return triggerDate;
	}

	/** Sets the trigger date. */
	public void setTriggerDate(Timestamp triggerDate) {
		this.triggerDate = triggerDate;
	}
}
