package us.mi.state.dhs.fw.batch;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.db.MixedReport;
import src.us.mi.state.dhs.ucl.business.services.cv.DBInfoContainer;
import us.mi.state.dhs.fw.batch.entities.FwBatchRunControlCollection;
import us.mi.state.dhs.fw.business.entities.AbstractCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Base of every batch program: execute() drives begin, preProcess, process, postProcess and
 * complete over the arguments kept by parseCommandline.
 */
public abstract class AbstractBatch {
	/** The title printed on the summary report. */
	protected String summaryReportJobTitle;
	/** The code the program ends with. */
	protected int returnCode;
	/** The number of records processed so far. */
	protected int numRecordsProcessed;
	private String[] commandLine = new String[0];
	private boolean parallelRun;

	/**
	 * Keeps the command line arguments: job id, run id, optional as-of date (yyyy-MM-dd) and
	 * optional PARALLEL.
	 */
	public void parseCommandline(String[] args) {
		commandLine = args == null ? new String[0] : args;
	}

	/**
	 * Runs the batch: begin, preProcess, process, postProcess, complete. A completed run with a job
	 * id is recorded in T_FW_BATCH_RUN_CONTROL (the job id and the run's start).
	 */
	public void execute() throws TIERSBatchException {
		Timestamp startTime = new Timestamp(System.currentTimeMillis());
		begin(commandLine);
		try {
			preProcess();
			process();
			postProcess();
		} catch (ApplicationException e) {
			throw new TIERSBatchException(getClass().getName() + " : execute : " + e.getMessage(), e);
		}
		if (commandLine.length > 0) {
			new FwBatchRunControlCollection().insert(commandLine[0], startTime);
		}
		complete();
	}

	/**
	 * Starts the run on the given arguments.
	 */
	protected void begin(String[] args) throws TIERSBatchException {
	}

	/**
	 * Starts the run of the named job.
	 */
	protected void begin(String jobName, String jobId) throws TIERSBatchException {
	}

	/**
	 * Ends the run: commits the current connection.
	 */
	protected void complete() throws TIERSBatchException {
		Connection con = DBInfoContainer.getCurrentConnection();
		try {
			if (con != null && !con.getAutoCommit()) {
				con.commit();
			}
		} catch (SQLException e) {
			throw new TIERSBatchException(getClass().getName() + " : complete : " + e.getMessage(), e);
		}
	}

	/**
	 * Sets up the records to process.
	 */
	protected abstract void preProcess() throws ApplicationException;

	/**
	 * Processes the records.
	 */
	protected abstract void process() throws ApplicationException;

	/**
	 * Finishes the run, typically with the summary report.
	 */
	protected abstract void postProcess() throws ApplicationException;

	/**
	 * Stops the run.
	 */
	protected void stop() throws TIERSBatchException {
		complete();
	}

	/**
	 * Restores a run from its saved state.
	 */
	protected void restart(Map state) {
	}

	/**
	 * Selects all rows of the named table into cargos of the given cargo's class.
	 */
	public Object selectFromTable(String tableName, AbstractCargo row) throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl().query(row.getClass(), "SELECT * FROM " + tableName);
	}

	/**
	 * Rolls back the current connection, logs the exception and ends the program with a non-zero
	 * code.
	 */
	public void abnormalExit(Exception e) {
		System.err.println("Abnormal exit of " + getClass().getName() + " : " + getStackTraceFromThrowable(e));
		abnormalExit();
	}

	/**
	 * Rolls back the current connection and ends the program with a non-zero code.
	 */
	public void abnormalExit() {
		Connection con = DBInfoContainer.getCurrentConnection();
		try {
			if (con != null && !con.isClosed() && !con.getAutoCommit()) {
				con.rollback();
			}
		} catch (SQLException e) {
			System.err.println("Rollback failed : " + e.getMessage());
		}
		System.exit(returnCode != 0 ? returnCode : 1);
	}

	/**
	 * Sets the title of the summary report.
	 */
	public void setJobTitleForSummaryReport(String title) {
		summaryReportJobTitle = title;
	}

	/**
	 * Marks the run as one of several parallel instances.
	 */
	public void setParallelRun(boolean parallelRun) {
		this.parallelRun = parallelRun;
	}

	/**
	 * Whether the run is one of several parallel instances.
	 */
	public boolean isParallelRun() {
		return parallelRun;
	}

	/**
	 * Prints the report's title and its label and value lines to standard output.
	 */
	protected void createSummaryReport(MixedReport report) throws TIERSBatchException {
		System.out.println(report.getTitle());
		if (report.getJobID() != null) {
			System.out.println("Job Id : " + report.getJobID());
		}
		for (int i = 0; i < report.getLabels().length; i++) {
			System.out.println(report.getLabels()[i] + " " + report.getValues()[i]);
		}
	}

	/**
	 * Logs an exception record of the run to standard error.
	 */
	protected void writeException(String key, String identifies, String explanation, String source, String jobId,
			String text) {
		System.err.println("EXCEPTION job=" + jobId + " source=" + source + " key=" + key + " type=" + identifies
				+ " : " + explanation + " : " + text);
	}

	/**
	 * The stack trace of a throwable, as text.
	 */
	protected String getStackTraceFromThrowable(Throwable t) {
		StringWriter out = new StringWriter();
		t.printStackTrace(new PrintWriter(out));
		return out.toString();
	}
}
