/*
 * Exercises the operations of AbstractTmTaskDashboard, the object the task factory returns for
 * TM_TASK_FROM_DASHBOARD, on tasks made through the batch BO by the helpers at the end. Each test
 * builds its tasks, runs one group of related operations and reads the tables back to see their
 * effect. A task's current status is read through the status id on its pool row, so the tests
 * check the status row that the pool points to. Assignment rows stay in the table after a change,
 * with their active flag switched off.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TaskToWorkerResponseVO;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCollection;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * The dashboard operations, each through the dashboard BO that the task factory hands out, on
 * tasks created through the batch BO.
 */
public class TmTaskFromDashBoardBOTest {

	@Test
	public void completesAnAssignedTaskAndClosesItsRows() throws Exception {
		Connection con = TestDb.open("dashComplete");
		// The second task names the first as its parent, which makes it an associated task. Both
		// go to worker 11, so both have assignment rows.
		long taskId = createTask(con, "REVIEW", 700, 11, 0);
		long associatedId = createTask(con, "REVIEW", 700, 11, taskId);
		// Gives the primary task an active defer row, so the test can check that completing the
		// task ends the defer.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_DEFER (TASK_ID, DEFER_UNTIL_DATE, DEFER_ACTIVE_SW) VALUES (?, ?, 'Y')",
				taskId, Timestamp.valueOf("2026-06-01 00:00:00"));
		TmTaskRequest request = request(taskId, 11);
		request.setCommentDesc("Reviewed");

		// completeTask returns the id of the task it completed.
		assertEquals(taskId, dashboard(con).completeTask(request));

