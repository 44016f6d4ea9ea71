package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Reads and deletes the sticky cases (t_dc_cases_sticky).
 */
public class DcCasesStickyDAO extends AbstractCollectionImpl {

	/**
	 * A DAO on the given connection.
	 */
	public DcCasesStickyDAO(Connection con) {
		super(con);
	}

	/**
	 * The sticky row of the given case, or null.
	 */
	public Object read(long caseNm) {
		DcCasesStickyCargo[] rows = query(DcCasesStickyCargo.class,
				"SELECT * FROM T_DC_CASES_STICKY WHERE CASE_NM = ?", caseNm);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * Deletes the sticky row of the cargo's case; returns the number of rows deleted.
	 */
	public int delete(DcCasesStickyCargo cargo) {
		return super.delete(cargo, "caseNm");
	}
}
