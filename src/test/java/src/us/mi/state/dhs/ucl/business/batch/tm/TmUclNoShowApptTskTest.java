/*
 * Drives the no-show appointment batch end to end. Each test seeds a named H2 in-memory database
 * through TestDb, then runs TmUclNoShowApptTsk.main or abnormalExit. It then opens a second
 * connection to the same database name to check the tasks, statuses, run-control row and error log
 * the batch left. The appointment helper builds the rows the batch reads, and seeding ends with a
 * commit so those rows are visible to the batch. The batch name travels through the system
 * property named by Constants.PROCESS_ST, which the @After method clears.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDate;
import java.time.LocalDateTime;

import org.junit.After;
import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs TmUclNoShowApptTsk from its main on an in-memory database.
 */
public class TmUclNoShowApptTskTest {

	/**
	 * System properties are JVM-wide, so without this the batch name set by one test would still
	 * be set when a later test runs main.
	 */
	@After
	public void clearBatchName() {
		System.clearProperty(Constants.PROCESS_ST);
	}

	/** A no-show appointment of today's updates, for a client whose case is in UCL office 30. */
	private static void appointment(Connection con, long apptId, long client, long caseNum, LocalDateTime call,
			String trans, String tc1) throws Exception {
		// LAST_UPDATE_TIMESTAMP is midnight of the current day, which places the row among today's
		// updates whatever its call time; only trans, tc1, ids and call time vary per test. The
		// T_DC_CASES row puts the case in office 30, which counts as a UCL office only where the
		// test also inserts office 30 with UCL_OFFICE_IND 'Y'.
		TestDb.exec(con, "INSERT INTO T_SH_APPOINTMENTS (APPT_ID, CASE_NUM, CALL_TIMESTAMP, LAST_UPDATE_TIMESTAMP,"
				+ " FEMALE_HL7_TRANS, HL7_TC1, CATCH_ALL5, LOOKUP_ID, HISTORY_IND, REQUEST_BY_CASE_IND, HSHN_CLIENT_MASTER_ID)"
				+ " VALUES (?, ?, ?, ?, ?, ?, 'missed', 'APPT_NOSHOW_SANCTION_C', 'N', 'N', ?)", apptId, caseNum,
				Timestamp.valueOf(call), Timestamp.valueOf(LocalDate.now().atStartOfDay()), trans, tc1, client);
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (?, 30)", caseNum);
	}

