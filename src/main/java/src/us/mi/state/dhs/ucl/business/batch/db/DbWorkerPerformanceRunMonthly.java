/*
 * Runs a batch job that builds monthly worker-performance report rows and inserts them one at a
 * time. process turns the as-of date into a midnight Timestamp. It asks the processing object
 * built in preProcess for dashboard rows, then for ECT performance rows, and passes each row to
 * processRecord, which inserts it according to its type. Three counters shared by these methods
 * (rows read, rows inserted, exceptions recorded) feed the summary report that postProcess writes.
 * main calls init before execute because init sets the logger and job id that every later step
 * uses.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbWorkerPerformanceRunMonthly extends DbAbstractBatch {
	boolean parallelRun;
	protected static String jobId;
	private TmTaskUtil tmUtil;
	/**
	 * Summary counters. With 10 dashboard rows, 4 ECT rows and one failed insert, they end at 14
	 * read, 13 inserted and 1 exception.
	 */
	private int recordsReadFromTheDatabase;	
	private int numberOfRecordsInserted; 	
    private int numberOfExceptions;	
    protected ILog logger;
    private static final String TITLE = "Worker Performance Dashboard Batch Dialy for Monthly Filter";
    private DbWorkerPerformanceRunMonthlyProcessingBO dbWorkerPerformanceRunMonthlyProcessingBO;
    private String insertIndicator; 	
    private Timestamp asOfDateTS;
    


	
	/**
	 * Constructor
	 */
	public DbWorkerPerformanceRunMonthly() {
		super();
	}


	public static void main(String[] args) {
		DbWorkerPerformanceRunMonthly driver = new DbWorkerPerformanceRunMonthly();
		// init throws IllegalArgumentException outside the try when fewer than two arguments are
		// given, so that case ends main without reaching abnormalExit.
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		}
	}


	private void init(String[] args) {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(DbWorkerPerformanceRunMonthly.class);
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
	
	
	  @Override
	  protected void processRecord(Object record) throws ApplicationException {
	  	try {
	  		// Any record that is not an ECT row is cast to a dashboard row. The insert counter
	  		// rises only after the insert returns normally.
	  		if (record instanceof RpTmExtractWrkrEctCargo) {
	  			dbWorkerPerformanceRunMonthlyProcessingBO.insertRecordsIntoRPECTTables((RpTmExtractWrkrEctCargo) record);
	  		} else {
	  			dbWorkerPerformanceRunMonthlyProcessingBO.insertRecordsIntoRPTables((RpTmExtractWrkrDshbrdCargo) record);
	  		}
	  		numberOfRecordsInserted++;
	  	} catch (TIERSBatchException e) {
	  		logger.logException(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
	  		writeException(getClass().getName(), "processRecord", getStackTraceFromThrowable(e));
	  	}
	  }
	  
		    @Override
		    protected void preProcess() {
		    	// process relies on this object; if preProcess had not run, the first prepare call
		    	// would hit a null reference.
		    	dbWorkerPerformanceRunMonthlyProcessingBO = new DbWorkerPerformanceRunMonthlyProcessingBO(con, tbc, jobId);
		    	tmUtil = new TmTaskUtil(con, tbc);
		    }	
		    
		    @Override
		    protected void process() {
		    	try {
		    		// asOfDate must print as yyyy-mm-dd. Any other form makes Timestamp.valueOf
		    		// throw IllegalArgumentException, which the ApplicationException catch below
		    		// does not handle.
		    		asOfDateTS = Timestamp.valueOf(asOfDate + " 00:00:00");
		    		List<RpTmExtractWrkrDshbrdCargo> cargos = dbWorkerPerformanceRunMonthlyProcessingBO.prepareWrkrPerformance(DbBatchUtility.MONTHLY, asOfDateTS);
		    		for (RpTmExtractWrkrDshbrdCargo cargo : cargos) {
		    			recordsReadFromTheDatabase++;
		    			processRecord(cargo);
		    		}
		    		// ECT rows are prepared only after every dashboard row has been through
		    		// processRecord, so a failure here comes after the dashboard inserts were
		    		// attempted.
		    		for (RpTmExtractWrkrEctCargo ectCargo : dbWorkerPerformanceRunMonthlyProcessingBO.prepareECTPerformanceDetails(DbBatchUtility.MONTHLY, asOfDateTS)) {
		    			recordsReadFromTheDatabase++;
		    			processRecord(ectCargo);
		    		}
		    	} catch (ApplicationException e) {
		    		logger.logFatal(BatchExceptionConstants.FAIL_PROCESS_EMPL_LOCATION + e.getMessage(), BatchExceptionConstants.TO_DO);
		    		returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
		    		writeException(getClass().getName(), "process", getStackTraceFromThrowable(e));
		    		throw new RuntimeException(e.getMessage(), e);
		    	}
		    }


		    @Override
		    protected void postProcess()  {
		    	try {
		    		createSummaryReport();
		    	} catch (TIERSBatchException e) {
		    		// abnormalExit then reassigns returnCode from the exception's cause, so the
		    		// final code follows its rules.
		    		returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
		    		abnormalExit(e);
		    	}
		    }
		    
		    
		    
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

		    
	
			/**
			 * Method to Create Summary Report Tier File
			 * @throws TIERSBatchException 
			 */
			 private void createSummaryReport() throws TIERSBatchException {
			 	Object[] labels = {
			 			"The number of dashboard records prepared for the period :",
			 			"The number of records inserted into the report tables :",
			 			"Number of times exceptions have occurred :" };
			 	Object[] values = { recordsReadFromTheDatabase, numberOfRecordsInserted, numberOfExceptions };
			 	MixedReport mixedReport = new MixedReport(labels, values, summaryReportJobTitle);
			 	mixedReport.setJobID(jobId);
			 	createSummaryReport(mixedReport);
			 }
				
		
			
			
			
			   /**
			 * @param className
			 * @param methodName
			 * @param message
			 */
			   private void writeException(String className, String methodName, String message) {
			   	numberOfExceptions++;
			   	// Every recorded exception passes through here and increments numberOfExceptions.
			   	// The job id comes from the controller, not from the static field.
			   	this.writeException(className, methodName, "DbWorkerPerformanceRunMonthly", BatchConstants.STATUS_EXCEPTION, tbc.getJobId(), message);
			   }

}
