/*
 * Checks the tasks that SubSequentTaskService.createSubSequent adds after a registration task.
 * Each test seeds a UCL case, creates the parent through TmTaskFromBatchBO and then asks for its
 * follow-ups by the parent's id. The parent's application programs, written before the parent, and
 * the interview time on the request decide how many follow-ups come back and of which type. The
 * returned list puts the processing task first and the appointment task second. The service also
 * writes values back into the request, so some tests keep the request to read it afterwards.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Creates the tasks that follow a parent task, through the service's public call.
 */
public class SubSequentTaskServiceTest {

	/** Case 100 in UCL office 10 (org 5). */
	private static Connection open(String name) throws Exception {
		// Every parent created in a test belongs to case 100, so follow-ups from earlier parents
		// in the same test stay in the tables alongside later ones.
		Connection con = TestDb.open(name);
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (10, 'Y')");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (5, 10)");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (100, 10)");
		return con;
	}

	/** A parent task of case 100 and the application, in org 5 and queue Q1, with its programs. */
	private static long parent(Connection con, String appNum, String... programs) throws Exception {
		// Writes one application program row per program code, all with status PE. The follow-up
		// rules read these rows, so they must exist before the subsequent call; an empty program
		// list leaves the application with none.
		for (String program : programs) {
			TestDb.exec(con, "INSERT INTO T_AR_APP_PROGRAM (APP_NUM, PROGRAM_CD, PROGRAM_STATUS_CD) VALUES (?, ?, 'PE')",
					appNum, program);
		}
		TmTaskRequest request = new TmTaskRequest();
		request.setTaskTypeCd("APP_REG");
		request.setCaseNum(100);
		request.setAppNum(appNum);
		request.setOrgNum(5);
		request.setMoQueueTypeCd("Q1");
		// The parent is created without a commit; the commit in subsequent covers both the parent
		// and its follow-ups.
		return ((TmTaskCargo) new TmTaskFromBatchBO(con).createTask(request).get(TmConstants.TASK_CARGO)).getTaskId();
	}

	private static List<Map> subsequent(Connection con, long parentId, Timestamp interview) throws Exception {
		TmTaskRequest request = new TmTaskRequest();
		request.setTaskId(parentId);
		request.setApptInterviewStartTime(interview);
		// Only the parent id and the interview time are given. Case, application, org and queue of
		// the follow-ups come from the parent, as the first test checks.
		List<Map> tasks = new SubSequentTaskService(con).createSubSequent(request);
		con.commit();
		return tasks;
	}

	private static long taskId(Map task) {
		return ((TmTaskCargo) task.get(TmConstants.TASK_CARGO)).getTaskId();
	}

	@Test
	public void parentWhoseApplicationNeedsAnInterviewGivesProcessingAndAppointmentTasks() throws Exception {
		Connection con = open("subsequent");
		long parentId = parent(con, "A1", "FIP");
		Timestamp interview = Timestamp.valueOf("2030-03-04 09:30:00");

		List<Map> tasks = subsequent(con, parentId, interview);
		// Index 0 is the processing task and index 1 the appointment task, the order the lookups
		// below rely on.
		assertEquals(2, tasks.size());
		long processing = taskId(tasks.get(0));
		long appointment = taskId(tasks.get(1));
		assertEquals("PROCESSING", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?"
				+ " AND PARENT_TASK_ID = ?", processing, parentId));
		assertEquals("Q1", TestDb.value(con, "SELECT QUEUE_TYPE_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ? AND ORG_NUM = 5",
				processing));
		assertEquals("A1", TestDb.value(con, "SELECT APP_NUM FROM T_TM_TASK_SOURCE WHERE TASK_ID = ? AND CASE_NUM = 100",
				processing));
		// The processing task has an active defer row whose date equals the interview time, and
		// the appointment task's start-by date is that same time.
		assertEquals(interview, TestDb.value(con, "SELECT DEFER_UNTIL_DATE FROM T_TM_TASK_DEFER WHERE TASK_ID = ?"
				+ " AND DEFER_ACTIVE_SW = 'Y'", processing));
		assertEquals("INTERVIEW", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?"
				+ " AND PARENT_TASK_ID = ?", appointment, parentId));
		assertEquals(interview, TestDb.value(con, "SELECT TASK_START_BY FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?",
				appointment));
		// Three rows in all: the parent and its two follow-ups.
		assertEquals(3L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));
	}

	@Test
	public void interviewRulesDecideTheAppointmentTask() throws Exception {
		Connection con = open("interviewrules");
		// food assistance is interviewed by phone; with no booked time the case gets a booking request
		List<Map> tasks = subsequent(con, parent(con, "FAP1", "FAP"), null);
		// A FAP application with no interview time still gets two tasks, but the second is the
		// booking request type. The processing task has no defer date, as there is no time to
		// defer to.
		assertEquals(2, tasks.size());
		assertEquals(TmConstants.TM_APP_REQ_JUSP_TASK, TestDb.value(con,
				"SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", taskId(tasks.get(1))));
		assertNull(TestDb.value(con, "SELECT DEFER_UNTIL_DATE FROM T_TM_TASK_DEFER WHERE TASK_ID = ?", taskId(tasks.get(0))));

		// child care alone needs no interview
		assertEquals(1, subsequent(con, parent(con, "CDC1", "CDC"), Timestamp.valueOf("2030-03-04 09:30:00")).size());

		// SER needs an interview only for individuals already active on a case
		TestDb.exec(con, "INSERT INTO T_AR_APP_INDV (APP_NUM, INDV_ID) VALUES ('SER1', 7), ('SER2', 8)");
		// Individual 7 has a FAP case program row with status AP and individual 8 one with status
		// DN. Only SER1, whose individual is 7, is expected to get the appointment task.
		TestDb.exec(con, "INSERT INTO T_DC_CASE_PROGRAM (CASE_NBR, INDV_ID, PROGRAM_CD, PROGRAM_STATUS_CD) VALUES"
				+ " (100, 7, 'FAP', 'AP'), (100, 8, 'FAP', 'DN')");
		TmTaskRequest request = new TmTaskRequest();
		request.setTaskId(parent(con, "SER1", "SER"));
		request.setApptInterviewStartTime(Timestamp.valueOf("2030-03-05 10:00:00"));
		// Called directly rather than through subsequent so the request can be read afterwards:
		// the service sets its appointment mode to in person.
		tasks = new SubSequentTaskService(con).createSubSequent(request);
		assertEquals(2, tasks.size());
		assertEquals(TmConstants.APPT_MODE_IN_PERSON, request.getApptModeCd());
		assertEquals(1, subsequent(con, parent(con, "SER2", "SER"), null).size());

		// the processing task of a reassessment
		request = new TmTaskRequest();
		request.setTaskId(parent(con, "FIP2", "FIP"));
		// With the redetermination flag on, the first task is typed REASSESSMENT instead of
		// PROCESSING, and the service marks the request as cash FIP.
		request.setRedetBatch(true);
		request.setApptInterviewStartTime(Timestamp.valueOf("2030-03-06 10:00:00"));
		tasks = new SubSequentTaskService(con).createSubSequent(request);
		assertEquals("REASSESSMENT", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?",
				taskId(tasks.get(0))));
		assertEquals(true, request.isCashAndSplCashFIP());
	}
}
