package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The batch run control rows (T_TM_BATCH_RUN_CONTROL); holds the row of the current run.
 */
public class TmBatchRunControlCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection holding a new, empty cargo.
	 */
	public TmBatchRunControlCollection() {
		super(null, new TmBatchRunControlCargo());
	}
}
