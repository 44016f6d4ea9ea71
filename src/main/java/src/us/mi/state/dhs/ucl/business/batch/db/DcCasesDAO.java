package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;

import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Reads and updates cases (T_DC_CASES).
 */
public class DcCasesDAO extends AbstractCollectionImpl {

	/**
	 * A DAO on the given connection.
	 */
	public DcCasesDAO(Connection con) {
		super(con);
	}

	/**
	 * The cases closed or denied (closure date set) in the day before the given time, by case number.
	 */
	public DcCasesCargo[] cntCaseListByClsDtRnage(Timestamp asOf) {
		return query(DcCasesCargo.class, "SELECT * FROM T_DC_CASES WHERE CLOSURE_DATE >= ? AND CLOSURE_DATE < ? ORDER BY CASE_NM",
				Timestamp.valueOf(asOf.toLocalDateTime().minusDays(1)), asOf);
	}

	/**
	 * The case with the given number, or null.
	 */
	public Object read(long caseNm) {
		DcCasesCargo[] rows = query(DcCasesCargo.class, "SELECT * FROM T_DC_CASES WHERE CASE_NM = ?", caseNm);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * Writes the case's values to its row (by case number); returns the number of rows changed.
	 */
	public int update(DcCasesCargo cargo) {
		return super.update(cargo, "caseNm");
	}
}
