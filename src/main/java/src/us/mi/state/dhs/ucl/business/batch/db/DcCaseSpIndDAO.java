package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.util.Arrays;

import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Reads and deletes the special accommodations of cases (T_DC_CASE_SP_IND).
 */
public class DcCaseSpIndDAO extends AbstractCollectionImpl {

	/**
	 * A DAO on the given connection.
	 */
	public DcCaseSpIndDAO(Connection con) {
		super(con);
	}

	/**
	 * The accommodations whose case number compares with the operator to the cargo's; at most
	 * maxRows rows when maxRows is positive. The transaction label is informational.
	 */
	public DcCaseSpIndCargo[] searchIndividualAccommodations(DcCaseSpIndCargo cargo, String operator,
			String transaction, int maxRows) {
		DcCaseSpIndCargo[] rows = select(DcCaseSpIndCargo.class, cargo, new String[] { "caseNm" }, operator);
		return maxRows > 0 && rows.length > maxRows ? Arrays.copyOf(rows, maxRows) : rows;
	}

	/**
	 * The accommodation with the given key, or null; the mode names the DAO action.
	 */
	public Object read(long foreignKey, String mode) {
		DcCaseSpIndCargo[] rows = query(DcCaseSpIndCargo.class, "SELECT * FROM T_DC_CASE_SP_IND WHERE FOREIGN_KEY = ?",
				foreignKey);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * Deletes the accommodation's row (by its key); the mode names the DAO action. Returns the
	 * number of rows deleted.
	 */
	public int delete(DcCaseSpIndCargo cargo, String mode) {
		return super.delete(cargo, "foreignKey");
	}
}
