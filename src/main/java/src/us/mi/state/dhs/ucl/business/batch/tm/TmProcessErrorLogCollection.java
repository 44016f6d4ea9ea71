package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The batch process error log (T_TM_PROCESS_ERROR_LOG); holds the entry being written.
 */
public class TmProcessErrorLogCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection holding a new, empty cargo.
	 */
	public TmProcessErrorLogCollection() {
		super(null, new TmProcessErrorLogCargo());
	}
}
