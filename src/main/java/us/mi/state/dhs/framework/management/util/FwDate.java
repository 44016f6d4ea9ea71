package us.mi.state.dhs.framework.management.util;

import java.sql.Timestamp;
import java.util.Calendar;

/**
 * A point in time that can be shifted and set field by field (FwCalendar.HOUR, MINUTE, SECOND).
 */
public class FwDate {
	private final Calendar calendar = Calendar.getInstance();

	/**
	 * The given point in time.
	 */
	public FwDate(Timestamp timestamp) {
		calendar.setTimeInMillis(timestamp.getTime());
	}

	/**
	 * Adds the amount (negative to go back) to the given field.
	 */
	public void add(int field, int amount) {
		calendar.add(field, amount);
	}

	/**
	 * Sets the given field; setting the second also clears the fraction of a second.
	 */
	public void set(int field, int value) {
		calendar.set(field, value);
		if (field == FwCalendar.SECOND) {
			calendar.set(Calendar.MILLISECOND, 0);
		}
	}

	/**
	 * Takes the point in time of the other date.
	 */
	public void copy(FwDate other) {
		calendar.setTimeInMillis(other.calendar.getTimeInMillis());
	}

	/**
	 * The point in time.
	 */
	public Timestamp getTimestamp() {
		return new Timestamp(calendar.getTimeInMillis());
	}
}
