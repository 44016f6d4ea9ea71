package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Worker Performance Run Daily Batch.
 * This Batch will filter only daily jobs
 * 
 * 
 */
public class DbWorkerPerformanceRunDaily extends DbAbstractBatch {

	boolean parallelRun;
	/**
	 * jobId is static, so every instance in the same JVM shares one value, and setting it for one
	 * run changes it for all.
	 */
	protected static String jobId;

	private TmTaskUtil tmUtil;

	/**
	 * These counters are int, so a count past Integer.MAX_VALUE wraps to a negative number.
	 */
	private int recordsReadFromTheDatabase; // number of records returned from
											// database
	private int numberOfRecordsInserted;
	private int numberOfExceptions;

	protected ILog logger;

	private static final String TITLE = "Worker Performance Dashboard Batch For Daily Filter";
	private DbWorkerPerformanceRunDailyProcessingBO dbWorkerPerformanceRunDailyProcessingBO;

	private String insertIndicator;
	private Timestamp asOfDateTS;

	public DbWorkerPerformanceRunDaily() {
		super();
	}

	/**
	 * main method that initiates the batch extract process
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		DbWorkerPerformanceRunDaily driver = new DbWorkerPerformanceRunDaily();
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		}
	}// End of main(String[] args)

	/**
	 * Initialization method
	 */
	private void init(String[] args) {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbWorkerPerformanceRunDaily.class);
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
	}// End of init(String[] args)

	/**
	 * Override in super class
	 */
	@Override
	protected void processRecord(Object obj) throws ApplicationException {
		try {
			if (obj instanceof RpTmExtractWrkrEctCargo) {
				dbWorkerPerformanceRunDailyProcessingBO.insertRecordsIntoRPECTTables((RpTmExtractWrkrEctCargo) obj);
			} else {
				dbWorkerPerformanceRunDailyProcessingBO.insertRecordsIntoRPTables((RpTmExtractWrkrDshbrdCargo) obj);
			}
			numberOfRecordsInserted++;
		} catch (TIERSBatchException e) {
			logger.logException(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
			writeException(getClass().getName(), "processRecord", getStackTraceFromThrowable(e));
		}
	}

	@Override
	protected void preProcess() {
		dbWorkerPerformanceRunDailyProcessingBO = new DbWorkerPerformanceRunDailyProcessingBO(con, tbc, jobId);
		tmUtil = new TmTaskUtil(con, tbc);
	}// End of preProcess()

	/**
	 * Process the program
	 */
	@Override
	protected void process() {
		try {
			asOfDateTS = Timestamp.valueOf(asOfDate + " 00:00:00");
			List<RpTmExtractWrkrDshbrdCargo> cargos = dbWorkerPerformanceRunDailyProcessingBO.prepareWrkrPerformance(DbBatchUtility.DAILY, asOfDateTS);
			for (RpTmExtractWrkrDshbrdCargo cargo : cargos) {
				recordsReadFromTheDatabase++;
				processRecord(cargo);
			}
			for (RpTmExtractWrkrEctCargo ectCargo : dbWorkerPerformanceRunDailyProcessingBO.prepareECTPerformanceDetails(DbBatchUtility.DAILY, asOfDateTS)) {
				recordsReadFromTheDatabase++;
				processRecord(ectCargo);
			}
		} catch (ApplicationException e) {
			logger.logFatal(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException(getClass().getName(), "process", getStackTraceFromThrowable(e));
			throw new RuntimeException(e.getMessage(), e);
		}
	}// End of process()

	@Override
	protected void postProcess() {
		try {
			createSummaryReport();
		} catch (TIERSBatchException e) {
			returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
			abnormalExit(e);
		}
	}// End of postProcess()

	@Override
	public void abnormalExit(Exception e) {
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

	private void createSummaryReport() throws TIERSBatchException {
		// Labels and values pair by index, so both arrays must keep the same order.
		Object[] labels = {
				"The number of dashboard records prepared for the period :",
				"The number of records inserted into the report tables :",
				"Number of times exceptions have occurred :" };
		Object[] values = { recordsReadFromTheDatabase, numberOfRecordsInserted, numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values, summaryReportJobTitle);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);
	}// End of createSummaryReport()

	private void writeException(String jobId, String recType, String message) {
		// Each call adds one to the exception count shown in the summary report.
		numberOfExceptions++;
		this.writeException(jobId, recType, "DbWorkerPerformanceRunDaily", BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), message);
	}// End of writeException(String,String,String)
}
