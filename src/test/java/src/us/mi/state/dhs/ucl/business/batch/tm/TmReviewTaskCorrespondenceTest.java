/*
 * Checks that the review-correspondence batch raises a task for each REVIEW letter sent since the
 * job's last recorded start, and that it records its own run. The last run is seeded three days
 * back. Running main twice in a row must not duplicate tasks, since the second run finds nothing
 * newer.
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
 * Runs TmReviewTaskCorrespondence from its main on an in-memory database.
 */
public class TmReviewTaskCorrespondenceTest {

	@Test
	public void createsReviewTaskOnceForCorrespondenceSentSinceTheLastRun() throws Exception {
		Connection con = TestDb.open("reviewcorr");
		LocalDateTime now = LocalDateTime.now();
		// This previous start, three days ago, is the lower bound of the first run's window.
		TestDb.exec(con, "INSERT INTO T_FW_BATCH_RUN_CONTROL (JOB_ID, START_TIME) VALUES (?, ?)", "TM-RCFCO-DLY",
				Timestamp.valueOf(now.minusDays(3)));
		// Cases 501 and 502 were sent after the last run; case 503, sent five days ago, was sent
		// before it and gets no task.
		Object[][] rows = { { 501L, now.minusDays(2) }, { 502L, now.minusDays(1) }, { 503L, now.minusDays(5) } };
		for (Object[] row : rows) {
			TestDb.exec(con, "INSERT INTO T_DC_CASE_SPL_CORRESPONDENCE (CASE_NUM, CORRESPONDENCE_TYPE_CD, SENT_DATE)"
					+ " VALUES (?, 'REVIEW', ?)", row[0], Timestamp.valueOf((LocalDateTime) row[1]));
		}
		con.commit();

		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		System.setErr(new PrintStream(logged, true));
		try {
			TmReviewTaskCorrespondence.main(new String[] { "TM-RCFCO-DLY", "1" });
			// the first run is recorded, so a second one today finds nothing new
			TmReviewTaskCorrespondence.main(new String[] { "TM-RCFCO-DLY", "1" });
		} finally {
			System.setErr(err);
		}

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:reviewcorr;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
				ResultSet rs = check.createStatement().executeQuery("SELECT S.CASE_NUM, T.TASK_TYPE_CD, S.SOURCE_TYPE_CD"
						+ " FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID ORDER BY S.CASE_NUM")) {
			for (long caseNum : new long[] { 501L, 502L }) {
				assertTrue(rs.next());
				assertEquals(caseNum, rs.getLong(1));
				assertEquals("REVIEW_CORRESPONDENCE", rs.getString(2));
				// Tasks from this batch carry BATCH as the source type.
				assertEquals("BATCH", rs.getString(3));
			}
			assertFalse(rs.next());
		}
		String log = logged.toString();
		// The captured output spans both runs; the first run's counts of 2 read and 2 passed
		// satisfy the pattern.
		assertTrue(log, log.matches("(?s).*Records Read\\s+: 2\\s.*Records Passed\\s+: 2\\s.*"));
	}
}
