package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the cases (T_DC_CASES).
 */
public class DcCasesCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public DcCasesCollection() {
	}

	/**
	 * A collection on the given connection.
	 */
	public DcCasesCollection(Connection con) {
		super(con);
	}
}
