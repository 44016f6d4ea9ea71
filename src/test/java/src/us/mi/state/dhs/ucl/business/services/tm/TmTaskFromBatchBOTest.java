/*
 * Checks that TmTaskFromBatchBO, whether taken from the task factory or built directly, writes a
 * task with its source, status, comment and pool rows. It adds assignment and defer rows only when
 * the request names a worker or a defer date. The pool row's start-by and overdue dates are
 * derived from the type's expected time period, counted in business days. The second test follows
 * assigned on-hold tasks into the EDM wait flag and the escalation finders.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TMTaskPrioritizeUtil;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCollection;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Creates tasks from batch requests through the task factory, as the README's example does.
 */
public class TmTaskFromBatchBOTest {

	@Test
	public void createsEachTaskWithItsRowsAndTypeDates() throws Exception {
		Connection con = TestDb.open("taskcreate");
		// REVIEW must be started within 1 day and is overdue after 3; INTERVIEW must be started
		// within 2 and is overdue after 5.
		TestDb.exec(con, "INSERT INTO T_TM_TIME_PERIOD_EXPECTED (TASK_TYPE_CD, START_BY_DAYS, OVERDUE_DAYS) VALUES"
				+ " ('REVIEW', 1, 3), ('INTERVIEW', 2, 5)");
		// Friday 1 May 2026; Monday 4 May is a holiday.
		TestDb.exec(con, "INSERT INTO T_FW_HOLIDAY (HOLIDAY_DT) VALUES (DATE '2026-05-04')");
		// case 500's office 10 is org 900's
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (500, 10)");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (900, 10)");
		// From this Friday, skipping the weekend and the Monday holiday: REVIEW's 1 day lands on
		// Tuesday and its 3 days on Thursday. INTERVIEW's 2 days land on Wednesday and its 5 days
		// on the following Monday, each at the same time of day.
		Timestamp friday = Timestamp.valueOf("2026-05-01 10:00:00");
		String[] types = { "REVIEW", "INTERVIEW" };
		String[] startBy = { "2026-05-05 10:00:00", "2026-05-06 10:00:00" };
		String[] overdue = { "2026-05-07 10:00:00", "2026-05-11 10:00:00" };
		for (int i = 0; i < types.length; i++) {
			TmTaskRequest request = new TmTaskRequest();
			request.setTaskTypeCd(types[i]);
			// Case 500 is seeded and case 501 is not, so only the first task finds org 900, and
			// the second's pool row has org 0.
			request.setCaseNum(500 + i);
			request.setCreatedDate(friday);
			request.setMoQueueTypeCd("INTAKE");
			// Only the second request names a worker and a defer date, so index i also gives the
			// expected count of assignment and defer rows: none for REVIEW and one for INTERVIEW.
			if (i == 1) {
				request.setUrgencyReasonCd("EMERGENCY");
				request.setEmpId(77);
				request.setDeferUntilDate(Timestamp.valueOf("2026-05-20 08:00:00"));
			}
			ITmTask task = TmTaskFactory.getFactoryInstance().getInstance(TmConstants.TM_TASK_FROM_BATCH, con);
			Map<String, ICargo> written = task.createTask(request);
			long taskId = ((TmTaskCargo) written.get(TmConstants.TASK_CARGO)).getTaskId();
			assertEquals(types[i], TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", taskId));
			for (String child : new String[] { "T_TM_TASK_SOURCE", "T_TM_TASK_STATUS", "T_TM_TASK_COMMENT" }) {
				assertEquals(child, 1L, TestDb.value(con, "SELECT COUNT(*) FROM " + child + " WHERE TASK_ID = ?", taskId));
			}
			assertEquals((long) i, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
			assertEquals((long) i, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_DEFER WHERE TASK_ID = ?", taskId));
			assertEquals(500L + i, TestDb.value(con, "SELECT CASE_NUM FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?", taskId));
			assertEquals(Timestamp.valueOf(startBy[i]),
					TestDb.value(con, "SELECT TASK_START_BY FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
			assertEquals(Timestamp.valueOf(overdue[i]),
					TestDb.value(con, "SELECT TASK_OVERDUE_DT FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
			assertEquals(i == 0 ? 900L : 0L, TestDb.value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		}
		assertEquals(2L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_POOL"));
		// the urgent task is ranked first although it is due later
		assertEquals(501L, new TMTaskPrioritizeUtil(con).prioritizeClientConnectionQueue("INTAKE")[0].getCaseNum());
	}

	@Test
	public void aTaskCreatedOnHoldWithAWorkerIsActiveForTheWaitFlagAndEscalation() throws Exception {
		// No case, office or time period is seeded; creating an assigned task on hold needs none
		// of them.
		Connection con = TestDb.open("taskassign");
		Timestamp held = Timestamp.valueOf("2026-05-01 10:00:00");
		long[] taskIds = new long[2];
		for (int i = 0; i < 2; i++) {
			TmTaskRequest request = new TmTaskRequest();
			request.setTaskTypeCd(i == 0 ? "REVIEW" : "INTERVIEW");
			request.setCaseNum(600);
			request.setEmpId(77);
			// Both tasks are on case 600, assigned to worker 77 and on hold from the same time.
			request.setOnHoldInd('Y');
			request.setAssignmentTms(held);
			taskIds[i] = ((TmTaskCargo) new TmTaskFromBatchBO(con).createTask(request).get(TmConstants.TASK_CARGO)).getTaskId();
		}
		// Both assignment rows have the assigned status.
		assertEquals(2L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_ASSIGN WHERE TASK_STATUS = ?", TmConstants.TASK_ASSIGNED));
		TmTaskRequest edm = new TmTaskRequest();
		edm.setCaseNum(600);
		// Setting the wait flag for case 600 marks the assignment rows of both of its tasks.
		new TmTaskFromEDMBO(con).setWaitFlagForAutoProcess(edm);
		assertEquals(2L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_ASSIGN WHERE WAIT_IND = 'Y'"));
		// the escalation job finds the first task on hold, and the second as its case mate
		TmTaskAssignCollection assigns = new TmTaskAssignCollection();
		// A cutoff one day after the hold time finds the first task at the head of the result.
		assertEquals(taskIds[0], assigns.findByOnHoldInd(Timestamp.valueOf("2026-05-02 00:00:00"))[0].getTaskId());
		// The first task's case mates leave out the task itself, so only the second remains.
		TmTaskAssignCargo[] mates = assigns.findTaskAndAssociatedTasksByTaskId(taskIds[0], Timestamp.valueOf("2026-05-02 00:00:00"));
		assertEquals(1, mates.length);
		assertEquals(taskIds[1], mates[0].getTaskId());
	}
}
