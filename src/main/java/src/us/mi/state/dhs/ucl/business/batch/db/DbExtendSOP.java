/*
 * Batch driver that creates an Extended SOP task for each application found in a date range ending
 * ten days before today. preProcess builds the BO on the inherited connection. process computes
 * the as-of timestamp, fetches matching applications and hands each one to processRecord.
 * Per-application failures are logged and written as exceptions but do not stop the loop. A failed
 * fetch sets a data-failure return code and aborts the run. postProcess writes a two-line summary
 * from the success and exception counters.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Date;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbExtendSOP extends DbAbstractBatch {
	
	boolean parallelRun;
	protected static String jobId = "";
	/**
	 * Despite its name, this counts only applications whose task processing finished without an
	 * exception.
	 */
	private int recordsReadFromTheDatabase;
	private int numberOfRecordsInserted;
	private int numberOfExceptions;
	protected ILog logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbExtendSOP.class);
	private static final String TITLE = "UCL update unassignable colomn batch";
	private DbExtendSOPBO dbExtendSOPBO;
	private Timestamp asOfDateTS;
	private TmTaskUtil tmUtil;
	
		
	/**
	 * Main Program.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		// Same argument contract as the other drivers: a job id first, at least two arguments, and
		// an optional parallel flag third.
		DbExtendSOP driver = new DbExtendSOP();
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		}
	}
	
	/**
	 * Sets the job id and, in case of parallel run, the parallel run flag
	 * 
	 * @param args
	 */

	private void init(String[] args) {
		// set the job title for the summary report
		setJobTitleForSummaryReport(TITLE);
		// With fewer than two arguments, IllegalArgumentException is thrown from init, outside the
		// try in main, so execute never runs.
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
	}
	
	protected void processRecord(Object obj) throws ApplicationException {
		try {
			dbExtendSOPBO.processAndcreateSOPTask((ArApplicationForAidCargo) obj);
			// Incremented after a successful call only, so it equals the number of applications
			// processed without error.
			recordsReadFromTheDatabase++;
			logger.logInfo(this, BatchConstants.RECORD_PROCESSED_SUCCESSFULLY);
		} catch (Exception te) {
			// Catching Exception here keeps one bad application from ending the batch. The failure
			// is logged and recorded instead.
			logger.logException(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION	+ te.getMessage(), BatchExceptionConstants.TO_DO);
			writeException("", BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS,
					getStackTraceFromThrowable(te));
		}
	}
	
	/**
	 * Preparing the business layer
	 */

	protected void preProcess() {
		// Must run before process, since process calls this BO.
		dbExtendSOPBO = new DbExtendSOPBO(con);
	}

	/**
	 * Processes the recors
	 */

	protected void process() {
		try {
			// The task utility is built here rather than in preProcess, so it exists only once
			// process has started.
			tmUtil = new TmTaskUtil(con, tbc);
			Date currentTS = new Date(System.currentTimeMillis());
			//calculate asOfDate (currentTS)-10(days)
			asOfDateTS = tmUtil.calculateAoDTSBasedonForDays(currentTS,10);
						
//			  get the date range filter value
			ArApplicationForAidCargo[] arApplicationForAidCargo = dbExtendSOPBO.getApplctnsBasdOnDateRange(asOfDateTS);
			// Null and empty results both take the empty-message path. The logged total counts all
			// applications fetched, including any that failed.
			if (null != arApplicationForAidCargo && arApplicationForAidCargo.length != 0) {
					for (int k = 0; k < arApplicationForAidCargo.length; k++) {
						processRecord(arApplicationForAidCargo[k]);
				}
				this.logger.logInfo(this, "Total number of Applications Processed :"+ arApplicationForAidCargo.length);
			} else {
				logger.logInfo(this, BatchConstants.EMPTY_MSG);
			}
		} catch (ApplicationException applicationException) {
			logger.logFatal(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS	+ applicationException.getMessage(), BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("", BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS,	getStackTraceFromThrowable(applicationException));
			// ApplicationException and any other exception are handled the same way: data-failure
			// return code, recorded exception, then a RuntimeException that carries only the
			// constant message.
			throw new RuntimeException(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS);
		} catch (Exception ex) {
			logger.logFatal(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS	+ ex.getMessage(), BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("", BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS,	getStackTraceFromThrowable(ex));
			throw new RuntimeException(BatchExceptionConstants.FAIL_UPDATE_UNASSIGNABLE_STATUS);
		}

	}
	
	/**
	 * Populates the summary report
	 */

	@Override
	protected void postProcess() {
		try {
			createSummaryReport();
		} catch (TIERSBatchException e) {
			// A report failure sets SUMMARY_REPORT_FAILURE before abnormalExit is called.
			returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
			abnormalExit(e);
		}
	}
	
	/**
	 * Creating Summary Report
	 * 
	 * @throws TIERSBatchException
	 */

	private void createSummaryReport() throws TIERSBatchException {
		Object[] labels = {
				"No:of  Applications Records are processed successfully : ",
				"Number of times exceptions have occurred :" };
		// Values follow the order of the labels: successes first, then exceptions.
		Object[] values = { recordsReadFromTheDatabase, numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values,
				summaryReportJobTitle);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);
	}
	

	/**
	 * Logging Exception in the Tiers table and Logfile
	 * 
	 * @param key
	 * @param Explanation
	 * @param exception
	 */

	private void writeException(String key, String Explanation, String exception) {
		// Increments the counter shown as the exception total in the summary report.
		numberOfExceptions++;
		this.writeException(key, Explanation, "DbExtendSOP",BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), exception);
			
	}
	
}
