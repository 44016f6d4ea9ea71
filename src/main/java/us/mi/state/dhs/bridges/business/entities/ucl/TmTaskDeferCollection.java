package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the task deferrals (T_TM_TASK_DEFER).
 */
public class TmTaskDeferCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public TmTaskDeferCollection() {
	}

	/**
	 * A collection on the given connection.
	 */
	public TmTaskDeferCollection(Connection con) {
		super(con);
	}
}
