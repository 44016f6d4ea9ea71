package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A queue type rule (table T_TM_QUEUE_TYPE).
 */
public class TmQueueTypeCargo extends AbstractCargo {
	private String queueTypeCd;

	/** Returns the queue type cd. */
	public String getQueueTypeCd() {
		return queueTypeCd;
	}

	/** Sets the queue type cd. */
	public void setQueueTypeCd(String queueTypeCd) {
		this.queueTypeCd = queueTypeCd;
	}

	private long rankNum;

	/** Returns the rank of the queue (1 the highest). */
	public long getRankNum() {
		return rankNum;
	}

	/** Sets the rank of the queue. */
	public void setRankNum(long rankNum) {
		this.rankNum = rankNum;
	}
}
