/*
 * Runs the BI-750 batch through main with an as-of date and checks the task it raises from
 * issuance triggers. The four triggers each fail or pass one condition: the report week, and
 * whether the case's office is a UCL office. After the run, the test reads the task, its source
 * and its comment through a new connection, and matches the counts written to System.err.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs TmBI750Report from its main on an in-memory database.
 */
public class TmBI750ReportTest {

	@Test
	public void createsTaskForTriggersOfTheReportWeekInUclOffices() throws Exception {
		Connection con = TestDb.open("bi750");
		// Office 10 is flagged as a UCL office and office 20 is not; cases 701, 702 and 704 are in
		// office 10 and case 703 is in office 20.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (10, 'Y'), (20, 'N')");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (701, 10), (702, 10), (703, 20), (704, 10)");
		// the week before the as-of date 2026-03-11: from 2026-03-04 to the end of 2026-03-10
		Object[][] triggers = { { 701L, 9L, "2026-03-05 10:00:00" }, { 702L, 8L, "2026-03-03 23:00:00" },
				{ 703L, 7L, "2026-03-06 10:00:00" }, { 704L, 6L, "2026-03-11 08:00:00" } };
		for (Object[] trigger : triggers) {
			TestDb.exec(con, "INSERT INTO T_BI_ISSUANCE_TRIGGER (CASE_NUM, EDG_NUM, REC_SEQ, TRIGGER_DATE) VALUES (?, ?, 1, ?)",
					trigger[0], trigger[1], Timestamp.valueOf((String) trigger[2]));
		}
		con.commit();

		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			TmBI750Report.main(new String[] { "1", "1", "2026-03-11" });
		} finally {
			System.setErr(err);
		}

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:bi750;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
				ResultSet rs = check.createStatement().executeQuery("SELECT S.CASE_NUM, T.TASK_TYPE_CD, C.COMMENT_DESC"
						+ " FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
						+ " JOIN T_TM_TASK_COMMENT C ON C.TASK_ID = T.TASK_ID")) {
			assertTrue(rs.next());
			assertEquals(701L, rs.getLong(1));
			assertEquals("1067", rs.getString(2));
			// The comment shows the trigger date as MM/dd/yyyy together with the trigger's EDG
			// number.
			assertEquals("BI-750 issuance trigger of 03/05/2026 for EDG 9", rs.getString(3));
			assertFalse(rs.next());
		}
		String log = logged.toString();
		// Two triggers fall in the week, 701 and 703, but only 701 passes the office check.
		assertTrue(log, log.matches("(?s).*Report Week  : 03/04/2026 to before 03/11/2026\\s.*Records Read\\s+: 2\\s.*"
				+ "Records Passed\\s+: 1\\s.*"));
	}
}
