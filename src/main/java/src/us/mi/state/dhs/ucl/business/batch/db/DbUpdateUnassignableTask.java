/*
 * Batch driver that, for each task created since the start of the day before the as-of date,
 * records an unassignable flag in the task pool and writes a summary report. main validates the
 * arguments, then runs execute. preProcess must build the business object on the connection before
 * process queries the tasks and hands each to processRecord. A failure on one task is logged and
 * counted while the loop continues. A failure of the query or date step ends the run with a
 * data-failure code. The three counters feed the summary written by postProcess.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Date;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.batch.sh.UclAppointmentBatchUtility;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Update Unassignable Column for Task Batch.
 */

public class DbUpdateUnassignableTask extends DbAbstractBatch {

	boolean parallelRun;
	/**
	 * Static, so it is shared by every instance. It is set from the first argument and printed on
	 * the summary report.
	 */
	protected static String jobId;

	/**
	 * Incremented before each task is processed, so it equals inserted plus per-task failures.
	 */
	private int recordsReadFromTheDatabase; // number of records returned from database
	private int numberOfRecordsInserted;
	private int numberOfExceptions; 

	protected ILog logger;

	private static final String TITLE = "UCL update unassignable colomn batch";
	private DbUpdateUnassignableTaskBO tmUpdateUnassignableTaskBO;
	private Timestamp asOfDateTS;
	
	private TmTaskUtil tmUtil;

	public DbUpdateUnassignableTask() {
		super();
	}

	/**
	 * main method that initiates the Update Unassignable Column process
	 * @param args
	 */
	public static void main(String[] args) {
		// init runs outside the try, so its IllegalArgumentException leaves main without
		// abnormalExit.
		DbUpdateUnassignableTask driver = new DbUpdateUnassignableTask();
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		}
	}//End of main(String[] args)
	
	/**
	 * Initialization method
	 */
	private void init(String[] args) {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbUpdateUnassignableTask.class);
		// set the job title for the summary report
		setJobTitleForSummaryReport(TITLE);
		// At least two arguments are needed, with the job id first. A third argument equal to
		// PARALLEL in any case turns on a parallel run.
		if (args.length < 2) {
			logger.logFatal("parameters cannot be NULL !!", BatchExceptionConstants.TO_DO);
			throw new IllegalArgumentException("Proper Parameter requires to run this job !!");
		} else {
			this.jobId = args[0];
			parseCommandline(args);
			if (args.length > 2 && args[2].equalsIgnoreCase(BatchConstants.PARALLEL)) {
				setParallelRun(true);
			}
		}
	}//End of init(String[] args)

	/**
	 * Override in super class
	 */
	@Override
	protected void processRecord(Object obj) throws ApplicationException {
		// The cast sits outside the try, so a non-task object is not counted as a per-task
		// exception.
		TmTaskExtendCargo task = (TmTaskExtendCargo) obj;
		try {
			tmUpdateUnassignableTaskBO.chckIfTaskISUnasgnbleNUpdtFlg(task);
			numberOfRecordsInserted++;
		} catch (Exception te) {
			logger.logException(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS + te.getMessage(), BatchExceptionConstants.TO_DO);
			writeException(String.valueOf(task.getTaskId()), BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS,
					getStackTraceFromThrowable(te));
		}
	}

	@Override
	protected void preProcess() {
		// Must run before process, which uses this object.
		tmUpdateUnassignableTaskBO = new DbUpdateUnassignableTaskBO(con);
	}//End of preProcess

	/**
	 * Process the program
	 */
	@Override
	protected void process() {
		try {
			tmUtil = new TmTaskUtil(con, tbc);
			// The cut-off is the start of the day before the as-of date.
			asOfDateTS = UclAppointmentBatchUtility.getDateAsTimeStamp(tmUpdateUnassignableTaskBO.getStringDate(
					tmUtil.calculateAoDTSBasedonForDays(Date.valueOf(asOfDate), 1)), "00:00");
			TmTaskExtendCargo[] tasks = tmUpdateUnassignableTaskBO.getTaskRecordsByCrtdDtRnge(asOfDateTS);
			// A null result is treated as no tasks.
			for (int i = 0; tasks != null && i < tasks.length; i++) {
				recordsReadFromTheDatabase++;
				processRecord(tasks[i]);
			}
		} catch (Exception ex) {
			logger.logFatal(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS + ex.getMessage(), BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("", BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS, getStackTraceFromThrowable(ex));
			throw new RuntimeException(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS);
		}
	}//End of process()
	
	
	@Override
	protected void postProcess() {
		try {
			// On failure the summary-report return code is set before abnormalExit.
			createSummaryReport();
		} catch (TIERSBatchException e) {
			returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
			abnormalExit(e);
		}

	}//End of postProcess()

	private void createSummaryReport() throws TIERSBatchException {
		Object[] labels = {
				"The number of tasks read from the database :",
				"The number of task pool records inserted or updated :",
				"Number of times exceptions have occurred :" };
		// Values match the labels by position.
		Object[] values = { recordsReadFromTheDatabase, numberOfRecordsInserted, numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values, summaryReportJobTitle);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);
	}//End of createSummaryReport()

	/**
	 * Every call adds one to the exception count. The first parameter receives a task id or an
	 * empty string and hides the static jobId; the controller's job id is passed separately.
	 */
	private void writeException(String jobId, String recType, String message) {
		numberOfExceptions++;
		this.writeException(jobId, recType, "DbUpdateUnassignableTask", BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), message);
	}//End of writeException(String,String,String)

}
