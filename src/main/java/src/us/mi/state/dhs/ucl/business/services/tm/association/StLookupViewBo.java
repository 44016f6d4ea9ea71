package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The lookup entries (T_ST_LOOKUP).
 */
public class StLookupViewBo extends AbstractCollectionImpl {

	/**
	 * A view on the current thread's connection.
	 */
	public StLookupViewBo() {
	}

	/**
	 * A view on the given connection (null: the current thread's connection).
	 */
	public StLookupViewBo(Connection con) {
		super(con);
	}

	/**
	 * Every lookup entry, by type and code (an empty array when there is none).
	 */
	public StLookupCargo[] getAll() {
		return query(StLookupCargo.class, "SELECT * FROM T_ST_LOOKUP ORDER BY LOOKUP_TYPE, LOOKUP_CODE");
	}
}
