/*
 * Books interview appointments for triage cases and checks who gets each one. The first test runs
 * the batch through main on a named H2 database, pointing the batch at it with the ucl.jdbc.url
 * system property and capturing System.out to check the run counters. The other tests call the BO
 * directly on databases opened by TestDb. Helpers insert appointments, queue workers and triage
 * cargo, and read a case's appointments back as text lines, so each booking can be compared
 * exactly.
 */
package src.us.mi.state.dhs.ucl.business.batch.sh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.bridges.business.entities.interfaces.InEtTriageAssignmentCargo;
import us.mi.state.dhs.bridges.business.rules.sh.AppointmentDateRange;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Runs the triage auto-appointment batch from its main, and its BO's slot search and worker
 * choice, on in-memory databases.
 */
public class UclTriageAutoAppointmentTest {

	/**
	 * Appends seconds so that "2030-01-08 08:00" becomes "2030-01-08 08:00:00", the form
	 * Timestamp.valueOf requires; any other shape throws IllegalArgumentException.
	 */
	private static Timestamp ts(String text) {
		return Timestamp.valueOf(text + ":00");
	}

	private static void appointment(Connection con, long caseNum, long empId, String start, String end) throws Exception {
		// A null end is stored as NULL, which the second test uses for an appointment with no end
		// time.
		TestDb.exec(con, "INSERT INTO T_SH_APPOINTMENTS (CASE_NUM, EMP_ID, APPT_START_TMS, APPT_END_TMS) VALUES (?, ?, ?, ?)",
				caseNum, empId, ts(start), end == null ? null : ts(end));
	}

	/**
	 * Writes both the employee row and its org assignment: status goes to STATUS_CD, indicator to
	 * the assignment's INDICATOR, and lead to QUEUE_LEAD_IND, which is null for ordinary workers.
	 */
	private static void queueWorker(Connection con, long empId, long orgNum, String status, String indicator, String lead)
			throws Exception {
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEES (EMP_ID, STATUS_CD, QUEUE_LEAD_IND) VALUES (?, ?, ?)", empId, status, lead);
		TestDb.exec(con, "INSERT INTO T_MO_ORG_ASSIGN_EMPLOYEE (EMPL_ID, ASSIGNED_ORG_NUM, INDICATOR) VALUES (?, ?, ?)", empId,
				orgNum, indicator);
	}

	/**
	 * Builds the cargo that insertAutoAppointmentsAndTasks takes, with only office, case and
	 * assignment time set; the FAP test sets further fields on it.
	 */
	private static InEtTriageAssignmentCargo triage(long office, long caseId, String assigned) {
		InEtTriageAssignmentCargo cargo = new InEtTriageAssignmentCargo();
		cargo.setEtOfcId(office);
		cargo.setCaseId(caseId);
		cargo.setAssignmentDt(ts(assigned));
		return cargo;
	}

	/** The appointments of a case as "employee start end" lines. */
	private static String appointments(Connection con, long caseNum) throws Exception {
		StringBuilder rows = new StringBuilder();
		// Ordering by APPT_ID keeps the lines in a fixed order, and a case with no bookings yields
		// the empty string, which the tests assert for cases that must stay unbooked.
		try (ResultSet rs = con.createStatement().executeQuery("SELECT EMP_ID, APPT_START_TMS, APPT_END_TMS FROM T_SH_APPOINTMENTS"
				+ " WHERE CASE_NUM = " + caseNum + " ORDER BY APPT_ID")) {
			while (rs.next()) {
				rows.append(rs.getLong(1)).append(' ').append(rs.getTimestamp(2)).append(' ').append(rs.getTimestamp(3)).append('\n');
			}
		}
		return rows.toString();
	}

