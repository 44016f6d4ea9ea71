/*
 * Runs the daily FAP closure batch through main for a fixed run date. Two FAP programs are seeded,
 * 28 and 29 days old, and after the run the database is reopened by URL to check that exactly one
 * closure task exists. The report that main prints to System.out is captured and matched for the
 * derived application date and the counts.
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
 * Runs BRDlyFAPClosure from its main on an in-memory database.
 */
public class BRDlyFAPClosureTest {

	@Test
	public void createsFapClosureTaskForApplicationOf29DaysBeforeTheRunDate() throws Exception {
		Connection con = TestDb.open("fapclosure");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (801, 10), (802, 10)");
		// run date 2026-03-31: 801 applied 29 days before it, 802 28 days before it
		TestDb.exec(con, "INSERT INTO T_DC_CASE_PROGRAM (CASE_NBR, PROGRAM_CD, PROGRAM_REQ_DT) VALUES"
				+ " (801, 'FAP', ?), (802, 'FAP', ?)", Timestamp.valueOf("2026-03-02 09:15:00"),
				Timestamp.valueOf("2026-03-03 09:15:00"));
		// The rows are committed before main runs, because main reads them through a connection of
		// its own.
		con.commit();

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			BRDlyFAPClosure.main(new String[] { "1", "1", "2026-03-31" });
		} finally {
			System.setOut(out);
		}

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:fapclosure;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
				ResultSet rs = check.createStatement().executeQuery("SELECT S.CASE_NUM, T.TASK_TYPE_CD"
						+ " FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID")) {
			assertTrue(rs.next());
			assertEquals(801L, rs.getLong(1));
			assertEquals("FAP_CLOSURE", rs.getString(2));
			assertFalse(rs.next());
		}
		String report = printed.toString();
		// (?s) lets .* cross line breaks, and each \\s after a number stops "1" from also matching
		// a count such as 10.
		assertTrue(report, report.matches("(?s).*FAP application date\\s+: 2026-03-02\\s.*Cases read\\s+: 1\\s.*"
				+ "FAP closure tasks created\\s+: 1\\s.*Cases in error\\s+: 0\\s.*"));
	}
}
