package us.mi.state.dhs.framework.management.util;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The working calendar: Monday to Friday until 5 PM, except the holidays of table T_FW_HOLIDAY.
 */
public class FwCalendar {
	/** Field of the hour of the day, for FwDate.add and FwDate.set. */
	public static final int HOUR = Calendar.HOUR_OF_DAY;
	/** Field of the minute, for FwDate.add and FwDate.set. */
	public static final int MINUTE = Calendar.MINUTE;
	/** Field of the second, for FwDate.add and FwDate.set. */
	public static final int SECOND = Calendar.SECOND;

	/** The closing hour of a working day (5 PM). */
	private static final int CLOSE_HOUR_OF_DAY = 17;

	private static final String HOLIDAY_SQL = "SELECT COUNT(*) FROM T_FW_HOLIDAY WHERE HOLIDAY_DT = ?";

	private Connection con;

	/**
	 * A calendar that reads the holidays through the given connection.
	 */
	public FwCalendar(Connection con) {
		this.con = con;
	}

	/**
	 * A calendar that reads the holidays through the current thread's connection.
	 */
	public FwCalendar() {
		this(null);
	}

	/**
	 * The current time as text, yyyy-MM-dd HH:mm:ss.SSS.
	 */
	public String getFormattedTimestamp() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new java.util.Date());
	}

	/**
	 * Whether the day of the timestamp is a holiday.
	 */
	public boolean isHoliday(Timestamp timestamp) {
		Calendar day = startOfDay(timestamp);
		try (PreparedStatement ps = (con != null ? con : new AbstractCollectionImpl().getConnection())
				.prepareStatement(HOLIDAY_SQL)) {
			ps.setDate(1, new Date(day.getTimeInMillis()));
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() && rs.getInt(1) > 0;
			}
		} catch (SQLException e) {
			throw new TIERSRunTimeException("cannot read holidays : " + e.getMessage(), e);
		}
	}

	/**
	 * Whether the timestamp falls on the given day of the week (Calendar.SUNDAY to SATURDAY).
	 */
	public boolean isDayOfWeek(Timestamp timestamp, int dayOfWeek) {
		return startOfDay(timestamp).get(Calendar.DAY_OF_WEEK) == dayOfWeek;
	}

	/**
	 * The start (00:00) of the last working day whose working hours had ended by the timestamp:
	 * the timestamp's own day from its closing hour (5 PM) on, else a working day before it.
	 */
	public Timestamp getPrevWorkingDay(Timestamp timestamp) {
		Calendar day = startOfDay(timestamp);
		Calendar closing = startOfDay(timestamp);
		closing.set(Calendar.HOUR_OF_DAY, CLOSE_HOUR_OF_DAY);
		if (timestamp.getTime() < closing.getTimeInMillis()) {
			day.add(Calendar.DAY_OF_MONTH, -1);
		}
		Timestamp candidate = new Timestamp(day.getTimeInMillis());
		while (isDayOfWeek(candidate, Calendar.SATURDAY) || isDayOfWeek(candidate, Calendar.SUNDAY)
				|| isHoliday(candidate)) {
			day.add(Calendar.DAY_OF_MONTH, -1);
			candidate = new Timestamp(day.getTimeInMillis());
		}
		return candidate;
	}

	/**
	 * Today at the given hour (00 minutes, 00 seconds), to measure elapsed time against.
	 */
	public FwDate prepareFwDateForElapsedTime(int hourOfDay) {
		Calendar today = startOfDay(new Timestamp(System.currentTimeMillis()));
		today.set(Calendar.HOUR_OF_DAY, hourOfDay);
		return new FwDate(new Timestamp(today.getTimeInMillis()));
	}

	/**
	 * The timestamp as an FwDate, to measure elapsed time against.
	 */
	public FwDate prepareFwDateForElapsedTime(Timestamp timestamp) {
		return new FwDate(timestamp);
	}

	/**
	 * The point in time of the FwDate as a timestamp.
	 */
	public Timestamp prepareTimestampFromFwDate(FwDate fwDate) {
		return fwDate.getTimestamp();
	}

	/**
	 * The seconds from the second date to the first: positive when the first is later.
	 */
	public long getDiffInSecs(FwDate first, FwDate second) {
		return (first.getTimestamp().getTime() - second.getTimestamp().getTime()) / 1000L;
	}

	private static Calendar startOfDay(Timestamp timestamp) {
		Calendar day = Calendar.getInstance();
		day.setTimeInMillis(timestamp.getTime());
		day.set(Calendar.HOUR_OF_DAY, 0);
		day.set(Calendar.MINUTE, 0);
		day.set(Calendar.SECOND, 0);
		day.set(Calendar.MILLISECOND, 0);
		return day;
	}
}
