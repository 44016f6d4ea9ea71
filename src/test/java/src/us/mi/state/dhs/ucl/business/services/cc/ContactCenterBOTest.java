/*
 * Checks ContactCenterBO.saveCallAndCreateTask on H2 databases that open seeds with offices,
 * cases, an application and two workers. A valid call writes a call row, its source row, and a
 * task that is pooled, in progress and assigned to the calling worker. Repeated references,
 * terminated workers and invalid input change that outcome, and the string rules of
 * validateRequestFromContactCenter are checked directly. The BO is built with no connection, and
 * the rows are read back through the connection open returns.
 */
package src.us.mi.state.dhs.ucl.business.services.cc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Contact centre calls through ContactCenterBO.saveCallAndCreateTask, on the thread's connection.
 */
public class ContactCenterBOTest {

	/**
	 * UCL office 100 with case 1001 and active worker 501, office 200 (not UCL) with case 2001,
	 * application 9001 of case 1001, and worker 502 of office 100, terminated.
	 */
	private Connection open(String name) throws Exception {
		Connection con = TestDb.open(name);
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (100, 'Y'), (200, 'N')");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (1001, 100), (2001, 200)");
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM) VALUES ('9001', 1001)");
		TestDb.exec(con, "INSERT INTO T_EM_EMPLOYEE (EMPLOYEE_ID, OFFICE_NUM) VALUES (501, 100), (502, 100)");
		// Worker 502 has a TERMINATION_DATE and worker 501 has none, which is what sets 502 apart
		// in the second test.
		TestDb.exec(con, "INSERT INTO T_HE_EMPLOYEE (EMPLOYEE_NUM, TERMINATION_DATE) VALUES (501, NULL), (502, '01012020')");
		return con;
	}

	private static ContactCenterRequest call(String callId, long caseNum, long empId) {
		ContactCenterRequest request = new ContactCenterRequest();
		request.setCallId(callId);
		request.setCaseNum(caseNum);
		request.setEmpId(empId);
		// The lower-case 'chg' becomes the task type CC_CHG on both the call and the task.
		request.setIvrCode("chg");
		request.setStartTime("2024-05-01 09:30:00");
		request.setCallEndTime("2024-05-01 09:41:00");
		// Every call names application 9001, which belongs to case 1001; the unknown-application
		// test overrides it.
		request.setAppNum("9001");
		return request;
	}

	private static int count(Connection con, String table) throws Exception {
		// The table name is spliced into the SQL text; the callers here pass literal names.
		ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM " + table);
		rs.next();
		return rs.getInt(1);
	}

	@Test
	public void savesTheCallAndCreatesATaskInProgressForTheUser() throws Exception {
		Connection con = open("ccjob");

		assertTrue(new ContactCenterBO().saveCallAndCreateTask(call("REF-1", 1001, 501)));

		// The call row stores the application as the number 9001 and CREATED_BY as the worker id
		// in text, '501'; the start and end times are parsed from the request strings.
		ResultSet rs = con.createStatement().executeQuery("SELECT C.CALL_SEQ_NUM, C.CALL_CENTER_REF_NUM, C.TASK_TYPE_CD,"
				+ " C.APPLICATION_ID, C.CREATED_BY, C.START_TIME, C.CALL_END_TIME, S.CASE_NUM, S.CALL_CENTER_REF_NUM"
				+ " FROM T_TM_CC_CALL C JOIN T_TM_CC_CALL_SOURCE S ON S.CALL_SEQ_NUM = C.CALL_SEQ_NUM");
		assertTrue(rs.next());
		long callSeqNum = rs.getLong(1);
		assertEquals("REF-1", rs.getString(2));
		assertEquals("CC_CHG", rs.getString(3));
		assertEquals(9001L, rs.getLong(4));
		assertEquals("501", rs.getString(5));
		assertEquals(Timestamp.valueOf("2024-05-01 09:30:00"), rs.getTimestamp(6));
		assertEquals(Timestamp.valueOf("2024-05-01 09:41:00"), rs.getTimestamp(7));
		assertEquals(1001L, rs.getLong(8));
		assertEquals("REF-1", rs.getString(9));
		assertFalse(rs.next());

		// The task's source holds the application as text, source type CC and the call's
		// CALL_SEQ_NUM, which links task to call; its pool row names worker 501 and a status row
		// of 'IP'.
		rs = con.createStatement().executeQuery("SELECT T.TASK_ID, T.TASK_TYPE_CD, S.CASE_NUM, S.APP_NUM, S.SOURCE_TYPE_CD,"
				+ " S.CC_CALL_SEQ_NUM, P.ASSIGN_WORKER_ID, (SELECT STATUS_CD FROM T_TM_TASK_STATUS WHERE TASK_STATUS_ID"
				+ " = P.TASK_STATUS_ID) FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
				+ " JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = T.TASK_ID");
		assertTrue(rs.next());
		long taskId = rs.getLong(1);
		assertEquals("CC_CHG", rs.getString(2));
		assertEquals(1001L, rs.getLong(3));
		assertEquals("9001", rs.getString(4));
		assertEquals("CC", rs.getString(5));
		assertEquals(callSeqNum, rs.getLong(6));
		assertEquals(501L, rs.getLong(7));
		assertEquals("IP", rs.getString(8));
		assertFalse(rs.next());

		rs = con.createStatement().executeQuery("SELECT TASK_ID, EMP_ID, TASK_STATUS, ACTIVE_FOR_FLAG FROM T_TM_TASK_ASSIGN");
		assertTrue(rs.next());
		assertEquals(taskId, rs.getLong(1));
		assertEquals(501L, rs.getLong(2));
		// The assignment row carries TASK_STATUS 3 and an active flag of 'Y'.
		assertEquals(3L, rs.getLong(3));
		assertEquals("Y", rs.getString(4));
		assertFalse(rs.next());
	}

	@Test
	public void aReferenceAlreadySeenKeepsItsTaskAndAnInactiveUserGetsNone() throws Exception {
		Connection con = open("ccrules");
		ContactCenterBO bo = new ContactCenterBO();

		assertTrue(bo.saveCallAndCreateTask(call("REF-2", 1001, 501)));
		// A repeated reference still saves a second call row and returns true, but no second task
		// or assignment is made.
		assertTrue(bo.saveCallAndCreateTask(call("REF-2", 1001, 501)));
		assertEquals(2, count(con, "T_TM_CC_CALL"));
		assertEquals(1, count(con, "T_TM_TASK"));
		assertEquals(1, count(con, "T_TM_TASK_ASSIGN"));
		long taskId = bo.findTaskWithCallCenterRefNum("REF-2");
		assertTrue(taskId > 0);
		// An unknown reference gives 0.
		assertEquals(0L, bo.findTaskWithCallCenterRefNum("REF-NONE"));

		// a terminated worker's call creates the task but neither starts nor assigns it
		assertTrue(bo.saveCallAndCreateTask(call("REF-3", 1001, 502)));
		// Worked counts: the third call adds a second task but no assignment, and only one status
		// row is 'IP', the first task's.
		assertEquals(2, count(con, "T_TM_TASK"));
		assertEquals(1, count(con, "T_TM_TASK_ASSIGN"));
		ResultSet rs = con.createStatement().executeQuery("SELECT COUNT(*) FROM T_TM_TASK_STATUS WHERE STATUS_CD = 'IP'");
		rs.next();
		assertEquals(1, rs.getInt(1));
	}

	@Test
	public void refusesInvalidCallsAndCasesOutsideUcl() throws Exception {
		Connection con = open("ccvalid");
		ContactCenterBO bo = new ContactCenterBO();

		// Each of these fails and writes nothing: case 0, case 2001 in the non-UCL office 200,
		// case 1009 with no row, application 9999 with no row, and a null start time.
		assertFalse(bo.saveCallAndCreateTask(call("REF-4", 0, 501)));
		assertFalse(bo.saveCallAndCreateTask(call("REF-5", 2001, 501)));
		assertFalse(bo.saveCallAndCreateTask(call("REF-6", 1009, 501)));
		ContactCenterRequest unknownApp = call("REF-7", 1001, 501);
		unknownApp.setAppNum("9999");
		assertFalse(bo.saveCallAndCreateTask(unknownApp));
		ContactCenterRequest noTime = call("REF-8", 1001, 501);
		noTime.setStartTime(null);
		assertFalse(bo.saveCallAndCreateTask(noTime));
		assertEquals(0, count(con, "T_TM_CC_CALL"));
		assertEquals(0, count(con, "T_TM_TASK"));

		String time = "2024-05-01 09:30:00";
		// The arguments are strings in the order reference, application, case, IVR code and start
		// time; a null application passes.
		assertTrue(bo.validateRequestFromContactCenter("REF", null, "1001", "CHG", time));
		assertTrue(bo.validateRequestFromContactCenter("REF", "9001", "1001", "CHG", time));
		assertFalse(bo.validateRequestFromContactCenter("", null, "1001", "CHG", time));
		// An empty reference or case, a non-digit case or application, and a null IVR code each
		// fail.
		assertFalse(bo.validateRequestFromContactCenter("REF", null, "", "CHG", time));
		assertFalse(bo.validateRequestFromContactCenter("REF", null, "10A1", "CHG", time));
		assertFalse(bo.validateRequestFromContactCenter("REF", "90X1", "1001", "CHG", time));
		assertFalse(bo.validateRequestFromContactCenter("REF", null, "1001", null, time));
		// The time must be a full date and time with a valid month and nothing after it.
		assertFalse(bo.validateRequestFromContactCenter("REF", null, "1001", "CHG", "2024-05-01"));
		assertFalse(bo.validateRequestFromContactCenter("REF", null, "1001", "CHG", "2024-13-01 09:30:00"));
		assertFalse(bo.validateRequestFromContactCenter("REF", null, "1001", "CHG", time + " extra"));
	}
}
