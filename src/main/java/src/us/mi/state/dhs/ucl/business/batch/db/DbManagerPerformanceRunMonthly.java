/*
 * Command-line batch that builds the monthly manager dashboard rows, one per org unit, and inserts
 * each into the report table. main reads the job id and the run arguments in init and then calls
 * execute. preProcess must run before process, since it creates the processing object that process
 * uses. process asks that object for the rows of the period before the as-of date, inserts them
 * one by one and counts rows, inserts and failures, which postProcess prints in the summary
 * report. A failed insert is logged and counted without stopping the run, while a failure building
 * the rows ends it with a data-failure return code.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbManagerPerformanceRunMonthly extends DbAbstractBatch{
	
	boolean parallelRun;
	
	/**
	 * Static, so every instance in the JVM shares the job id set by the last init; preProcess and
	 * the summary report read it.
	 */
	protected static String jobId;
	private TmTaskUtil tmUtil = null;
    
	/*
	 * Jobs details
	 */

	private int recordsReadFromTheDatabase = 0;	
	private int numberOfRecordsInserted = 0;	
	/**
	 * Raised by writeException both for failed inserts and for a failed row build.
	 */
	private int numberOfExceptions = 0;
	
	protected ILog logger;
	
	private static final String TITLE = "Manager Performance Dashboard Batch For Monthly Filter";
	
	private DbManagerPerformanceRunMonthlyProcessingBO dbManagerPerformanceRunMonthlyProcessingBO;
	
	private Timestamp asOfDateTS;
	
	public DbManagerPerformanceRunMonthly()
	{
		super();
	}
	
	/**
	 * init runs outside the try, so the IllegalArgumentException of missing arguments is not
	 * caught in main; only a TIERSBatchException from execute is logged and turned into a return
	 * code.
	 */
	public static void main(String[] args) {
		DbManagerPerformanceRunMonthly driver = new DbManagerPerformanceRunMonthly();
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		}
	}

	private void init(String[] args) {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbManagerPerformanceRunMonthly.class);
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
			// On a failed insert the row is skipped, logged and counted, and the loop goes on; the
			// insert count rises only after success.
			dbManagerPerformanceRunMonthlyProcessingBO.insertIntoReportTables((RpTmExtractMgrDshbrdCargo) record);
			numberOfRecordsInserted++;
		} catch (TIERSBatchException e) {
			logger.logException(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
			writeException(getClass().getName(), "processRecord", getStackTraceFromThrowable(e));
		}
	}
	protected void preProcess()
	{
		// process calls through this field, so it throws NullPointerException if it runs before
		// preProcess.
		dbManagerPerformanceRunMonthlyProcessingBO = new DbManagerPerformanceRunMonthlyProcessingBO(con, tbc, jobId);
		tmUtil = new TmTaskUtil(con, tbc);
	}
	
	protected void process()
	{
		try {
			// Timestamp.valueOf needs asOfDate to print as yyyy-mm-dd; midnight is appended, and a
			// malformed value throws IllegalArgumentException, which the catch below does not
			// handle.
			asOfDateTS = Timestamp.valueOf(asOfDate + " 00:00:00");
			RpTmExtractMgrDshbrdCargo[] cargos = dbManagerPerformanceRunMonthlyProcessingBO.processManagerPerformanceBatch(DbBatchUtility.MONTHLY, asOfDateTS);
			for (int i = 0; cargos != null && i < cargos.length; i++) {
				// Counted before the insert, so after the loop the row count minus the insert
				// count equals the failed inserts.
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
		// Labels and values pair by position: 50 rows with 2 failed inserts print 50, 48 and 2.
		Object[] values = { recordsReadFromTheDatabase, numberOfRecordsInserted, numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values, summaryReportJobTitle);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);
	}
	private void writeException(String em, String m, String bn )
	{
		numberOfExceptions++;
		// The exception record takes the controller's job id rather than the static field, plus a
		// fixed class label.
		this.writeException(em, m, "DbManagerPerformanceRunMonthly", BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), bn);
	}	
}
