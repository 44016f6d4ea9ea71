package us.mi.state.dhs.bridges.business.entities.benefit;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the benefit issuance triggers (T_BI_ISSUANCE_TRIGGER).
 */
public class BiIssuanceTriggerCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public BiIssuanceTriggerCollection() {
	}

	/**
	 * A collection on the given connection.
	 */
	public BiIssuanceTriggerCollection(Connection con) {
		super(con);
	}
}
