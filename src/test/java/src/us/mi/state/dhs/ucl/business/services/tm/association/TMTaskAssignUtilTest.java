/*
 * Exercises the task-assignment helper against a fresh database for each test. Each test opens its
 * own named connection, seeds assignment, pool, status, employee, org and lookup tables with plain
 * SQL, builds the helper on that connection and checks what its queries return. The areas covered
 * are a worker's open work and employment state, the on-hold quota, sticky, waitlisted and
 * companion pool rows, the mapping of pool rows to cargo, and the building of queue and org-group
 * strings.
 */
package src.us.mi.state.dhs.ucl.business.services.tm.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.util.Arrays;
import java.util.Map;
import java.util.TreeMap;

import org.junit.After;
import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class TMTaskAssignUtilTest {
	/**
	 * Each test assigns this as its first step, because close() dereferences it after every test
	 * and would throw a NullPointerException if it were never set.
	 */
	private Connection con;

	@After
	public void close() throws Exception {
		con.close();
	}

	/**
	 * Seeds one active assignment row for the worker. The case number is 9000 plus the task id, so
	 * task 2 gets case 9002 and each task has its own case. onHold is written to ON_HOLD_IND,
	 * which the on-hold quota test depends on.
	 */
	private void assign(long empId, long taskId, long status, String onHold) throws Exception {
		TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (EMP_ID, TASK_ID, CASE_NUM, TASK_STATUS, ACTIVE_FOR_FLAG, ON_HOLD_IND)"
				+ " VALUES (?, ?, ?, ?, 'Y', ?)", empId, taskId, 9000 + taskId, status, onHold);
	}

	@Test
	public void findsWorkersWorkAndWhatTheWorkerMayTake() throws Exception {
		con = TestDb.open("assignUtilWork");
		assign(55, 1, TmConstants.TASK_ASSIGNED, "N");
		assign(55, 2, TmConstants.TASK_IN_PROGRESS, "N");
		assign(56, 3, TmConstants.TASK_ASSIGNED, "N");
		// Worker 55 has no termination date, 56 has one already passed and 57 has one far ahead.
		// Worker 58 has no employee row at all, so the active checks below cover the null, passed,
		// future and missing cases.
		TestDb.exec(con, "INSERT INTO T_HE_EMPLOYEE (EMPLOYEE_NUM, TERMINATION_DATE) VALUES (55, NULL), (56, '01152020'), (57, '12319999')");
		TMTaskAssignUtil util = new TMTaskAssignUtil(con);

		// Worker 55 holds one assigned task and one in-progress task, so both count as work to do.
		// Each status-specific finder then returns only the single task that matches its status.
		assertEquals(2, util.haveTaskToWork(55).length);
		assertEquals(1, util.findTaskAssignInAssignedStatus(55)[0].getTaskId());
		assertEquals(2, util.findIPTaskAssign(55)[0].getTaskId());
		// A worker with no assignment rows is expected to get null, not an empty array.
		assertNull(util.haveTaskToWork(58));
		assertFalse(util.crossedOnHoldLimit(55));
		assertTrue(util.isEmployeeActive(55));
		assertFalse(util.isEmployeeActive(56));
		assertTrue(util.isEmployeeActive(57));
		assertFalse(util.isEmployeeActive(58));
		// The id is read back because assign() leaves TASK_ASSIGN_ID for the database to generate.
		long assignId = ((Number) TestDb.value(con, "SELECT TASK_ASSIGN_ID FROM T_TM_TASK_ASSIGN WHERE TASK_ID = 1")).longValue();
		// lockTask is expected to succeed on the row. lockTaskWithAssignableStatus, given the
		// in-progress status, is expected to refuse the same row, which was seeded as assigned.
		assertTrue(util.lockTask(assignId));
		assertFalse(util.lockTaskWithAssignableStatus(assignId, TmConstants.TASK_IN_PROGRESS));
	}

	@Test
	public void onHoldLimitCountsAssignAndStatusRecords() throws Exception {
		con = TestDb.open("assignUtilOnHold");
		// Seeds one on-hold row fewer than the quota, plus one row with ON_HOLD_IND N. The count
		// therefore sits just below the limit, and the N row must not be counted.
		for (int i = 1; i <= TmConstants.MAXIMUM_ON_HOLD_QUOTA_CASES_ALLOWED - 1; i++) {
			assign(55, i, TmConstants.TASK_ASSIGNED, "Y");
		}
		assign(55, 10, TmConstants.TASK_ASSIGNED, "N");
		TMTaskAssignUtil util = new TMTaskAssignUtil(con);
		assertFalse(util.crossedOnHoldLimit(55));

		// the worker's on-hold status record tips the count to the limit
		TestDb.exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_ID, EMP_ID, STATUS_CD) VALUES (11, 55, 'OH')");
		assertTrue(util.crossedOnHoldLimit(55));
		// Worker 56 has no rows yet, so the status record of worker 55 must not count toward it.
		assertFalse(util.crossedOnHoldLimit(56));

		// Task 20 plus tasks 21 up to 19 plus the quota give worker 56 exactly the quota of
		// on-hold rows. With a quota of 5 that would be tasks 20 to 24, so the limit is reached
		// from assignment rows alone.
		assign(56, 20, TmConstants.TASK_ASSIGNED, "Y");
		for (int i = 21; i < 20 + TmConstants.MAXIMUM_ON_HOLD_QUOTA_CASES_ALLOWED; i++) {
			assign(56, i, TmConstants.TASK_ASSIGNED, "Y");
		}
		assertTrue(util.crossedOnHoldLimit(56));
	}

	@Test
	public void stickyCaseWaitlistAndCompanionSearchesKeepToTheWorkerAndCase() throws Exception {
		con = TestDb.open("assignUtilSticky");
		// Every pool row is open, not urgent and in org 700. The rows differ only in case, queue,
		// assigned worker, sticky flag and waitlist time.
		String insert = "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, CASE_NUM, QUEUE_TYPE_CD, ORG_NUM, ASSIGN_WORKER_ID,"
				+ " STICKY_FLAG, WAITLISTED_ON, TM_ST_CD, URGENT_FLAG) VALUES (?, ?, ?, 700, ?, ?, ?, 'OP', 'N')";
		// Task 1 is sticky but belongs to worker 56, and task 2 belongs to worker 55 but is not
		// sticky. Task 3 is worker 55's sticky waitlisted row. Task 4 is unassigned (worker 0) and
		// was waitlisted earlier than task 3.
		TestDb.exec(con, insert, 1, 9001, "INTAKE", 56, "Y", null);
		TestDb.exec(con, insert, 2, 9002, "INTAKE", 55, "N", null);
		TestDb.exec(con, insert, 3, 9002, "SPANISH", 55, "Y", java.sql.Timestamp.valueOf("2024-01-02 00:00:00"));
		TestDb.exec(con, insert, 4, 9002, "SPANISH", 0, "N", java.sql.Timestamp.valueOf("2024-01-01 00:00:00"));
		TMTaskAssignUtil util = new TMTaskAssignUtil(con);

		// sticky: only the worker's own sticky row is found, and mapped to an assignment
		TmTaskPoolCargo sticky = util.haveStickyCase(55);
		assertEquals(3, sticky.getTmTaskId());
		TmTaskAssignCargo mapped = util.mapTaskPoolToTaskAssign(sticky, 55, 0);
		assertEquals(9002, mapped.getCaseNum());
		assertEquals(55, mapped.getEmpId());
		// Worker 57 has no pool rows, so no sticky case is found.
		assertNull(util.haveStickyCase(57));

		// the waitlist of worker 55 leaves out the other workers' rows
		TmTaskPoolCargo[] waitlisted = util.searchWaitListedTask(55);
		// The unassigned waitlisted task 4 comes back along with task 3, while task 2 has no
		// waitlist time and is left out. Task 3 comes second, which is consistent with task 4's
		// earlier waitlist time.
		assertEquals(2, waitlisted.length);
		assertEquals(3, waitlisted[1].getTmTaskId());
		// the pool rows mapped for a worker carry no terminal id
		assertEquals(0, util.getTaskAssignCargosFromTaskPool(55, 700)[0].getTerminalId());

		// companions: the other open rows of the case in the given queues and org
		assertEquals(Arrays.asList(3L, 4L), Arrays.asList(ids(util.searchCompanionCases(55, Arrays.asList("SPANISH"),
				700, 9002, 2, "INTAKE"))));
		// The same case searched in a queue that has no rows gives an empty array, while an empty
		// queue list gives null.
		assertEquals(0, util.searchCompanionCases(55, Arrays.asList("ENGLISH"), 700, 9002, 2, "INTAKE").length);
		assertNull(util.searchCompanionCases(55, new java.util.ArrayList<String>(), 700, 9002, 2, "INTAKE"));
	}

	/**
	 * Boxes the task ids so that Arrays.asList compares them by value in the assertions.
	 */
	private static Long[] ids(TmTaskPoolCargo[] pools) {
		Long[] ids = new Long[pools.length];
		for (int i = 0; i < pools.length; i++) {
			ids[i] = pools[i].getTmTaskId();
		}
		return ids;
	}

	@Test
	public void cargoMapTakesOnlyTheDueDateOfItsOwnTask() throws Exception {
		con = TestDb.open("assignUtilCargoMap");
		// The pool row is case 9001, task 1, while the only assign cargo is case 9002, task 2 with
		// a due date. That due date must not be copied onto the pool row's entry.
		TmTaskPoolCargo pool = new TmTaskPoolCargo();
		pool.setCaseNumUp(9001);
		pool.setTaskNumUp(1);
		TmTaskAssignCargo other = new TmTaskAssignCargo();
		other.setCaseNumUc(9002);
		other.setTaskNumUc(2);
		other.setActionDueByCurrentAction(java.sql.Timestamp.valueOf("2024-01-05 00:00:00"));
		Map row = new TMTaskAssignUtil(con).prepareCargoMap(new TmTaskPoolCargo[] { pool },
				new TmTaskAssignCargo[] { other }, new TmTaskStatusCargo[0], null).get(0);
		// The due-date key is still expected in the row map, but with a null value.
		assertTrue(row.containsKey(TmConstants.DUE_DATE));
		assertNull(row.get(TmConstants.DUE_DATE));
	}

	/**
	 * Builds one queue membership. The group number set here is the value that the org-list
	 * methods join into their result strings.
	 */
	private static MoOrgAssignEmployeeExtendCargo queue(String primary, String secondary, String virtual, long group) {
		MoOrgAssignEmployeeExtendCargo cargo = new MoOrgAssignEmployeeExtendCargo();
		cargo.setPrimaryIndicator(primary);
		cargo.setSecondaryIndicator(secondary);
		cargo.setIsVirtual(virtual);
		cargo.setOrgGrpNumber(group);
		return cargo;
	}

	@Test
	public void queueAndOrgGroupLookUps() throws Exception {
		con = TestDb.open("assignUtilQueues");
		TMTaskAssignUtil util = new TMTaskAssignUtil(con);

		// Group numbers are joined with a comma and a space. The primary virtual queue (group 10)
		// is left out of the other-queue list, and a list holding only one non-primary queue is
		// expected to give null.
		assertEquals("20, 30", util.getEmpOtherQAndVirtualGrpOrgs(Arrays.asList(queue("Y", "N", "Y", 10),
				queue("N", "N", "Y", 20), queue("N", "N", "Y", 30))));
		assertNull(util.getEmpOtherQAndVirtualGrpOrgs(Arrays.asList(queue("N", "N", "Y", 20))));
		// The primary list puts the primary queue's group first, followed by the other queues'
		// groups.
		assertEquals("10, 20", util.getPrimaryAndVirtualGrpOrgs(Arrays.asList(queue("Y", "N", "Y", 10),
				queue("N", "N", "Y", 20))));
		// with no primary (or secondary) virtual queue the list starts at the first other queue
		assertEquals("20, 30", util.getPrimaryAndVirtualGrpOrgs(Arrays.asList(queue("N", "N", "Y", 20),
				queue("N", "N", "Y", 30))));
		// There is no secondary queue here either, so the secondary list likewise consists of just
		// the other queues.
		assertEquals("20, 30", util.getSecondaryAndVirtualGrpOrgs(Arrays.asList(queue("N", "N", "Y", 20),
				queue("N", "N", "Y", 30))));

		// The TreeMap keeps the ranks in key order, so rank 1 (HEARING) is the highest.
		Map<Integer, String> ranks = new TreeMap<Integer, String>();
		ranks.put(3, "PROCESSING");
		ranks.put(1, "HEARING");
		ranks.put(2, "INTAKE");
		// Queues ranked above the given one come back in rank order. The top-ranked queue and an
		// unknown queue both give an empty list.
		assertEquals(Arrays.asList("HEARING", "INTAKE"), util.findHighPriorityQueue(ranks, "PROCESSING"));
		assertTrue(util.findHighPriorityQueue(ranks, "HEARING").isEmpty());
		assertTrue(util.findHighPriorityQueue(ranks, "UNKNOWN").isEmpty());

		TestDb.exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM, TEAM_TYPE_CODE) VALUES (700, 10, 'INTAKE'), (701, 10, 'HEARING')");
		// Org 701 matches only together with its own team type, so asking for INTAKE at org 701
		// gives null.
		assertEquals(701, util.searchOrgDetails("HEARING", 701).getOrgNum());
		assertNull(util.searchOrgDetails("INTAKE", 701));

		// each team type's mapping names the code-master type of its source queues
		TestDb.exec(con, "INSERT INTO T_ST_LOOKUP (LOOKUP_TYPE, LOOKUP_CODE, MJR_LOOKUP_CODE) VALUES ('ASSOCIATION', 'QUEUE_TO_LANG_MAPPING', 'INTAKE'),"
				+ " ('ASSOCIATION', 'QUEUE_TO_LANG_MAPPING', 'HEARING'), ('OTHER', 'QUEUE_TO_LANG_MAPPING', 'SKIP')");
		TestDb.exec(con, "INSERT INTO T_MSS_CODE_MSTR (CODE_TYPE, CODE) VALUES ('INTAKE', 'SPANISH'), ('INTAKE', 'ARABIC'),"
				+ " ('HEARING', 'RUSSIAN'), ('SKIP', 'X')");
		// Only lookup rows of type ASSOCIATION count, and only code rows whose type equals the
		// given team type. INTAKE therefore yields its two codes in the order they were seeded,
		// without HEARING's or SKIP's.
		assertEquals(Arrays.asList("SPANISH", "ARABIC"), util.findSourceQueues("INTAKE"));
	}
}
