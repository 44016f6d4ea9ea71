/*
 * Batch driver that finds active employee-unavailability records and ends each one at the office
 * closing time for its begin date. main parses the arguments, and execute runs the inherited
 * lifecycle that calls preProcess, process and postProcess. preProcess builds the processing BO on
 * the inherited connection and controller. process fetches records up to the as-of date and hands
 * each one to processRecord. Per-record failures are logged, counted and written as exceptions
 * without stopping the loop. postProcess writes a summary report from the three counters.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Date;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbEndMoUnavailability extends DbAbstractBatch {
	protected ILog logger = ApplicationConfig.getInstance().getLogMgr()
			.getLogger(DbEndMoUnavailability.class);

	boolean parallelRun;
	private DbEndMoUnavailabilityProcessingBO dbEndMoUnavailabilityProcessingBO;
	private int numberOfUpdates;
	private static final String TITLE = "Batch Job to End Date all Active Employee Records Post Office Hours";
	private TmTaskUtil tmUtil;
	private int recordsReadFromTheDatabase;
	private int numberOfExceptions;
	private int returnCode;
	/**
	 * Static, so the value stored by init is what later reaches the processing BO and the summary
	 * report.
	 */
	protected static String jobId = "";
	private Date asOfDateD;
	
	/**
	 * Arguments: args[0] is the job id, all arguments go to parseCommandline, and an optional
	 * args[2] requests a parallel run.
	 */
	public static void main(String[] args) {
		DbEndMoUnavailability driver = new DbEndMoUnavailability();
		driver.init(args);
		try {
			driver.execute();
		} catch (TIERSBatchException e) {
			driver.logger.logFatal("Exception Message: " + e, e);
			driver.abnormalExit(e);
		} 
	}

	private void init(String[] args) {
		// set the job title for the summary report
		setJobTitleForSummaryReport(TITLE);
		// Fewer than two arguments stops the job before execute runs, by throwing
		// IllegalArgumentException out of main.
		if (args.length < 2) {
			logger.logFatal("parameters cannot be NULL !!",
					BatchExceptionConstants.TO_DO);
			throw new IllegalArgumentException(
					"Proper Parameter requires to run this job !!");
		} else {
			this.jobId = args[0];
			parseCommandline(args);

			// The parallel flag is compared without regard to case and is only looked for in the
			// third argument.
			if (args.length > 2 && args[2].equalsIgnoreCase(BatchConstants.PARALLEL)) {
				setParallelRun(true);
			}

		}
	}
	
	@Override
	public void abnormalExit(Exception e) 
	{
		// Chooses the return code from the exception's cause. No cause gives BATCH_DATA_FAILURE,
		// and a cause with a non-zero code passes that code on, for example 8 stays 8. A cause
		// whose code is zero gives BATCH_SYSTEM_FAILURE.
		if(null==e.getCause()){
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
		}else if(((TIERSBatchException)e.getCause()).getReturnCode() != 0 ){
			returnCode= ((TIERSBatchException)e.getCause()).getReturnCode();
		}else{
			returnCode = TIERSBatchException.BATCH_SYSTEM_FAILURE;
		}
		logger.logInfo(this,BatchConstants.ABNORMAL_EXIT_MESSAGE,returnCode);
	}
	
	@Override
	protected void processRecord(Object obj) {
		MoEmployeeUnavailabilityCargo cargo = (MoEmployeeUnavailabilityCargo) obj;
		try {
			// The end time comes from the office hours on the record's own begin date, not on the
			// as-of date.
			cargo.setEndTime(getEndTime(cargo.getBeginDate()));
			dbEndMoUnavailabilityProcessingBO.processEndTimeOfMoEmployeeUnavailability(cargo);
			// Counted only when the update returns without an exception.
			numberOfUpdates++;
		} catch (TIERSBatchException e) {
			logger.logFatal("Exception Message: " + e, e);
			writeException(String.valueOf(cargo.getEmpId()), "processRecord", e.getMessage());
		}
	}

	@Override
	protected void preProcess() {
	
		// Must run before process, which uses this BO. Both objects use the connection and
		// controller set up by the base class.
		dbEndMoUnavailabilityProcessingBO = new DbEndMoUnavailabilityProcessingBO(con,tbc,jobId);
		tmUtil = new TmTaskUtil(con, tbc);
	}

	@Override
	protected void process() {
		try {
			// Date.valueOf needs the inherited asOfDate in yyyy-mm-dd form. Otherwise it throws
			// IllegalArgumentException, which the catch below does not handle.
			asOfDateD = Date.valueOf(asOfDate);
			MoEmployeeUnavailabilityCargo[] cargos = dbEndMoUnavailabilityProcessingBO
					.getActiveMoEMployeeUnavailabilityRecords(asOfDateD);
			// A null result reads as zero records. Every record is counted as read before
			// processing, so failed records still add to recordsReadFromTheDatabase.
			for (int i = 0; cargos != null && i < cargos.length; i++) {
				recordsReadFromTheDatabase++;
				processRecord(cargos[i]);
			}
		} catch (TIERSBatchException e) {
			returnCode = TIERSBatchException.BATCH_DATA_FAILURE;
			writeException("", "process", e.getMessage());
			// A failed fetch sets a data-failure return code, records the exception and aborts the
			// run.
			throw new RuntimeException(e.getMessage(), e);
		}
	}

	@Override
	protected void postProcess() {
		try {
			createSummaryReport();
		} catch (TIERSBatchException e) {
			// A report failure overrides the return code and goes through abnormalExit, which may
			// replace that code again according to the exception's cause.
			returnCode = TIERSBatchException.SUMMARY_REPORT_FAILURE;
			abnormalExit(e);
		}
		
	}
	
	/**
	 * Passes arguement to writeException method in dB Abstract class that will log the exception in the database
	 * @param identifiesExcp
	 * @param explanation
	 * @param exceptionText
	 */
	private void writeException(String identifiesExcp, String explanation,
			String exceptionText) {
		// Every exception written through this helper adds to the count shown in the summary
		// report.
		numberOfExceptions++;
		this.writeException("n/a", identifiesExcp, explanation, "uclmsc",
				tbc.getJobId(), exceptionText);
	}
	
	/**
	 * COMMENT:This method creates report
	 * 
	 * @throws TIERSBatchException
	 */
	private void createSummaryReport() throws TIERSBatchException {
		Object[] labels = {
				"The number of records read from the database :",
				"The number of records updated for the end dates:",
				"Number of times exceptions has occurred :" };
		// The order of the values must match the order of the labels above.
		Object[] values = { recordsReadFromTheDatabase, numberOfUpdates,
				numberOfExceptions };
		MixedReport mixedReport = new MixedReport(labels, values,
				summaryReportJobTitle);
		mixedReport.setJobID(jobId);
		createSummaryReport(mixedReport);

	}
	/*Get the office end time for the given date*/

	private Timestamp getEndTime(Date offFromDate) throws TIERSBatchException{
		
		// The office end time is read from the database through the job's connection.
		DbOfficeHoursUtil dbOfficeHoursUtil =new DbOfficeHoursUtil();
		return dbOfficeHoursUtil.getOfficeEndTime(con, offFromDate);

	}
	
	 
}