	@Test
	public void createsMissedAndNewAppointmentTasksAndClosesTheCancelledOnesTask() throws Exception {
		Connection con = TestDb.open("noshow");
		TestDb.exec(con, "INSERT INTO T_MRB_PARAM (PARAM_NAME, PARAM_VALUE) VALUES ('agap', '2')");
		// Office 30 is UCL and employee 8 works there; T_CLIENT_INFO names client 56, the client
		// of appointment 2.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (30, 'Y')");
		TestDb.exec(con, "INSERT INTO T_EM_EMPLOYEE (EMPLOYEE_ID, LOGON_ID, FIRST_NAME, LAST_NAME, OFFICE_NUM)"
				+ " VALUES (8, 'UCL_A_USER', 'Uma', 'Cole', 30)");
		TestDb.exec(con, "INSERT INTO T_CLIENT_INFO (ID, NAME_LAST, NAME_FIRST) VALUES (56, 'Moss', 'Kim')");
		LocalDateTime now = LocalDateTime.now();
		// Appointment 1 is yesterday's S12 marked Noshow, appointment 2 an S12 two days ahead with
		// a blank TC1, and appointment 3 an S15 three days ahead whose open task 500 is seeded
		// below. The asserts expect a missed task for 1, a missed task plus a child
		// TM_APP_REQ_JUSP_TASK for 2, and task 500 closed for 3.
		appointment(con, 1, 55, 900, now.minusDays(1), "S12", "Noshow");
		appointment(con, 2, 56, 901, now.plusDays(2), "S12", " ");
		appointment(con, 3, 57, 902, now.plusDays(3), "S15", " ");
		// The open missed-appointment task of the cancelled appointment.
		TestDb.exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD) VALUES (500, 'TM_MISSED_APPT_TASK_TYPE')");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_SOURCE (TASK_ID, CASE_NUM, APPT_ID) VALUES (500, 902, 3)");
		con.commit();
		// Set after the commit and before main; the run-control row checked below carries this
		// value as BATCH_NAME.
		System.setProperty(Constants.PROCESS_ST, "TM-NSMIT-DLY");

		TmUclNoShowApptTsk.main(new String[0]);

		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive between connections, so this
		// connection to the name noshow reads what the batch wrote.
		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:noshow;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "")) {
			// Task 500 is left out, so in TASK_ID order the rows are the three tasks the batch
			// created, in the order asserted below.
			try (ResultSet rs = check.createStatement().executeQuery("SELECT T.TASK_TYPE_CD, S.CASE_NUM, S.APPT_ID,"
					+ " T.PARENT_TASK_ID, T.TASK_ID FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
					+ " WHERE T.TASK_ID <> 500 ORDER BY T.TASK_ID")) {
				assertTrue(rs.next());
				assertEquals("TM_MISSED_APPT_TASK_TYPE", rs.getString(1));
				assertEquals(900L, rs.getLong(2));
				assertEquals(1L, rs.getLong(3));
				assertTrue(rs.next());
				assertEquals("TM_MISSED_APPT_TASK_TYPE", rs.getString(1));
				assertEquals(901L, rs.getLong(2));
				assertEquals(2L, rs.getLong(3));
				// The second task's id is kept to check that the third task names it as
				// PARENT_TASK_ID.
				long newApptTask = rs.getLong(5);
				assertTrue(rs.next());
				assertEquals("TM_APP_REQ_JUSP_TASK", rs.getString(1));
				assertEquals(901L, rs.getLong(2));
				assertEquals(newApptTask, rs.getLong(4));
				assertTrue(!rs.next());
			}
			// Employee 8 is the only employee seeded, working in office 30, and the
			// new-appointment task is assigned to that employee.
			assertEquals(8L, TestDb.value(check, "SELECT A.EMP_ID FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK T"
					+ " ON T.TASK_ID = A.TASK_ID WHERE T.TASK_TYPE_CD = 'TM_APP_REQ_JUSP_TASK'"));
			// Task 500's source is appointment 3, the S15 row, and its closing shows as one CP
			// status row.
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK_STATUS WHERE TASK_ID = 500 AND STATUS_CD = 'CP'"));
			// Only two of the three new source rows carry 'APPT', so the child task's source row
			// is typed otherwise.
			assertEquals(2L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK_SOURCE WHERE SOURCE_TYPE_CD = 'APPT'"));
			// Worked counts: three appointments read, three tasks inserted, and one update, the
			// closing of task 500.
			try (ResultSet rs = check.createStatement().executeQuery("SELECT BATCH_NAME, RECORDS_READ, RECORDS_INSERTED,"
					+ " TOTAL_UPDATES FROM T_TM_BATCH_RUN_CONTROL")) {
				assertTrue(rs.next());
				assertEquals("TM-NSMIT-DLY", rs.getString(1));
				assertEquals(3, rs.getInt(2));
				assertEquals(3, rs.getInt(3));
				assertEquals(1, rs.getInt(4));
			}
			assertEquals(0L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_PROCESS_ERROR_LOG"));
		}
	}

	@Test
	public void anAppointmentWithoutAClientGetsItsTaskAndItsCancellationClosesByName() throws Exception {
		// Client id 0 gives no client row, and the helper's case 0 sits in office 30, which is not
		// seeded as a UCL office here; no employee is seeded, and PROCESS_ST is unset because the
		// @After method cleared it.
		Connection con = TestDb.open("noshownoclient");
		TestDb.exec(con, "INSERT INTO T_MRB_PARAM (PARAM_NAME, PARAM_VALUE) VALUES ('agap', '2')");
		TestDb.exec(con, "INSERT INTO T_CLIENT_INFO (ID, NAME_LAST, NAME_FIRST) VALUES (56, 'Moss', 'Kim'), (57, 'Moss', 'Ray')");
		appointment(con, 1, 0, 0, LocalDateTime.now().minusDays(1), "S12", "Noshow");
		appointment(con, 2, 0, 0, LocalDateTime.now().plusDays(3), "S15", " ");
		// Only appointment 2, the S15, carries a name, Kim Moss, which matches client 56 but not
		// client 57, whose first name is Ray.
		TestDb.exec(con, "UPDATE T_SH_APPOINTMENTS SET FIRST_NAME = 'Kim', LAST_NAME = 'Moss' WHERE APPT_ID = 2");
		// open tasks of Kim Moss, of Ray Moss, and of the cancelled appointment itself
		TestDb.exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD) VALUES (500, 'TM_MISSED_APPT_TASK_TYPE'),"
				+ " (501, 'TM_MISSED_APPT_TASK_TYPE'), (502, 'TM_MISSED_APPT_TASK_TYPE')");
		// Task 500 points at individual 56, 501 at individual 57, and 502 at appointment 2 itself;
		// none names a case.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_SOURCE (TASK_ID, INDIV_ID, APPT_ID) VALUES (500, 56, 0), (501, 57, 0), (502, 0, 2)");
		con.commit();

		TmUclNoShowApptTsk.main(new String[0]);

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:noshownoclient;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "")) {
			// Concatenating type, case and source type checks three columns in one value: the task
			// for appointment 1 keeps case 0 and source type APPT.
			assertEquals("TM_MISSED_APPT_TASK_TYPE 0 APPT", TestDb.value(check, "SELECT T.TASK_TYPE_CD || ' ' || S.CASE_NUM || ' '"
					+ " || S.SOURCE_TYPE_CD FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID WHERE S.APPT_ID = 1"));
			// Four tasks means the three seeded plus one for appointment 1; appointment 2 adds
			// none.
			assertEquals(4L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK"));
			assertEquals(0L, TestDb.value(check, "SELECT COUNT(*) FROM T_DM_TASK"));
			// Worked result: 500 closes because its individual's name matches the appointment's,
			// 502 because it is the appointment's own task, and 501 stays open, giving the ordered
			// list 500 502.
			assertEquals("500 502", TestDb.value(check, "SELECT LISTAGG(TASK_ID, ' ') WITHIN GROUP (ORDER BY TASK_ID)"
					+ " FROM T_TM_TASK_STATUS WHERE STATUS_CD = 'CP'"));
		}
	}

	@Test
	public void commitsEveryHundredRecordsAndRollsBackTheRestWhenARecordEndsTheRun() throws Exception {
		Connection con = TestDb.open("noshowabort");
		// No 'agap' parameter and no employee are seeded here.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (30, 'Y')");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (900, 30)");
		LocalDateTime past = LocalDateTime.now().minusDays(1);
		// Appointments 1 to 101 are S12 no-shows of case 900, each one second later in call time
		// than the one before.
		for (int i = 1; i <= 102; i++) {
			// The last appointment has no HL7 transaction, which ends the run.
			TestDb.exec(con, "INSERT INTO T_SH_APPOINTMENTS (APPT_ID, CASE_NUM, CALL_TIMESTAMP, LAST_UPDATE_TIMESTAMP,"
					+ " FEMALE_HL7_TRANS, HL7_TC1, LOOKUP_ID, HISTORY_IND, REQUEST_BY_CASE_IND, HSHN_CLIENT_MASTER_ID)"
					+ " VALUES (?, 900, ?, ?, ?, 'Noshow', 'APPT_NOSHOW_SANCTION_C', 'N', 'N', 55)", i,
					Timestamp.valueOf(past.plusSeconds(i)), Timestamp.valueOf(LocalDate.now().atStartOfDay()),
					i == 102 ? null : "S12");
		}
		con.commit();

		TmUclNoShowApptTsk.main(new String[0]);

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:noshowabort;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "")) {
			// Worked trace: records 1 to 100 are committed as a block of one hundred. Record 101's
			// task is written but not yet committed when record 102 ends the run, and the rollback
			// removes it. That leaves 100 tasks whose highest APPT_ID is 100.
			assertEquals(100L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK"));
			assertEquals(100L, TestDb.value(check, "SELECT MAX(APPT_ID) FROM T_TM_TASK_SOURCE"));
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_PROCESS_ERROR_LOG WHERE OBJECT_ID = 'Batch aborted'"));
			// An aborted run writes no run-control row.
			assertEquals(0L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_BATCH_RUN_CONTROL"));
		}
	}

	@Test
	public void anAbortWhoseExceptionHasNoMessageIsLogged() throws Exception {
		// Only creates the database; no connection is kept, and the logged row is read from this
		// database afterwards.
		TestDb.open("noshownomessage");

		// A NullPointerException built with no argument has a null message, which is the case this
		// test covers.
		new TmUclNoShowApptTsk().abnormalExit(new NullPointerException());

		try (Connection check = DriverManager.getConnection(
				"jdbc:h2:mem:noshownomessage;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "")) {
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_PROCESS_ERROR_LOG WHERE OBJECT_ID = 'Batch aborted'"));
		}
	}
}
