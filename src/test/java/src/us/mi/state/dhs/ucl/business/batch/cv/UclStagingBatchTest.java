/*
 * Seeds an in-memory database with two cases in T_DC_CASES and three staged cases, two of them not
 * yet staged, and runs UclStagingBatch.main while capturing standard output. It then opens a
 * second connection to the same named database and checks the run row, the per-case flags, the
 * exception row and the printed report. Case 100 exists, case 200 does not, and case 300 is
 * already staged, so it must be skipped.
 */
package src.us.mi.state.dhs.ucl.business.batch.cv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs UclStagingBatch from its main on an in-memory database.
 */
public class UclStagingBatchTest {

	@Test
	public void reviewsTheUnconvertedStagedCasesInOneRunWithItsCounts() throws Exception {
		Connection con = TestDb.open("cvstaging");
		// Only case 100 gets a T_DC_CASES row; case 200 is left out so that reviewing it raises
		// the staging exception checked below.
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (100, 10), (300, 10)");
		// Case 300 is already staged ('Y'), so only cases 100 and 200 are read, giving
		// RECORDS_READ = 2.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_CASE (STICKY_CASE, IS_CV_STAGED) VALUES (100, 'N'), (200, 'N'), (300, 'Y')");
		con.commit();

		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The report goes to standard output, so it is buffered here and restored in the finally
		// block even if main throws.
		System.setOut(new PrintStream(printed, true));
		try {
			UclStagingBatch.main(new String[] { "ST", "1" });
		} finally {
			System.setOut(out);
		}

		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive after the batch closes its
		// connections. The name cvstaging must match the one given to TestDb.open.
		try (Connection db = DriverManager.getConnection("jdbc:h2:mem:cvstaging;DB_CLOSE_DELAY=-1", "sa", "")) {
			assertEquals(1L, TestDb.value(db, "SELECT COUNT(*) FROM T_UC_ST_CV_RUN"));
			assertEquals("COMPLETED", TestDb.value(db, "SELECT STATUS_CD FROM T_UC_ST_CV_RUN"));
			assertNotNull(TestDb.value(db, "SELECT START_TMS FROM T_UC_ST_CV_RUN"));
			assertNotNull(TestDb.value(db, "SELECT END_TMS FROM T_UC_ST_CV_RUN"));
			assertEquals(2, TestDb.value(db, "SELECT RECORDS_READ FROM T_UC_ST_CV_RUN"));
			// Both reviewed cases are updated: case 100 as queued, and case 200 as an exception.
			assertEquals(2, TestDb.value(db, "SELECT RECORDS_UPDATED FROM T_UC_ST_CV_RUN"));
			assertEquals(1, TestDb.value(db, "SELECT EXCEPTION_COUNT FROM T_UC_ST_CV_RUN"));
			assertEquals("Y", TestDb.value(db, "SELECT CV_QUEUED FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 100"));
			assertEquals("Y", TestDb.value(db, "SELECT CASE_EXIST FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 100"));
			assertEquals("N", TestDb.value(db, "SELECT CASE_EXIST FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 200"));
			assertEquals("N", TestDb.value(db, "SELECT CV_QUEUED FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 200"));
			assertEquals("Y", TestDb.value(db, "SELECT CV_EXCEPTION FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 200"));
			// a converted case is not reviewed again
			assertNull(TestDb.value(db, "SELECT CV_QUEUED FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 300"));
			// The single exception row names the missing case 200.
			assertEquals(200L, TestDb.value(db, "SELECT UNIQUE_PM_NBR FROM T_UC_ST_CV_EXCEPTION"));
			String trace = (String) TestDb.value(db, "SELECT EXCEPTION_TRACE FROM T_UC_ST_CV_EXCEPTION");
			assertTrue(trace, trace.contains("Case 200 does not exist"));
		}
		String report = printed.toString();
		assertTrue(report, report.contains("UCL Staging Review"));
		assertTrue(report, report.contains("The number of staged cases read : 2"));
		assertTrue(report, report.contains("The number of staging exceptions : 1"));
	}
}
