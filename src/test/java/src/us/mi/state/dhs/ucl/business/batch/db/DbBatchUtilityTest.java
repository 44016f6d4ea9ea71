/*
 * Checks DbBatchUtility.calculateTimeOnTask against status histories and unavailability spans
 * built on one day by the status and span helpers. It also checks getDateRange for each frequency
 * letter against a fixed as-of date. Unavailability only counts where it overlaps a working
 * stretch, and an unknown frequency must throw TIERSBatchException.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * The time-on-task arithmetic and the report periods of DbBatchUtility.
 */
public class DbBatchUtilityTest {

	@Test
	public void timeOnTaskCountsWorkingStretchesLessOverlappingUnavailability() {
		// worked 09:00-10:00 and 11:00-12:00, on hold between
		List<TaskStatus> statuses = Arrays.asList(status("IP", "09:00"), status("OH", "10:00"), status("IP", "11:00"),
				status("CP", "12:00"));
		// IP at 09:00 to OH at 10:00 is 3600 s, and IP at 11:00 to CP at 12:00 is another 3600 s.
		// The hour on hold is not counted, so the total is 7200.
		assertEquals(7200L, DbBatchUtility.calculateTimeOnTask(statuses, null));
		// 15 minutes over the first start, 10 over the completion, one span inside the hold only
		MoEmployeeUnavailabilityCargo[] spans = { span("08:30", "09:15"), span("11:50", "12:30"), span("10:10", "10:50") };
		// 08:30–09:15 overlaps 09:00–10:00 by 900 s, and 11:50–12:30 overlaps 11:00–12:00 by 600
		// s. 10:10–10:50 falls wholly inside the hold, so it takes nothing off.
		assertEquals(7200L - 900L - 600L, DbBatchUtility.calculateTimeOnTask(statuses, spans));
		// a span with no end still runs to the end of the stretch
		assertEquals(7200L - 1800L, DbBatchUtility.calculateTimeOnTask(statuses, new MoEmployeeUnavailabilityCargo[] { span("11:30", null) }));
		// no statuses, or no status that starts work
		assertEquals(0L, DbBatchUtility.calculateTimeOnTask(new ArrayList<TaskStatus>(), spans));
		// A null list gives 0, the same as an empty one.
		assertEquals(0L, DbBatchUtility.calculateTimeOnTask(null, spans));
		// NW does not start a working stretch, so 08:00 to 12:00 yields 0.
		assertEquals(0L, DbBatchUtility.calculateTimeOnTask(Arrays.asList(status("NW", "08:00"), status("CP", "12:00")), null));
	}

	@Test
	public void eachFrequencyEndsTheDayBeforeTheAsOfDate() throws Exception {
		// With this as-of date, every period ends at midnight on 14 March.
		Timestamp asOf = Timestamp.valueOf("2026-03-15 10:30:00");
		// D covers only the 14th and W the seven days ending then. M starts one month before the
		// as-of date (15 Feb), and S six months before it (15 Sep 2025).
		String[][] ranges = { { "D", "2026-03-14", "2026-03-14" }, { "W", "2026-03-08", "2026-03-14" },
				{ "M", "2026-02-15", "2026-03-14" }, { "S", "2025-09-15", "2026-03-14" } };
		for (String[] range : ranges) {
			FrequencyIndDateRange dates = DbBatchUtility.getDateRange(range[0].charAt(0), asOf);
			assertEquals(range[0].charAt(0), dates.getFrequencyInd());
			assertEquals(range[0], Timestamp.valueOf(range[1] + " 00:00:00"), dates.getRptBeginDt());
			assertEquals(range[0], Timestamp.valueOf(range[2] + " 00:00:00"), dates.getRptEndDt());
		}
		try {
			// Reaching fail means 'X' was accepted; the expected path is the catch below.
			DbBatchUtility.getDateRange('X', asOf);
			fail("unknown frequency accepted");
		} catch (TIERSBatchException expected) {
			// an unknown frequency indicator has no period
		}
	}

	/**
	 * Builds a status on 10 March 2026 at an HH:mm time, so all stretches fall on the same day.
	 */
	private static TaskStatus status(String code, String time) {
		TaskStatus status = new TaskStatus();
		status.setTaskStatusCd(code);
		status.setTaskStatusTms(Timestamp.valueOf("2026-03-10 " + time + ":00"));
		return status;
	}

	private static MoEmployeeUnavailabilityCargo span(String begin, String end) {
		MoEmployeeUnavailabilityCargo span = new MoEmployeeUnavailabilityCargo();
		span.setBeginTime(Timestamp.valueOf("2026-03-10 " + begin + ":00"));
		// A null end leaves the span open; calculateTimeOnTask then cuts it at the end of the
		// stretch it overlaps.
		span.setEndTime(end == null ? null : Timestamp.valueOf("2026-03-10 " + end + ":00"));
		return span;
	}
}