		// Completion switches off the worker's assignment row, gives it the completed status,
		// points the pool row at a COMPLETE status and marks the pool row COMPLETE.
		assertEquals("N", value(con, "SELECT ACTIVE_FOR_FLAG FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
		assertEquals(TmConstants.TASK_COMPLETED, value(con, "SELECT TASK_STATUS FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
		assertEquals(TmConstants.COMPLETE, currentStatus(con, taskId));
		assertEquals(TmConstants.COMPLETE, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		// The request's comment text is saved as a task comment.
		assertEquals(1L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_COMMENT WHERE TASK_ID = ? AND COMMENT_DESC = 'Reviewed'", taskId));
		assertEquals("N", value(con, "SELECT DEFER_ACTIVE_SW FROM T_TM_TASK_DEFER WHERE TASK_ID = ?", taskId));
		// The associated task is no longer linked to its completed primary task and stays open.
		assertEquals(0L, value(con, "SELECT PARENT_TASK_ID FROM T_TM_TASK WHERE TASK_ID = ?", associatedId));
		assertEquals(TmConstants.OPEN_STATUS_CD, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", associatedId));
	}

	@Test
	public void refusesRequestsWithoutAKnownTask() throws Exception {
		Connection con = TestDb.open("dashRefuse");
		long taskId = createTask(con, "REVIEW", 701, 11, 0);
		AbstractTmTaskDashboard dashboard = dashboard(con);
		try {
			// A request with task id 0 fails validation.
			dashboard.completeTask(new TmTaskRequest());
			fail("a request without a task id is completed");
		} catch (ApplicationException expected) {
		}
		// One bad request refuses the whole batch before any task is completed.
		try {
			dashboard.completeMultipleTasks(new TmTaskRequest[] { request(taskId, 11), request(0, 11) });
			fail("a batch with a request without a task id is completed");
		} catch (ApplicationException expected) {
		}
		assertEquals(TmConstants.OPEN_STATUS_CD, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		try {
			// An id with no task row is refused too, not silently skipped.
			dashboard.completeTask(request(taskId + 100, 11));
			fail("a task that does not exist is completed");
		} catch (ApplicationException expected) {
		}
		// completeMultipleTasks returns how many tasks it completed.
		assertEquals(1L, dashboard.completeMultipleTasks(new TmTaskRequest[] { request(taskId, 11) }));
		assertEquals(TmConstants.COMPLETE, currentStatus(con, taskId));
	}

	@Test
	public void defersATaskAndRemovesTheDefer() throws Exception {
		Connection con = TestDb.open("dashDefer");
		long taskId = createTask(con, "REVIEW", 702, 11, 0);
		AbstractTmTaskDashboard dashboard = dashboard(con);
		TmTaskRequest request = request(taskId, 11);
		request.setDeferUntilDate(Timestamp.valueOf("2026-06-01 00:00:00"));
		dashboard.deferTask(request);
		request.setDeferUntilDate(Timestamp.valueOf("2026-06-08 00:00:00"));
		// The second defer on the same task replaces the first as the active one.
		dashboard.deferTask(request);

		// Deferring again ends the first defer; the deferred-task batch's finder sees the task.
		assertEquals(2L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_DEFER WHERE TASK_ID = ?", taskId));
		assertEquals(Timestamp.valueOf("2026-06-08 00:00:00"),
				value(con, "SELECT DEFER_UNTIL_DATE FROM T_TM_TASK_DEFER WHERE TASK_ID = ? AND DEFER_ACTIVE_SW = 'Y'", taskId));
		// The task's current status becomes deferred.
		assertEquals(TmConstants.TASK_STATUS_DEFERRED, currentStatus(con, taskId));
		// The finder returns one pool row for the task although the task has two defer rows.
		assertEquals(1, deferredPoolRows());

		// A request without a defer date removes the defer.
		request.setDeferUntilDate(null);
		dashboard.deferTask(request);
		assertEquals(0L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_DEFER WHERE TASK_ID = ? AND DEFER_ACTIVE_SW = 'Y'", taskId));
		// Removing the defer sets the current status to NEW, and the finder no longer returns the
		// task.
		assertEquals(TmConstants.TASK_STATUS_NEW, currentStatus(con, taskId));
		assertEquals(0, deferredPoolRows());
	}

	@Test
	public void startsFlagsReturnsAndReopensTasks() throws Exception {
		Connection con = TestDb.open("dashStates");
		long taskId = createTask(con, "REVIEW", 703, 11, 0);
		long associatedId = createTask(con, "REVIEW", 703, 11, taskId);
		AbstractTmTaskDashboard dashboard = dashboard(con);

		// Worker 99 has no assignment on the task, so the start is refused with false. Worker 11,
		// the assignee, can start it.
		assertFalse(dashboard.startAssociatedTask(request(taskId, 99)));
		assertTrue(dashboard.startAssociatedTask(request(taskId, 11)));
		// Starting the primary task starts its associated task as well, in both the assignment row
		// and the current status.
		for (long id : new long[] { taskId, associatedId }) {
			assertEquals(TmConstants.TASK_IN_PROGRESS, value(con, "SELECT TASK_STATUS FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", id));
			assertEquals(TmConstants.TASK_STATUS_IN_PROGRESS, currentStatus(con, id));
		}

		// Flagging to the manager sets the escalated indicator, and returning the task to the
		// worker clears it again; each step has its own status.
		dashboard.flagTaskToManager(request(taskId, 11));
		assertEquals("Y", value(con, "SELECT ESCALATED_IND FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
		assertEquals(TmConstants.TASK_STATUS_FLAGGED, currentStatus(con, taskId));
		dashboard.returnTaskToWorker(request(taskId, 11));
		assertEquals("N", value(con, "SELECT ESCALATED_IND FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
		assertEquals(TmConstants.TASK_STATUS_RETURNED, currentStatus(con, taskId));

		// Reopening acts on a completed task. Reopening for worker 12 opens the pool row again,
		// assigns the task to 12 and leaves an active assigned row for 12.
		dashboard.completeTask(request(taskId, 11));
		assertEquals(taskId, dashboard.reopenTask(request(taskId, 12)));
		assertEquals(TmConstants.OPEN_STATUS_CD, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		assertEquals(12L, value(con, "SELECT ASSIGN_WORKER_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		assertEquals(TmConstants.TASK_STATUS_REOPENED, currentStatus(con, taskId));
		assertEquals(TmConstants.TASK_ASSIGNED, value(con, "SELECT TASK_STATUS FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?"
				+ " AND EMP_ID = 12 AND ACTIVE_FOR_FLAG = 'Y'", taskId));
	}

	@Test
	public void createsManualAndComplaintTasks() throws Exception {
		Connection con = TestDb.open("dashManual");
		// No rows are seeded, as manual and complaint tasks here need no case or office data.
		AbstractTmTaskDashboard dashboard = dashboard(con);
		TmTaskRequest manual = new TmTaskRequest();
		manual.setTaskTypeCd("MANUAL");
		manual.setCaseNum(704);
		manual.setOrgNum(5);
		// createManualTask returns the new task's id, and the request's org 5 goes onto the pool
		// row.
		long taskId = dashboard.createManualTask(manual);
		assertEquals("MANUAL", value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", taskId));
		assertEquals(5L, value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		assertEquals(704L, value(con, "SELECT CASE_NUM FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?", taskId));

		TmTaskRequest second = new TmTaskRequest();
		second.setTaskTypeCd("MANUAL");
		second.setCaseNum(705);
		// The batch form returns one id for its one request.
		List<Long> ids = dashboard.createAllManualTask(Arrays.asList(second));
		assertEquals(1, ids.size());
		assertEquals(705L, value(con, "SELECT CASE_NUM FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?", ids.get(0)));

		TmTaskRequest complaint = new TmTaskRequest();
		complaint.setCaseNum(706);
		// A complaint request needs only the case; the task type is set by the call.
		long complaintId = dashboard.createFapComplaintTask(complaint);
		assertEquals(TmConstants.TASK_TYPE_FAP_COMPLAINT, value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", complaintId));
		// One pool row per created task, three in all.
		assertEquals(3L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_POOL"));
	}

	@Test
	public void reassignsTasksToAnotherWorker() throws Exception {
		Connection con = TestDb.open("dashReassign");
		long taskId = createTask(con, "REVIEW", 707, 11, 0);
		// The associated task has no worker of its own, yet reassigning the primary task moves it
		// as well.
		long associatedId = createTask(con, "REVIEW", 707, 0, taskId);
		AbstractTmTaskDashboard dashboard = dashboard(con);

		assertEquals(taskId, dashboard.reassignTask(request(taskId, 12)));
		for (long id : new long[] { taskId, associatedId }) {
			assertEquals(12L, value(con, "SELECT ASSIGN_WORKER_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", id));
			// Each task ends with exactly one active assignment row, for worker 12.
			assertEquals(1L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND ACTIVE_FOR_FLAG = 'Y'"
					+ " AND EMP_ID = 12 AND TASK_STATUS = 2", id));
			assertEquals(TmConstants.TASK_STATUS_ASSIGNED, currentStatus(con, id));
		}
		// Worker 11's row stays in the table, switched inactive.
		assertEquals("N", value(con, "SELECT ACTIVE_FOR_FLAG FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND EMP_ID = 11", taskId));

		// With no worker named, the task goes to its appointment's worker.
		TestDb.exec(con, "INSERT INTO T_SH_APPOINTMENTS (APPT_ID, EMP_ID) VALUES (55, 14)");
		TmTaskRequest byAppt = request(taskId, 0);
		byAppt.setApptId(55);
		assertEquals(Arrays.asList(taskId), dashboard.reassignMultipleTask(Arrays.asList(byAppt)));
		assertEquals(14L, value(con, "SELECT ASSIGN_WORKER_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		// Still one active row, because the move to worker 14 switched off worker 12's row.
		assertEquals(1L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND ACTIVE_FOR_FLAG = 'Y'", taskId));

		// Assigning to a worker goes through the assignment service, in the worker's queue.
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (5, 30)");
		// Worker 16 belongs to org 5, which is at office 30, with team type Q_REVIEW, the queue
		// the helper gives every task. The ASSOCIATION lookup row is seeded as well.
		TestDb.exec(con, "INSERT INTO T_MO_ORG_ASSIGN_EMPLOYEE (EMPL_ID, ASSIGNED_ORG_NUM, NEW_FLAG, PRIMARY_INDICATOR,"
				+ " INDICATOR, TEAM_TYPE_CODE) VALUES (16, 5, 'Y', 'Y', 'A', 'Q_REVIEW')");
		TestDb.exec(con, "INSERT INTO T_ST_LOOKUP (LOOKUP_TYPE, LOOKUP_CODE, MJR_LOOKUP_CODE) VALUES"
				+ " ('ASSOCIATION', 'QUEUE_TO_LANG_MAPPING', 'SOURCE_Q')");
		TmTaskRequest toWorker = request(taskId, 16);
		toWorker.setOfficeNum(30);
		// The response list names the task and the worker it went to.
		List<TaskToWorkerResponseVO> responses = dashboard.assignTaskToWorker(toWorker);
		assertEquals(taskId, responses.get(0).getTaskId());
		assertEquals(16L, responses.get(0).getWorkerId());
	}

	@Test
	public void adjustsQueueOfficeAndUrgency() throws Exception {
		Connection con = TestDb.open("dashAdjust");
		long taskId = createTask(con, "REVIEW", 708, 11, 0);
		AbstractTmTaskDashboard dashboard = dashboard(con);

		TmTaskRequest queue = request(taskId, 11);
		queue.setMoQueueTypeCd("Q_ELIG");
		// The queue is changed on the pool row.
		dashboard.adjustTaskQueue(queue);
		assertEquals("Q_ELIG", value(con, "SELECT QUEUE_TYPE_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));

		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (77, 30)");
		TmTaskRequest office = request(taskId, 11);
		office.setOfficeNum(30);
		// Moving the task to office 30 puts its pool row in org 77, that office's organization,
		// and the call returns the ids it moved.
		assertEquals(Arrays.asList(taskId), dashboard.updateOffice(office));
		assertEquals(77L, value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));

		TmTaskRequest urgency = request(taskId, 11);
		// An urgency reason code is stored on the pool row and sets the urgent flag on both the
		// pool row and the assignment row.
		urgency.setUrgencyReasonCd("3");
		dashboard.updateUrgencyRsnCd(urgency);
		assertEquals("Y", value(con, "SELECT URGENT_FLAG FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		assertEquals("3", value(con, "SELECT URGENCY_RSN_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
		assertEquals("Y", value(con, "SELECT URGENT_FLAG FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
	}

	@Test
	public void deletesTasksWithTheirRows() throws Exception {
		Connection con = TestDb.open("dashDelete");
		// Two tasks per case, and only the first is assigned, so only one of the four has an
		// assignment row.
		long first = createTask(con, "REVIEW", 709, 11, 0);
		long second = createTask(con, "REVIEW", 709, 0, 0);
		long third = createTask(con, "REVIEW", 710, 0, 0);
		long fourth = createTask(con, "REVIEW", 710, 0, 0);

		// Deletion goes through three entry points: the dashboard for two tasks, TmTaskService's
		// list form for the third, and its single form for the fourth, which returns the deleted
		// task's cargo.
		List<TmTaskCargo> deleted = dashboard(con).deleteTasks(Arrays.asList(first, second));
		assertEquals(2, deleted.size());
		new TmTaskService(con).deleteTasks(Arrays.asList(third));
		assertEquals(fourth, new TmTaskService(con).deleteTask(fourth).getTaskId());
		// No row of any of the four tasks remains in these tables or in the pool.
		for (String table : new String[] { "T_TM_TASK", "T_TM_TASK_SOURCE", "T_TM_TASK_STATUS", "T_TM_TASK_ASSIGN" }) {
			assertEquals(table, 0L, value(con, "SELECT COUNT(*) FROM " + table));
		}
		assertEquals(0L, value(con, "SELECT COUNT(*) FROM T_TM_TASK_POOL"));
	}

	@Test
	public void completionCreatesSubsequentAndHearingTasks() throws Exception {
		Connection con = TestDb.open("dashFollowUps");
		AbstractTmTaskDashboard dashboard = dashboard(con);
		// A REGISTRATION task with an application number, whose completion should add a follow-up
		// task.
		TmTaskRequest registration = taskRequest("REGISTRATION", 740, 11, 0);
		registration.setAppNum("A740");
		long registrationId = create(con, registration);
		dashboard.completeTask(request(registrationId, 11));
		// The follow-up is a PROCESSING task whose parent is the registration task and whose
		// source carries the same application number.
		assertEquals(TmConstants.TASK_TYPE_PROCESSING,
				value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE PARENT_TASK_ID = ?", registrationId));
		assertEquals("A740", value(con, "SELECT S.APP_NUM FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
				+ " WHERE T.PARENT_TASK_ID = ?", registrationId));
		// A subsequent task being completed has no subsequent task of its own.
		long processingId = (Long) value(con, "SELECT TASK_ID FROM T_TM_TASK WHERE PARENT_TASK_ID = ?", registrationId);
		TmTaskRequest subsequent = request(processingId, 0);
		subsequent.setCompletingSubsequentTask(true);
		dashboard.completeTask(subsequent);
		assertEquals(0L, value(con, "SELECT COUNT(*) FROM T_TM_TASK WHERE PARENT_TASK_ID = ?", processingId));

		// A FAP complaint is followed by a pre-hearing conference on its case only when one is required.
		TmTaskRequest complaint = new TmTaskRequest();
		complaint.setCaseNum(741);
		// Two complaint tasks are created from the same request on case 741. The second is
		// completed without the pre-conference flag.
		long complaintId = dashboard.createFapComplaintTask(complaint);
		TmTaskRequest noConference = request(dashboard.createFapComplaintTask(complaint), 0);
		dashboard.completeTask(noConference);
		assertEquals(0L, value(con, "SELECT COUNT(*) FROM T_TM_TASK WHERE PARENT_TASK_ID = ?", noConference.getTaskId()));
		TmTaskRequest conference = request(complaintId, 0);
		// Completion adds the pre-hearing conference task only when the flag is set, and the new
		// task is on the complaint's case.
		conference.setPreConfRequired(true);
		dashboard.completeTask(conference);
		assertEquals(TmConstants.TASK_TYPE_PRE_HEARING_CONF,
				value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE PARENT_TASK_ID = ?", complaintId));
		assertEquals(741L, value(con, "SELECT S.CASE_NUM FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
				+ " WHERE T.PARENT_TASK_ID = ?", complaintId));
	}

	@Test
	public void reindexesDeletesAndTransfersDocuments() throws Exception {
		Connection con = TestDb.open("dashDocs");
		// Document 900 belongs to case 711 and document 901 to case 712. Only 901 has a
		// document-side task status row, of type RS like the UCL tasks.
		TestDb.exec(con, "INSERT INTO T_DM_DOC (DOC_GRP_NUM, DOC_SEQ_NUM, CASE_NUM, DOC_TYPE_CD) VALUES"
				+ " (900, 1, 711, 'TOA'), (901, 1, 712, 'TOA')");
		TestDb.exec(con, "INSERT INTO T_DM_TASK_STATUS (DOC_GRP_NUM, DOC_SEQ_NUM, TASK_TYPE_CD, STATUS_CD) VALUES"
				+ " (901, 1, 'RS', 'NW')");
		// Office 30 is UCL, with default worker 15 and org 77; office 40 is not UCL.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND, DEFAULT_WORKER_ID) VALUES"
				+ " (30, 'Y', 15), (40, 'N', 0)");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (77, 30)");
		long docTask = create(con, docTaskRequest(711, 900, 1));
		long deletedDocTask = create(con, docTaskRequest(712, 901, 1));
		AbstractTmTaskDashboard dashboard = dashboard(con);

		// The document and its task move to another case.
		TmTaskRequest reindex = docTaskRequest(713, 900, 1);
		// The request names the same document with case 713, and reindexing moves the document,
		// the task source and the pool row to that case. The result map holds the new case under
		// CASE_ID and the moved task ids under TASK_ID.
		Map<?, ?> reindexed = dashboard.reindexUclDoc(reindex);
		assertEquals(713L, reindexed.get(TmConstants.CASE_ID));
		assertEquals(Arrays.asList(docTask), reindexed.get(TmConstants.TASK_ID));
		assertEquals(713L, value(con, "SELECT CASE_NUM FROM T_DM_DOC WHERE DOC_GRP_NUM = 900"));
		assertEquals(713L, value(con, "SELECT CASE_NUM FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?", docTask));
		assertEquals(713L, value(con, "SELECT CASE_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", docTask));

		// A deleted document takes its UCL and EDM tasks with it.
		TmTaskRequest delete = docTaskRequest(712, 901, 1);
		// The document id is given as text, and the reason code ends up on the UCL task's closing
		// status row.
		delete.setDocId("901");
		delete.setDocDeleteRsnCd("DUPLICATE");
		// deleteDmDoc returns the document id. The document row is gone, the document-side task is
		// COMPLETE, and the UCL task is COMPLETE with reason DUPLICATE.
		assertEquals("901", dashboard.deleteDmDoc(delete));
		assertEquals(0L, value(con, "SELECT COUNT(*) FROM T_DM_DOC WHERE DOC_GRP_NUM = 901"));
		assertEquals(TmConstants.COMPLETE, value(con, "SELECT STATUS_CD FROM T_DM_TASK_STATUS WHERE DOC_GRP_NUM = 901"));
		assertEquals(TmConstants.COMPLETE, currentStatus(con, deletedDocTask));
		assertEquals("DUPLICATE", value(con, "SELECT S.STATUS_RSN_CD FROM T_TM_TASK_POOL P JOIN T_TM_TASK_STATUS S"
				+ " ON S.TASK_STATUS_ID = P.TASK_STATUS_ID WHERE P.TM_TASK_ID = ?", deletedDocTask));

		// A transfer to a UCL office moves the task to its org and default worker; a transfer out
		// of UCL closes the task.
		TmTaskRequest transfer = request(docTask, 11);
		transfer.setDocSrcOffice(20);
		transfer.setDocRcvOffice(30);
		transfer.setDocId("900");
		transfer.setDocTransferRsnCd("MOVED");
		assertEquals(Arrays.asList(docTask), dashboard.processDocumentTransfer(transfer));
		// The task takes office 30's org 77 and its default worker 15.
		assertEquals(77L, value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", docTask));
		assertEquals(15L, value(con, "SELECT ASSIGN_WORKER_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", docTask));
		transfer.setDocRcvOffice(40);
		// The second transfer, to non-UCL office 40, returns the task id and completes the task.
		assertEquals(Arrays.asList(docTask), dashboard.processDocumentTransfer(transfer));
		assertEquals(TmConstants.COMPLETE, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", docTask));
	}

	@Test
	public void cancelsTheOpenTasksOfAnAppointment() throws Exception {
		Connection con = TestDb.open("dashCancel");
		// Two tasks for appointment 60 and one for appointment 61, all on case 750 for worker 11.
		TmTaskRequest appt = taskRequest("INTERVIEW", 750, 11, 0);
		appt.setApptId(60);
		long open = create(con, appt);
		long done = create(con, appt);
		appt.setApptId(61);
		long other = create(con, appt);
		AbstractTmTaskDashboard dashboard = dashboard(con);
		// One of appointment 60's tasks is completed first, so the cancel must leave it alone.
		dashboard.completeTask(request(done, 11));

		TmTaskRequest cancel = new TmTaskRequest();
		cancel.setApptId(60);
		cancel.setCommentDesc("Appointment cancelled");
		// Only the open task is cancelled, and the call returns its id. It gets the cancelled
		// status, a COMPLETE pool row and an inactive assignment.
		assertEquals(open, dashboard.cancelTaskWithApptId(cancel));
		assertEquals(TmConstants.TASK_STATUS_CANCELLED, currentStatus(con, open));
		assertEquals(TmConstants.COMPLETE, value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", open));
		assertEquals("N", value(con, "SELECT ACTIVE_FOR_FLAG FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", open));
		// The completed task keeps its COMPLETE status rather than becoming cancelled.
		assertEquals(TmConstants.COMPLETE, currentStatus(con, done));

		TmTaskRequest none = new TmTaskRequest();
		none.setApptId(62);
		// The same cancel request is reused for appointment 61. Appointment 62 has no tasks, so it
		// adds no id to the result.
		cancel.setApptId(61);
		assertEquals(Arrays.asList(other), dashboard.cancelAllTaskWithApptId(Arrays.asList(cancel, none)));
		assertEquals(TmConstants.TASK_STATUS_CANCELLED, currentStatus(con, other));
	}

	@Test
	public void looksUpTasksOfficesAndWorkers() throws Exception {
		Connection con = TestDb.open("dashLookups");
		// Case 730 is in UCL office 30 and case 731 in non-UCL office 40. Application A730 is for
		// case 730, which is also assigned to worker 15.
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (730, 30), (731, 40)");
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND, DEFAULT_WORKER_ID) VALUES"
				+ " (30, 'Y', 15), (40, 'N', 0)");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (77, 30)");
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM) VALUES ('A730', 730)");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID) VALUES (730, 15)");
		TestDb.exec(con, "INSERT INTO T_DM_DOC (DOC_GRP_NUM, DOC_SEQ_NUM, CASE_NUM) VALUES (950, 2, 730)");
		// The parent is an RS document task on document 950, sequence 2, with application A730.
		// The child is a PROCESSING task under it for the same application.
		TmTaskRequest parentRequest = docTaskRequest(730, 950, 2);
		parentRequest.setTaskTypeCd("RS");
		parentRequest.setAppNum("A730");
		long parent = create(con, parentRequest);
		TmTaskRequest childRequest = taskRequest("PROCESSING", 730, 0, parent);
		childRequest.setAppNum("A730");
		long child = create(con, childRequest);
		AbstractTmTaskDashboard dashboard = dashboard(con);

		// The lookup takes the document group number as text plus the task type; an unknown
		// document gives 0, not an error.
		assertEquals(parent, dashboard.getParentTaskByDoc("950", "RS"));
		assertEquals(0L, dashboard.getParentTaskByDoc("951", "RS"));
		// Both application lookups reach the parent; the second also takes the case number, as
		// text.
		assertEquals(parent, dashboard.getParentTaskByApplication("A730", null));
		assertEquals(parent, dashboard.getParentTaskForApp("A730", "730"));
		// Office 30 maps to org 77, and its default worker 15 is both the receiving worker and the
		// default UCL worker for FAP.
		assertEquals(77L, dashboard.getOrgNumforOffice(30));
		assertEquals(15L, dashboard.getReceiveEmpId(30));
		assertEquals(15L, dashboard.getDefaultUCLEmpId("FAP", 30));
		// Case 730, which has an assigned-case row, is sticky; case 731, which has none, is not.
		assertTrue(dashboard.isStickyCase(730));
		assertFalse(dashboard.isStickyCase(731));
		// Both incomplete tasks of the application appear as keys of the map.
		assertEquals(new java.util.HashSet<Long>(Arrays.asList(parent, child)),
				dashboard.getInCompleteTmTasksByCaseApp("A730").keySet());
		assertEquals(2, dashboard.getTaskSourceByCaseAppNum("730").length);
		// The UCL office is found from either a case number or an application number, and a case
		// in a non-UCL office gives -1. getOfficeByAppCase returns the office whatever its UCL
		// flag.
		assertEquals(30L, dashboard.getUCLOfficeByAppCase("730"));
		assertEquals(30L, dashboard.getUCLOfficeByAppCase("A730"));
		assertEquals(-1L, dashboard.getUCLOfficeByAppCase("731"));
		assertEquals(30L, dashboard.getOfficeByAppCase("A730"));
		assertEquals(40L, dashboard.getOfficeByAppCase("731"));
		TmTaskFromDashBoardBO bo = (TmTaskFromDashBoardBO) dashboard;
		// getTaskDetails is only on the concrete BO, hence the cast; an unknown id gives null.
		assertEquals("RS", bo.getTaskDetails(parent).getTaskTypeCd());
		assertEquals(null, bo.getTaskDetails(parent + 100));
	}

	/** A dashboard BO from the task factory on the given connection. */
	static AbstractTmTaskDashboard dashboard(Connection con) throws Exception {
		// The cast relies on the factory returning a dashboard object for this key.
		return (AbstractTmTaskDashboard) TmTaskFactory.getFactoryInstance().getInstance(TmConstants.TM_TASK_FROM_DASHBOARD, con);
	}

	/** A request for the task by the worker. */
	static TmTaskRequest request(long taskId, long empId) {
		TmTaskRequest request = new TmTaskRequest();
		// Every dashboard request carries the same user id. An empId of 0 means no worker is
		// named, which the reassign test uses to fall back to the appointment's worker.
		request.setTaskId(taskId);
		request.setEmpId(empId);
		request.setUserId("SUPERVISOR1");
		return request;
	}

	/** Creates a task through the batch BO, assigned to the worker when one is given. */
	static long createTask(Connection con, String type, long caseNum, long empId, long parentTaskId) throws Exception {
		// An empId of 0 gives an unassigned task, and a parentTaskId of 0 gives a task with no
		// parent.
		return create(con, taskRequest(type, caseNum, empId, parentTaskId));
	}

	/** A request for a task in queue Q_REVIEW of org 5, assigned to the worker when one is given. */
	static TmTaskRequest taskRequest(String type, long caseNum, long empId, long parentTaskId) {
		TmTaskRequest request = new TmTaskRequest();
		request.setTaskTypeCd(type);
		request.setCaseNum(caseNum);
		request.setEmpId(empId);
		request.setParentTaskId(parentTaskId);
		// Queue Q_REVIEW matches the team type seeded in the assign-to-worker test, and org 5 is
		// the org placed at office 30 there.
		request.setMoQueueTypeCd("Q_REVIEW");
		request.setOrgNum(5);
		return request;
	}

	/** A request for a document review task of the document, assigned to worker 11. */
	private static TmTaskRequest docTaskRequest(long caseNum, long docGrpNum, long docSeqNum) {
		// Type RS is the task type the document tests look tasks up by.
		TmTaskRequest request = taskRequest("RS", caseNum, 11, 0);
		request.setGroupSeqNum(docGrpNum);
		request.setDocSeqNum(docSeqNum);
		return request;
	}

	/** Creates the task through the batch BO and returns its id. */
	static long create(Connection con, TmTaskRequest request) throws Exception {
		// Nothing is committed here; later dashboard calls on the same connection still see the
		// task.
		Map<String, ICargo> written = TmTaskFactory.getFactoryInstance().getInstance(TmConstants.TM_TASK_FROM_BATCH, con)
				.createTask(request);
		return ((TmTaskCargo) written.get(TmConstants.TASK_CARGO)).getTaskId();
	}

	/** The status code that the task's pool row refers to. */
	static Object currentStatus(Connection con, long taskId) throws Exception {
		// A task can have several status rows, and this reads only the one the pool row's status
		// id points to.
		return value(con, "SELECT S.STATUS_CD FROM T_TM_TASK_POOL P JOIN T_TM_TASK_STATUS S"
				+ " ON S.TASK_STATUS_ID = P.TASK_STATUS_ID WHERE P.TM_TASK_ID = ?", taskId);
	}

	/** The pool rows that the deferred-task batch's finder returns. */
	private static int deferredPoolRows() {
		// Counts the pool rows the finder returns, with every filter argument left null.
		return new TmTaskPoolCollection().getSortedArray(null, null, null,
				TmTaskPoolCollection.FIND_DEFER_TASK_FOR_ASSOCIATION, null).length;
	}

	/** The first column of the first row of the query. */
	static Object value(Connection con, String sql, Object... params) throws Exception {
		// Parameters are bound in order from index 1, and a query with no row gives null rather
		// than an error.
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}
}
