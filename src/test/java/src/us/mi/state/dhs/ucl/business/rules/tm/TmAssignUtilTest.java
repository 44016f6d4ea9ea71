/*
 * Checks TmAssignUtil's look-ups against rows inserted into per-test H2 databases. Sticky cases
 * and applications return the assigned worker's id or 0, and the confidential and specialised
 * checks read the flags of the case and of the application. The request-level methods write what
 * they find back into the TmTaskRequest. A utility gets its connection either through setConn or
 * through the constructor, and both ways are used.
 */
package src.us.mi.state.dhs.ucl.business.rules.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;

/**
 * The sticky, confidential, specialised and associated-task rules of TmAssignUtil on rows put
 * into the database.
 */
public class TmAssignUtilTest {

	@Test
	public void stickyCasesAndApplicationsNameTheirWorker() throws Exception {
		Connection con = TestDb.open("assignSticky");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID) VALUES (100, 55)");
		TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_APP (APP_NUM, EMP_ID) VALUES ('A1', 66)");
		TmAssignUtil util = new TmAssignUtil();
		util.setConn(con);

		// A case or application with an assignment returns its EMP_ID; an unknown one returns 0
		// rather than null.
		assertEquals(55L, util.isStickyCase(100));
		assertEquals(0L, util.isStickyCase(200));
		assertEquals(66L, util.isStickyApp("A1"));
		assertEquals(0L, util.isStickyApp("A2"));
		// the request takes the case's worker; with no case, the application's
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(100);
		request.setAppNum("A2");
		// Case 100 is sticky to worker 55 and A2 is not, so the request records a sticky case and
		// worker 55.
		assertTrue(util.isCaseOrAppSticky(request));
		assertTrue(request.isStickyCase());
		assertEquals(55L, request.getStickyEmpId());
		request = new TmTaskRequest();
		request.setAppNum("A1");
		assertTrue(util.isCaseOrAppSticky(request));
		assertEquals(66L, request.getStickyEmpId());
		request.setAppNum("A2");
		// The same request that held worker 66 is reset on a miss, to a false flag and worker 0.
		assertFalse(util.isCaseOrAppSticky(request));
		assertFalse(request.isStickyCase());
		assertEquals(0L, request.getStickyEmpId());
	}

	@Test
	public void confidentialFlagOfTheCaseElseTheApplication() throws Exception {
		Connection con = TestDb.open("assignConfidential");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, CONFIDENTIAL_IND) VALUES (100, 'Y'), (200, 'N')");
		TestDb.exec(con, "INSERT INTO T_AR_APPLICATION_FOR_AID (APP_NUM, CONFIDENTIAL_IND) VALUES ('A1', 'Y'), ('A2', NULL)");
		TmAssignUtil util = new TmAssignUtil(con);

		assertTrue(util.isConfidentialCase(100));
		assertFalse(util.isConfidentialCase(200));
		assertFalse(util.isConfidentialCase(999));
		assertTrue(util.isConfidentialApp("A1"));
		// A NULL CONFIDENTIAL_IND counts as not confidential, as does a missing case.
		assertFalse(util.isConfidentialApp("A2"));
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(200);
		request.setAppNum("A1");
		// Worked case: case 200 is 'N' and A1 is 'Y', yet the result is false, so a set case
		// decides alone; with case 0 the check falls to A1 and gives true.
		assertFalse(util.isCaseOrAppConfidential(request));
		request.setCaseNum(0);
		assertTrue(util.isCaseOrAppConfidential(request));
	}

	@Test
	public void specialisedCaseOrApplicationGivesItsIndicatorToTheRequest() throws Exception {
		Connection con = TestDb.open("assignSpecialised");
		TestDb.exec(con, "INSERT INTO T_DC_CASE_SP_IND (CASE_NM, SP_IND_CD) VALUES (100, 'DEAF'), (200, NULL)");
		TestDb.exec(con, "INSERT INTO T_AR_APP_SP_IND (APP_NUM, INDV_ID, SP_IND_CD) VALUES ('A1', 5, 'BLIND')");
		TmAssignUtil util = new TmAssignUtil(con);

		assertTrue(util.isCaseIsSpecialized(100));
		// A row whose SP_IND_CD is NULL does not make the case specialised.
		assertFalse(util.isCaseIsSpecialized(200));
		assertTrue(util.isAppIsSpecialized("A1"));
		assertFalse(util.isAppIsSpecialized("A2"));
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(100);
		assertTrue(util.isCaseOrAppSpecialized(request));
		// The indicator that was found is copied onto the request.
		assertEquals("DEAF", request.getSpIndCd());
		request = new TmTaskRequest();
		request.setAppNum("A1");
		assertTrue(util.isCaseOrAppSpecialized(request));
		assertEquals("BLIND", request.getSpIndCd());
		request = new TmTaskRequest();
		request.setCaseNum(200);
		request.setAppNum("A1");
		// Case 200 is not specialised and A1 is, yet the result is false and the request's
		// indicator stays null: a set case decides without the application.
		assertFalse(util.isCaseOrAppSpecialized(request));
		assertNull(request.getSpIndCd());
	}

	@Test
	public void associatedTasksMatchTheIndividualAndRoleCompanionsTheRestOfTheReview() throws Exception {
		Connection con = TestDb.open("assignAssociated");
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (TASK_ID, EMP_ID, CASE_NUM, REVIEW_TYPE_CD, ROLE_CD, INDV_ID,"
				+ " ACTIVE_FOR_FLAG, ASSIGNMENT_TMS) VALUES"
				+ " (1, 10, 100, 'RV', 'PRIMARY', 1, 'Y', TIMESTAMP '2026-03-01 09:00:00'),"
				+ " (2, 11, 100, 'RV', 'PRIMARY', 1, 'N', TIMESTAMP '2026-02-01 09:00:00'),"
				+ " (3, 12, 100, 'RV', 'CHILD', 2, 'Y', TIMESTAMP '2026-03-02 09:00:00'),"
				+ " (4, 13, 100, 'OTHER', 'PRIMARY', 1, 'Y', TIMESTAMP '2026-01-01 09:00:00'),"
				+ " (5, 14, 101, 'RV', 'PRIMARY', 1, 'Y', TIMESTAMP '2026-01-01 09:00:00')");
		TmAssignUtil util = new TmAssignUtil(con);

		// Of the five rows only task 1 matches case, review type, role, individual and an active
		// flag of 'Y'; task 2 matches all of these but is inactive.
		TmTaskAssignCargo[] associated = util.getAssociatedTasks(100, "RV", "PRIMARY", 1);
		assertEquals(1, associated.length);
		assertEquals(10L, associated[0].getEmpId());
		assertEquals(10L, util.getAssociatedEmpId(100, "RV", "PRIMARY", 1).getEmpId());
		// Companions share case and review type but have another role and individual; task 3 is
		// the only active row of that kind.
		TmTaskAssignExtendedCargo[] companions = util.getCompanionTasks(100, "RV", "PRIMARY", 1);
		assertEquals(1, companions.length);
		assertEquals(12L, companions[0].getEmpId());
		assertEquals(12L, util.getCompanionEmpId(100, "RV", "PRIMARY", 1).getEmpId());
		// From the CHILD side task 1 is the companion, and the inactive task 2 is not.
		assertEquals(10L, util.getCompanionEmpId(100, "RV", "CHILD", 2).getEmpId());
		// No match gives null from the single-result methods: case 999 has no rows, and case 101's
		// only row has the same role, so it has no companion.
		assertNull(util.getAssociatedEmpId(999, "RV", "PRIMARY", 1));
		assertNull(util.getCompanionEmpId(101, "RV", "PRIMARY", 1));
	}
}
