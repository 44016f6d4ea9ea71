/*
 * Each test points ucl.jdbc.url at its own in-memory H2 database built from schema.sql, seeds
 * T_MO_EMPLOYEE_UNAVAILABILITY and runs DbEndMoUnavailability.main. The first test checks that
 * rows with no end get their begin date as end date, 17:00 that day as end time and the job id as
 * operator id. It also checks that an already ended row is left alone. The second test checks that
 * a job id that is not a number is reported on standard error.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;
import java.sql.Date;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;
import java.time.LocalDate;

import org.junit.Test;

/**
 * Runs the DbEndMoUnavailability program from its main on an in-memory database.
 */
public class DbEndMoUnavailabilityTest {

	@Test
	public void endsOpenRowsOnTheirBeginDateAtClosingTime() throws Exception {
		// INIT runs schema.sql when the database is first opened. The property is set before main
		// runs so the program connects to this same database.
		String url = "jdbc:h2:mem:endmo;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
		System.setProperty("ucl.jdbc.url", url);
		// Two open rows, one begun three days ago and one yesterday, show that each row ends on
		// its own begin date rather than a shared one.
		LocalDate day1 = LocalDate.now().minusDays(3);
		LocalDate day2 = LocalDate.now().minusDays(1);
		// Row 3 already ended nine days ago at noon; this value must survive the run.
		Timestamp ended = Timestamp.valueOf(LocalDate.now().minusDays(9).atTime(12, 0));
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			PreparedStatement ps = con.prepareStatement("INSERT INTO T_MO_EMPLOYEE_UNAVAILABILITY"
					+ " (UNAVAILABILITY_ID, EMP_ID, BEGIN_DATE, END_DATE, END_TIME) VALUES (?, ?, ?, ?, ?)");
			Object[][] rows = { { 1, 11, Date.valueOf(day1), null, null }, { 2, 12, Date.valueOf(day2), null, null },
					{ 3, 13, Date.valueOf(day1.minusDays(7)), Date.valueOf(day1.minusDays(6)), ended } };
			for (Object[] row : rows) {
				for (int i = 0; i < row.length; i++) {
					ps.setObject(i + 1, row[i]);
				}
				ps.executeUpdate();
			}
		}
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			// The job id 77 is what the open rows receive as OPERATOR_ID.
			DbEndMoUnavailability.main(new String[] { "77", "1" });
		} finally {
			System.setOut(out);
		}
		// Ordering by id returns rows 1, 2 and 3 in seeding order, matching the loop and the final
		// check.
		try (Connection con = DriverManager.getConnection(url, "sa", "");
				ResultSet rs = con.createStatement().executeQuery("SELECT END_DATE, END_TIME, OPERATOR_ID"
						+ " FROM T_MO_EMPLOYEE_UNAVAILABILITY ORDER BY UNAVAILABILITY_ID")) {
			LocalDate[] begins = { day1, day2 };
			for (LocalDate begin : begins) {
				assertTrue(rs.next());
				assertEquals(Date.valueOf(begin), rs.getDate(1));
				// The end time is 17:00 on the row's begin date, not on the day of the run.
				assertEquals(Timestamp.valueOf(begin.atTime(17, 0)), rs.getTimestamp(2));
				assertEquals(77L, rs.getLong(3));
			}
			assertTrue(rs.next());
			assertEquals(ended, rs.getTimestamp(2));
			// getLong reads SQL NULL as 0, so the ended row was not given the job id.
			assertEquals(0L, rs.getLong(3));
		}
		// Only the two open rows are counted.
		assertTrue(printed.toString(), printed.toString().contains("updated for the end dates: 2"));
	}

	@Test
	public void exceptionRowCarriesTheJobId() throws Exception {
		// A separate database name keeps rows from the first test out of this one.
		String url = "jdbc:h2:mem:endmojob;DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'";
		System.setProperty("ucl.jdbc.url", url);
		try (Connection con = DriverManager.getConnection(url, "sa", "")) {
			con.createStatement().executeUpdate("INSERT INTO T_MO_EMPLOYEE_UNAVAILABILITY (EMP_ID, BEGIN_DATE) VALUES (11, CURRENT_DATE - 1)");
		}
		PrintStream err = System.err;
		ByteArrayOutputStream logged = new ByteArrayOutputStream();
		// The failure is logged to standard error, which is buffered here and restored in the
		// finally block.
		System.setErr(new PrintStream(logged, true));
		try {
			// a job id that is not a number cannot be written as the operator id
			DbEndMoUnavailability.main(new String[] { "JOB7", "1" });
		} finally {
			System.setErr(err);
		}
		// The trailing space makes sure the logged id ends at JOB7 rather than merely starting
		// with it.
		assertTrue(logged.toString(), logged.toString().contains("EXCEPTION job=JOB7 "));
	}
}
