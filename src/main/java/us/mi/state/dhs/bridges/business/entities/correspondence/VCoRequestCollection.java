package us.mi.state.dhs.bridges.business.entities.correspondence;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The correspondence requests (V_CO_REQUEST, table T_V_CO_REQUEST).
 */
public class VCoRequestCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public VCoRequestCollection() {
	}

	/**
	 * The requests for the given document made on or before the given time, by date and case.
	 */
	public VCoRequestCargo[] findByDocumentAndDate(String documentId, Timestamp asOf) {
		return query(VCoRequestCargo.class, "SELECT * FROM T_V_CO_REQUEST WHERE DOCUMENT_ID = ? AND REQUEST_DATE <= ?"
				+ " ORDER BY REQUEST_DATE, CASE_NUM", documentId, asOf);
	}
}
