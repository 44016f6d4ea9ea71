package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Date;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * DbCleanUpCases batch will update the unassignable column.
 */
public class DbCleanUpCases extends DbAbstractBatch {
	
	boolean parallelRun = false; 
	/** This is unique job id for the batch run */
	protected static String jobId;
	/** This keeps the number of records read from the database in this batch run */
	private int recordsReadFromTheDatabase;
	/** This keeps the number of records inserted in this bath run*/
	private int numberOfRecordsInserted;
	/** This keeps the exceptions occurred in this batch */
	private int numberOfExceptions;
	/** This is used for logging debug and exception information in the batch */
	protected ILog logger;
	/** Title for this batch will appear in the summary report*/
	private static final String TITLE = "UCL update unassignable colomn batch";
	private DbCleanUpCasesBO dbCleanUpCasesBO;
	private Timestamp asOfDateTS;

	private TmTaskUtil tmUtil;

	/**
	 * Runs the DbAbstractBatch no-arg constructor, which leaves the base fields at their defaults.
	 */
	public DbCleanUpCases() { 
		super();
	}


	/**
	 * Main method used by Java Batch framework to start this batch
	 * @param args - Interface parameter list to main method
	 */
	public static void main(String[] args) {

		// At least a batch id and a run id are required. With fewer arguments the message is
		// printed and nothing is started.
		if (args.length < 2) {
			System.out.println("You must include a batch id and a run id on the command line");
	
		} else {
			DbCleanUpCases dbCleanUpCases = null;
			try {
				dbCleanUpCases = new DbCleanUpCases();
				// init runs before TIERSBatchController.start, so jobId and the counters are set
				// before the framework drives the preProcess, process and postProcess lifecycle.
				dbCleanUpCases.init(args);
				TIERSBatchController.start(args, dbCleanUpCases);
			} catch (Exception e) {
				// Any exception from construction, init or start ends here and is handed to
				// abnormalExit for cleanup.
				dbCleanUpCases.abnormalExit(e);
			}
		}

	}
	
	/**
	 * Used to perform the initialization activities of this batch.
	 * The following are initialization activities: 
	 * Initialize the statistical counters to default values
	 * @param argv - Interface parameter list to main method
	 */
	private void init(String[] argv) {
		
		// jobId is static, so every init call replaces the value for all instances in this JVM.
		jobId = Helper.getUniqueId(); //Get the job ID of this batch run
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbCleanUpCases.class);
		// This uses the logger field declared in this class, which hides the one in
		// DbAbstractBatch. The inherited abnormalExit methods log through the base field, not this
		// one.
		logger.log(ILog.JOB_ID, "Job Id: " + jobId);
		//Set all the statistical counter to defaul values
		recordsReadFromTheDatabase = 0;
		numberOfRecordsInserted = 0;
	    numberOfExceptions = 0;
		
	}
	
	/**
     *This method allow developer to process each record and do the required processing
     *by adhering to the framework process life cycle.
     * @param record Number
     * @throws ApplicationException 
     */
	@Override
	protected void processRecord(Object record) throws ApplicationException {

		// Counted first, so a record counts as read even if later processing of it throws.
		this.recordsReadFromTheDatabase++;
		DcCasesCargo dcCase = (DcCasesCargo) record;
		try {
			dbCleanUpCasesBO.clnSplAccOfCase(dcCase);
			dbCleanUpCasesBO.deleteStickyCase(dcCase.getCaseNm());
			dbCleanUpCasesBO.adjustTaskQueue(dcCase.getCaseNm());
			numberOfRecordsInserted++;
		} catch (Exception e) {
			logger.logException("Failed to clean up case " + dcCase.getCaseNm() + " : " + e.getMessage(), BatchExceptionConstants.TO_DO);
			writeException(String.valueOf(dcCase.getCaseNm()), "processRecord", getStackTraceFromThrowable(e));
		}
	}
		
	  /**
	   * This method is called before the processing of the records in the batch.
	   */
	@Override
	protected void preProcess() {
		dbCleanUpCasesBO = new DbCleanUpCasesBO(con);
		tmUtil = new TmTaskUtil(con, tbc);
		// Cases closed or denied on the day before the as-of date are cleaned up.
		asOfDateTS = tmUtil.calculateAoDTSBasedonForDays(Date.valueOf(asOfDate), 0);
	}
	

	   /**
	   * This method is called for processing of the main business logic for this 
	   * batch program. It gets the records from the database based on the criteria
	   * and process them.
	   */
	@Override
	protected void process() {
		try {
			DcCasesCargo[] cases = dbCleanUpCasesBO.getClsdAndDendCasesByDtRange(asOfDateTS);
			for (int i = 0; cases != null && i < cases.length; i++) {
				processRecord(cases[i]);
			}
		} catch (Exception e) {
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("", "process", getStackTraceFromThrowable(e));
			throw new RuntimeException(e.getMessage(), e);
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

	/**
	 * Used to write the summary report for the batch.
	 * 
	 * @throws TIERSBatchException
	 */
	private void createSummaryReport() throws TIERSBatchException {
		// Labels and values pair by index, so both arrays must keep the same order.
		Object[] labels = {
				"The number of closed and denied cases read from the database :",
				"The number of cases cleaned up (completed tasks inserted) :",
				"Number of times exceptions have occurred :" };
		Object[] values = { recordsReadFromTheDatabase, numberOfRecordsInserted, numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values, TITLE);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);
	}
	
	/**
	 * It prepares an exception record.
	 * @param caseNumber - Case Number for the exception
	 * @param exceptionType - Type of exception
	 * @param additionalData - Any Additional data to go along with the exception record
	 */
private void writeException(String caseNumber, String exceptionType, String additionalData) {
		// Each call adds one to the exception total shown in the summary report.
		numberOfExceptions++;
		this.writeException(caseNumber, exceptionType, "DbCleanUpCases", BatchConstants.STATUS_EXCEPTION, jobId, additionalData);
	}
}
