/*
 * Seeds two cases closed three days earlier (101 and 102) and one open case (103), with
 * accommodation indicators and sticky rows. It runs DbCleanUpCases.main for two consecutive as-of
 * dates with standard output captured. Each closed case must end with its indicators and sticky
 * row removed and exactly one completed appointment task. The open case must be left untouched.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Timestamp;
import java.time.LocalDate;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmAssignUtil;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Runs the DbCleanUpCases program from its main on an in-memory database.
 */
public class DbCleanUpCasesTest {

	/**
	 * Computed once when the class loads, so the seeded closure dates and the as-of arguments
	 * share the same base day whatever day the test runs.
	 */
	private static final LocalDate DAY = LocalDate.now();

	@Test
	public void cleansUpCasesClosedTheDayBeforeOnceAndLeavesOpenOnes() throws Exception {
		try (Connection con = TestDb.open("cleanup")) {
			// Cases 101 and 102 closed at 09:00 and 15:00 on the same day, so both fall in one run
			// whatever the time of day. Case 103 has no closure date.
			Object[][] cases = { { 101L, Timestamp.valueOf(DAY.minusDays(3).atTime(9, 0)) },
					{ 102L, Timestamp.valueOf(DAY.minusDays(3).atTime(15, 0)) }, { 103L, null } };
			for (Object[] c : cases) {
				TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, CLOSURE_DATE) VALUES (?, ?)", c);
			}
			// Case 101 has two indicators and 102 none, so cleanup must handle both a case with
			// indicators and one without.
			for (Object[] acc : new Object[][] { { 101L, "WC" }, { 101L, "SL" }, { 103L, "WC" } }) {
				TestDb.exec(con, "INSERT INTO T_DC_CASE_SP_IND (CASE_NM, SP_IND_CD) VALUES (?, ?)", acc);
			}
			TestDb.exec(con, "INSERT INTO T_DC_CASES_STICKY (CASE_NM) VALUES (101), (103)");
			con.commit();
		}
		// The check connection is opened with the URL held in this property once TestDb.open has
		// run.
		String url = System.getProperty("ucl.jdbc.url");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// the cases closed the day before each as-of date, on two consecutive days
			DbCleanUpCases.main(new String[] { "1", "1", DAY.minusDays(2).toString() });
			// The day before this as-of date has no closures, so this run adds nothing. The
			// single-task counts below show the first run's work is not repeated.
			DbCleanUpCases.main(new String[] { "1", "1", DAY.minusDays(1).toString() });
		} finally {
			System.setOut(out);
		}
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			String completed = "SELECT COUNT(*) FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
					+ " JOIN T_TM_TASK_STATUS ST ON ST.TASK_ID = T.TASK_ID"
					+ " WHERE S.CASE_NUM = ? AND T.TASK_TYPE_CD = ? AND ST.STATUS_CD = ?";
			// After cleanup, TmAssignUtil finds no associated appointment task for either closed
			// case, even though a completed one now exists.
			for (long caseNm : new long[] { 101L, 102L }) {
				assertEquals(0L, count(con, "SELECT COUNT(*) FROM T_DC_CASE_SP_IND WHERE CASE_NM = ?", caseNm));
				assertEquals(0L, count(con, "SELECT COUNT(*) FROM T_DC_CASES_STICKY WHERE CASE_NM = ?", caseNm));
				assertEquals(1L, count(con, completed, caseNm, TmConstants.SCHEDULE_APPOINTMENT, TmConstants.COMPLETE));
				assertTrue(new TmAssignUtil(con).getAllAssociatedTasks(caseNm, TmConstants.SCHEDULE_APPOINTMENT).isEmpty());
			}
			// The open case keeps its indicator and sticky row and gets no task source.
			assertEquals(1L, count(con, "SELECT COUNT(*) FROM T_DC_CASE_SP_IND WHERE CASE_NM = ?", 103L));
			assertEquals(1L, count(con, "SELECT COUNT(*) FROM T_DC_CASES_STICKY WHERE CASE_NM = ?", 103L));
			assertEquals(0L, count(con, "SELECT COUNT(*) FROM T_TM_TASK_SOURCE WHERE CASE_NUM = ?", 103L));
		}
		// The buffer holds both runs' output; the count of 2 comes from the run that found cases
		// 101 and 102.
		assertTrue(printed.toString(), printed.toString().contains("cases cleaned up (completed tasks inserted) : 2"));
	}

	/**
	 * Converts whatever Number the single value comes back as into a long, so it compares equal to
	 * the long literals.
	 */
	private static long count(Connection con, String sql, Object... params) throws Exception {
		return ((Number) TestDb.value(con, sql, params)).longValue();
	}
}
