/*
 * Checks queue prioritisation and the working-day helpers against a separate database for each
 * test. pool() seeds task-pool rows with queue, org, urgency, overdue date and status, and tasks()
 * turns the results into id lists for comparison. The second test passes one call's pool id into
 * the next call, then checks the holiday, weekend and prep-time parameter lookups.
 */
package src.us.mi.state.dhs.ucl.business.services.tm.association;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;

public class TMTaskPrioritizeUtilTest {
	private Connection con;

	@After
	public void close() throws Exception {
		con.close();
	}

	/**
	 * A null due string stores a null overdue date; otherwise midnight of that day is stored.
	 */
	private void pool(long taskId, String queue, long org, String urgent, String due, String status) throws Exception {
		TestDb.exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, QUEUE_TYPE_CD, ORG_NUM, URGENT_FLAG, TASK_OVERDUE_DT,"
				+ " TM_ST_CD) VALUES (?, ?, ?, ?, ?, ?)", taskId, queue, org, urgent,
				due == null ? null : Timestamp.valueOf(due + " 00:00:00"), status);
	}

	private static Long[] tasks(TmTaskPoolCargo[] pools) {
		Long[] ids = new Long[pools.length];
		for (int i = 0; i < pools.length; i++) {
			ids[i] = pools[i].getTmTaskId();
		}
		return ids;
	}

	@Test
	public void ordersQueueByUrgencyThenDueDate() throws Exception {
		con = TestDb.open("prioritizeQueue");
		// Only tasks 1 to 4 match queue INTAKE, org 700 and status OP. Task 5 is in another org,
		// task 6 in another queue and task 7 has status DA.
		pool(1, "INTAKE", 700, "N", "2024-03-01", "OP");
		pool(2, "INTAKE", 700, "Y", "2024-03-10", "OP");
		pool(3, "INTAKE", 700, "N", "2024-02-01", "OP");
		pool(4, "INTAKE", 700, "Y", "2024-03-05", "OP");
		pool(5, "INTAKE", 701, "Y", "2024-01-01", "OP");
		pool(6, "HEARING", 700, "Y", "2024-01-01", "OP");
		pool(7, "INTAKE", 700, "Y", "2024-01-01", "DA");
		TMTaskPrioritizeUtil util = new TMTaskPrioritizeUtil(con);

		TmTaskPoolCargo[] ordered = util.prioritizeQueue("INTAKE", 55, 700, "WORKER", 0, 0, null);

		// Urgent rows come first, and each group is ordered by earliest due date: urgent 4 then 2,
		// then non-urgent 3 then 1.
		assertEquals(Arrays.asList(4L, 2L, 3L, 1L), Arrays.asList(tasks(ordered)));
	}

	@Test
	public void continuesAfterGivenPoolRowAndSkipsNonWorkingDays() throws Exception {
		con = TestDb.open("prioritizeNext");
		pool(1, "INTAKE", 700, "N", "2024-03-01", "OP");
		pool(2, "INTAKE", 700, "Y", null, "OP");
		pool(3, "SPANISH", 700, "Y", "2024-03-02", "OP");
		TMTaskPrioritizeUtil util = new TMTaskPrioritizeUtil(con);
		// The pool id of the first row in the hearing ordering is passed to the processing
		// ordering, which is expected to return only task 1 after it.
		long second = util.prioritizeHearingQueue("INTAKE", 700, "WORKER", 55, 0)[0].getTmTskPoolId();

		assertEquals(Arrays.asList(1L), Arrays.asList(tasks(util.prioritizeProcessingQueues("INTAKE", 700, "WORKER",
				second, 0, null, null, 55))));
		// The urgent task 2, which has no due date, is expected ahead of the non-urgent task 1.
		assertEquals(Arrays.asList(2L, 1L), Arrays.asList(tasks(util.prioritizeClientConnectionQueue("INTAKE"))));

		MoOrgAssignEmployeeExtendCargo intake = new MoOrgAssignEmployeeExtendCargo();
		intake.setTeamTypeCode("INTAKE");
		intake.setAssignedOrgNum(700);
		MoOrgAssignEmployeeExtendCargo spanish = new MoOrgAssignEmployeeExtendCargo();
		spanish.setTeamTypeCode("SPANISH");
		spanish.setAssignedOrgNum(702);
		// The SPANISH task 3 is expected first, ahead of the INTAKE tasks 2 and 1.
		assertEquals(Arrays.asList(3L, 2L, 1L), Arrays.asList(tasks(util.prioritizeOtherQueues(55, 700,
				Arrays.asList(intake, spanish), 0, "WORKER"))));
		MoOrgAssignEmployeeExtendCargo[] cargos = { intake, spanish };
		// Given org 700, only the memberships in other orgs are reported (queue SPANISH, org 702).
		// When no such membership is left, the org list is null.
		assertEquals("SPANISH", util.getOtherQueues("700", cargos));
		assertEquals("702", util.getOtherOrgNums(700, cargos));
		assertNull(util.getOtherOrgNums(700, new MoOrgAssignEmployeeExtendCargo[] { intake }));

		// Friday 2024-03-01, Monday 2024-03-04 a holiday: the next working day is Tuesday
		TestDb.exec(con, "INSERT INTO T_FW_HOLIDAY (HOLIDAY_DT) VALUES (DATE '2024-03-04')");
		// The time of day is kept, while the date skips both the weekend and the seeded holiday.
		assertEquals(Timestamp.valueOf("2024-03-05 09:30:00"), util.getNextWorkingDay(Timestamp.valueOf("2024-03-01 09:30:00")));
		assertTrue(TMTaskPrioritizeUtil.isHolidayOrWeekend(Timestamp.valueOf("2024-03-02 10:00:00")));
		assertFalse(TMTaskPrioritizeUtil.isHolidayOrWeekend(Timestamp.valueOf("2024-03-05 10:00:00")));

		// With no PREP_TIME row the prep time is 0. Once seeded, the text value '15' is read as
		// the number 15.
		assertEquals(0, util.getPrepTime());
		TestDb.exec(con, "INSERT INTO T_MRB_PARAM (PARAM_NAME, PARAM_VALUE) VALUES ('PREP_TIME', '15')");
		assertEquals(15, util.getPrepTime());
	}
}
