/*
 * Runs the MA closure batch through main and expects a task only for the closure notice sent from
 * a UCL office. main takes no date, so the notices are dated one day before the real clock. The
 * database is reopened by URL to read the tasks, and the counts logged to System.err are matched.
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
import java.time.LocalDateTime;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs TmMaClosureProcessor from its main on an in-memory database.
 */
public class TmMaClosureProcessorTest {

	@Test
	public void createsMaClosureTaskForNoticeOfUclOfficeOnly() throws Exception {
		Connection con = TestDb.open("maclosure");
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (10, 'Y'), (20, 'N')");
		// This is relative to the current time, because main takes no run date.
		Timestamp yesterday = Timestamp.valueOf(LocalDateTime.now().minusDays(1));
		TestDb.exec(con, "INSERT INTO T_V_CO_REQUEST (CASE_NUM, OFFICE_ID, DOCUMENT_ID, REQUEST_DATE) VALUES"
				+ " (601, 10, 'MA_CLOSURE_NOTICE', ?), (602, 20, 'MA_CLOSURE_NOTICE', ?)", yesterday, yesterday);
		con.commit();

		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			TmMaClosureProcessor.main(new String[] { "1", "1" });
		} finally {
			System.setErr(err);
		}

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:maclosure;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
				ResultSet rs = check.createStatement().executeQuery("SELECT S.CASE_NUM, T.TASK_TYPE_CD"
						+ " FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID")) {
			assertTrue(rs.next());
			assertEquals(601L, rs.getLong(1));
			assertEquals("MA_CLOSURE", rs.getString(2));
			assertFalse(rs.next());
		}
		String log = logged.toString();
		// Both notices are read, but only one leads to a database update.
		assertTrue(log, log.matches("(?s).*Records Read\\s+: 2\\s.*Total Records Update on the DB\\s+: 1\\s.*"));
	}
}
