/*
 * Creates a FAP closure task for each case whose FAP application date falls 29 days before the run
 * date. main parses the arguments and runs execute, and stop then closes the connection. begin
 * builds the controller, reads the job id, connection and run date, and sets up the case
 * collection. preProcess loads the cases, process creates one task per case, and postProcess
 * commits and prints the summary. A failed case is counted and written as an exception without
 * stopping the others.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.time.LocalDate;

import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromEDMBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCollection;
import us.mi.state.dhs.framework.management.util.FwCalendar;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class BRDlyFAPClosure extends AbstractBatch
{
	private String programName;
	private int exitStatus;
	private TIERSBatchController batchController;
	
	private Connection connection;
	private int numberOfRecsRead;
	private int numberofException;
	private int numberofSucccess;
	private DcCasesCargo[] dcCasesCargoArray;
	private DcCasesCollection dcCasesCollection;
	private static FwCalendar fwCalendar;		
	private static final String SUMMARY_REPORT_TITLE = "FAP Closure Task after 30 days from application date";
	private String Savepoint;
	/**
	 * Set by preProcess and printed by the summary, so the summary needs preProcess to have run.
	 */
	private Timestamp currentDateMinus29;
	protected Timestamp beginDate;
	
	public BRDlyFAPClosure()
	{
	}

	/**
	 * The exit status is taken from returnCode after the run; an ApplicationException ends the run
	 * through abnormalExit instead.
	 */
	public static void main(String[] args)
	{
		BRDlyFAPClosure brDlyFAPClosure = new BRDlyFAPClosure();
		brDlyFAPClosure.parseCommandline(args);
		try
		{
			brDlyFAPClosure.exitStatus = brDlyFAPClosure.processBRDlyFAPClosure();
		}
		catch (ApplicationException e)
		{
			brDlyFAPClosure.abnormalExit(e);
		}
	}	
	
	/**
	 * stop is reached only when execute returns normally; a TIERSBatchException from either one is
	 * rewrapped as an ApplicationException.
	 */
	private int processBRDlyFAPClosure()throws ApplicationException
	{ 
		try
		{
			execute();
			stop();
		}
		catch (TIERSBatchException e)
		{
			throw new ApplicationException(getClass().getName() + " : " + "processBRDlyFAPClosure" + " : " + e.getMessage(), e);
		}
		return returnCode;
	}

	/**
	 * Starts the run on the arguments (job id, run id, optional as-of date yyyy-MM-dd): opens its
	 * connection, reads the job parameters and sets up the collection.
	 */
	@Override
	protected void begin(String[] args) throws TIERSBatchException
	{
		batchController = new TIERSBatchController(args);
		getJobParameters();
		initilizeBOS();
	}

	private void getJobParameters() throws TIERSBatchException
	{
		programName = batchController.getJobId();
		connection = batchController.getConnection();
		// the run date: the as-of date of the arguments, else today
		beginDate = Timestamp.valueOf(LocalDate.parse(batchController.getAsOfDate()).atStartOfDay());
	}
	
	private void initilizeBOS()
	{	
		dcCasesCollection = new DcCasesCollection(connection);
	}
	
	protected void preProcess() throws ApplicationException
	{
		// applications made 29 days before the run date reach their 30th day on it
		currentDateMinus29 = Timestamp.valueOf(beginDate.toLocalDateTime().minusDays(29));
		// Example: a run date on the 30th of a month selects applications made on the 1st of that
		// month.
		dcCasesCargoArray = dcCasesCollection.findByFapApplicationDate(currentDateMinus29);
	}
	protected void process() throws ApplicationException
	{
		// Every case counts as read, so the read count equals successes plus errors; the loop goes
		// on after a failing case.
		for (int i = 0; i < dcCasesCargoArray.length; i++)
		{
			numberOfRecsRead++;
			try
			{
				generateFapClosureTask(dcCasesCargoArray[i].getCaseNm());
				numberofSucccess++;
			}
			catch (ApplicationException e)
			{
				numberofException++;
				writeException(String.valueOf(dcCasesCargoArray[i].getCaseNm()), "CASE_NUM", e.getMessage(),
						getClass().getName(), programName, getStackTraceFromThrowable(e));
			}
		}
	}
	
	private void generateSummaryReport() throws Exception
	{
		System.out.println(SUMMARY_REPORT_TITLE);
		System.out.println(formatReportLine("Job Id", programName));
		System.out.println(formatReportLine("FAP application date", currentDateMinus29.toLocalDateTime().toLocalDate().toString()));
		System.out.println(formatReportLine("Cases read", String.valueOf(numberOfRecsRead)));
		System.out.println(formatReportLine("FAP closure tasks created", String.valueOf(numberofSucccess)));
		System.out.println(formatReportLine("Cases in error", String.valueOf(numberofException)));
	}
	
	private String formatReportLine(String msg, String data) throws Exception
	{
		// Left-justifies the label in 30 characters, followed by a colon and the value.
		return String.format("%-30s: %s", msg, data);
	}	
	
	
	protected void postProcess() throws ApplicationException
	{
		try
		{
			// One commit for the whole run, made before the summary, so the tasks of all cases are
			// kept even if printing fails.
			connection.commit();
			generateSummaryReport();
		}
		catch (Exception e)
		{
			throw new ApplicationException(getClass().getName() + " : " + "postProcess" + " : " + e.getMessage(), e);
		}
	}
	
	protected void stop() throws TIERSBatchException
	{
		try
		{
			connection.close();
		}
		catch (SQLException e)
		{
			throw new TIERSBatchException(getClass().getName() + " : " + "stop" + " : " + e.getMessage(), e);
		}
	}
    
    /**
     * Sets only the task type, case and batch source; no office or employee is given here, and a
     * new TmTaskFromEDMBO is built for each case.
     */
    private  void generateFapClosureTask(long caseid) throws ApplicationException
    {
		TmTaskRequest tmTaskRequest = new TmTaskRequest();
		tmTaskRequest.setTaskTypeCd(TmConstants.FAP_CLOSURE_TASK_CODE);
		tmTaskRequest.setCaseNum(caseid);
		tmTaskRequest.setSourceTypeCd(TmConstants.SOURCE_BATCH);

		TmTaskFromEDMBO tmTaskFromEDMBO = new TmTaskFromEDMBO(connection);
		tmTaskFromEDMBO.generate(tmTaskRequest);
     }

}
