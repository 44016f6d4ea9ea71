package us.mi.state.dhs.bridges.business.rules.sh;

import java.sql.Timestamp;

/**
 * A span of time an employee's appointment occupies, used when looking for free time slots.
 */
public class AppointmentDateRange {
	private final Timestamp startDate;
	private final Timestamp endDate;

	/**
	 * The span from startDate up to endDate.
	 */
	public AppointmentDateRange(Timestamp startDate, Timestamp endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * Whether this span shares time with the span from start up to end; spans that only touch do
	 * not.
	 */
	public boolean overlaps(Timestamp start, Timestamp end) {
		return startDate.before(end) && endDate.after(start);
	}
}
