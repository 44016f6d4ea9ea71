package us.mi.state.dhs.bridges.business.entities.ucl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.batch.tm.Constants;
import src.us.mi.state.dhs.ucl.business.batch.tm.ProcessFlowObject;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches and saves of the task pool (T_TM_TASK_POOL).
 */
public class TmTaskPoolCollection extends AbstractCollectionImpl {
	/** The finder of the pool entries whose task status is deferred. */
	public static final String FIND_DEFER_TASK_FOR_ASSOCIATION = "findDeferTaskForAssociation";

	/**
	 * A collection on the current thread's connection.
	 */
	public TmTaskPoolCollection() {
	}

	/**
	 * Runs the named finder and keeps its rows: findDeferTaskForAssociation gives the entries
	 * whose status (T_TM_TASK_STATUS.STATUS_CD) is DEFERRED, by pool id (the only order, whatever
	 * the sort name), and of those only this parallel instance's share (position modulo the
	 * number of instances equal to the run number less one).
	 */
	public TmTaskPoolExtendCargo[] getSortedArray(Object criteria, String sortBy, ProcessFlowObject flow,
			String finder, TmTaskPoolCollection collection) {
		if (!FIND_DEFER_TASK_FOR_ASSOCIATION.equals(finder)) {
			throw new IllegalArgumentException("unknown finder " + finder);
		}
		TmTaskPoolExtendCargo[] rows = query(TmTaskPoolExtendCargo.class, "SELECT P.* FROM T_TM_TASK_POOL P"
				+ " JOIN T_TM_TASK_STATUS S ON S.TASK_STATUS_ID = P.TASK_STATUS_ID WHERE S.STATUS_CD = ?"
				+ " ORDER BY P.TM_TSK_POOL_ID", Constants.STATUS_DEFERRED);
		List<TmTaskPoolExtendCargo> share = new ArrayList<TmTaskPoolExtendCargo>();
		for (int i = 0; i < rows.length; i++) {
			if (flow == null || i % flow.getInstances() == flow.getRunNumber() - 1) {
				share.add(rows[i]);
			}
		}
		TmTaskPoolExtendCargo[] result = share.toArray(new TmTaskPoolExtendCargo[share.size()]);
		setResults(result);
		return result;
	}

	/**
	 * The statuses (T_TM_TASK_STATUS) that the entries of the last search refer to by
	 * taskStatusId.
	 */
	public TmTaskStatusCargo[] getTmProcessStatusCollection() {
		Object[] rows = getResults();
		if (rows.length == 0) {
			return new TmTaskStatusCargo[0];
		}
		Object[] ids = new Object[rows.length];
		for (int i = 0; i < rows.length; i++) {
			ids[i] = ((TmTaskPoolCargo) rows[i]).getTaskStatusId();
		}
		return query(TmTaskStatusCargo.class, "SELECT * FROM T_TM_TASK_STATUS WHERE TASK_STATUS_ID IN ("
				+ String.join(", ", Collections.nCopies(ids.length, "?")) + ")", ids);
	}

	/**
	 * Writes the pool entry held: inserted when it has no pool id yet, else updated by its id.
	 */
	public void save() {
		TmTaskPoolCargo pool = (TmTaskPoolCargo) getCargo();
		if (pool.getTmTskPoolId() == 0) {
			insert(pool);
		} else {
			update(pool, "tmTskPoolId");
		}
	}
}
