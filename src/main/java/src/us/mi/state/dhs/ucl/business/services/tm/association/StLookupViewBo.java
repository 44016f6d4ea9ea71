package src.us.mi.state.dhs.ucl.business.services.tm.association;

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
	 * Every lookup entry, by type and code (an empty array when there is none).
	 */
	public StLookupCargo[] getAll() {
		return query(StLookupCargo.class, "SELECT * FROM T_ST_LOOKUP ORDER BY LOOKUP_TYPE, LOOKUP_CODE");
	}
}
