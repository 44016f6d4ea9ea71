/*
 * The first test seeds queue 50 with two active workers and four new tasks whose cases need
 * accommodations. It runs DbUpdateUnassignableTask.main and checks the UNASSIGNABLE_IND each
 * recent task ends with in T_TM_TASK_POOL, whether its row was inserted or updated. The second
 * test calls the DbUpdateUnassignableTaskBO checks directly, without main. These cover whether a
 * worker's skills and languages cover a case's or application's needs, and whether the sticky
 * lookup returns the worker only when that worker is active in the sticky queue.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs the DbUpdateUnassignableTask program from its main, and checks the rules it rests on, on an
 * in-memory database.
 */
public class DbUpdateUnassignableTaskTest {

	@Test
	public void flagsNewTasksInsertingOrUpdatingTheirPoolRows() throws Exception {
		try (Connection con = TestDb.open("unassignable")) {
			// Queue 50: worker 7 (no skills) and worker 8 (wheelchair access), both active.
			TestDb.exec(con, "INSERT INTO T_MO_ORG_ASSIGN_EMPLOYEE (EMPL_ID, ASSIGNED_ORG_NUM, INDICATOR)"
					+ " VALUES (7, 50, 'A'), (8, 50, 'A')");
			TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_SP_SKILLS (EMP_ID, SP_SKILL_CD) VALUES (8, 'WC')");
			// Task 1: case 301, kept with worker 7; task 2: case 302; task 3: case 303, pooled;
			// task 4: case 304, created before the cut-off.
			Object[][] tasks = { { 1L, 301L, 0 }, { 2L, 302L, 0 }, { 3L, 303L, 0 }, { 4L, 304L, 5 } };
			for (Object[] t : tasks) {
				TestDb.exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD, CREATED_DATE) VALUES (?, 'REVIEW', ?)", t[0],
						Timestamp.valueOf(LocalDateTime.now().minusDays((Integer) t[2])));
				TestDb.exec(con, "INSERT INTO T_TM_TASK_SOURCE (TASK_ID, CASE_NUM) VALUES (?, ?)", t[0], t[1]);
				// Every task is NEW in org 50, the queue both workers belong to.
				TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_ID, STATUS_CD, ORG_NUM) VALUES (?, 'NEW', 50)", t[0]);
			}
			// Case 301 is sticky to active worker 7, so its task stays assignable even though
			// nobody has SL.
			TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID, ORG_NUM) VALUES (301, 7, 50)");
			// Cases 301, 302 and 304 need SL, which neither worker has. Case 303 needs WC, which
			// worker 8 covers.
			for (Object[] acc : new Object[][] { { 301L, "SL" }, { 302L, "SL" }, { 303L, "WC" }, { 304L, "SL" } }) {
				TestDb.exec(con, "INSERT INTO T_DC_CASE_SP_IND (CASE_NM, SP_IND_CD) VALUES (?, ?)", acc);
			}
			// Task 3 already has a pool row flagged Y, so the run must update it rather than
			// insert a second row.
			TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, CASE_NUM, ORG_NUM, UNASSIGNABLE_IND) VALUES (3, 303, 50, 'Y')");
			con.commit();
		}
		String url = System.getProperty("ucl.jdbc.url");
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			DbUpdateUnassignableTask.main(new String[] { "1", "1" });
		} finally {
			System.setOut(out);
		}
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			// Task 1 is N because it is sticky to an active worker. Task 2 is Y because SL is
			// uncovered and the case is not sticky. Task 3 is N because worker 8 covers WC.
			Object[][] expected = { { 1L, "N" }, { 2L, "Y" }, { 3L, "N" } };
			for (Object[] e : expected) {
				// Exactly one pool row per task confirms task 3's row was updated rather than
				// duplicated.
				assertEquals(1L, ((Number) TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", e[0]))
						.longValue());
				assertEquals("task " + e[0], e[1],
						TestDb.value(con, "SELECT UNASSIGNABLE_IND FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", e[0]));
			}
			// The update keeps task 3's case number.
			assertEquals(303L, ((Number) TestDb.value(con, "SELECT CASE_NUM FROM T_TM_TASK_POOL WHERE TM_TASK_ID = 3")).longValue());
			// Task 4 predates the cut-off, so it gets no pool row.
			assertEquals(0L, ((Number) TestDb.value(con, "SELECT COUNT(*) FROM T_TM_TASK_POOL WHERE TM_TASK_ID = 4")).longValue());
		}
		// Three rows: inserts for tasks 1 and 2 and the update for task 3.
		assertTrue(printed.toString(), printed.toString().contains("pool records inserted or updated : 3"));
	}

	@Test
	public void assignableOnlyWhenStickyToAnActiveWorkerOrAWorkerCoversEveryNeed() throws Exception {
		try (Connection con = TestDb.open("unassignableRules")) {
			// Case 401 needs wheelchair access and Spanish; application X1 needs Braille.
			TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, SPOKEN_LANGUAGE_TYPE_CD) VALUES (401, 'ES'), (402, NULL)");
			TestDb.exec(con, "INSERT INTO T_DC_CASE_SP_IND (CASE_NM, SP_IND_CD) VALUES (401, 'WC')");
			TestDb.exec(con, "INSERT INTO T_AR_APP_SP_IND (APP_NUM, SP_IND_CD) VALUES ('X1', 'BR')");
			// Worker 1 has WC and ES, worker 2 has WC only, worker 3 has ES only, and worker 4 has
			// BR.
			TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_SP_SKILLS (EMP_ID, SP_SKILL_CD) VALUES (1, 'WC'), (2, 'WC'), (4, 'BR')");
			TestDb.exec(con, "INSERT INTO T_MO_EMPLOYEE_LANGUAGES (EMP_ID, LANGUAGE_CD) VALUES (1, 'ES'), (3, 'ES')");
			// Case 401 and application X1 kept with worker 1 (inactive in queue 60, active in 61).
			TestDb.exec(con, "INSERT INTO T_MO_ORG_ASSIGN_EMPLOYEE (EMPL_ID, ASSIGNED_ORG_NUM, INDICATOR)"
					+ " VALUES (1, 60, 'I'), (1, 61, 'A')");
			// Case 401 is sticky in queue 60, where worker 1 is inactive. Application X1 is sticky
			// in queue 61, where worker 1 is active.
			TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_CASE (CASE_NUM, EMP_ID, ORG_NUM) VALUES (401, 1, 60)");
			TestDb.exec(con, "INSERT INTO T_MO_ASSIGNED_APP (APP_NUM, EMP_ID, ORG_NUM) VALUES ('X1', 1, 61)");
			// The BO uses the test's own connection, so it sees the rows inserted above without a
			// commit.
			DbUpdateUnassignableTaskBO bo = new DbUpdateUnassignableTaskBO(con);

			// Case 401 needs WC and ES. Worker 1 covers both, worker 2 lacks ES, and worker 3
			// lacks WC.
			assertTrue(bo.checkIfCaseSplznsAndQueEmpSplzns(401, 1));
			assertFalse("language missing", bo.checkIfCaseSplznsAndQueEmpSplzns(401, 2));
			assertFalse("accommodation missing", bo.checkIfCaseSplznsAndQueEmpSplzns(401, 3));
			// Case 402 has no needs, so even worker 5, who has no skills, covers it.
			assertTrue("nothing to cover", bo.checkIfCaseSplznsAndQueEmpSplzns(402, 5));
			// X1 needs BR: worker 4 has it and worker 1 does not. Being sticky to worker 1 does
			// not matter to this check.
			assertTrue(bo.checkIfAppSplznsAndQueEmpSplzns("X1", 4));
			assertFalse(bo.checkIfAppSplznsAndQueEmpSplzns("X1", 1));

			// The case's sticky worker is inactive in queue 60, so the lookup returns 0 rather
			// than 1.
			assertEquals("sticky worker inactive in the sticky queue", 0L, bo.chkIfCaseIsStikcyAndReturnEmpID(401));
			assertEquals(1L, bo.chkIfAppIsStikcyAndReturnEmpID("X1"));
			// Case 402 has no assigned-case row, so it also returns 0.
			assertEquals(0L, bo.chkIfCaseIsStikcyAndReturnEmpID(402));
		}
	}
}
