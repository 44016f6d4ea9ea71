package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Connection;
import java.sql.Timestamp;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the cases (T_DC_CASES).
 */
public class DcCasesCollection extends AbstractCollectionImpl {
	/** The program code of the Food Assistance Program (T_DC_CASE_PROGRAM.PROGRAM_CD). */
	public static final String FAP_PROGRAM_CD = "FAP";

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

	/**
	 * The cases with a FAP program applied for (requested) on the day of the given time, by case.
	 */
	public DcCasesCargo[] findByFapApplicationDate(Timestamp applicationDay) {
		java.time.LocalDate day = applicationDay.toLocalDateTime().toLocalDate();
		return query(DcCasesCargo.class, "SELECT DISTINCT C.* FROM T_DC_CASES C JOIN T_DC_CASE_PROGRAM P"
				+ " ON P.CASE_NBR = C.CASE_NM WHERE P.PROGRAM_CD = ? AND P.PROGRAM_REQ_DT >= ? AND P.PROGRAM_REQ_DT < ?"
				+ " ORDER BY C.CASE_NM", FAP_PROGRAM_CD, Timestamp.valueOf(day.atStartOfDay()),
				Timestamp.valueOf(day.plusDays(1).atStartOfDay()));
	}
}
