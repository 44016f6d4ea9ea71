/*
 * Seeds applications for three cases at different ages; case 202 already has a pending Extended
 * SOP task. It runs DbExtendSOP.main and checks that only case 201 gains a task, exactly one
 * despite having two applications, and that the new task is pending. Case 203's recent application
 * gets no task.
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
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Runs the DbExtendSOP program from its main on an in-memory database.
 */
public class DbExtendSOPTest {

	@Test
	public void createsOneExtendedSopTaskPerCaseWithoutOne() throws Exception {
		try (Connection con = TestDb.open("extendsop")) {
			// Each row holds an application number, a case, and an age in days. Case 201 has
			// applications 15 and 12 days old, case 202 one 20 days old, and case 203 one only a
			// day old.
			Object[][] apps = { { "A1", 201L, 15 }, { "A2", 201L, 12 }, { "A3", 202L, 20 }, { "A4", 203L, 1 } };
			for (Object[] app : apps) {
				TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM, FIRST_NAME, LAST_NAME,"
						+ " TASK_CRTD_FOR_TYPE, APPLICATION_DATE) VALUES (?, ?, 'ANN', 'LEE', ?, ?)", app[0], app[1],
						TmConstants.TASK_CRTD_FOR_STICKY_CASE,
						Timestamp.valueOf(LocalDate.now().minusDays((Integer) app[2]).atStartOfDay()));
			}
			// Case 202 already has an open Extended SOP task.
			TestDb.exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD) VALUES (900, ?)", TmConstants.EXTENDED_SOP_TASK);
			// Links task 900 to case 202 so the program sees an existing Extended SOP task for
			// that case.
			TestDb.exec(con, "INSERT INTO T_TM_TASK_SOURCE (TASK_ID, CASE_NUM) VALUES (900, 202)");
			TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_ID, STATUS_CD) VALUES (900, 'PENDING')");
			con.commit();
		}
		String url = System.getProperty("ucl.jdbc.url");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			DbExtendSOP.main(new String[] { "1", "1" });
		} finally {
			System.setOut(out);
		}
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			String sop = "SELECT COUNT(*) FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
					+ " WHERE T.TASK_TYPE_CD = ? AND S.CASE_NUM = ?";
			assertEquals(1L, ((Number) TestDb.value(con, sop, TmConstants.EXTENDED_SOP_TASK, 201L)).longValue());
			assertEquals(1L, ((Number) TestDb.value(con, sop, TmConstants.EXTENDED_SOP_TASK, 202L)).longValue());
			assertEquals(0L, ((Number) TestDb.value(con, sop, TmConstants.EXTENDED_SOP_TASK, 203L)).longValue());
			// Two tasks in all: the seeded 900 and one new task for case 201, so case 202 gets no
			// second task.
			assertEquals(2L, ((Number) TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK")).longValue());
			// Concatenating type and status in SQL checks both fields of the one new task in a
			// single value.
			assertEquals(TmConstants.EXTENDED_SOP_TASK + "/PENDING", TestDb.value(con, "SELECT T.TASK_TYPE_CD || '/' || ST.STATUS_CD"
					+ " FROM T_TM_TASK T JOIN T_TM_TASK_STATUS ST ON ST.TASK_ID = T.TASK_ID WHERE T.TASK_ID <> 900"));
		}
		// Three records are processed while only one task is created, so this count does not equal
		// the tasks inserted.
		assertTrue(printed.toString(), printed.toString().contains("processed successfully :  3"));
	}
}
