package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The task history events (T_TM_TASK_HISTORY); holds the search values and the rows found.
 */
public class TmTaskHistoryCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection holding a new, empty cargo.
	 */
	public TmTaskHistoryCollection() {
		super(null, new TmTaskHistoryCargo());
	}
}
