package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.util.Arrays;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Reads and ends the rows of T_MO_EMPLOYEE_UNAVAILABILITY.
 */
public class MoEmployeeUnavailabilityDAO extends AbstractCollectionImpl {

	/**
	 * A DAO on the given connection.
	 */
	public MoEmployeeUnavailabilityDAO(Connection con) {
		super(con);
	}

	/**
	 * The rows with no end date whose begin date compares with the operator ("<=": on or before)
	 * to the cargo's willCurrRecordsBeEndTheirDt, ordered by begin date; at most maxRows rows
	 * when maxRows is positive. The transaction label is informational.
	 */
	public MoEmployeeUnavailabilityCargo[] searchRecordsWithoutEndDate(MoEmployeeUnavailabilityCargo cargo,
			String operator, String transaction, int maxRows) {
		MoEmployeeUnavailabilityCargo[] rows = query(MoEmployeeUnavailabilityCargo.class,
				"SELECT * FROM T_MO_EMPLOYEE_UNAVAILABILITY WHERE END_DATE IS NULL AND BEGIN_DATE " + operator
						+ " ? ORDER BY BEGIN_DATE, UNAVAILABILITY_ID",
				cargo.getWillCurrRecordsBeEndTheirDt());
		return maxRows > 0 && rows.length > maxRows ? Arrays.copyOf(rows, maxRows) : rows;
	}

	/**
	 * Writes the cargo's end date, end time and operator id to its row (found by its id); the
	 * mode names the DAO action. Returns the number of rows changed.
	 */
	public int update(MoEmployeeUnavailabilityCargo cargo, String mode) {
		return execute("UPDATE T_MO_EMPLOYEE_UNAVAILABILITY SET END_DATE = ?, END_TIME = ?, OPERATOR_ID = ?"
				+ " WHERE UNAVAILABILITY_ID = ?", cargo.getEndDate(), cargo.getEndTime(), cargo.getOperatorId(),
				cargo.getUnavailabilityId());
	}
}
