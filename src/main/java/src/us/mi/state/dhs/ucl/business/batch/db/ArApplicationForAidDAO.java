package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.util.Arrays;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Reads the rows of T_AR_APPLICATION_FOR_AID.
 */
public class ArApplicationForAidDAO extends AbstractCollectionImpl {

	/**
	 * A DAO on the given connection.
	 */
	public ArApplicationForAidDAO(Connection con) {
		super(con);
	}

	/**
	 * The applications of the cargo's task-created-for type whose application date compares with
	 * the operator ("<=": on or before) to the end date of the cargo's date range, ordered by
	 * date; at most maxRows rows when maxRows is positive. The transaction label is
	 * informational.
	 */
	public ArApplicationForAidCargo[] searchApplicationForAidCargo(ArApplicationForAidCargo cargo, String operator,
			String transaction, int maxRows) {
		ArApplicationForAidCargo[] rows = query(ArApplicationForAidCargo.class,
				"SELECT * FROM T_AR_APPLICATION_FOR_AID WHERE TASK_CRTD_FOR_TYPE = ? AND APPLICATION_DATE " + operator
						+ " ? ORDER BY APPLICATION_DATE, CASE_NM",
				cargo.getTaskCrtdForType(), cargo.getDateRangeCargo().getEndDate());
		return maxRows > 0 && rows.length > maxRows ? Arrays.copyOf(rows, maxRows) : rows;
	}
}
