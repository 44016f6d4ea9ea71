/*
 * Runs the assign-task-to-worker service end to end on a separate database for each test. worker()
 * seeds office 10 with org 700 for queue INTAKE, worker 55's active primary membership there, and
 * a mapping from INTAKE to the source queue SPANISH. pool() adds open pool rows, and request()
 * builds the request for office 10. Each test calls assignTaskToWorker and then reads back the
 * assignment, status and pool tables with LISTAGG queries to check the rows that were written.
 */
package src.us.mi.state.dhs.ucl.business.services.tm.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;

public class TmTaskAssignServiceTest {
	private Connection con;

	@After
	public void close() throws Exception {
		con.close();
	}

	/** Office 10 has org 700 (queue INTAKE); worker 55 has INTAKE as active primary queue there. */
	private void worker() throws Exception {
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM, TEAM_TYPE_CODE) VALUES (700, 10, 'INTAKE')");
		TestDb.exec(con, "INSERT INTO T_MO_ORG_ASSIGN_EMPLOYEE (EMPL_ID, ASSIGNED_ORG_NUM, NEW_FLAG, PRIMARY_INDICATOR,"
				+ " SECONDARY_INDICATOR, INDICATOR, IS_VIRTUAL, PRIMARY_QUEUE, ORG_GRP_NUMBER, TEAM_TYPE_CODE)"
				+ " VALUES (55, 700, 'Y', 'Y', 'N', 'A', 'N', 1, -1, 'INTAKE')");
		TestDb.exec(con, "INSERT INTO T_ST_LOOKUP (LOOKUP_TYPE, LOOKUP_CODE, MJR_LOOKUP_CODE) VALUES ('ASSOCIATION', 'QUEUE_TO_LANG_MAPPING', 'INTAKE')");
		TestDb.exec(con, "INSERT INTO T_MSS_CODE_MSTR (CODE_TYPE, CODE) VALUES ('INTAKE', 'SPANISH')");
	}

	/**
	 * worker may be null for an unassigned row; every row is inserted with status OP.
	 */
	private void pool(long taskId, long caseNum, String type, String queue, long org, Long worker, Timestamp waitlisted)
			throws Exception {
		TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, CASE_NUM, TASK_TYPE_CD, QUEUE_TYPE_CD, ORG_NUM,"
				+ " ASSIGN_WORKER_ID, WAITLISTED_ON, TM_ST_CD) VALUES (?, ?, ?, ?, ?, ?, ?, 'OP')", taskId, caseNum, type,
				queue, org, worker, waitlisted);
	}

	/**
	 * The expected status rows carry login worker 9 as their EMP_ID.
	 */
	private static TmTaskRequest request(long taskId, long empId) {
		TmTaskRequest request = new TmTaskRequest();
		request.setTaskId(taskId);
		request.setEmpId(empId);
		request.setOfficeNum(10);
		request.setLoginWorkerId(9);
		request.setCommentDesc("assigned by the manager");
		return request;
	}

	@Test
	public void assignsTaskAndItsAssociatedTaskToWorker() throws Exception {
		con = TestDb.open("assignService");
		worker();
		// Tasks 101 and 102 share case 9001 and task type REDET, so 102 is expected as the
		// associated task. Task 103 belongs to another case and stays untouched.
		pool(101, 9001, "REDET", "REVIEW", 600, null, null);
		pool(102, 9001, "REDET", "REVIEW", 600, null, null);
		pool(103, 9002, "REDET", "REVIEW", 600, null, null);

		List<TaskToWorkerResponseVO> responses = new TmTaskAssignService(con).assignTaskToWorker(request(101, 55));

		// One response comes back for the requested task. It lists 102 as associated and has no
		// companions.
		assertEquals(1, responses.size());
		assertEquals(101, responses.get(0).getTaskId());
		assertEquals(55, responses.get(0).getWorkerId());
		assertEquals(Arrays.asList(102L), responses.get(0).getAssociatedTaskId());
		assertNull(responses.get(0).getCompanionTaskIds());
		// Both tasks get an active assignment row for worker 55, plus a status row recorded under
		// login worker 9 and org 700.
		assertEquals("101:2:Y,102:2:Y", TestDb.value(con, "SELECT LISTAGG(TASK_ID || ':' || TASK_STATUS || ':'"
				+ " || ACTIVE_FOR_FLAG, ',') WITHIN GROUP (ORDER BY TASK_ID) FROM T_TM_TASK_ASSIGN WHERE EMP_ID = 55"));
		assertEquals("101:AS:9:700,102:AS:9:700", TestDb.value(con, "SELECT LISTAGG(TASK_ID || ':' || STATUS_CD || ':'"
				+ " || EMP_ID || ':' || ORG_NUM, ',') WITHIN GROUP (ORDER BY TASK_ID) FROM T_TM_TASK_STATUS"));
		// the task moves to the worker's queue, the associated one keeps its queue; the old rows are de-assigned
		assertEquals("101:DA:REVIEW:0,101:OP:INTAKE:55,102:DA:REVIEW:0,102:OP:REVIEW:55,103:OP:REVIEW:0",
				TestDb.value(con, "SELECT LISTAGG(TM_TASK_ID || ':' || TM_ST_CD || ':' || QUEUE_TYPE_CD || ':'"
						+ " || COALESCE(ASSIGN_WORKER_ID, 0), ',') WITHIN GROUP (ORDER BY TM_TASK_ID, TM_TSK_POOL_ID)"
						+ " FROM T_TM_TASK_POOL"));
		// the new rows point at the assigned status
		assertEquals("101:AS,102:AS", TestDb.value(con, "SELECT LISTAGG(P.TM_TASK_ID || ':' || S.STATUS_CD, ',') WITHIN GROUP"
				+ " (ORDER BY P.TM_TASK_ID) FROM T_TM_TASK_POOL P LEFT JOIN T_TM_TASK_STATUS S ON S.TASK_STATUS_ID ="
				+ " P.TASK_STATUS_ID WHERE P.TM_ST_CD = 'OP' AND P.ASSIGN_WORKER_ID = 55"));
	}

	@Test
	public void assignsCompanionAndWaitlistedTasksAndRefusesWhatItCannotAssign() throws Exception {
		con = TestDb.open("assignServiceBranches");
		worker();
		// In case 9101, task 202 sits in the SPANISH queue that INTAKE maps to, while 203 sits in
		// the unmapped ENGLISH queue. Task 204 is waitlisted for worker 55 and task 205 for worker
		// 56, each in a case of its own.
		pool(201, 9101, "REDET", "REVIEW", 700, null, null);
		pool(202, 9101, "DOC", "SPANISH", 700, null, null);
		pool(203, 9101, "DOC", "ENGLISH", 700, null, null);
		pool(204, 9102, "DOC", "INTAKE", 700, 55L, Timestamp.valueOf("2024-01-02 08:00:00"));
		pool(205, 9103, "DOC", "INTAKE", 700, 56L, Timestamp.valueOf("2024-01-01 08:00:00"));
		// worker 56 held task 201 and has companion 207 in progress
		pool(207, 9101, "DOC", "SPANISH", 700, 56L, null);
		// These rows let the test check that only worker 56's row for the reassigned task 201 is
		// deactivated.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (EMP_ID, TASK_ID, TASK_STATUS, ACTIVE_FOR_FLAG) VALUES"
				+ " (56, 201, 2, 'Y'), (56, 207, 3, 'Y')");
		TmTaskAssignService service = new TmTaskAssignService(con);

		TaskToWorkerResponseVO response = service.assignTaskToWorker(request(201, 55)).get(0);

		// Task 201 is the only REDET task, so it has no associated list. The SPANISH companion and
		// worker 55's own waitlisted task are expected, but not 203 or worker 56's task 205.
		assertNull(response.getAssociatedTaskId());
		assertEquals(Arrays.asList(202L), response.getCompanionTaskIds());
		assertEquals(Arrays.asList(204L), response.getWaitlistTaskIds());
		assertEquals("201,202,204", TestDb.value(con, "SELECT LISTAGG(TASK_ID, ',') WITHIN GROUP (ORDER BY TASK_ID)"
				+ " FROM T_TM_TASK_ASSIGN WHERE EMP_ID = 55"));
		// Assigning the waitlisted task clears WAITLISTED_ON on its open pool row.
		assertEquals(null, TestDb.value(con, "SELECT WAITLISTED_ON FROM T_TM_TASK_POOL WHERE TM_TASK_ID = 204"
				+ " AND TM_ST_CD = 'OP'"));
		// The previous holder loses only the reassigned task; companion 207 stays active.
		assertEquals("201:N,207:Y", TestDb.value(con, "SELECT LISTAGG(TASK_ID || ':' || ACTIVE_FOR_FLAG, ',') WITHIN GROUP"
				+ " (ORDER BY TASK_ID) FROM T_TM_TASK_ASSIGN WHERE EMP_ID = 56"));

		// a task already assigned is not assigned again as waitlisted
		pool(206, 9104, "DOC", "REVIEW", 700, null, null);
		assertNull(service.assignTaskToWorker(request(206, 55)).get(0).getWaitlistTaskIds());

		// Each request must throw before anything is returned; fail() reports any request that
		// gets through.
		for (TmTaskRequest bad : new TmTaskRequest[] { request(0, 55), request(201, 0), request(999, 55),
				request(203, 57) }) {
			try {
				service.assignTaskToWorker(bad);
				fail("assigned task " + bad.getTaskId() + " to " + bad.getEmpId());
			} catch (ApplicationException expected) {
				// refused: no task or worker given, task not in the pool, worker without queue in the office
			}
		}
	}
}
