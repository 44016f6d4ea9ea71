package us.mi.state.dhs.fw.batch.Controller;

import java.sql.Connection;

import src.us.mi.state.dhs.ucl.business.services.cv.DBInfoContainer;
import src.us.mi.state.dhs.ucl.business.services.cv.DatabaseConfigException;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Holds a run's arguments (job id, run id, optional as-of date yyyy-MM-dd, optional PARALLEL) and
 * opens the run's connection from the settings, with auto-commit off, as the thread's current
 * connection.
 */
public class TIERSBatchController {
	private final String jobId;
	private final String runId;
	private String asOfDate = java.time.LocalDate.now().toString();
	private final Connection connection;

	/**
	 * Reads the arguments and opens the run's connection.
	 */
	public TIERSBatchController(String[] args) throws TIERSBatchException {
		jobId = args.length > 0 ? args[0] : "";
		runId = args.length > 1 ? args[1] : "";
		for (int i = 2; i < args.length; i++) {
			if (args[i].matches("\\d{4}-\\d{2}-\\d{2}")) {
				asOfDate = args[i];
			}
		}
		try {
			connection = DBInfoContainer.openConnection();
		} catch (DatabaseConfigException e) {
			throw new TIERSBatchException(e.getMessage(), e);
		}
		DBInfoContainer.setCurrentConnection(connection);
	}

	/**
	 * Runs the batch on the given arguments.
	 */
	public static void start(String[] args, AbstractBatch batch) throws TIERSBatchException {
		batch.parseCommandline(args);
		batch.execute();
	}

	/**
	 * The run's connection.
	 */
	public Connection getConnection() {
		return connection;
	}

	/**
	 * The job id: the first argument.
	 */
	public String getJobId() {
		return jobId;
	}

	/**
	 * The run id: the second argument.
	 */
	public String getRunID() {
		return runId;
	}

	/**
	 * The as-of date (yyyy-MM-dd): the argument of that form, else today.
	 */
	public String getAsOfDate() {
		return asOfDate;
	}
}
