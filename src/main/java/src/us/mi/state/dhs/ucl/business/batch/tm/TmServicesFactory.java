package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskService;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCollection;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCollection;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Hands a Tm batch the services, collections and business objects it works with, all on the batch's connection
 * (the collections take the thread's current connection, which the batch's begin made the run's one).
 */
public class TmServicesFactory {
	private final Connection con;
	private final TIERSBatchController tbc;
	private final Map<String, String> params = new HashMap<>();

	/**
	 * A factory on the batch's connection and controller; a null connection stands for the current thread's one.
	 */
	public TmServicesFactory(Connection con, TIERSBatchController tbc) {
		this.con = con;
		this.tbc = tbc;
	}

	/**
	 * The connection given at construction.
	 */
	public Connection getConnection() {
		return con;
	}

	private Connection connection() {
		return con != null ? con : new AbstractCollectionImpl().getConnection();
	}

	/**
	 * The service that commits, rolls back and begins the batch's transaction.
	 */
	public TransactionService getTransactionService() {
		return new TransactionService(connection());
	}

	/**
	 * The task service on the batch's connection.
	 */
	public TmTaskService getTmTaskService() {
		return new TmTaskService(connection());
	}

	/**
	 * The task utility on the batch's connection and controller.
	 */
	public TmTaskUtil getTmTaskUtil() {
		return new TmTaskUtil(connection(), tbc);
	}

	/**
	 * A new task request.
	 */
	public TmTaskRequest getTmTaskRequest() {
		return new TmTaskRequest();
	}

	/**
	 * The business object that assigns a task to a worker's dashboard.
	 */
	public TmAssignmentBO getTmAssignmentBO() {
		return new TmAssignmentBO(connection());
	}

	/**
	 * The task pool collection.
	 */
	public TmTaskPoolCollection getTmTaskPoolCollection() {
		return new TmTaskPoolCollection();
	}

	/**
	 * The appointments collection whose finders return extended appointment cargos.
	 */
	public ShAppointmentsCollection getShAppointmentsExtendCollection() {
		return new ShAppointmentsCollection();
	}

	/**
	 * An error log collection holding a new, empty cargo.
	 */
	public TmProcessErrorLogCollection getTmProcessErrorLogCollection() {
		return new TmProcessErrorLogCollection();
	}

	/**
	 * A run control collection holding a new, empty cargo.
	 */
	public TmBatchRunControlCollection getTmBatchRunControlCollection() {
		return new TmBatchRunControlCollection();
	}

	/**
	 * A task history collection holding a new, empty cargo.
	 */
	public TmTaskHistoryCollection getTmTaskHistoryCollection() {
		return new TmTaskHistoryCollection();
	}

	/**
	 * A client collection holding a new, empty cargo.
	 */
	public ClientInfoCollection getClientInfoCollection() {
		return new ClientInfoCollection();
	}

	/**
	 * The service that writes process error log rows.
	 */
	public TmProcessErrorLogService getTmProcessErrorLogService() {
		return new TmProcessErrorLogService();
	}

	/**
	 * The service that writes batch run control rows.
	 */
	public TmBatchRunControlService getTmBatchRunControlService() {
		return new TmBatchRunControlService();
	}

	/**
	 * The service that reads task history rows.
	 */
	public TmTaskHistoryService getTmTaskHistoryService() {
		return new TmTaskHistoryService();
	}

	/**
	 * The service that reads client information.
	 */
	public ClientInfoService getClientInfoService() {
		return new ClientInfoService();
	}

	/**
	 * The service that writes messages to the batch log.
	 */
	public LogService getLogService() {
		return new LogService();
	}

	/**
	 * The service that loads the batch parameters into this factory.
	 */
	public UsCensSchdJunctionService getUsCensSchdJunctionService() {
		return new UsCensSchdJunctionService(connection(), params);
	}

	/**
	 * The service that reads the loaded batch parameters.
	 */
	public RestCommon getRestCommon() {
		return new RestCommon(connection(), params);
	}

	/**
	 * The factory that creates business objects on the batch's connection.
	 */
	public BusinessObjectFactory getFrameworkBusinessObjectFactory() {
		return new BusinessObjectFactory(connection());
	}

	/**
	 * Commits, rolls back and begins the user transaction on a connection.
	 */
	public static class TransactionService {
		private final Connection con;

		TransactionService(Connection con) {
			this.con = con;
		}

		/**
		 * Commits the work done since the last commit; returns false when the connection is closed.
		 *
		 * @param close whether to close the connection after the commit
		 */
		public boolean commitUserTransaction(boolean close) {
			try {
				if (con.isClosed()) {
					return false;
				}
				con.commit();
				if (close) {
					con.close();
				}
				return true;
			} catch (SQLException e) {
				throw new TransactionException("commit failed : " + e.getMessage(), e);
			}
		}

		/**
		 * Begins a transaction: the statements that follow run in one transaction until the next commit or rollback
		 * unless autoCommit is true.
		 */
		public void beginUserTransaction(boolean autoCommit) {
			try {
				con.setAutoCommit(autoCommit);
			} catch (SQLException e) {
				throw new TransactionException("begin failed : " + e.getMessage(), e);
			}
		}

		/**
		 * Rolls back the work done since the last commit; nothing happens on a closed connection.
		 */
		public void rollbackUserTransaction() {
			try {
				if (!con.isClosed()) {
					con.rollback();
				}
			} catch (SQLException e) {
				throw new TransactionException("rollback failed : " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Writes process error log rows.
	 */
	public static class TmProcessErrorLogService {
		/**
		 * Inserts the error log cargo the collection holds.
		 *
		 * @param context the caller's context; a batch passes none
		 */
		public void create(TmProcessErrorLogCollection coll, Object context) {
			coll.insert(coll.getCargo());
		}
	}

	/**
	 * Writes batch run control rows.
	 */
	public static class TmBatchRunControlService {
		/**
		 * Inserts the run control cargo the collection holds, one row per run, and commits it at once, so the row
		 * stays whatever the batch's transaction does next.
		 *
		 * @param context the caller's context; a batch passes none
		 */
		public void save(TmBatchRunControlCollection coll, Object context) {
			coll.insert(coll.getCargo());
			try {
				coll.getConnection().commit();
			} catch (SQLException e) {
				throw new TransactionException("run control commit failed : " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Reads task history rows.
	 */
	public static class TmTaskHistoryService {
		private static final String[] BNFT_ID_AND_EVENT_TYPE = {"benefitTaskId", "eventTypeCode", "inactiveInd"};

		/**
		 * Searches the task history rows equal to the held cargo on benefit task id, event type and inactive flag
		 * (the batches' finder) and keeps them in the collection, which it returns.
		 *
		 * @param sortBy the order of the rows; the batches only count them
		 * @param context the caller's context; a batch passes none
		 * @param finder the finder's name
		 */
		public TmTaskHistoryCollection retrieveTaskHistory(TmTaskHistoryCollection coll, String sortBy, Object context,
				String finder) {
			coll.setCollection(BNFT_ID_AND_EVENT_TYPE, coll.getCargo());
			return coll;
		}
	}

	/**
	 * Reads client information.
	 */
	public static class ClientInfoService {
		/**
		 * Finds the client with the given id by primary key; the returned collection holds its cargo, or the held
		 * cargo when there is no such client.
		 *
		 * @param finder the finder's name
		 * @param context the caller's context; a batch passes none
		 */
		public ClientInfoCollection retrieveClientInfo(ClientInfoCollection coll, String finder, long id,
				Object context) {
			ClientInfoCargo[] rows = coll.query(ClientInfoCargo.class, "SELECT * FROM T_CLIENT_INFO WHERE ID = ?", id);
			if (rows.length > 0) {
				coll.setCargo(rows[0]);
			}
			return coll;
		}
	}

	/**
	 * Writes messages to the batch log.
	 */
	public static class LogService {
		/**
		 * Writes the message to the batch log.
		 *
		 * @param context the caller's context; a batch passes none
		 */
		public void log(String message, Object context) {
			TmLog.getLogger().error(message);
		}
	}

	/**
	 * Loads the batch parameters (name and value rows of T_MRB_PARAM) into the factory.
	 */
	public static class UsCensSchdJunctionService {
		private final Connection con;
		private final Map<String, String> params;

		UsCensSchdJunctionService(Connection con, Map<String, String> params) {
			this.con = con;
			this.params = params;
		}

		/**
		 * Reads every parameter row, keeps them in the factory and returns them by name.
		 */
		public Map<String, String> getParFromMRBParamTable() {
			try (PreparedStatement ps = con.prepareStatement("SELECT PARAM_NAME, PARAM_VALUE FROM T_MRB_PARAM");
					ResultSet rs = ps.executeQuery()) {
				while (rs.next()) {
					params.put(rs.getString(1).trim(), rs.getString(2));
				}
			} catch (SQLException e) {
				throw new TIERSRunTimeException("cannot read T_MRB_PARAM : " + e.getMessage(), e);
			}
			return params;
		}
	}

	/**
	 * Reads the batch parameters.
	 */
	public static class RestCommon {
		private final Connection con;
		private final Map<String, String> params;

		RestCommon(Connection con, Map<String, String> params) {
			this.con = con;
			this.params = params;
		}

		/**
		 * The number of days held by the named parameter ("agap": the appointment gap), loading the parameters
		 * when none are loaded yet; 0 when there is no such parameter.
		 *
		 * @param context the caller's context; a batch passes none
		 */
		public long getAppointmentDays(String name, Object context) {
			if (params.isEmpty()) {
				new UsCensSchdJunctionService(con, params).getParFromMRBParamTable();
			}
			String value = params.get(name);
			return value == null ? 0L : Long.parseLong(value.trim());
		}
	}

	/**
	 * Creates business objects on a connection.
	 */
	public static class BusinessObjectFactory {
		private final Connection con;

		BusinessObjectFactory(Connection con) {
			this.con = con;
		}

		/**
		 * A new business object of the given class, made with its (Connection) constructor or, when it has none,
		 * its no-argument one.
		 */
		public <T> T getBusinessObject(Class<T> type) {
			try {
				try {
					return type.getConstructor(Connection.class).newInstance(con);
				} catch (NoSuchMethodException e) {
					return type.getConstructor().newInstance();
				}
			} catch (ReflectiveOperationException e) {
				throw new TIERSRunTimeException("cannot create " + type.getName() + " : " + e.getMessage(), e);
			}
		}
	}

	/**
	 * Stand-in for the sign-in service: tells who runs the batch, without signing anyone in.
	 */
	public static class AccessManager {
		/**
		 * The user the batch runs as: the operating system user of the process.
		 */
		public String getCurrentUser() {
			return System.getProperty("user.name");
		}
	}
}
