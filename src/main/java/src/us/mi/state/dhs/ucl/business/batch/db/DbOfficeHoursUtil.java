package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Office hours of the batch programs: offices open at 8 AM and close at 5 PM.
 */
public class DbOfficeHoursUtil {
	/** The hour (24-hour clock) at which offices close. */
	private static final int OFFICE_END_HOUR = 17;

	/**
	 * The office's closing time on the given date.
	 * 
	 * @param con the batch connection
	 * @param date the date
	 * @return the date at the closing hour
	 * @throws TIERSBatchException when no date is given
	 */
	public Timestamp getOfficeEndTime(Connection con, Date date) throws TIERSBatchException {
		if (date == null) {
			throw new TIERSBatchException(getClass().getName() + " : " + "getOfficeEndTime" + " : no date given");
		}
		return Timestamp.valueOf(date.toLocalDate().atTime(OFFICE_END_HOUR, 0));
	}
}
