package src.us.mi.state.dhs.ucl.business;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

import src.us.mi.state.dhs.ucl.business.services.cv.DBInfoContainer;

/**
 * A fresh in-memory database with the schema, made the settings' database and the thread's
 * current connection.
 */
public final class TestDb {
	private TestDb() {
	}

	/**
	 * Points the settings at a new in-memory database of the given name and opens its connection
	 * (auto-commit off) as the thread's current connection.
	 */
	public static Connection open(String name) throws Exception {
		System.setProperty("ucl.jdbc.url",
				"jdbc:h2:mem:" + name + ";DB_CLOSE_DELAY=-1;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
		Connection con = DBInfoContainer.openConnection();
		DBInfoContainer.setCurrentConnection(con);
		return con;
	}

	/**
	 * Runs one parameterised statement.
	 */
	public static int exec(Connection con, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			return ps.executeUpdate();
		}
	}

	/**
	 * The first column of the first row of a parameterised query, or null when there is none.
	 */
	public static Object value(Connection con, String sql, Object... params) throws SQLException {
		try (PreparedStatement ps = con.prepareStatement(sql)) {
			for (int i = 0; i < params.length; i++) {
				ps.setObject(i + 1, params[i]);
			}
			try (java.sql.ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getObject(1) : null;
			}
		}
	}
}
