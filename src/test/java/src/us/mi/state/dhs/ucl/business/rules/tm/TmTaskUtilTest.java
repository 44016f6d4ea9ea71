/*
 * Exercises TmTaskUtil's reads on H2 databases seeded per test. Look-ups by id return a cargo or
 * null, and office rules resolve UCL offices through cases, applications and requests. Associated
 * and companion searches run over task pools and assignments, and the FIP/FAP predicates combine
 * program status with a status date. Long-valued office look-ups report a miss as
 * CommonUtils.NOT_FOUND instead of null.
 */
package src.us.mi.state.dhs.ucl.business.rules.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Timestamp;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseProgramCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;

/**
 * The look-ups, office rules, associated-task searches and program predicates of TmTaskUtil on
 * rows put into the database.
 */
public class TmTaskUtilTest {

	@Test
	public void lookUpsByIdReturnTheRowOrNothing() throws Exception {
		Connection con = TestDb.open("rulesLookups");
		// Task 7 with its status 8, pool 9 and assignment 10, plus case 100 with its application,
		// appointment and individual, feed the look-ups below.
		TestDb.exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD, PRIORITY_NUM) VALUES (7, 'REVIEW', 3)");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_STATUS_ID, TASK_ID, STATUS_CD) VALUES (8, 7, 'IP')");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TSK_POOL_ID, TM_TASK_ID, QUEUE_TYPE_CD, TASK_STATUS_ID) VALUES (9, 7, 'Q1', 8)");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (TASK_ASSIGN_ID, TASK_ID, EMP_ID, ACTIVE_FOR_FLAG) VALUES (10, 7, 55, 'Y')");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (100, 10)");
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM, APP_TYPE_CD) VALUES ('A1', 100, 'LTC')");
		TestDb.exec(con, "INSERT INTO T_SH_APPOINTMENTS (APPT_ID, CASE_NUM, APPT_MODE_CD) VALUES (11, 100, 'PHONE')");
		TestDb.exec(con, "INSERT INTO T_CV_DC_MCI_INDV (INDV_ID, CASE_NUM, STATE_CD) VALUES (12, 100, 'JJ')");
		TmTaskUtil util = new TmTaskUtil(con);

		assertEquals("REVIEW", util.getTaskTypeCd(7).getTaskTypeCd());
		// Worked trace: getDocPriorityNumber takes status id 8, whose row belongs to task 7, and
		// returns that task's PRIORITY_NUM of 3.
		assertEquals(3, util.getDocPriorityNumber(8));
		assertEquals("IP", util.getStatusById(8).getStatusCd());
		assertEquals("Q1", util.getPoolById(9).getQueueTypeCd());
		assertEquals(7L, util.getExtendedPoolById(9).getTmTaskId());
		assertEquals(55L, util.getAssignById(10).getEmpId());
		// getTaskFromAssign looks up by task id 7, unlike getAssignById, which takes assignment id
		// 10.
		assertEquals(55L, util.getTaskFromAssign(7).getEmpId());
		assertTrue(util.isTaskInProgress(util.getAssignById(10)));
		assertEquals(10L, util.getCaseDetails(100).getOfficeNum());
		assertEquals("LTC", util.getApplicationType("A1"));
		// Application A1 has type 'LTC', which counts as long-term care.
		assertTrue(util.isLongTermCareApplication("A1"));
		assertEquals("PHONE", util.getApptDetails(11).getApptModeCd());
		// The indicator is read by case and individual together; the same case with individual 99
		// gives null.
		assertEquals("JJ", util.getSpecialIndicator(100, 12));
		assertEquals(100L, util.getIndvDetails(12).getCaseNum());

		assertNull(util.getTaskTypeCd(70));
		assertNull(util.getStatusById(80));
		assertNull(util.getPoolById(90));
		assertNull(util.getExtendedPoolById(90));
		assertNull(util.getAssignById(100));
		assertNull(util.getTaskFromAssign(70));
		assertNull(util.getCaseDetails(999));
		assertNull(util.getApplicationDetails("A9"));
		assertNull(util.getApptDetails(99));
		assertNull(util.getIndvDetails(99));
		assertNull(util.getSpecialIndicator(100, 99));
		// A missing case gives NOT_FOUND, not null, from this long-valued method.
		assertEquals(CommonUtils.NOT_FOUND, util.getOfficeNumByCaseNum(999));
	}

	@Test
	public void officeRulesAnswerCasesAndApplicationsThroughTheirCase() throws Exception {
		Connection con = TestDb.open("rulesOffices");
		// Offices 10 and 11 are UCL in region 1, 12 is UCL in region 2, and 20 is non-UCL in
		// region 1; case 100 is 'AP' in office 10 and case 200 is 'CL' in office 20.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND, GEO_REGION_NUM) VALUES"
				+ " (10, 'Y', 1), (11, 'Y', 1), (12, 'Y', 2), (20, 'N', 1)");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM, CASE_STATUS_CD) VALUES (100, 10, 'AP'), (200, 20, 'CL')");
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CASE_NM) VALUES ('A1', 100), ('A2', 200)");
		TmTaskUtil util = new TmTaskUtil(con);

		// a case in a UCL office, a case in another office, a case that is not there
		assertEquals(10L, util.getUclOfficeForCase(100));
		// Case 200 exists but its office 20 is not UCL, so it reports NOT_FOUND just as the
		// missing case 999 does.
		assertEquals(CommonUtils.NOT_FOUND, util.getUclOfficeForCase(200));
		assertEquals(CommonUtils.NOT_FOUND, util.getUclOfficeForCase(999));
		assertTrue(util.isUclOffice(10));
		assertFalse(util.isUclOfficeDB(20));
		// an application answers through its case
		assertEquals(10L, util.getUclOfficeForApp("A1"));
		assertEquals(CommonUtils.NOT_FOUND, util.getUclOfficeForApp("A2"));
		assertEquals(CommonUtils.NOT_FOUND, util.getUclOfficeForApp("A9"));
		// Unlike getUclOfficeForApp, this returns the office whatever its UCL flag.
		assertEquals(20L, util.getOfficeNumByAppNum("A2"));
		// any office of a case, or only that of an approved or pending one
		assertEquals(20L, util.getOfficeNumByCaseNum(200));
		assertEquals(10L, util.getOfficeNumByApprovedOrPendingcaseNum(100));
		// Case 200 is 'CL', neither approved nor pending, so its office 20 is not returned.
		assertEquals(CommonUtils.NOT_FOUND, util.getOfficeNumByApprovedOrPendingcaseNum(200));
		// a request: its case first, else its application, else its own office
		TmTaskRequest request = new TmTaskRequest();
		request.setAppNum("A1");
		assertEquals(10L, util.getUclOfficeNum(request));
		request.setCaseNum(200);
		// With case 200 set the answer comes from the case, even though application A1 alone gave
		// 10: the case takes precedence.
		assertEquals(CommonUtils.NOT_FOUND, util.getUclOfficeNum(request));
		// getOfficeNum returns the case's office without the UCL filter.
		assertEquals(20L, util.getOfficeNum(request));
		// geographic groups hold UCL offices only
		assertTrue(util.isOfficesWithinSameGeoGrp(10, 11));
		assertFalse(util.isOfficesWithinSameGeoGrp(10, 12));
		// Offices 10 and 20 share region 1, but 20 is not UCL, so they are not in the same group.
		assertFalse(util.isOfficesWithinSameGeoGrp(10, 20));
	}

	@Test
	public void associatedTasksAreOtherTypesAndCompanionsTheSameTypeInTheQueueAndStatus() throws Exception {
		Connection con = TestDb.open("rulesAssociated");
		// Tasks 1 to 4 belong to case 300, with task 4 alone in queue Q2; task 5 belongs to case
		// 301.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, CASE_NUM, QUEUE_TYPE_CD) VALUES"
				+ " (1, 300, 'Q1'), (2, 300, 'Q1'), (3, 300, 'Q1'), (4, 300, 'Q2'), (5, 301, 'Q1')");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (TASK_ID, EMP_ID, CASE_NUM, TASK_CODE, TASK_STATUS, ASSIGNMENT_TMS) VALUES"
				+ " (1, 21, 300, 'REVIEW', 3, TIMESTAMP '2026-03-02 09:00:00'),"
				+ " (2, 22, 300, 'INTERVIEW', 3, TIMESTAMP '2026-03-03 09:00:00'),"
				+ " (3, 23, 300, 'VERIFY', 3, TIMESTAMP '2026-03-01 09:00:00'),"
				+ " (4, 24, 300, 'INTERVIEW', 3, TIMESTAMP '2026-02-01 09:00:00'),"
				+ " (5, 25, 301, 'INTERVIEW', 3, TIMESTAMP '2026-02-01 09:00:00')");
		// Task 6 is a second REVIEW in Q1, with status 2 and no ASSIGNMENT_TMS.
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (TASK_ID, EMP_ID, CASE_NUM, TASK_CODE, TASK_STATUS) VALUES (6, 26, 300, 'REVIEW', 2)");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, CASE_NUM, QUEUE_TYPE_CD) VALUES (6, 300, 'Q1')");
		TmTaskUtil util = new TmTaskUtil(con);

		// Worked trace: in case 300, queue Q1 and status 3, the tasks with a code other than
		// REVIEW are task 3 (VERIFY, assigned on 03-01) and task 2 (INTERVIEW, 03-03), returned in
		// that time order. Task 4 is in Q2, and task 1 is REVIEW itself.
		TmTaskAssignCargo[] associated = util.getAssociatedTasks(300, "Q1", "REVIEW", 3);
		assertEquals(2, associated.length);
		assertEquals(23L, associated[0].getEmpId());
		assertEquals(22L, associated[1].getEmpId());
		// The single-result form returns the first of that list, worker 23.
		assertEquals(23L, util.getAssociatedTasksBySrcQ(300, "Q1", "REVIEW", 3).getEmpId());
		// Companions share the REVIEW code; task 6 is left out by its status 2, and asking with
		// status 2 returns it instead.
		TmTaskAssignCargo[] companions = util.getCompanionTasks(300, "Q1", "REVIEW", 3);
		assertEquals(1, companions.length);
		assertEquals(21L, companions[0].getEmpId());
		assertEquals(26L, util.getCompanionTasks(300, "Q1", "REVIEW", 2)[0].getEmpId());
		// No match gives an empty array from the list form and null from the single-result form.
		assertEquals(0, util.getAssociatedTasks(999, "Q1", "REVIEW", 3).length);
		assertNull(util.getAssociatedTasksBySrcQ(300, "Q3", "REVIEW", 3));
	}

	@Test
	public void fipAndFapAreDeniedOrClosedByProgramStatusAndDate() throws Exception {
		Connection con = TestDb.open("rulesPrograms");
		// Case 400 has a denied FIP and a closed FAP, case 401 a pending FIP, and case 402 a FIP
		// closed on the twentieth.
		TestDb.exec(con, "INSERT INTO T_DC_CASE_PROGRAM (CASE_NBR, PROGRAM_CD, PROGRAM_STATUS_CD, STATUS_DT) VALUES"
				+ " (400, 'FIP', 'DN', TIMESTAMP '2026-01-10 00:00:00'), (400, 'FAP', 'CL', TIMESTAMP '2026-01-05 00:00:00'),"
				+ " (401, 'FIP', 'PE', TIMESTAMP '2026-01-10 00:00:00'), (401, 'FAP', 'CL', TIMESTAMP '2026-01-05 00:00:00'),"
				+ " (402, 'FIP', 'CL', TIMESTAMP '2026-01-20 00:00:00')");
		TmTaskUtil util = new TmTaskUtil(con);
		Timestamp after = Timestamp.valueOf("2026-01-15 00:00:00");
		Timestamp before = Timestamp.valueOf("2026-01-07 00:00:00");
		// The test relies on FAP coming back at index 0 and FIP at index 1.
		DcCaseProgramCargo[] programs = util.getProgramDetails(400);
		DcCaseProgramCargo fap = programs[0];
		DcCaseProgramCargo fip = programs[1];

		// A denied FIP counts when its status date, the tenth, is not after the given date, the
		// fifteenth; a null date skips the date test, and the seventh is too early.
		assertTrue(util.isFipDenied(fip, after));
		assertTrue(util.isFipDenied(fip, null));
		assertFalse(util.isFipDenied(fip, before));
		assertFalse(util.isFipClosed(fip, after));
		// The program code and status are checked too: a FIP row fails the FAP test, and a DN row
		// fails the closed test.
		assertFalse(util.isFapDenied(fip, after));
		assertTrue(util.isFapClosed(fap, after));
		// The FAP closed on the fifth counts against both the seventh and the fifteenth.
		assertTrue(util.isFapClosed(fap, before));
		assertFalse(util.isFapDenied(fap, after));
		assertFalse(util.isFipClosed(fap, after));
		// a pending (potential) FIP is neither
		DcCaseProgramCargo pendingFip = util.getProgramDetails(401)[1];
		assertFalse(util.isFipDenied(pendingFip, after));
		assertFalse(util.isFipClosed(pendingFip, after));

		assertTrue(util.isFipDeniedOrClosed(400, after));
		assertFalse(util.isFipDeniedOrClosed(400, before));
		assertFalse(util.isFipDeniedOrClosed(401, after));
		// Case 402's FIP, closed on the twentieth, counts when asked with the twentieth itself, so
		// an equal date passes; it does not count with the fifteenth.
		assertTrue(util.isFipDeniedOrClosed(402, Timestamp.valueOf("2026-01-20 00:00:00")));
		assertFalse(util.isFipDeniedOrClosed(402, after));
		// A case with no program rows is neither denied nor closed.
		assertFalse(util.isFipDeniedOrClosed(999, after));
	}
}
