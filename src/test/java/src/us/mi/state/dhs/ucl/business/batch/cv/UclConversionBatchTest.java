/*
 * Tests that run UclConversionBatch end to end through its main against named in-memory H2
 * databases. Each test seeds reference rows with open(), stages rows in the T_UC_ST_CV_* tables
 * and commits. It then calls run() with "CV", a run id and, where needed, a geo-region:employee
 * pair, and reads the outcome through a fresh connection from check(). The order matters: open()
 * must point the settings at the database before main runs, and check() only works while that
 * database still exists.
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
import java.sql.Timestamp;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs UclConversionBatch from its main on in-memory databases.
 */
public class UclConversionBatchTest {

	/**
	 * Case 100 in UCL office 10 (org 5, geo region 4) with sticky employee 7; alert 77 makes VERIFY
	 * tasks, INCOME documents make INCOME_REVIEW tasks.
	 */
	private static Connection open(String name, int execMode) throws Exception {
		// Sets the JDBC URL property and opens the connection with auto-commit off, so every
		// seeded row below needs the caller's commit before another connection can see it.
		Connection con = TestDb.open(name);
		// The exec mode chosen here decides whether employee-case links are written: mode 5 writes
		// them, mode 1 leaves T_MO_EMPLOYEE_CASES empty.
		TestDb.exec(con, "INSERT INTO T_UC_CV_CONTROL (EXEC_MODE) VALUES (?)", execMode);
		// Office 10 is flagged as a UCL office in geo region 4, which is the region that the
		// "4:55" argument in later tests maps to default employee 55.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND, GEO_REGION_NUM) VALUES (10, 'Y', 4)");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (5, 10)");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (100, 10)");
		// This assignment makes employee 7 case 100's sticky employee, who receives its tasks,
		// alerts and appointments.
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID, ORG_NUM) VALUES (100, 7, 5)");
		// Maps alert 77 to VERIFY tasks and document type INCOME to INCOME_REVIEW tasks, giving
		// the batch two ways to choose a task type.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_TYPE (TASK_TYPE_CD, ALERT_ID, DOC_TYPE_CD) VALUES ('VERIFY', 77, NULL),"
				+ " ('INCOME_REVIEW', NULL, 'INCOME')");
		// Document 1/501 of type INCOME on case 100, so a staged reference to it becomes an
		// INCOME_REVIEW task.
		TestDb.exec(con, "INSERT INTO T_DM_DOC (DOC_GRP_NUM, DOC_SEQ_NUM, DOC_TYPE_CD, CASE_NUM) VALUES (1, 501, 'INCOME', 100)");
		return con;
	}

	/** Stages the case as the staging review queued it and returns its staging sequence number. */
	private static long stageCase(Connection con, long caseNum) throws Exception {
		// IS_CV_STAGED 'N' together with CV_QUEUED 'Y' is the state that makes the batch pick the
		// case up.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_CASE (STICKY_CASE, IS_CV_STAGED, CV_QUEUED) VALUES (?, 'N', 'Y')", caseNum);
		// Reads back the generated sequence number by case, so each case must be staged only once
		// in a test; the cast requires the column to come back as a Long.
		return (Long) TestDb.value(con, "SELECT STAGING_SEQ_NUM FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = ?", caseNum);
	}

	/**
	 * Captures what main prints so that tests can assert on the run report.
	 */
	private static String run(String... args) throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// Auto-flush ensures every println reaches the buffer before it is read.
		System.setOut(new PrintStream(printed, true));
		try {
			UclConversionBatch.main(args);
		} finally {
			// Restored in finally so that a throwing main does not leave System.out redirected for
			// later tests.
			System.setOut(out);
		}
		return printed.toString();
	}

	private static Connection check(String name) throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive, so this reopens the same
		// data. Without the INIT clause, the schema script does not run again over the converted
		// rows.
		return DriverManager.getConnection("jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1", "sa", "");
	}

	@Test
	public void convertsTheStagedCaseAndRecordsAnExceptionForTheCaseThatDoesNotExist() throws Exception {
		// Mode 5 is needed here because the test checks the sticky-indicator changes in
		// T_MO_EMPLOYEE_CASES.
		Connection con = open("cvconv", 5);
		// Employee 3 is the case's earlier sticky employee, and the conversion is expected to set
		// this row to 'N'.
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_CASES (CASE_NBR, EMPLOYEE_ID, STICKY_IND) VALUES (100, 3, 'Y')");
		// An open DM status for document 501, which the conversion closes and replaces.
		TestDb.exec(con, "INSERT INTO T_DM_TASK_STATUS (DOC_GRP_NUM, DOC_SEQ_NUM, STATUS_CD) VALUES (1, 501, 'OP')");
		long case100 = stageCase(con, 100);
		// Case 200 has no T_DC_CASES or assignment row, so it has neither a sticky nor a default
		// employee and must end as an exception.
		long case200 = stageCase(con, 200);
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_ALERT (STICKY_CASE, ALERT_ID, ALERT_DESC, EMP_ID, IS_CV_STAGED) VALUES"
				+ " (100, 77, 'Verification due', 7, 'N'), (200, 77, 'Verification due', 8, 'N')");
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_DOC (STICKY_CASE, DOC_GRP_NUM, DOC_SEQ_NUM, IS_CV_STAGED) VALUES (100, 1, 501, 'N')");
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_APPOINTMENT (STICKY_CASE, APPT_ID, EMP_ID, APPT_START_TMS, IS_CV_STAGED)"
				+ " VALUES (100, 900, 7, ?, 'N')", Timestamp.valueOf("2026-04-01 09:00:00"));
		// Commits so that the staged rows are durable and visible to the connection that check()
		// opens.
		con.commit();

		// Run id "1" is the RUN_ID that the run-process row is looked up by below.
		String printed = run("CV", "1");

		try (Connection db = check("cvconv")) {
			long alertTask = (Long) TestDb.value(db, "SELECT TASK_ID FROM T_UC_ST_CV_ALERT WHERE STICKY_CASE = 100 AND IS_CV_STAGED = 'Y'");
			long docTask = (Long) TestDb.value(db, "SELECT TASK_ID FROM T_UC_ST_CV_DOC WHERE STICKY_CASE = 100 AND IS_CV_STAGED = 'Y'");
			long apptTask = (Long) TestDb.value(db, "SELECT TASK_ID FROM T_UC_ST_CV_APPOINTMENT WHERE STICKY_CASE = 100 AND IS_CV_STAGED = 'Y'");
			assertEquals("VERIFY", TestDb.value(db, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", alertTask));
			assertEquals("INCOME_REVIEW", TestDb.value(db, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", docTask));
			assertEquals("INTERVIEW", TestDb.value(db, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", apptTask));
			assertEquals(900L, TestDb.value(db, "SELECT APPT_ID FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?", apptTask));
			// Three tasks come from case 100's alert, document and appointment; case 200's alert
			// adds none.
			assertEquals(3L, TestDb.value(db, "SELECT COUNT(*) FROM T_TM_TASK"));
			assertEquals(7L, TestDb.value(db, "SELECT EMP_ID FROM T_AL_EMPLOYEE_ALERT WHERE ALERT_ID = 77 AND CASE_NUM = 100"));
			assertEquals(1L, TestDb.value(db, "SELECT COUNT(*) FROM T_AL_EMPLOYEE_ALERT"));
			// The seeded status row is the first one, sequence 1, and it is closed as COMPLETED
			// while a new OP row is added after it.
			assertEquals("COMPLETED", TestDb.value(db, "SELECT STATUS_CD FROM T_DM_TASK_STATUS WHERE DM_TASK_STATUS_SEQ_NUM = 1"));
			assertEquals("OP", TestDb.value(db, "SELECT STATUS_CD FROM T_DM_TASK_STATUS WHERE DOC_SEQ_NUM = 501"
					+ " AND DM_TASK_STATUS_SEQ_NUM > 1"));
			assertEquals(7L, TestDb.value(db, "SELECT EMP_ID FROM T_SH_APPOINTMENTS WHERE APPT_ID = 900 AND CASE_NUM = 100"));
			// the sticky employee is linked, the case's earlier sticky employee degraded
			assertEquals("N", TestDb.value(db, "SELECT STICKY_IND FROM T_MO_EMPLOYEE_CASES WHERE CASE_NBR = 100 AND EMPLOYEE_ID = 3"));
			assertEquals("Y", TestDb.value(db, "SELECT STICKY_IND FROM T_MO_EMPLOYEE_CASES WHERE CASE_NBR = 100 AND EMPLOYEE_ID = 7"));
			assertEquals("Y", TestDb.value(db, "SELECT IS_CV_STAGED FROM T_UC_ST_CV_CASE WHERE STAGING_SEQ_NUM = ?", case100));

			// case 200 does not exist: one exception row, nothing of it converted
			assertEquals("N", TestDb.value(db, "SELECT IS_CV_STAGED FROM T_UC_ST_CV_CASE WHERE STAGING_SEQ_NUM = ?", case200));
			assertEquals("Y", TestDb.value(db, "SELECT CV_EXCEPTION FROM T_UC_ST_CV_CASE WHERE STAGING_SEQ_NUM = ?", case200));
			assertEquals("N", TestDb.value(db, "SELECT IS_CV_STAGED FROM T_UC_ST_CV_ALERT WHERE STICKY_CASE = 200"));
			assertEquals(1L, TestDb.value(db, "SELECT COUNT(*) FROM T_UC_ST_CV_EXCEPTION"));
			// CASE_NUMBER_SEQ_NBR stores the failing case's staging sequence number and comes back
			// as an int, hence the cast.
			assertEquals((int) case200, TestDb.value(db, "SELECT CASE_NUMBER_SEQ_NBR FROM T_UC_ST_CV_EXCEPTION"));
			assertEquals(200L, TestDb.value(db, "SELECT UNIQUE_PM_NBR FROM T_UC_ST_CV_EXCEPTION"));
			String trace = (String) TestDb.value(db, "SELECT EXCEPTION_TRACE FROM T_UC_ST_CV_EXCEPTION");
			assertTrue(trace, trace.contains("No sticky or default employee for case 200"));

			assertEquals("COMPLETED", TestDb.value(db, "SELECT STATUS_CD FROM T_UC_ST_CV_RUN_PROCESS WHERE RUN_ID = '1'"));
			assertNotNull(TestDb.value(db, "SELECT START_TMS FROM T_UC_ST_CV_RUN_PROCESS"));
			assertNotNull(TestDb.value(db, "SELECT END_TMS FROM T_UC_ST_CV_RUN_PROCESS"));
		}
		assertTrue(printed, printed.contains("UCL Conversion Review"));
		// Two items read are the two staged cases: one converted and one exception.
		assertTrue(printed, printed.contains("The number of staged items read : 2"));
		assertTrue(printed, printed.contains("The number of staged items converted : 1"));
		assertTrue(printed, printed.contains("The number of conversion exceptions : 1"));
	}

	@Test
	public void onlyUnstagedRowsAreConvertedAndEmployeeCasesOnlyInTheirExecMode() throws Exception {
		// Mode 1, so the assignment rows seeded here must not produce employee-case links.
		Connection con = open("cvselect", 1);
		stageCase(con, 100);
		// case 500, which the staging review rejected, is not converted
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID, ORG_NUM) VALUES (500, 7, 5)");
		// CV_QUEUED 'N' marks a case the staging review rejected, so it stays unconverted even
		// with IS_CV_STAGED 'N'.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_CASE (STICKY_CASE, IS_CV_STAGED, CV_QUEUED, CASE_EXIST) VALUES (500, 'N', 'N', 'N')");
		// a case converted before: its row, and any row of it, stays as it is
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (300, 10)");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID, ORG_NUM) VALUES (300, 7, 5)");
		// Case 300 is already staged 'Y', so its unstaged alert on the next line is expected to
		// stay 'N': selection goes by the case row.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_CASE (STICKY_CASE, IS_CV_STAGED) VALUES (300, 'Y')");
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_ALERT (STICKY_CASE, ALERT_ID, IS_CV_STAGED) VALUES (300, 77, 'N')");
		// of case 100, only the unstaged alert and appointment are converted
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_ALERT (STICKY_CASE, ALERT_ID, IS_CV_STAGED, TASK_ID) VALUES"
				+ " (100, 77, 'N', NULL), (100, 77, 'Y', 41)");
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_APPOINTMENT (STICKY_CASE, APPT_ID, IS_CV_STAGED) VALUES (100, 901, 'N'),"
				+ " (100, 902, 'Y')");
		con.commit();

		run("CV", "2");

		try (Connection db = check("cvselect")) {
			// Two tasks: VERIFY for the unstaged alert and INTERVIEW for appointment 901. The
			// already staged alert and appointment 902 add nothing.
			assertEquals(2L, TestDb.value(db, "SELECT COUNT(*) FROM T_TM_TASK"));
			assertEquals(901L, TestDb.value(db, "SELECT S.APPT_ID FROM T_TM_TASK_SOURCE S JOIN T_TM_TASK T ON T.TASK_ID = S.TASK_ID"
					+ " WHERE T.TASK_TYPE_CD = 'INTERVIEW'"));
			assertEquals(100L, TestDb.value(db, "SELECT S.CASE_NUM FROM T_TM_TASK_SOURCE S JOIN T_TM_TASK T ON T.TASK_ID = S.TASK_ID"
					+ " WHERE T.TASK_TYPE_CD = 'VERIFY'"));
			assertEquals(901L, TestDb.value(db, "SELECT APPT_ID FROM T_SH_APPOINTMENTS"));
			// The pre-staged row was inserted after the unstaged one and so has the higher
			// sequence number. Ordering descending picks it, showing it keeps task 41.
			assertEquals(41L, TestDb.value(db, "SELECT TASK_ID FROM T_UC_ST_CV_ALERT WHERE STICKY_CASE = 100 AND IS_CV_STAGED = 'Y'"
					+ " ORDER BY STAGING_SEQ_NUM DESC"));
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_UC_ST_CV_ALERT WHERE IS_CV_STAGED = 'N' AND STICKY_CASE = 100"));
			assertEquals("N", TestDb.value(db, "SELECT IS_CV_STAGED FROM T_UC_ST_CV_ALERT WHERE STICKY_CASE = 300"));
			assertEquals("N", TestDb.value(db, "SELECT IS_CV_STAGED FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 500"));
			// exec mode 1 does not load employee cases
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_MO_EMPLOYEE_CASES"));
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_UC_ST_CV_EXCEPTION"));
		}
	}

	@Test
	public void failingCaseLeavesOnlyItsExceptionRowAndOfficeDefaultEmployeeStandsInForSticky() throws Exception {
		// Mode 5 is used so that the rollback of case 100's employee-case link can be observed.
		Connection con = open("cvfail", 5);
		// case 100: its second alert duplicates the first, so the case fails after its first task
		long case100 = stageCase(con, 100);
		// Two identical alert rows: creating the second task fails, so the whole case fails after
		// its first task.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_ALERT (STICKY_CASE, ALERT_ID, IS_CV_STAGED) VALUES (100, 77, 'N'), (100, 77, 'N')");
		// case 400 of office 10 has no sticky employee: geo group 4's employee 55 stands in
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (400, 10)");
		// Case 400 has no assignment row, so only the "4:55" argument can supply its employee.
		stageCase(con, 400);
		con.commit();

		run("CV", "3", "4:55");

		try (Connection db = check("cvfail")) {
			// No task survives, not even the first alert's, so the failing case's work is undone
			// while its exception row remains.
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_TM_TASK"));
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_AL_EMPLOYEE_ALERT"));
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_UC_ST_CV_ALERT WHERE IS_CV_STAGED = 'Y'"));
			// No link was kept for case 100 even in mode 5, which is also part of the undone work.
			assertNull(TestDb.value(db, "SELECT EMPLOYEE_ID FROM T_MO_EMPLOYEE_CASES WHERE CASE_NBR = 100"));
			assertEquals("Y", TestDb.value(db, "SELECT CV_EXCEPTION FROM T_UC_ST_CV_CASE WHERE STAGING_SEQ_NUM = ?", case100));
			assertEquals((int) case100, TestDb.value(db, "SELECT CASE_NUMBER_SEQ_NBR FROM T_UC_ST_CV_EXCEPTION"));
			assertEquals(100L, TestDb.value(db, "SELECT UNIQUE_PM_NBR FROM T_UC_ST_CV_EXCEPTION"));
			assertEquals("UCL Conversion Review", TestDb.value(db, "SELECT PROCESS_NAME FROM T_UC_ST_CV_EXCEPTION"));
			assertNotNull(TestDb.value(db, "SELECT CREATED_TMS FROM T_UC_ST_CV_EXCEPTION"));
			String trace = (String) TestDb.value(db, "SELECT EXCEPTION_TRACE FROM T_UC_ST_CV_EXCEPTION");
			assertTrue(trace, trace.contains("Cannot create the task of alert 77"));
			assertTrue(trace, trace.contains("exists for case 100 and alert 77"));

			assertEquals("Y", TestDb.value(db, "SELECT IS_CV_STAGED FROM T_UC_ST_CV_CASE WHERE STICKY_CASE = 400"));
			// Employee 55, the default for geo region 4, became case 400's sticky employee.
			assertEquals("Y", TestDb.value(db, "SELECT STICKY_IND FROM T_MO_EMPLOYEE_CASES WHERE CASE_NBR = 400 AND EMPLOYEE_ID = 55"));
		}
	}

	@Test
	public void officeAndApplicationDocumentsAndItemsWithNoEmployeeGetTheBatchEmployee() throws Exception {
		// Mode 5, as in the other tests that expect employee links.
		Connection con = open("cvdocs", 5);
		// an office document of office 10 (geo group 4: employee 55), with an open DM status from before
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_OFFICE (OFFICE_NUM, IS_CV_STAGED) VALUES (10, 'N')");
		// A document staged by office instead of by case or application, so its employee comes
		// from the office's geo region.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_DOC (OFFICE_NUM, DOC_GRP_NUM, DOC_SEQ_NUM, IS_CV_STAGED) VALUES (10, 2, 601, 'N')");
		TestDb.exec(con, "INSERT INTO T_DM_DOC (DOC_GRP_NUM, DOC_SEQ_NUM, DOC_TYPE_CD) VALUES (2, 601, 'INCOME')");
		TestDb.exec(con, "INSERT INTO T_DM_TASK_STATUS (DOC_GRP_NUM, DOC_SEQ_NUM, STATUS_CD) VALUES (2, 601, 'OP')");
		// unregistered application A1 of sticky employee 9: a registration and a verification document
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (150, 10)");
		// APP_STATUS_CD 'PE' marks application A1 as unregistered, and its assignment on the next
		// line makes employee 9 its sticky employee.
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM, APP_STATUS_CD) VALUES ('A1', 150, 'PE')");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_APP (APP_NUM, EMP_ID, ORG_NUM) VALUES ('A1', 9, 5)");
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_APPLICATION (STICKY_APP, IS_CV_STAGED) VALUES ('A1', 'N')");
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_DOC (STICKY_APP, DOC_GRP_NUM, DOC_SEQ_NUM, IS_CV_STAGED) VALUES ('A1', 3, 701, 'N'),"
				+ " ('A1', 3, 702, 'N')");
		// Category APP_REG yields an APP_REG task, while the VERIFICATION document falls back to
		// its INCOME type's INCOME_REVIEW task.
		TestDb.exec(con, "INSERT INTO T_DM_DOC (DOC_GRP_NUM, DOC_SEQ_NUM, DOC_TYPE_CD, DOC_TYPE_CATEGORY_CD, APP_NUM) VALUES"
				+ " (3, 701, 'FORM', 'APP_REG', 'A1'), (3, 702, 'INCOME', 'VERIFICATION', 'A1')");
		// an alert of case 100 with no employee of its own takes the case's sticky employee 7
		stageCase(con, 100);
		// The alert row has no EMP_ID, so the batch has to fall back to the case's sticky
		// employee.
		TestDb.exec(con, "INSERT INTO T_UC_ST_CV_ALERT (STICKY_CASE, ALERT_ID, IS_CV_STAGED) VALUES (100, 77, 'N')");
		con.commit();

		run("CV", "4", "4:55");

		try (Connection db = check("cvdocs")) {
			// Joins the task to its pool and assignment and concatenates type, org and employee,
			// so one assertion checks all three for a converted document.
			String task = "SELECT T.TASK_TYPE_CD || ' org ' || P.ORG_NUM || ' emp ' || A.EMP_ID FROM T_TM_TASK T"
					+ " JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = T.TASK_ID JOIN T_TM_TASK_ASSIGN A ON A.TASK_ID = T.TASK_ID"
					+ " WHERE T.TASK_ID = (SELECT TASK_ID FROM T_UC_ST_CV_DOC WHERE DOC_SEQ_NUM = ? AND IS_CV_STAGED = 'Y')";
			// Office 10 resolves to org 5 through T_MO_ORGANIZATION, and geo region 4 resolves to
			// employee 55.
			assertEquals("INCOME_REVIEW org 5 emp 55", TestDb.value(db, task, 601));
			// Exactly one open DM status remains for document 601 after conversion.
			assertEquals(1L, TestDb.value(db, "SELECT COUNT(*) FROM T_DM_TASK_STATUS WHERE DOC_SEQ_NUM = 601 AND STATUS_CD = 'OP'"));
			assertEquals("APP_REG org 5 emp 9", TestDb.value(db, task, 701));
			assertEquals("INCOME_REVIEW org 5 emp 9", TestDb.value(db, task, 702));
			// The alert's VERIFY task is assigned to sticky employee 7 because the staged alert
			// gave no employee.
			assertEquals(7L, TestDb.value(db, "SELECT A.EMP_ID FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK T ON T.TASK_ID = A.TASK_ID"
					+ " WHERE T.TASK_TYPE_CD = 'VERIFY'"));
			assertEquals(7L, TestDb.value(db, "SELECT EMP_ID FROM T_AL_EMPLOYEE_ALERT WHERE ALERT_ID = 77"));
			assertEquals(0L, TestDb.value(db, "SELECT COUNT(*) FROM T_UC_ST_CV_EXCEPTION"));
		}
	}
}
