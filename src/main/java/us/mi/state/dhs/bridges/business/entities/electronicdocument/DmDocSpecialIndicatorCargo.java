package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special indicator of an electronic document (table T_DM_DOC_SPECIAL_INDICATOR).
 */
public class DmDocSpecialIndicatorCargo extends AbstractCargo {
	private long docGrpNum;
	private long docSeqNum;
	private String spIndCd;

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

	/** Returns the special indicator code. */
	public String getSpIndCd() {
		return spIndCd;
	}

	/** Sets the special indicator code. */
	public void setSpIndCd(String spIndCd) {
		this.spIndCd = spIndCd;
	}
}
