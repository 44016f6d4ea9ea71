package src.us.mi.state.dhs.ucl.business.batch.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;

import src.us.mi.state.dhs.ucl.business.TestDb;

/**
 * Runs TmEscalateOnHoldTask from its main as if the clock showed a chosen local time.
 */
public class TmEscalateOnHoldTaskTest {

	@Test
	public void escalatesTaskOnHoldSinceYesterdayMorningAndItsAssociatedTask() throws Exception {
		LocalDate thursday = near(DayOfWeek.THURSDAY);
		LocalDateTime now = thursday.atTime(15, 0, 30);
		String logged = runAt(now, "escalate", null, new Object[][] {
				{ 1L, 100L, thursday.minusDays(1).atTime(9, 0) },
				{ 2L, 100L, now.minusMinutes(40) },
				{ 3L, 200L, now.minusMinutes(10) } });

		assertEquals(new HashSet<Long>(Arrays.asList(1L, 2L)), escalated("escalate"));
		try (Connection con = DriverManager.getConnection(url("escalate"), "sa", "");
				ResultSet rs = con.createStatement().executeQuery("SELECT UPDATED_BY, ESCALATED_DATE, ON_HOLD_IND,"
						+ " ESCALATED_IND FROM T_TM_TASK_ASSIGN ORDER BY TASK_ID")) {
			for (int i = 0; i < 2; i++) {
				assertTrue(rs.next());
				assertEquals("TM-ECTSK-DLY", rs.getString(1));
				assertTrue(rs.getTimestamp(2) != null);
			}
			assertTrue(rs.next());
			assertEquals("Y", rs.getString(3));
			assertEquals(null, rs.getString(4));
		}
		assertTrue(logged, logged.matches("(?s).*Records Read\\s+: 1\\s.*Records Passed\\s+: 1\\s.*"
				+ "Total Records Update on the DB\\s+: 2\\s.*"));
	}

	@Test
	public void cutOffLiesSixWorkingHoursBack() throws Exception {
		LocalDate thursday = near(DayOfWeek.THURSDAY);
		// before 8 AM: the previous working day's closing hour less six hours
		assertCutOff("morning", thursday.atTime(7, 0, 30), null, thursday.minusDays(1).atTime(11, 0));
		// from 8 AM to 5 PM: now less six hours
		assertCutOff("day", thursday.atTime(14, 0, 30), null, thursday.atTime(8, 0, 30));
		// after 5 PM: today's closing hour less six hours
		assertCutOff("evening", thursday.atTime(19, 0, 30), null, thursday.atTime(11, 0));
		// weekends and holidays count back to the previous working day
		LocalDate saturday = near(DayOfWeek.SATURDAY);
		assertCutOff("weekend", saturday.atTime(10, 0, 30), null, saturday.minusDays(1).atTime(11, 0));
		LocalDate monday = near(DayOfWeek.MONDAY);
		assertCutOff("monday", monday.atTime(7, 0, 30), null, monday.minusDays(3).atTime(11, 0));
		assertCutOff("holiday", thursday.atTime(10, 0, 30), thursday, thursday.minusDays(1).atTime(11, 0));
	}

	/** A task on hold a minute before the cut-off is escalated; one a minute after it is not. */
	private static void assertCutOff(String db, LocalDateTime now, LocalDate holiday, LocalDateTime cutOff)
			throws Exception {
		runAt(now, db, holiday, new Object[][] { { 1L, 101L, cutOff.minusMinutes(1) }, { 2L, 102L, cutOff.plusMinutes(1) } });
		assertEquals(db, Collections.singleton(1L), escalated(db));
	}

	/** The date of the given day of the week within three days of today. */
	private static LocalDate near(DayOfWeek day) {
		LocalDate date = LocalDate.now().minusDays(3);
		while (date.getDayOfWeek() != day) {
			date = date.plusDays(1);
		}
		return date;
	}

	private static String url(String db) {
		return "jdbc:h2:mem:escalate_" + db + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
	}

	/**
	 * Puts the tasks (task id, case, on-hold time) on hold in a fresh database, with an optional
	 * holiday, and runs the batch with the default time zone moved so that the clock shows the
	 * given local time (java.time and the database keep the real zone). Returns what was logged.
	 */
	private static String runAt(LocalDateTime now, String db, LocalDate holiday, Object[][] holds) throws Exception {
		TimeZone real = TimeZone.getDefault();
		final ZoneId realZone = real.toZoneId();
		long offset = now.toEpochSecond(ZoneOffset.UTC) * 1000L - System.currentTimeMillis();
		TimeZone.setDefault(new SimpleTimeZone((int) offset, "shifted") {
			private static final long serialVersionUID = 1L;

			@Override
			public ZoneId toZoneId() {
				return realZone;
			}
		});
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		try {
			Connection con = TestDb.open("escalate_" + db);
			for (Object[] hold : holds) {
				TestDb.exec(con, "INSERT INTO T_TM_TASK_ASSIGN (TASK_ID, CASE_NUM, TASK_CODE, ACTIVE_FOR_FLAG, ON_HOLD_IND,"
						+ " ON_HOLD_DATE) VALUES (?, ?, 'REVIEW', 'Y', 'Y', ?)", hold[0], hold[1],
						Timestamp.valueOf((LocalDateTime) hold[2]));
			}
			if (holiday != null) {
				TestDb.exec(con, "INSERT INTO T_FW_HOLIDAY (HOLIDAY_DT) VALUES (?)", Date.valueOf(holiday));
			}
			con.commit();
			System.setErr(new PrintStream(logged, true));
			TmEscalateOnHoldTask.main(new String[] { "1", "1" });
		} finally {
			System.setErr(err);
			TimeZone.setDefault(real);
		}
		return logged.toString();
	}

	/** The ids of the tasks taken off hold and escalated. */
	private static Set<Long> escalated(String db) throws Exception {
		Set<Long> ids = new HashSet<Long>();
		try (Connection con = DriverManager.getConnection(url(db), "sa", "");
				ResultSet rs = con.createStatement().executeQuery(
						"SELECT TASK_ID FROM T_TM_TASK_ASSIGN WHERE ON_HOLD_IND = 'N' AND ESCALATED_IND = 'Y'")) {
			while (rs.next()) {
				ids.add(rs.getLong(1));
			}
		}
		return ids;
	}
}
