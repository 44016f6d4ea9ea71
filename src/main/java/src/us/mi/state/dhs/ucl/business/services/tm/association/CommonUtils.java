package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.ISHUclAutoAppointmentCargo;
import src.us.mi.state.dhs.ucl.business.services.tm.SeparateOfficesKey;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public class CommonUtils {
	/**
	 * The office, case or application number returned when none is found.
	 */
	public static final long NOT_FOUND = -1L;

	/**
	 * The event type of a task history row recording an assignment.
	 */
	public static final String TASK_ASSIGNED = "TASK_ASSIGNED";

	private CommonUtils(){
		
	}

	/**
	 * True for null, empty or whitespace-only text.
	 */
	public static boolean isBlank(String value) {
		return value == null || value.trim().length() == 0;
	}

	/**
	 * The attribute value as a long: a number's value, or a numeric text parsed; the default when
	 * the value is null or not a number. The message and module name the value in no output.
	 */
	public static long getload(Object value, long defaultValue, String message, String module) {
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		if (value != null && isNumeric(value.toString().trim())) {
			return (long) Double.parseDouble(value.toString().trim());
		}
		return defaultValue;
	}

	/**
	 * The rows of the rule table as a typed list of cargos, in the rules' order; rows that are no
	 * cargo are left out.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T createCargo(String table, List rows, Connection conn) {
		List<ICargo> cargos = new ArrayList<ICargo>();
		if (rows != null) {
			for (Object row : rows) {
				if (row instanceof ICargo) {
					cargos.add((ICargo) row);
				}
			}
		}
		return (T) cargos;
	}

	/**
	 * The cargos whose key property equals each of the ids; the map names the key property and the
	 * cargo class (for example TmConstants.tskStrCargoMap: taskId of TmTaskCargo).
	 * @throws FrameworkException when a cargo class is unknown
	 */
	public static List retrieveResults(List<Long> ids, Map<String, String> keyToCargo, Connection conn)
			throws FrameworkException {
		List<Object> results = new ArrayList<Object>();
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		for (Map.Entry<String, String> entry : keyToCargo.entrySet()) {
			Class<?> type;
			try {
				type = Class.forName(entry.getValue());
			} catch (ClassNotFoundException e) {
				throw new FrameworkException(e.getMessage(), e);
			}
			String sql = "SELECT * FROM " + AbstractCollectionImpl.tableName(type) + " WHERE "
					+ AbstractCollectionImpl.columnName(entry.getKey()) + " = ?";
			for (Long id : ids) {
				for (Object row : coll.query(type, sql, id)) {
					results.add(row);
				}
			}
		}
		return results;
	}

	/**
	 * Hands out the key that keeps the offices of a request list apart.
	 */
	public static final class OBOfficeFactory {
		private OBOfficeFactory() {
		}

		/**
		 * A new key for one list of requests.
		 */
		public static SeparateOfficesKey getInstance() {
			return new SeparateOfficesKey();
		}
	}

	/**
	 * Hands out the task cargo of a rule's action type.
	 */
	public static final class ServiceFactory {
		private ServiceFactory() {
		}

		/**
		 * A new task cargo of the given action (task) type.
		 */
		public static ICargo getUclTaskObject(String actionType) {
			TmTaskCargo task = new TmTaskCargo();
			task.setTaskTypeCd(actionType);
			return task;
		}
	}

	/**
	 * Hands out the appointment that a task request names.
	 */
	public static final class AppointmentServiceFactory {
		private AppointmentServiceFactory() {
		}

		/**
		 * The appointment's resource and location codes, read from its row on the current
		 * thread's connection; null when there is no such appointment.
		 */
		public static ISHUclAutoAppointmentCargo getApptCargoObject(long apptId) {
			ShAppointmentsCargo example = new ShAppointmentsCargo();
			example.setApptId(apptId);
			ShAppointmentsCargo[] rows = new AbstractCollectionImpl().select(ShAppointmentsCargo.class, example,
					new String[] { "apptId" }, "=");
			if (rows.length == 0) {
				return null;
			}
			final ShAppointmentsCargo appt = rows[0];
			return new ISHUclAutoAppointmentCargo() {
				public String getResourceCode() {
					return appt.getResourceCode();
				}

				public String getResourceLocCode() {
					return appt.getResourceLocCode();
				}
			};
		}
	}

	/**
	 * Blank, whitespace-only, or text equal to TmConstants.NULL in any case all count as empty.
	 */
	public static boolean isNullOrEmpty(String value) {
		return value == null || value.trim().length() == 0 
				|| TmConstants.NULL.equalsIgnoreCase(value.trim())
				? true : false;
	}

	public static boolean isNullOrEmpty(Object[] items) {
		return items == null || items.length == 0;
	}

	public static boolean isNullOrEmpty(Collection<?> items) {
		return items == null || items.isEmpty();
	}

	public static boolean isNullOrEmpty(Map items) {
		return items == null || items.isEmpty();
	}

	/**
	 * The value must be non-null, or String.matches throws NullPointerException.
	 */
	public static boolean isAlphaNumeric(String value) {
		return value.matches(TmConstants.ALPHA_NUMERIC_REGEX);
	}
	
	public static boolean isValid(String value) {
		return value.matches(TmConstants.VALID_REGEX);
	}

	/**
	 * Double.parseDouble also accepts forms like "1e3", "NaN", "Infinity" and surrounding spaces.
	 * A null value throws NullPointerException rather than returning false.
	 */
	public static boolean isNumeric(String value) {
		try {
			Double.parseDouble(value);
			return true;
		} catch (NumberFormatException nfe) {
			return false;
		}
	}
	
	public static void main(String[] args) {
		
	}

	/** The padding written after a message number in the batch log. */
	public static final String MSG_NUM_PADDING = " ";

	private static final CommonUtils INSTANCE = new CommonUtils();

	/**
	 * The one instance, for callers that reach these helpers through an object.
	 */
	public static CommonUtils getInstance() {
		return INSTANCE;
	}

	/**
	 * The current date and time.
	 */
	public static java.sql.Timestamp currentTimestamp() {
		return new java.sql.Timestamp(System.currentTimeMillis());
	}

	/**
	 * The stack trace of an application exception, with its causes, as text.
	 */
	public static String getApplicationStackTrace(Throwable e) {
		java.io.StringWriter out = new java.io.StringWriter();
		e.printStackTrace(new java.io.PrintWriter(out));
		return out.toString();
	}

	/**
	 * The stack trace of a framework exception, with its causes, as text.
	 */
	public static String getJTIERSStackTrace(Throwable e) {
		return getApplicationStackTrace(e);
	}

	/**
	 * The messages of the exception and of each cause under it, joined by " : ".
	 */
	public static String getNestedExceptionMessages(Throwable e) {
		StringBuilder messages = new StringBuilder(String.valueOf(e.getMessage()));
		for (Throwable cause = e.getCause(); cause != null && cause != e; cause = cause.getCause()) {
			messages.append(" : ").append(cause.getMessage());
		}
		return messages.toString();
	}
}
