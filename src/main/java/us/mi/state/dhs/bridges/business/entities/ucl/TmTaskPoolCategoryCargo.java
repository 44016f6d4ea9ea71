package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The category of a task pool entry (table T_TM_TASK_POOL_CATEGORY).
 */
public class TmTaskPoolCategoryCargo extends AbstractCargo {
	private long tmCatId;

	/** Returns the tm cat id. */
	public long getTmCatId() {
		return tmCatId;
	}

	/** Sets the tm cat id. */
	public void setTmCatId(long tmCatId) {
		this.tmCatId = tmCatId;
	}
}
