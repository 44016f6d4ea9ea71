package us.mi.state.dhs.bridges.business.entities.ucl;

import java.util.List;

/**
 * A task pool entry together with its category.
 */
public class TmTaskPoolExtendCargo extends TmTaskPoolCargo {
	private long tmCatId;
	private List<TmTaskPoolExtendCargo> parentChildList;

	/** Returns the tm cat id. */
	public long getTmCatId() {
		return tmCatId;
	}

	/** Sets the tm cat id. */
	public void setTmCatId(long tmCatId) {
		this.tmCatId = tmCatId;
	}

	/** Returns the parent child list. */
	public List<TmTaskPoolExtendCargo> getParentChildList() {
		return parentChildList;
	}

	/** Sets the parent child list. */
	public void setParentChildList(List<TmTaskPoolExtendCargo> parentChildList) {
		this.parentChildList = parentChildList;
	}

	/**
	 * An empty pool entry.
	 */
	public TmTaskPoolExtendCargo() {
	}

	/**
	 * The given pool entry (copied; an empty one when null) with the given category's id.
	 */
	public TmTaskPoolExtendCargo(TmTaskPoolCargo pool, TmTaskPoolCategoryCargo category) {
		super(pool == null ? new TmTaskPoolCargo() : pool);
		if (category != null) {
			this.tmCatId = category.getTmCatId();
		}
	}

	/**
	 * The pool entry part of this cargo: this cargo itself.
	 */
	public TmTaskPoolCargo getTmTaskPoolCargo() {
		return this;
	}
}
