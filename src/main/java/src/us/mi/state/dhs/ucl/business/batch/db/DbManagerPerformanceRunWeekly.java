/*
 * Command-line batch that builds the weekly manager dashboard rows, one per org unit, and inserts
 * each into the report table. main reads the job id and run arguments in init and then calls
 * execute. process depends on the processing object that preProcess creates, so preProcess has to
 * run first. process builds the rows for the period before the as-of date, inserts them one by one
 * and counts rows, inserts and failures for the summary report written by postProcess. A failed
 * insert is logged and skipped, while a failure building the rows sets a data-failure return code
 * and ends the run.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbManagerPerformanceRunWeekly extends DbAbstractBatch{
	
	boolean parallelRun;
	
	/**
	 * Static, so all instances share the job id set by the last init.
	 */
	protected static String jobId;
	private TmTaskUtil tmUtil = null;
    
	/*
	 * Jobs details
	 */

	private int recordsReadFromTheDatabase = 0;	
	private int numberOfRecordsInserted = 0;	
	/**
	 * Raised by writeException for each failed insert and for a failed row build.
	 */
	private int numberOfExceptions = 0;
	
	protected ILog logger;
	
	private static final String TITLE = "Employee Performance Dashboard Batch Weekly";
	
	private DbManagerPerformanceRunWeeklyProcessingBO dbManagerPerformanceRunWeeklyProcessingBO;
	
	private Timestamp asOfDateTS;
	
	public DbManagerPerformanceRunWeekly()
	{
		super();
	}
	
	/**
	 * An IllegalArgumentException from init escapes main, since only a TIERSBatchException from
	 * execute is caught.
	 */
	public static void main(String[] args) {
		DbManagerPerformanceRunWeekly driver = new DbManagerPerformanceRunWeekly();
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		}
	}

	private void init(String[] args) {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbManagerPerformanceRunWeekly.class);
		// set the job title for the summary report
		setJobTitleForSummaryReport(TITLE);
		// args[0] is the job id and args[1] the run id; an optional third argument PARALLEL, in any
		// case, marks a parallel run.
		if (args.length < 2) {
			logger.logFatal("parameters cannot be NULL !!", BatchExceptionConstants.TO_DO);
			throw new IllegalArgumentException("Proper Parameter requires to run this job !!");
		} else {
			jobId = args[0];
			parseCommandline(args);
			if (args.length > 2 && args[2].equalsIgnoreCase(BatchConstants.PARALLEL)) {
				setParallelRun(true);
			}
		}
	}

	protected void processRecord(Object record) throws ApplicationException
	{
		try {
			// Only a successful insert raises the count; a failure is logged, counted and skipped.
			dbManagerPerformanceRunWeeklyProcessingBO.insertIntoReportTables((RpTmExtractMgrDshbrdCargo) record);
			numberOfRecordsInserted++;
		} catch (TIERSBatchException e) {
			logger.logException(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
			writeException(getClass().getName(), "processRecord", getStackTraceFromThrowable(e));
		}
	}
	
	protected void preProcess()
	{
		// Created here and used by process, which throws NullPointerException if run before this.
		dbManagerPerformanceRunWeeklyProcessingBO = new DbManagerPerformanceRunWeeklyProcessingBO(con, tbc, jobId);
		tmUtil = new TmTaskUtil(con, tbc);
	}
	
	protected void process()
	{
		try {
			// asOfDate must print as yyyy-mm-dd for Timestamp.valueOf to accept it with midnight
			// appended; otherwise IllegalArgumentException is thrown, which the catch does not
			// cover.
			asOfDateTS = Timestamp.valueOf(asOfDate + " 00:00:00");
			RpTmExtractMgrDshbrdCargo[] cargos = dbManagerPerformanceRunWeeklyProcessingBO.processManagerPerformanceBatch(DbBatchUtility.WEEKLY, asOfDateTS);
			for (int i = 0; cargos != null && i < cargos.length; i++) {
				// Counted before the insert, so rows minus inserts equals the failed inserts.
				recordsReadFromTheDatabase++;
				processRecord(cargos[i]);
			}
		} catch (ApplicationException e) {
			logger.logFatal(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException(getClass().getName(), "process", getStackTraceFromThrowable(e));
			throw new RuntimeException(e.getMessage(), e);
		}
	}
	
	protected void postProcess()
	{
		try {
			createSummaryReport();
		} catch (TIERSBatchException e) {
			returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
			abnormalExit(e);
		}
	}
	
	public void abnormalExit(Exception e)
	{
		// With no cause, the run counts as a data failure; a TIERSBatchException cause keeps its
		// nonzero return code, and any other cause is a system failure.
		if (null == e.getCause()) {
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
		} else if (e.getCause() instanceof TIERSBatchException && ((TIERSBatchException) e.getCause()).getReturnCode() != 0) {
			returnCode = ((TIERSBatchException) e.getCause()).getReturnCode();
		} else {
			returnCode = TIERSBatchException.BATCH_SYSTEM_FAILURE;
		}
		logger.logFatal(BatchConstants.ABNORMAL_EXIT_MESSAGE, returnCode);
	}
	
	private void createSummaryReport() throws TIERSBatchException{
		Object[] labels = {
				"The number of organisation records prepared for the period :",
				"The number of records inserted into the report tables :",
				"Number of times exceptions have occurred :" };
		// Values match the labels by position: 30 rows with 3 failed inserts print 30, 27 and 3.
		Object[] values = { recordsReadFromTheDatabase, numberOfRecordsInserted, numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values, summaryReportJobTitle);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);
	}
	private void writeException(String em, String m, String bn )
	{
		numberOfExceptions++;
		// The exception record takes the controller's job id, not the static field, plus a fixed
		// class label.
		this.writeException(em, m, "DbManagerPerformanceRunWeekly", BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), bn);
	}	
}
