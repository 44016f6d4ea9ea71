package us.mi.state.dhs.bridges.business.rules.dm.util;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A document as the document rules see it.
 */
public class DMDocumentCargo extends AbstractCargo {
	private long docGrpNum;
	private long docSeqNum;

	/** Returns the doc group number. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc group number. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the doc sequence number. */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc sequence number. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}
}
