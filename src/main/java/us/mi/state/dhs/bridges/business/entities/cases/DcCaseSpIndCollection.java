package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the special accommodations of cases (T_DC_CASE_SP_IND).
 */
public class DcCaseSpIndCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public DcCaseSpIndCollection() {
	}

	/**
	 * A collection on the given connection.
	 */
	public DcCaseSpIndCollection(Connection con) {
		super(con);
	}
}
