/*
 * Tests the task type that the task factory returns for EDM. They create tasks for documents,
 * applications and appointments, then complete them. Each test seeds a connection through open,
 * makes its calls through createTask or a cast instance, and reads rows back with TestDb.value. A
 * document on a case in a UCL office gets a TM task with a pool row for that office's org. Other
 * documents get a DM task, with status, tag and comment rows. Later steps in each test rely on
 * rows that its earlier calls wrote, so the order of calls within a test matters.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Map;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Creates and completes the tasks of documents and appointments through the task factory, as the
 * README's example does.
 */
public class TmTaskFromEDMBOTest {

	/**
	 * Case 100 in UCL office 10 (org 5), case 200 in office 20 (org 6, not UCL); application A1 on
	 * case 100; documents of type INCOME make INCOME_REVIEW tasks.
	 */
	private static Connection open(String name) throws Exception {
		// Every test passes its own name here and then gets the same seed rows.
		Connection con = TestDb.open(name);
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (10, 'Y'), (20, 'N')");
		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (5, 10), (6, 20)");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (100, 10), (200, 20)");
		// Status PE is why the second test first gets an APP_REG task; that test then sets the
		// status to RC to get the document's own task.
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM, APP_STATUS_CD) VALUES ('A1', 100, 'PE')");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_TYPE (TASK_TYPE_CD, DOC_TYPE_CD) VALUES ('INCOME_REVIEW', 'INCOME')");
		// Documents 501 and 502 share group 1. Document 601 is in group 2 with case 0, so only an
		// application can tie it to a case.
		TestDb.exec(con, "INSERT INTO T_DM_DOC (DOC_GRP_NUM, DOC_SEQ_NUM, DOC_TYPE_CD, CASE_NUM) VALUES"
				+ " (1, 501, 'INCOME', 100), (1, 502, 'INCOME', 200), (2, 601, 'INCOME', 0)");
		return con;
	}

	/**
	 * The result map holds TASK_CARGO when a TM task was written and DM_TASK_CARGO when a DM task
	 * was written. Only that cargo's key is read from it.
	 */
	private static Map<String, ICargo> createTask(Connection con, long caseNum, String appNum, long grp, long seq)
			throws Exception {
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(caseNum);
		request.setAppNum(appNum);
		request.setGroupSeqNum(grp);
		request.setDocSeqNum(seq);
		// A new factory instance is taken on every call, bound to the given connection.
		ITmTask task = TmTaskFactory.getFactoryInstance().getInstance(TmConstants.TM_TASK_FROM_EDM, con);
		Map<String, ICargo> written = task.createTask(request);
		// Commits each write before the caller reads rows back or makes the next call.
		con.commit();
		return written;
	}

	@Test
	public void documentOnUclCaseGivesUclTaskAndElsewhereAnEdmTask() throws Exception {
		Connection con = open("edmdoc");
		// Case 100 is in office 10, which is flagged 'Y', so a TM task is expected. Pool org 5 is
		// the org that T_MO_ORGANIZATION maps to office 10.
		long taskId = ((TmTaskCargo) createTask(con, 100, null, 1, 501).get(TmConstants.TASK_CARGO)).getTaskId();
		assertEquals("INCOME_REVIEW", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", taskId));
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_SOURCE WHERE TASK_ID = ? AND DOC_GRP_NUM = 1"
				+ " AND DOC_SEQ_NUM = 501 AND SOURCE_TYPE_CD = 'EDM'", taskId));
		assertEquals(5L, TestDb.value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));

		// Case 200 is in office 20, which is flagged 'N', so a DM task comes back instead.
		// T_TM_TASK still holds only the first task.
		Map<String, ICargo> edm = createTask(con, 200, null, 1, 502);
		long dmTaskSeqNum = ((DmTaskCargo) edm.get(TmConstants.DM_TASK_CARGO)).getDmTaskSeqNum();
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_DM_TASK WHERE DM_TASK_SEQ_NUM = ? AND CASE_NUM = 200"
				+ " AND DOC_SEQ_NUM = 502", dmTaskSeqNum));
		// The status row's sequence number is kept so the tag row below can be matched to it. Org
		// 6 is the org mapped to office 20.
		Object statusSeqNum = TestDb.value(con, "SELECT DM_TASK_STATUS_SEQ_NUM FROM T_DM_TASK_STATUS WHERE DM_TASK_SEQ_NUM = ?"
				+ " AND DOC_GRP_NUM = 1 AND DOC_SEQ_NUM = 502 AND TASK_TYPE_CD = 'RS' AND STATUS_CD = 'OP' AND ORG_NUM = 6",
				dmTaskSeqNum);
		assertEquals(1L, TestDb.value(con, "SELECT COUNT(*) FROM T_DM_TASK_TAG WHERE DM_TASK_STATUS_SEQ_NUM = ?"
				+ " AND TAG_CD = 'NEW' AND ORG_NUM = 6", statusSeqNum));
		assertEquals("EDM task created", TestDb.value(con, "SELECT COMMENT_TXT FROM T_DM_DOC_COMMENT WHERE DM_TASK_SEQ_NUM = ?"
				+ " AND DOC_GRP_NUM = 1 AND DOC_SEQ_NUM = 502 AND ORG_NUM = 6", dmTaskSeqNum));
	}

	@Test
	public void applicationDocumentFollowsItsCaseOfficeAndAnUnregisteredApplicationGetsItsRegistrationTask()
			throws Exception {
		Connection con = open("edmapp");
		// With case 0 the case is found through application A1, which is case 100. Status PE
		// yields the registration task.
		long regTask = ((TmTaskCargo) createTask(con, 0, "A1", 2, 601).get(TmConstants.TASK_CARGO)).getTaskId();
		assertEquals("APP_REG", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", regTask));

		TestDb.exec(con, "UPDATE T_AR_APPLICATION_FOR_AID SET APP_STATUS_CD = 'RC' WHERE APP_NUM = 'A1'");
		// The same document now yields its doc type's task, INCOME_REVIEW. Org 5 follows from case
		// 100 being in office 10.
		long docTask = ((TmTaskCargo) createTask(con, 0, "A1", 2, 601).get(TmConstants.TASK_CARGO)).getTaskId();
		assertEquals("INCOME_REVIEW", TestDb.value(con, "SELECT TASK_TYPE_CD FROM T_TM_TASK WHERE TASK_ID = ?", docTask));
		assertEquals(5L, TestDb.value(con, "SELECT ORG_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", docTask));

		// an application with no case is no UCL work: an EDM task with no org
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM) VALUES ('A2', 0)");
		// A2's case 0 is not in T_DC_CASES, so a DM task with org 0 is written. T_TM_TASK stays at
		// two rows: APP_REG and INCOME_REVIEW.
		assertTrue(createTask(con, 0, "A2", 2, 601).containsKey(TmConstants.DM_TASK_CARGO));
		assertEquals(0L, TestDb.value(con, "SELECT ORG_NUM FROM T_DM_TASK_STATUS WHERE DOC_SEQ_NUM = 601"));
		assertEquals(2L, TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK"));
	}

	@Test
	public void completingDocumentTasksClosesTheOpenOnesAndReturnsTheirIds() throws Exception {
		Connection con = open("edmcomplete");
		// Makes three TM tasks for the same document, group 1 and sequence 501.
		long[] ids = new long[3];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = ((TmTaskCargo) createTask(con, 100, null, 1, 501).get(TmConstants.TASK_CARGO)).getTaskId();
		}
		// A CP status row on the third task keeps it out of the completion below.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_ID, STATUS_CD) VALUES (?, 'CP')", ids[2]);
		// This task is on document 601 in group 2, so completing document 501 must leave its pool
		// row at OP.
		long otherDoc = ((TmTaskCargo) createTask(con, 100, "A1", 2, 601).get(TmConstants.TASK_CARGO)).getTaskId();
		// The active assignment of worker 42 on the first task is expected to become inactive
		// after completion.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (TASK_ID, EMP_ID, TASK_STATUS, ACTIVE_FOR_FLAG) VALUES (?, 42, 3, 'Y')", ids[0]);

		TmTaskRequest request = new TmTaskRequest();
		request.setGroupSeqNum(1);
		request.setDocSeqNum(501);
		request.setEmpId(42);
		AbstractTmTaskEdm edm = (AbstractTmTaskEdm) TmTaskFactory.getFactoryInstance()
				.getInstance(TmConstants.TM_TASK_FROM_EDM, con);
		// Only the two tasks with no CP status are returned, in the order they were created.
		assertEquals(Arrays.asList(ids[0], ids[1]), edm.completeTaskForDoc(request));
		for (long taskId : new long[] { ids[0], ids[1] }) {
			// The pool row must point to the CP status row that the completion wrote for worker
			// 42.
			Object statusId = TestDb.value(con, "SELECT TASK_STATUS_ID FROM T_TM_TASK_STATUS WHERE TASK_ID = ?"
					+ " AND STATUS_CD = 'CP' AND EMP_ID = 42", taskId);
			assertEquals(statusId, TestDb.value(con, "SELECT TASK_STATUS_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?"
					+ " AND TM_ST_CD = 'CP'", taskId));
		}
		assertEquals("N", TestDb.value(con, "SELECT ACTIVE_FOR_FLAG FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND EMP_ID = 42", ids[0]));
		assertEquals("OP", TestDb.value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", otherDoc));
		// A second call finds no open tasks left, so it returns an empty list.
		assertTrue(edm.completeTaskForDoc(request).isEmpty());
	}

	@Test
	public void reindexedDocumentClosesItsTasksOfOtherCasesAndMovesWithItsGroup() throws Exception {
		Connection con = open("edmreindex");
		// Writes one task for document 501 on case 100, then another for the same document on case
		// 300. Case 300 is also in UCL office 10.
		long oldCase = ((TmTaskCargo) createTask(con, 100, null, 1, 501).get(TmConstants.TASK_CARGO)).getTaskId();
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (300, 10)");
		long newCase = ((TmTaskCargo) createTask(con, 300, null, 1, 501).get(TmConstants.TASK_CARGO)).getTaskId();

		TmTaskFromEDMBO edm = new TmTaskFromEDMBO(con);
		TmTaskRequest request = new TmTaskRequest();
		request.setGroupSeqNum(1);
		request.setDocSeqNum(501);
		request.setCaseNum(300);
		// Reindexing the document to case 300 completes only the tasks on other cases. The
		// case-300 task gets no CP status.
		assertEquals(Arrays.asList(oldCase), edm.completeTaskForReIndexDoc(request));
		assertNull(TestDb.value(con, "SELECT STATUS_CD FROM T_TM_TASK_STATUS WHERE TASK_ID = ? AND STATUS_CD = 'CP'", newCase));

		// Moves document 501 to group 9 and records worker1 as the updater. Lookups by group 9
		// then find the document and its one still-open task.
		assertTrue(edm.updateDocumnetGroup(501, 9, "worker1"));
		assertEquals("worker1", TestDb.value(con, "SELECT UPDATED_BY FROM T_DM_DOC WHERE DOC_GRP_NUM = 9 AND DOC_SEQ_NUM = 501"));
		assertEquals(Arrays.asList(newCase), edm.getOpenTaskForDoc(501, 9));
		assertEquals(1, edm.getDocDetails(9, 501).length);
	}

	@Test
	public void appointmentTaskGoesToTheAppointmentWorkerAndCompletesAutomatically() throws Exception {
		Connection con = open("edmappt");
		// Appointment 900 is on case 100 for worker 42, and the task below takes both of these
		// values from it.
		TestDb.exec(con, "INSERT INTO T_SH_APPOINTMENTS (APPT_ID, CASE_NUM, EMP_ID) VALUES (900, 100, 42)");
		TmTaskRequest request = new TmTaskRequest();
		request.setApptId(900);
		request.setTaskTypeCd(TmConstants.TASK_TYPE_INTERVIEW);
		AbstractTmTaskEdm edm = (AbstractTmTaskEdm) TmTaskFactory.getFactoryInstance()
				.getInstance(TmConstants.TM_TASK_FROM_EDM, con);
		// The manual task is assigned to the appointment's worker on its case, and its source row
		// has type APPT and the appointment id.
		long taskId = edm.createManualAppointmentTask(request);
		assertEquals(42L, TestDb.value(con, "SELECT EMP_ID FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND CASE_NUM = 100", taskId));
		assertEquals("APPT", TestDb.value(con, "SELECT SOURCE_TYPE_CD FROM T_TM_TASK_SOURCE WHERE TASK_ID = ?"
				+ " AND APPT_ID = 900", taskId));

		// the case's active assignments wait for the appointment, then it completes its task
		TestDb.exec(con, "UPDATE T_TM_TASK_ASSIGN SET ACTIVE_FOR_FLAG = 'Y'");
		// The request names the case and the appointment. The wait flag is set on the case's
		// active assignments, which the update above made active. Auto-completion then clears the
		// flag and sets the pool row to CP.
		TmTaskRequest caseRequest = new TmTaskRequest();
		caseRequest.setCaseNum(100);
		caseRequest.setApptId(900);
		((TmTaskFromEDMBO) edm).setWaitFlagForAutoProcess(caseRequest);
		assertEquals("Y", TestDb.value(con, "SELECT WAIT_IND FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
		edm.processAutoCompletion(caseRequest);
		assertEquals("N", TestDb.value(con, "SELECT WAIT_IND FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ?", taskId));
		assertEquals("CP", TestDb.value(con, "SELECT TM_ST_CD FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId));
	}
}
