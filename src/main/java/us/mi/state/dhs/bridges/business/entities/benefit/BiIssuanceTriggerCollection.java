package us.mi.state.dhs.bridges.business.entities.benefit;

import java.sql.Connection;
import java.sql.Timestamp;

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

	/**
	 * The triggers dated from the first time (inclusive) to the second (exclusive), with the
	 * office of their case (T_DC_CASES), by date and case.
	 */
	public BiIssuanceTriggerExtendCargo[] findByTriggerDate(Timestamp from, Timestamp to) {
		return query(BiIssuanceTriggerExtendCargo.class, "SELECT T.*, C.OFFICE_NUM FROM T_BI_ISSUANCE_TRIGGER T"
				+ " JOIN T_DC_CASES C ON C.CASE_NM = T.CASE_NUM WHERE T.TRIGGER_DATE >= ? AND T.TRIGGER_DATE < ?"
				+ " ORDER BY T.TRIGGER_DATE, T.CASE_NUM", from, to);
	}
}
