/*
 * Checks task creation from employee alerts through the factory's TM_TASK_FROM_ALERT instance. The
 * alert id picks the task type, the case's office decides whether a task may be made, and each
 * task also writes one case comment from the alert text. A second request for the same case, type
 * and alert is refused while the first task is open, and a refused request leaves no task or
 * comment behind.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.util.Map;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Creates tasks from alerts through the task factory, as the README's example does.
 */
public class TmTaskFromAlertBOTest {

	/** Case 100 in UCL office 10 (org 5), case 200 in office 20 (not UCL); alert 77 makes VERIFY tasks. */
	private static Connection open(String name) throws Exception {
		Connection con = TestDb.open(name);
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (10, 'Y'), (20, 'N')");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (5, 10)");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (100, 10), (200, 20)");
		// Each task type is bound to one alert id, so alert 77 yields VERIFY and alert 78 yields
		// RENEW.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_TYPE (TASK_TYPE_CD, ALERT_ID) VALUES ('VERIFY', 77), ('RENEW', 78)");
		// Alert 77's text has extra spaces inside and at both ends, so the test can tell the
		// verbatim task description from the tidied case comment.
		TestDb.exec(con, "INSERT INTO T_AL_EMPLOYEE_ALERT (ALERT_ID, CASE_NUM, ALERT_DESC) VALUES"
				+ " (77, 100, '  Verification   due '), (78, 100, 'Renewal due')");
		return con;
	}

	private static long createTask(Connection con, long caseNum, long alertId) throws Exception {
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(caseNum);
		request.setAlertId(alertId);
		ITmTask task = TmTaskFactory.getFactoryInstance().getInstance(TmConstants.TM_TASK_FROM_ALERT, con);
		Map<String, ICargo> written = task.createTask(request);
		// Commits only after createTask returns; a refused request throws first, and the later
		// counts show it left no rows.
		con.commit();
		return ((TmTaskCargo) written.get(TmConstants.TASK_CARGO)).getTaskId();
	}

	@Test
	public void alertGivesOneTaskAndCaseCommentAndTheSameAlertIsRefused() throws Exception {
		Connection con = open("alerttask");
		long taskId = createTask(con, 100, 77);

		assertEquals("VERIFY", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", taskId));
		// The task description keeps the alert text exactly as stored.
		assertEquals("  Verification   due ", TestDb.value(con, "SELECT DESCRIPTION FROM T_TM_TASK WHERE TASK_ID = ?", taskId));
		assertEquals(77L, TestDb.value(con, "SELECT ALERT_ID FROM T_TM_TASK_SOURCE WHERE TASK_ID = ? AND CASE_NUM = 100"
				+ " AND SOURCE_TYPE_CD = 'ALERT'", taskId));
		// Org 5 comes from case 100's office 10 through its organization row.
		assertEquals(5L, TestDb.value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_DC_INDV_COMMENTS"));
		// The comment text has its inner spaces collapsed and its ends trimmed, unlike the
		// description.
		assertEquals("Verification due", TestDb.value(con,
				"SELECT COMMENT_TXT FROM T_DC_INDV_COMMENTS WHERE CASE_NUM = 100 AND COMMENT_TYPE_CD = 'ALERT'"));

		try {
			createTask(con, 100, 77);
			fail("the same alert again is a duplicate");
		} catch (ApplicationException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("exists for case 100 and alert 77"));
		}
		// Still one task and one comment, so the duplicate check runs before either is written.
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_DC_INDV_COMMENTS"));
	}

	@Test
	public void duplicateIsAnOpenTaskOfTheSameCaseTypeAndAlertAndOnlyUclCasesGetTasks() throws Exception {
		Connection con = open("alertdup");
		long first = createTask(con, 100, 77);
		// another alert of the same case is no duplicate
		createTask(con, 100, 78);
		// once the first task is complete, the alert makes a new task
		TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_ID, STATUS_CD) VALUES (?, 'CP')", first);
		long again = createTask(con, 100, 77);
		// The new task gets a higher id than the first.
		assertTrue(again > first);
		// Three tasks: the first VERIFY, the RENEW and the second VERIFY.
		assertEquals(3L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));

		try {
			createTask(con, 200, 77);
			fail("case 200 is not in a UCL office");
		} catch (ApplicationException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("case 200 is not in a UCL office"));
		}
		assertEquals(3L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));
		// The UCL refusal comes before any comment is written, so case 200 gets none.
		assertEquals(0L, TestDb.value(con, "SELECT COUNT(*) FROM T_DC_INDV_COMMENTS WHERE CASE_NUM = 200"));
	}
}
