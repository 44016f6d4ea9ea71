package us.mi.state.dhs.bridges.business.entities.appointment;

import java.sql.Timestamp;
import java.time.LocalDate;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Searches of the appointments (T_SH_APPOINTMENTS) by the search values set on it.
 */
public class ShAppointmentsCollection extends AbstractCollectionImpl {
	/** The finder of the no-show and sanction appointments updated on a day. */
	public static final String FIND_BY_UCL_NOSHOW_APPTS = "findByUclNoShowAppts";

	private Timestamp catchAll;
	private Timestamp catchAll2;
	private Timestamp catchAll3;
	private Timestamp catchAll4;
	private String historyInd;
	private String lookupId;
	private String requestByCaseInd;

	/**
	 * A collection on the current thread's connection.
	 */
	public ShAppointmentsCollection() {
	}

	/**
	 * Clears the search values and the rows of the last search.
	 */
	public void dataReset() {
		catchAll = catchAll2 = catchAll3 = catchAll4 = null;
		historyInd = lookupId = requestByCaseInd = null;
		reset(null);
	}

	/**
	 * Sets the first day of the last-update window.
	 */
	public void setCatchAll(Timestamp catchAll) {
		this.catchAll = catchAll;
	}

	/**
	 * Sets the last day of the last-update window.
	 */
	public void setCatchAll2(Timestamp catchAll2) {
		this.catchAll2 = catchAll2;
	}

	/**
	 * Sets a third search time, which findByUclNoShowAppts does not use.
	 */
	public void setCatchAll3(Timestamp catchAll3) {
		this.catchAll3 = catchAll3;
	}

	/**
	 * Sets a fourth search time, which findByUclNoShowAppts does not use.
	 */
	public void setCatchAll4(Timestamp catchAll4) {
		this.catchAll4 = catchAll4;
	}

	/**
	 * Sets the history indicator searched for.
	 */
	public void setHistoryInd(String historyInd) {
		this.historyInd = historyInd;
	}

	/**
	 * Sets the lookup (appointment kind) searched for.
	 */
	public void setLookupId(String lookupId) {
		this.lookupId = lookupId;
	}

	/**
	 * Sets the requested-by-case indicator searched for.
	 */
	public void setRequestByCaseInd(String requestByCaseInd) {
		this.requestByCaseInd = requestByCaseInd;
	}

	/**
	 * Runs the named finder with the search values of the given collection and keeps its rows:
	 * findByUclNoShowAppts gives the appointments with its history indicator, lookup and
	 * requested-by-case indicator whose last update falls from the day of catchAll through the
	 * day of catchAll2, by appointment time.
	 */
	public ShAppointmentsExtendCargo[] getArray(Object criteria, String sortBy, Object flow, String finder,
			ShAppointmentsCollection search) {
		if (!FIND_BY_UCL_NOSHOW_APPTS.equals(finder)) {
			throw new IllegalArgumentException("unknown finder " + finder);
		}
		LocalDate from = search.catchAll.toLocalDateTime().toLocalDate();
		LocalDate to = search.catchAll2.toLocalDateTime().toLocalDate().plusDays(1);
		ShAppointmentsExtendCargo[] rows = query(ShAppointmentsExtendCargo.class, "SELECT * FROM T_SH_APPOINTMENTS"
				+ " WHERE HISTORY_IND = ? AND LOOKUP_ID = ? AND REQUEST_BY_CASE_IND = ? AND LAST_UPDATE_TIMESTAMP >= ?"
				+ " AND LAST_UPDATE_TIMESTAMP < ? ORDER BY CALL_TIMESTAMP, APPT_ID", search.historyInd, search.lookupId,
				search.requestByCaseInd, Timestamp.valueOf(from.atStartOfDay()), Timestamp.valueOf(to.atStartOfDay()));
		setResults(rows);
		return rows;
	}
}
