package src.us.mi.state.dhs.ucl.business.batch.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDate;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs the worker and manager performance programs from their main on two employees in two queues
 * whose tasks have status histories across two weeks.
 */
public class DbPerformanceRunTest {

	private static final LocalDate TODAY = LocalDate.now();

	@Test
	public void workerRunsWriteEachPeriodsCountsStatusTimesAndTimeOnTask() throws Exception {
		String url = insertTasks("perfworker");
		String printed = run(() -> DbWorkerPerformanceRunWeekly.main(new String[] { "1", "1" }));
		assertTrue(printed, printed.contains("inserted into the report tables : 4"));
		// completed, on hold, away and break seconds per employee and queue for the week
		assertRows(url, "SELECT EMP_ID, ORG_NUM, STATUS_COMPLETED_TASK_NUM, STATUSON_HOLD_TASK_NUM, STATUS_AWAY_TIME_NUM,"
				+ " STATUS_BREAK_TIME_NUM, RPT_BEGIN_DT, RPT_END_DT FROM T_RP_TM_EXTRACT_WRKR_DSHBRD ORDER BY EMP_ID",
				new Object[] { 11L, 100L, 1L, 0L, 900L, 0L, day(7), day(1) },
				new Object[] { 12L, 200L, 1L, 1L, 0L, 900L, day(7), day(1) });
		// task 1 was worked 2 hours less the 15 minutes its worker was away
		assertRows(url, "SELECT EMP_ID, MO_QUEUE_TYPE_CD, TASK_TYPE_CD, WRKR_AVG_NUM, QUEUE_AVG_NUM FROM T_RP_TM_EXTRACT_WRKR_ECT"
				+ " WHERE FREQUENCY_IND = 'W' ORDER BY EMP_ID", new Object[] { 11L, "QA", "APP", 6300L, 6300L },
				new Object[] { 12L, "QB", "APP", 1200L, 1200L });

		run(() -> DbWorkerPerformanceRunDaily.main(new String[] { "1", "1" }));
		run(() -> DbWorkerPerformanceRunMonthly.main(new String[] { "1", "1" }));
		run(() -> DbWorkerPerformanceRunSemiAnnually.main(new String[] { "1", "1" }));
		// with the training that has a begin date only: from midnight to 08:30 yesterday
		assertRows(url, "SELECT FREQUENCY_IND, RPT_BEGIN_DT, RPT_END_DT, STATUS_COMPLETED_TASK_NUM, STATUS_TRAINING_TIME_NUM"
				+ " FROM T_RP_TM_EXTRACT_WRKR_DSHBRD WHERE EMP_ID = 11 AND FREQUENCY_IND <> 'W' ORDER BY FREQUENCY_IND",
				new Object[] { "D", day(1), day(1), 0L, 30600L },
				new Object[] { "M", Timestamp.valueOf(TODAY.minusMonths(1).atStartOfDay()), day(1), 2L, 30600L },
				new Object[] { "S", Timestamp.valueOf(TODAY.minusMonths(6).atStartOfDay()), day(1), 2L, 30600L });
		// the month holds both of employee 11's tasks: (6300 + 3600) / 2
		assertRows(url, "SELECT WRKR_AVG_NUM FROM T_RP_TM_EXTRACT_WRKR_ECT WHERE FREQUENCY_IND = 'M' AND EMP_ID = 11",
				new Object[] { 4950L });
	}

