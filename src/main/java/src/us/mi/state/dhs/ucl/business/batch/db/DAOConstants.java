package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * Constants the batch BOs pass to the DAOs.
 */
public class DAOConstants {
	/** The row limit that fetches every matching row (no limit, as in JDBC's setMaxRows(0)). */
	public static final int FETCH_ALL_ROWS = 0;
}
