/*
 * Exercises the deferred-task routing batch, which takes its batch name from the
 * Constants.PROCESS_ST system property. The helpers seed a worker, the task statuses and pool
 * entries, and reopen the named database by URL for checks. One test routes deferred entries and
 * checks assignments, error logging and the run-control row. Another checks that each run gets its
 * own start and stop times, and the last checks that an abort with a null message is still logged.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.After;
import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs TmRouteDeferTask from its main on an in-memory database.
 */
public class TmRouteDeferTaskTest {

	@After
	public void clearBatchName() {
		// The property is cleared after each test so the batch name does not carry over to other
		// tests in the same JVM.
		System.clearProperty(Constants.PROCESS_ST);
	}

	private static Connection reopen(String name) throws Exception {
		return DriverManager.getConnection(
				"jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'", "sa", "");
	}

	/** A worker (employee 7 in office 30), the deferred status (id 1) and a task of the given id. */
	private static void worker(Connection con) throws Exception {
		TestDb.exec(con, "INSERT INTO T_EM_EMPLOYEE (EMPLOYEE_ID, LOGON_ID, FIRST_NAME, LAST_NAME, OFFICE_NUM)"
				+ " VALUES (7, 'w7', 'Ann', 'Lee', 30)");
		// Status id 1 is DEFERRED and id 2 is OPEN; pool entries refer to these ids.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_STATUS_ID, STATUS_CD) VALUES (1, 'DEFERRED'), (2, 'OPEN')");
	}

	private static void pool(Connection con, long poolId, long taskId, long statusId) throws Exception {
		// Every pool entry belongs to case 900 and names worker 7 as the assigned worker.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TSK_POOL_ID, TM_TASK_ID, CASE_NUM, ASSIGN_WORKER_ID, TASK_STATUS_ID)"
				+ " VALUES (?, ?, 900, 7, ?)", poolId, taskId, statusId);
	}

	@Test
	public void routesTheDeferredTaskNotYetAssignedAndRecordsTheRun() throws Exception {
		Connection con = TestDb.open("routedefer");
		worker(con);
		TestDb.exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD) VALUES (11, 'REVIEW'), (12, 'REVIEW'), (13, 'REVIEW')");
		// Entries 101 and 102 are deferred, and entry 103 is open.
		pool(con, 101, 11, 1);
		pool(con, 102, 12, 1);
		pool(con, 103, 13, 2);
		// Task 14 does not exist: its entry fails to be assigned.
		pool(con, 104, 14, 1);
		// Task 12 already has an active assignment.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_HISTORY (BENEFIT_TASK_ID, EVENT_TYPE_CODE, INACTIVE_IND) VALUES (12, 'TASK_ASSIGNED', 'N')");
		con.commit();
		System.setProperty(Constants.PROCESS_ST, "TM-DETSK-DLY");
		// Taken just before main, so the recorded START_TIME must not be earlier than this.
		Timestamp before = new Timestamp(System.currentTimeMillis());

		// No arguments are passed here; the batch name comes from the property set above.
		TmRouteDeferTask.main(new String[0]);

		try (Connection check = reopen("routedefer")) {
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK_HISTORY WHERE BENEFIT_TASK_ID = 11"
					+ " AND EVENT_TYPE_CODE = 'TASK_ASSIGNED' AND INACTIVE_IND = 'N' AND EMP_ID = 7"));
			// Task 12 still has only its existing history row, so an active assignment stops it
			// from being assigned again.
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK_HISTORY WHERE BENEFIT_TASK_ID = 12"));
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK_ASSIGN"));
			// The only new assignment is task 11, given to worker 7 with status id 2 (OPEN) and
			// active.
			assertEquals(11L, TestDb.value(check, "SELECT TASK_ID FROM T_TM_TASK_ASSIGN WHERE EMP_ID = 7 AND TASK_CODE = 'REVIEW'"
					+ " AND TASK_STATUS = 2 AND ACTIVE_FOR_FLAG = 'Y'"));
			// Three of the four pool entries end with RELATED_CASE_ID set to 7.
			assertEquals(3L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_TASK_POOL WHERE RELATED_CASE_ID = 7"));
			// The missing task 14 is logged once under its pool id 104, with a message starting
			// "Error called: ".
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_PROCESS_ERROR_LOG WHERE OBJECT_ID = '104'"
					+ " AND ACTION_ID = 'Re-Ro' AND EXCEPTION_STRING LIKE 'Error called: %no task 14%'"));
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_PROCESS_ERROR_LOG"));
			try (ResultSet rs = check.createStatement().executeQuery("SELECT BATCH_NAME, RECORDS_READ, TOTAL_UPDATES,"
					+ " START_TIME, STOP_TIME FROM T_TM_BATCH_RUN_CONTROL")) {
				assertTrue(rs.next());
				assertEquals("TM-DETSK-DLY", rs.getString(1));
				assertEquals(3, rs.getInt(2));
				assertEquals(4, rs.getInt(3));
				assertNotNull(rs.getTimestamp(4));
				// START_TIME must lie between the moment before main and STOP_TIME.
				assertTrue(!rs.getTimestamp(4).before(before) && !rs.getTimestamp(4).after(rs.getTimestamp(5)));
			}
		}
	}

	@Test
	public void eachRunRecordsItsOwnStartTime() throws Exception {
		Connection con = TestDb.open("routedeferruns");
		worker(con);
		con.commit();
		System.setProperty(Constants.PROCESS_ST, "TM-DETSK-DLY");

		// No pool entries are seeded, so each run reads 0 records but must still write its own
		// run-control row.
		TmRouteDeferTask.main(new String[] { "TM-DETSK-DLY", "1" });
		// The sleeps put a timestamp strictly between the two runs. If the second run reused the
		// first run's start time, its START_TIME would not fall after this point.
		Thread.sleep(20);
		Timestamp between = new Timestamp(System.currentTimeMillis());
		Thread.sleep(20);
		TmRouteDeferTask.main(new String[] { "TM-DETSK-DLY", "2" });

		try (Connection check = reopen("routedeferruns");
				ResultSet rs = check.createStatement().executeQuery("SELECT START_TIME, STOP_TIME, RECORDS_READ"
						+ " FROM T_TM_BATCH_RUN_CONTROL ORDER BY BATCH_RUN_CONTROL_ID")) {
			assertTrue(rs.next());
			assertTrue(rs.getTimestamp(2).before(between));
			assertEquals(0, rs.getInt(3));
			assertTrue(rs.next());
			assertTrue(rs.getTimestamp(1).after(between));
			assertTrue(!rs.getTimestamp(1).after(rs.getTimestamp(2)));
			assertTrue(!rs.next());
		}
	}

	@Test
	public void anAbortWhoseExceptionHasNoMessageIsLogged() throws Exception {
		// The connection is only needed to create the database and its schema; DB_CLOSE_DELAY
		// keeps that database alive for abnormalExit and the check.
		TestDb.open("routedeferabort");

		// A NullPointerException built this way has a null message; the abort must still be logged
		// with OBJECT_ID 'Batch aborted'.
		new TmRouteDeferTask().abnormalExit(new NullPointerException());

		try (Connection check = reopen("routedeferabort")) {
			assertEquals(1L, TestDb.value(check, "SELECT COUNT(*) FROM T_TM_PROCESS_ERROR_LOG WHERE OBJECT_ID = 'Batch aborted'"));
		}
	}
}
