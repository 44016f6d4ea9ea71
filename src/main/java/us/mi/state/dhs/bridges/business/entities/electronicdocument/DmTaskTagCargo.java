package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A tag of a document task (table T_DM_TASK_TAG).
 */
public class DmTaskTagCargo extends AbstractCargo {
	private long dmTaskTagSeqNum;
	private long dmTaskStatusSeqNum;
	private long orgNum;
	private String tagCd;

	/** Returns the dm task tag seq num. */
	public long getDmTaskTagSeqNum() {
		return dmTaskTagSeqNum;
	}

	/** Sets the dm task tag seq num. */
	public void setDmTaskTagSeqNum(long dmTaskTagSeqNum) {
		this.dmTaskTagSeqNum = dmTaskTagSeqNum;
	}

	/** Returns the dm task status seq num. */
	public long getDmTaskStatusSeqNum() {
		return dmTaskStatusSeqNum;
	}

	/** Sets the dm task status seq num. */
	public void setDmTaskStatusSeqNum(long dmTaskStatusSeqNum) {
		this.dmTaskStatusSeqNum = dmTaskStatusSeqNum;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the tag cd. */
	public String getTagCd() {
		return tagCd;
	}

	/** Sets the tag cd. */
	public void setTagCd(String tagCd) {
		this.tagCd = tagCd;
	}
}
