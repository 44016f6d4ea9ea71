package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Date;
import java.sql.Timestamp;
import java.util.Calendar;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Batch driver that works out a date window from the last daily run and passes the matching cargo
 * list to the processing object in one call.
 */
public class DbManagerPerformanceRunDaily  extends DbAbstractBatch{
	
	boolean parallelRun;
	protected static String jobId = "";
	private TmTaskUtil tmUtil;
	private int recordsReadFromTheDatabase;
	private int numberOfRecordsInserted;
	private int numberOfExceptions;
	protected ILog logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbManagerPerformanceRunDaily.class);
	private static final String TITLE = "Manager Performance Dashboard Batch For Daily Filter";
	private DbManagerPerformanceRunDailyProcessingBO dbManagerPerformanceRunDailyProcessingBO;
	private Timestamp asOfDateTS;
	
	
	/**
	 * Main Program.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		DbManagerPerformanceRunDaily driver = new DbManagerPerformanceRunDaily();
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
		// Only args[0], the job id, is required here. The PARALLEL flag is still read from args[2]
		// when more than two arguments are given.
		if (args.length < 1) {
			logger.logFatal("parameters cannot be NULL !!", BatchExceptionConstants.TO_DO);
			throw new IllegalArgumentException("Proper Parameter requires to run this job !!");
		} else {
			this.jobId = args[0];
			parseCommandline(args);
			this.logger.logInfo("Job Id is"+jobId);
			if (args.length > 2 && args[2].equalsIgnoreCase(BatchConstants.PARALLEL)) {
				setParallelRun(true);
			}
		}
	}
	@Override
	protected void processRecord(Object obj) throws ApplicationException {
		// The cast sits outside the try, so an object that is not a CargoList throws
		// ClassCastException without being logged or counted here.
		CargoList cargoList =(CargoList)obj;
		String runid = tbc.getRunID();
			
			
			try{
				if(cargoList!=null){
					// A fresh processing object replaces the one built in preProcess for each
					// call.
					dbManagerPerformanceRunDailyProcessingBO = new DbManagerPerformanceRunDailyProcessingBO(con, tbc);
					dbManagerPerformanceRunDailyProcessingBO.processRunFinnFiltersManagerPerformace(cargoList,runid);
				}
				this.logger.logInfo("Run Daily Successful Run ID"+runid);
			}catch(Exception e){
				// The exception is counted here and rethrown. process then catches it and writes
				// another row, so one failure adds two to numberOfExceptions.
				logger.logException(BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY+ e.getMessage(), BatchExceptionConstants.TO_DO);
				writeException("", BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY,getStackTraceFromThrowable(e));
				throw new ApplicationException(BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY,e);
			}		
	}
	@Override
	protected void preProcess() {
		dbManagerPerformanceRunDailyProcessingBO = new DbManagerPerformanceRunDailyProcessingBO(con, tbc);//instantiate the processing BO
		tmUtil = new TmTaskUtil(con, tbc);

	}
	@Override
	protected void process() {
		try {
			// The last end date drives the window, and a null from calculateSystemDateDifference
			// sends the run down the no-previous-run branch.
			Date initialBegDt = dbManagerPerformanceRunDailyProcessingBO.getLastEndDtManagerPerfForDaily();
			
			Date initialEndDt = tmUtil.calculateSystemDateDifference(initialBegDt, 5);
			//if difference between the system_date - last_process_run is > 4 days than it should run for 5 days from that day 
			
			if (initialEndDt == null) {
				//if there is no last_end run than it will start running for 5 days from the current run date
				Date currentTS = dbManagerPerformanceRunDailyProcessingBO.getSysDateAsDate();
				Calendar cal = Calendar.getInstance();
				cal.setTime(currentTS);
				// For system date D, the window begins on D minus 6 and ends on D minus 1.
				cal.add(Calendar.DAY_OF_YEAR, -6);
				initialBegDt = new Date(cal.getTime().getTime());
				cal.setTime(initialBegDt);
				cal.add(Calendar.DAY_OF_YEAR, 5);
				initialEndDt = new Date(cal.getTime().getTime());
			}else
			{
				// The window begins on the day after the last end date L.
				initialBegDt = Date.valueOf(initialBegDt.toLocalDate().plusDays(1));
				// When the computed end precedes the begin, the window is rebuilt from the last
				// end date L: begin is L, and end is L minus 5.
				// That happens when L is yesterday or later, and then no day is reported.
				if(initialEndDt.before(initialBegDt)){
					initialBegDt = dbManagerPerformanceRunDailyProcessingBO.getLastEndDtManagerPerfForDaily();					
					Calendar cal = Calendar.getInstance();
					cal.setTime(initialBegDt);
					cal.add(Calendar.DAY_OF_YEAR, -0);
					initialBegDt = new Date(cal.getTime().getTime());
					cal.setTime(initialBegDt);
					cal.add(Calendar.DAY_OF_YEAR, -5);
					initialEndDt = new Date(cal.getTime().getTime());
				}
			}

			// The two dates are passed in begin-then-end order.
			CargoList cargoList = dbManagerPerformanceRunDailyProcessingBO.getApplctnsOfRnKndColWthDteRng(initialBegDt,initialEndDt);
			
			// A null or empty list only logs EMPTY_MSG, and processRecord is not called.
			if (null != cargoList && cargoList.getList().size() > 0) {

				processRecord(cargoList);
				recordsReadFromTheDatabase += cargoList.getList().size();
			}else {
				logger.logInfo(this, BatchConstants.EMPTY_MSG);
			}
		} catch (ApplicationException applicationException) {
			logger.logFatal(BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY+ applicationException.getMessage(),BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("",BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY, getStackTraceFromThrowable(applicationException));
			throw new RuntimeException(BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY);
		} catch (Exception ex) {
			logger.logFatal(BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY+ ex.getMessage(), BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("", BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY,getStackTraceFromThrowable(ex));
			// Unlike the branch above, this one keeps the original exception as the cause of the
			// RuntimeException.
			throw new RuntimeException(BatchExceptionConstants.FAIL_PROCESS_RUN_DAILY,ex);
		}
	}
	@Override
	protected void postProcess() {
		try {
			createSummaryReport();
		} catch (TIERSBatchException e) {
			returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
			abnormalExit(e);
		}
	}
	@Override
	public void abnormalExit(Exception exception) {
		// With no cause, the run counts as a data failure. A cause must be a TIERSBatchException:
		// its nonzero return code is kept, and zero becomes a system failure.
		if (null == exception.getCause()) {
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
		} else if (((TIERSBatchException) exception.getCause())
				.getReturnCode() != 0) {
			returnCode = ((TIERSBatchException) exception.getCause())
					.getReturnCode();
		} else {
			returnCode = TIERSBatchException.BATCH_SYSTEM_FAILURE;
		}
		logger.logFatal(BatchConstants.ABNORMAL_EXIT_MESSAGE, returnCode);
	}
	
	/**
	 * Creating Summary Report
	 * 
	 * @throws TIERSBatchException
	 */

	private void createSummaryReport() throws TIERSBatchException {
		// Labels and values pair by index, so both arrays must keep the same order.
		Object[] labels = {
				"No:of Applications Records are processed successfully : ",
				"Number of times exceptions have occurred :" };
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
		// Each call adds one to the exception count shown in the summary report.
		numberOfExceptions++;
		this.writeException(key, Explanation, "DbManagerPerformanceRunDaily",BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), exception);
			
	}

}
