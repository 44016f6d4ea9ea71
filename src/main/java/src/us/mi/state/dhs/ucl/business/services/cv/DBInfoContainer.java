package src.us.mi.state.dhs.ucl.business.services.cv;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Holds the database settings (ucl.properties, each overridable by a system property of the
 * same name) and the current thread's connection, which its broker hands out.
 */
public class DBInfoContainer {
	private static final ThreadLocal<Connection> CURRENT = new ThreadLocal<>();

	/**
	 * A container for the given subsystem, made at the given time; both only name the caller.
	 */
	public DBInfoContainer(String subSystemId, String timestamp) {
	}

	/**
	 * The broker that hands out the current thread's connection.
	 */
	public Object getInnerDBBroker() {
		return new TmIDBBroker();
	}

	/**
	 * The current thread's connection, or null when none is set.
	 */
	public static Connection getCurrentConnection() {
		return CURRENT.get();
	}

	/**
	 * Makes the given connection the current thread's connection.
	 */
	public static void setCurrentConnection(Connection con) {
		CURRENT.set(con);
	}

	/**
	 * The value of a setting: the system property of that name, else ucl.properties.
	 */
	public static String getSetting(String name) {
		String value = System.getProperty(name);
		if (value != null) {
			return value;
		}
		Properties props = new Properties();
		try (InputStream in = DBInfoContainer.class.getClassLoader().getResourceAsStream("ucl.properties")) {
			if (in != null) {
				props.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException("cannot read ucl.properties", e);
		}
		return props.getProperty(name);
	}

	/**
	 * Opens a new connection from the settings, with auto-commit off.
	 */
	public static Connection openConnection() throws DatabaseConfigException {
		try {
			Connection con = DriverManager.getConnection(getSetting("ucl.jdbc.url"), getSetting("ucl.jdbc.user"),
					getSetting("ucl.jdbc.password"));
			con.setAutoCommit(false);
			return con;
		} catch (SQLException e) {
			throw new DatabaseConfigException("cannot connect to " + getSetting("ucl.jdbc.url") + " : " + e.getMessage(), e);
		}
	}
}