	@Test
	public void mainBooksEachTriageCaseWithItsWorkerInTheFirstFreeSlot() throws Exception {
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes,
		// so the batch's own connection and the later check see the same data.
		String url = "jdbc:h2:mem:triagemain;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
		System.setProperty("ucl.jdbc.url", url);
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM, TEAM_TYPE_CODE) VALUES (500, 10, 'SELF_SERVICE')");
			// case 1001 is kept with worker 1; case 1002 speaks Spanish
			TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEES (EMP_ID, STATUS_CD) VALUES (1, 'A')");
			// This assignment makes worker 1 the case's kept worker, so the booking goes to worker
			// 1 even though worker 1 is in no queue.
			TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID) VALUES (1001, 1)");
			// Case 1002 is in office 10 and needs Spanish, so of the queue workers only 3 and 4
			// can take it.
			TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM, SPOKEN_LANGUAGE_TYPE_CD) VALUES (1002, 10, 'SPA')");
			queueWorker(con, 2, 500, "A", "A", null);
			queueWorker(con, 3, 500, "A", "A", null);
			queueWorker(con, 4, 500, "A", "A", null);
			TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_LANGUAGES (EMP_ID, LANGUAGE_CD) VALUES (2, 'ENG'), (3, 'SPA'), (4, 'SPA')");
			// worker 1 is busy 8-10 and worker 4 8-9 on Tuesday; worker 3 is away all Tuesday
			appointment(con, 9, 1, "2030-01-08 08:00", "2030-01-08 09:00");
			appointment(con, 9, 1, "2030-01-08 09:00", "2030-01-08 10:00");
			appointment(con, 9, 4, "2030-01-08 08:00", "2030-01-08 09:00");
			// Worker 3's absence spans 8:00 to 17:00 on Tuesday, so worker 3 has no free hour that
			// day.
			TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_UNAVAILABILITY (EMP_ID, BEGIN_DATE, BEGIN_TIME, END_DATE, END_TIME)"
					+ " VALUES (3, DATE '2030-01-08', ?, DATE '2030-01-08', ?)", ts("2030-01-08 08:00"), ts("2030-01-08 17:00"));
			// two assignments on Monday 2030-01-07, one the day before
			TestDb.exec(con, "INSERT INTO T_IN_ET_TRIAGE_ASSIGNMENT (ET_NOTE_ID, ET_OFC_ID, CASE_ID, ASSIGNMENT_DT) VALUES"
					+ " (1, 10, 1001, ?), (2, 10, 1002, ?), (3, 10, 1003, ?)", ts("2030-01-07 09:00"), ts("2030-01-07 10:00"),
					ts("2030-01-06 10:00"));
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		// The original stream is restored in finally, so a failing main still leaves System.out
		// working for later tests.
		System.setOut(new PrintStream(printed, true));
		try {
			// The run date is Monday 2030-01-07, so case 1003, assigned on the Sunday, is not
			// read; the report then counts 2 cases read.
			UclTriageAutoAppointment.main(new String[] { "SH-TRG-DLY", "1", "2030-01-07" });
		} finally {
			System.setOut(out);
		}
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			// Worker 1 is busy from 8 to 10 on Tuesday, so the first free hour is 10:00 to 11:00.
			assertEquals("1 2030-01-08 10:00:00.0 2030-01-08 11:00:00.0\n", appointments(con, 1001));
			// Worker 3 is away and worker 4 is busy from 8 to 9, so worker 4 gets the 9:00 slot.
			assertEquals("4 2030-01-08 09:00:00.0 2030-01-08 10:00:00.0\n", appointments(con, 1002));
			assertEquals("", appointments(con, 1003));
			// one interview task per appointment, with its worker, in the office's org, to start by the
			// appointment; the sticky case's task is flagged
			try (ResultSet rs = con.createStatement().executeQuery("SELECT S.CASE_NUM, A.EMP_ID, T.TASK_TYPE_CD,"
					+ " L.ORG_NUM, L.STICKY_FLAG, L.TASK_START_BY FROM T_TM_TASK T"
					+ " JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID JOIN T_SH_APPOINTMENTS P ON P.APPT_ID = S.APPT_ID"
					+ " AND P.CASE_NUM = S.CASE_NUM JOIN T_TM_TASK_ASSIGN A ON A.TASK_ID = T.TASK_ID"
					+ " JOIN T_TM_TASK_POOL L ON L.TM_TASK_ID = T.TASK_ID ORDER BY S.CASE_NUM")) {
				assertTrue(rs.next());
				// The task is to start by the appointment's start time; STICKY_FLAG is "Y" only
				// for the kept worker's case and null for the queue booking.
				assertEquals(Arrays.asList(1001L, 1L, "INTERVIEW", 500L, "Y", ts("2030-01-08 10:00")), Arrays.asList(rs.getLong(1),
						rs.getLong(2), rs.getString(3), rs.getLong(4), rs.getString(5), rs.getTimestamp(6)));
				assertTrue(rs.next());
				assertEquals(Arrays.asList(1002L, 4L, "INTERVIEW", 500L, null, ts("2030-01-08 09:00")), Arrays.asList(rs.getLong(1),
						rs.getLong(2), rs.getString(3), rs.getLong(4), rs.getString(5), rs.getTimestamp(6)));
			}
			// Exactly two tasks exist, one for each booked appointment and none for the unread
			// case 1003.
			assertEquals(2L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));
		}
		// The failure message is the whole captured output, so a mismatch shows what the batch
		// printed.
		assertTrue(printed.toString(), printed.toString().contains("records Read from DB (TR_CASES)  : 2"));
		assertTrue(printed.toString(), printed.toString().contains("records written to DB (TR_TRIAGE)  : 2"));
		assertTrue(printed.toString(), printed.toString().contains("exceptions occured while writing to DB : 0"));
	}

	@Test
	public void freeSlotsSkipBusyHoursOpenUnavailabilityAndWeekends() throws Exception {
		// TestDb.open gives each test its own named database, so bookings from one test cannot
		// free or block slots in another.
		Connection con = TestDb.open("triageslots");
		UclTriageAutoAppointmentBO bo = new UclTriageAutoAppointmentBO(con, null, "T");
		// hourly slots from 8:00; a range that only touches a slot leaves it free
		List<AppointmentDateRange> ranges = Arrays.asList(
				new AppointmentDateRange(ts("2030-01-08 08:00"), ts("2030-01-08 09:00")),
				new AppointmentDateRange(ts("2030-01-08 10:30"), ts("2030-01-08 11:00")),
				new AppointmentDateRange(ts("2030-01-08 13:00"), ts("2030-01-08 14:00")));
		// Slots are hourly indexes from 8:00, with 0 meaning 8:00 and 8 meaning 16:00. The 8-9
		// range blocks 0, 10:30-11 blocks 2 and 13-14 blocks 5, leaving 1,3,4,6,7,8; the ranges
		// only touch slots 1, 4 and 6 at their edges, so those stay free.
		assertEquals(Arrays.asList(1, 3, 4, 6, 7, 8),
				bo.getTimeSlotsForTimeInterval(ranges, ts("2030-01-07 08:00"), ts("2030-01-08 12:00")));

		// sticky worker 1: away from 8:00 on Friday with no end yet, and an appointment without an
		// end at 8:00 on Monday; assigned on Thursday, the case is booked on Monday at 9:00
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEES (EMP_ID, STATUS_CD) VALUES (1, 'A')");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID) VALUES (1001, 1)");
		// The absence has a begin but no end; the expected Monday booking shows that it blocks
		// only the Friday, and that Saturday and Sunday are passed over.
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_UNAVAILABILITY (EMP_ID, BEGIN_DATE, BEGIN_TIME) VALUES (1, DATE '2030-01-11', ?)",
				ts("2030-01-11 08:00"));
		// The open-ended 8:00 appointment blocks only that hour, so the case lands at 9:00.
		appointment(con, 9, 1, "2030-01-14 08:00", null);
		bo.insertAutoAppointmentsAndTasks(triage(10, 1001, "2030-01-10 15:00"));
		assertEquals("1 2030-01-14 09:00:00.0 2030-01-14 10:00:00.0\n", appointments(con, 1001));
		con.close();
	}

	@Test
	public void aWorkerAwayFromOneDateToAnotherIsBookedAfterTheAbsence() throws Exception {
		Connection con = TestDb.open("triageabsence");
		UclTriageAutoAppointmentBO bo = new UclTriageAutoAppointmentBO(con, null, "T");
		// sticky worker 1 is away from Tuesday to Thursday, whole days
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEES (EMP_ID, STATUS_CD) VALUES (1, 'A')");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID) VALUES (1001, 1)");
		// With no times given, the absence covers Tuesday through Thursday in full, so the first
		// free slot is Friday at 8:00.
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_UNAVAILABILITY (EMP_ID, BEGIN_DATE, END_DATE)"
				+ " VALUES (1, DATE '2030-01-08', DATE '2030-01-10')");
		bo.insertAutoAppointmentsAndTasks(triage(10, 1001, "2030-01-07 09:00"));
		assertEquals("1 2030-01-11 08:00:00.0 2030-01-11 09:00:00.0\n", appointments(con, 1001));
		con.close();
	}

	@Test
	public void workerChoiceFallsBackToTheQueueLeadAndRaisesTheFapTask() throws Exception {
		Connection con = TestDb.open("triageworkers");
		UclTriageAutoAppointmentBO bo = new UclTriageAutoAppointmentBO(con, null, "T");
		// Org 600 is office 20's self-service queue, made up of workers 6, 7 and 8.
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM, TEAM_TYPE_CODE) VALUES (600, 20, 'SELF_SERVICE')");
		// the sticky worker 5 is inactive; the case needs a sign language skill that only worker 8
		// has, whose queue assignment is inactive; worker 6 lacks it, 7 leads the queue
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEES (EMP_ID, STATUS_CD) VALUES (5, 'I')");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID) VALUES (2001, 5)");
		TestDb.exec(con, "INSERT INTO T_DC_CASE_SP_IND (CASE_NM, SP_IND_CD) VALUES (2001, 'SIGN')");
		queueWorker(con, 6, 600, "A", "A", null);
		queueWorker(con, 7, 600, "A", "A", "Y");
		// The 'I' here is the queue assignment's indicator, which leaves worker 8 out even though
		// worker 8 has the SIGN skill.
		queueWorker(con, 8, 600, "A", "I", null);
		TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_SP_SKILLS (EMP_ID, SP_SKILL_CD) VALUES (8, 'SIGN')");
		// the FAP non-compliance that the triage is about
		TestDb.exec(con, "INSERT INTO T_DC_NON_COMPLIANCE (CASE_NUM, PROGRAM_CD, FOLLOW_UP_KEY, IND_ROLE, NONCHECK_SEQ, STATUS)"
				+ " VALUES (2001, 'FAP', 77, 'PRIMARY', 1, 2)");
		InEtTriageAssignmentCargo cargo = triage(20, 2001, "2030-01-07 09:00");
		cargo.setFollowUpKey(77);
		cargo.setIndRole("PRIMARY");
		cargo.setNoncheckSeq(1);
		cargo.setStatus(2);
		bo.insertAutoAppointmentsAndTasks(cargo);
		// Worker 7, the queue lead, gets the first Tuesday slot, since no eligible worker has the
		// skill.
		assertEquals("7 2030-01-08 08:00:00.0 2030-01-08 09:00:00.0\n", appointments(con, 2001));
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK WHERE TASK_TYPE_CD = 'INTERVIEW'"));
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
				+ " WHERE T.TASK_TYPE_CD = 'FAP_NON_COMPLIANCE' AND S.CASE_NUM = 2001"));

		// an office with neither a self-service queue nor a lead books nothing
		try {
			// Office 30 has no organization row, so no worker can be found; the call must throw,
			// and the case is left without an appointment.
			bo.insertAutoAppointmentsAndTasks(triage(30, 2002, "2030-01-07 09:00"));
			fail("no worker");
		} catch (TIERSBatchException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("no worker has a free appointment slot for case 2002"));
		}
		assertEquals("", appointments(con, 2002));
		con.close();
	}
}