	@Test
	public void managerRunsWriteEachOrgUnitsFiguresForTheirPeriod() throws Exception {
		String url = insertTasks("perfmanager");
		run(() -> DbManagerPerformanceRunDaily.main(new String[] { "1" }));
		// no earlier daily run: the six days up to yesterday, one row per org unit and day
		assertRows(url, "SELECT COUNT(*), MIN(RPT_BEGIN_DT), MAX(RPT_END_DT) FROM T_RP_TM_EXTRACT_MGR_DSHBRD",
				new Object[] { 12L, day(6), day(1) });
		assertRows(url, "SELECT NEW_TASK_NUM, IN_PROGRESS_TASK_NUM, ON_HOLD_TASK_NUM, COMPLETED_TASK_NUM, ECT_AVG_NUM"
				+ " FROM T_RP_TM_EXTRACT_MGR_DSHBRD WHERE ORG_NUM = 100 AND RPT_BEGIN_DT = ?",
				new Object[] { 1L, 1L, 1L, 1L, 6300L });
		// a run after the one that reported 3 days ago reports the 2 days since, and one after it nothing
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			exec(con, "DELETE FROM T_RP_TM_EXTRACT_MGR_DSHBRD WHERE RPT_END_DT > ?", day(3));
		}
		run(() -> DbManagerPerformanceRunDaily.main(new String[] { "1" }));
		run(() -> DbManagerPerformanceRunDaily.main(new String[] { "1" }));
		assertRows(url, "SELECT COUNT(*), COUNT(DISTINCT (ORG_NUM, RPT_END_DT)), MIN(RPT_BEGIN_DT), MAX(RPT_END_DT)"
				+ " FROM T_RP_TM_EXTRACT_MGR_DSHBRD", new Object[] { 12L, 12L, day(6), day(1) });

