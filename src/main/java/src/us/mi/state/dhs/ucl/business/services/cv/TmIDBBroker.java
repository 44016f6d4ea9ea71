package src.us.mi.state.dhs.ucl.business.services.cv;

import java.sql.Connection;

import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;

/**
 * Hands out the current thread's connection, opening one from the settings when none is current.
 */
public class TmIDBBroker {

	/**
	 * The current thread's connection; one is opened from the settings and made current when
	 * none is open.
	 */
	public Connection getConnection() throws DatabaseConfigException {
		Connection con = DBInfoContainer.getCurrentConnection();
		try {
			if (con == null || con.isClosed()) {
				con = DBInfoContainer.openConnection();
				DBInfoContainer.setCurrentConnection(con);
			}
		} catch (java.sql.SQLException e) {
			throw new TIERSRunTimeException(e.getMessage(), e);
		}
		return con;
	}
}
