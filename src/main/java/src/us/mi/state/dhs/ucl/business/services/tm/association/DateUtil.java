package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Date parsing of the task assignment.
 */
public final class DateUtil {

	private DateUtil() {
	}

	/**
	 * Parses a date written MMddyyyy (no slashes), strictly.
	 * @throws ParseException when the text is no such date
	 */
	public static Date parseDateMMddyyyyNoSlash(String date) throws ParseException {
		SimpleDateFormat format = new SimpleDateFormat("MMddyyyy");
		format.setLenient(false);
		return format.parse(date.trim());
	}
}