		run(() -> DbManagerPerformanceRunWeekly.main(new String[] { "1", "1" }));
		run(() -> DbManagerPerformanceRunMonthly.main(new String[] { "1", "1" }));
		run(() -> DbManagerPerformanceRunSemiAnually.main(new String[] { "1", "1" }));
		assertRows(url, "SELECT FREQUENCY_IND, ORG_NUM, IN_PROGRESS_TASK_NUM, ON_HOLD_TASK_NUM, COMPLETED_TASK_NUM, ECT_AVG_NUM,"
				+ " PROJECTED_REDETS_NUM, FAP_NUM, CALL_CNTR_NUM FROM T_RP_TM_EXTRACT_MGR_DSHBRD WHERE FREQUENCY_IND <> 'D'"
				+ " ORDER BY FREQUENCY_IND, ORG_NUM",
				new Object[] { "M", 100L, 2L, 1L, 2L, 4950L, 1L, 0L, 0L },
				new Object[] { "M", 200L, 2L, 1L, 1L, 1200L, 0L, 1L, 1L },
				new Object[] { "S", 100L, 0L, 0L, 0L, 0L, 1L, 0L, 0L },
				new Object[] { "S", 200L, 0L, 0L, 0L, 0L, 0L, 1L, 1L },
				new Object[] { "W", 100L, 1L, 1L, 1L, 6300L, 1L, 0L, 0L },
				new Object[] { "W", 200L, 2L, 1L, 1L, 1200L, 0L, 1L, 1L });
	}

	/**
	 * Employee 11 in queue 100 (type QA) and employee 12 in queue 200 (type QB). Task 1: started,
	 * held, resumed and completed 3 days ago with 15 minutes away inside its work; task 2 completed
	 * 10 days ago; task 3 started and left on hold 2 days ago; task 4 (from the contact centre)
	 * completed 4 days ago, with a break after it. Employee 11 was in training until 08:30 yesterday,
	 * a span with a begin date only.
	 */
	private static String insertTasks(String name) throws Exception {
		Connection con = TestDb.open(name);
		exec(con, "INSERT INTO T_MO_ORGANIZATION (ORG_NUM, OFFICE_NUM) VALUES (100, 1), (200, 2)");
		exec(con, "INSERT INTO T_MO_ORG_ASSIGN_EMPLOYEE (EMPL_ID, ASSIGNED_ORG_NUM, INDICATOR) VALUES (11, 100, 'A'),"
				+ " (12, 200, 'A'), (13, 100, 'I')");
		Object[][] tasks = { { 1, 100, 11, "QA", 3 }, { 2, 100, 11, "QA", 10 }, { 3, 200, 12, "QB", 2 }, { 4, 200, 12, "QB", 4 } };
		for (Object[] task : tasks) {
			exec(con, "INSERT INTO T_TM_TASK (TASK_ID, TASK_TYPE_CD, CREATED_DATE) VALUES (?, 'APP', ?)", task[0], at((Integer) task[4], 8, 0));
			exec(con, "INSERT INTO T_TM_TASK_POOL (TM_TASK_ID, QUEUE_TYPE_CD, ORG_NUM) VALUES (?, ?, ?)", task[0], task[3], task[1]);
		}
		Object[][] statuses = { { 1, "NW", 3, 8, 0 }, { 1, "IP", 3, 9, 0 }, { 1, "OH", 3, 10, 0 }, { 1, "IP", 3, 11, 0 },
				{ 1, "CP", 3, 12, 0 }, { 2, "IP", 10, 9, 0 }, { 2, "CP", 10, 10, 0 }, { 3, "IP", 2, 9, 0 }, { 3, "OH", 2, 9, 30 },
				{ 4, "IP", 4, 13, 0 }, { 4, "CP", 4, 13, 20 } };
		for (Object[] status : statuses) {
			Object[] task = tasks[(Integer) status[0] - 1];
			exec(con, "INSERT INTO T_TM_TASK_STATUS (TASK_ID, EMP_ID, ORG_NUM, STATUS_CD, STATUS_TMS) VALUES (?, ?, ?, ?, ?)",
					status[0], task[2], task[1], status[1], at((Integer) status[2], (Integer) status[3], (Integer) status[4]));
		}
		exec(con, "INSERT INTO T_MO_EMPLOYEE_UNAVAILABILITY (EMP_ID, BEGIN_DATE, BEGIN_TIME, END_TIME, STATUS_CD) VALUES"
				+ " (11, ?, ?, ?, 'AWAY'), (12, ?, ?, ?, 'BREAK'), (11, ?, NULL, ?, 'TRAINING')", TODAY.minusDays(3), at(3, 9, 30),
				at(3, 9, 45), TODAY.minusDays(4), at(4, 14, 0), at(4, 14, 15), TODAY.minusDays(1), at(1, 8, 30));
		exec(con, "INSERT INTO T_TM_TASK_SOURCE (TASK_ID, SOURCE_TYPE_CD) VALUES (4, 'CC'), (1, 'BATCH')");
		exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM, RECERT_DT) VALUES (501, 1, ?), (502, 2, NULL)", day(2));
		exec(con, "INSERT INTO T_DC_CASE_PROGRAM (CASE_NBR, PROGRAM_CD, PROGRAM_REQ_DT) VALUES (502, 'FAP', ?)", day(5));
		con.commit();
		con.close();
		return System.getProperty("ucl.jdbc.url");
	}

	private static void exec(Connection con, String sql, Object... params) throws Exception {
		TestDb.exec(con, sql, params);
	}

	private static Timestamp day(int daysAgo) {
		return at(daysAgo, 0, 0);
	}

	private static Timestamp at(int daysAgo, int hour, int minute) {
		return Timestamp.valueOf(TODAY.minusDays(daysAgo).atTime(hour, minute));
	}

	/** Runs a program and returns what it printed. */
	private static String run(Runnable program) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			program.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString();
	}

	/** Checks the query's rows (a query with one parameter gets the day 3 days ago). */
	private static void assertRows(String url, String sql, Object[]... rows) throws Exception {
		try (Connection con = DriverManager.getConnection(url, "sa", "");
				java.sql.PreparedStatement ps = con.prepareStatement(sql)) {
			if (sql.contains("?")) {
				ps.setTimestamp(1, day(3));
			}
			try (ResultSet rs = ps.executeQuery()) {
				for (Object[] row : rows) {
					assertTrue(sql, rs.next());
					for (int i = 0; i < row.length; i++) {
						Object value = rs.getObject(i + 1);
						assertEquals(sql + " column " + (i + 1), row[i], value instanceof Number && row[i] instanceof Long
								? ((Number) value).longValue() : value);
					}
				}
				assertTrue(sql + " has more rows", !rs.next());
			}
		}
	}
}
