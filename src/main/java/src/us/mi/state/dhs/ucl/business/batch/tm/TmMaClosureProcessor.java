/*
 * Runs a batch that creates a closure task for each closure-notice correspondence request up to
 * the run's as-of time, limited to offices that work with UCL. preProcess captures the as-of
 * timestamp, loads the UCL office map and builds the request collection. process queries the
 * requests and hands each one to processRecord, which checks the office and builds a TmTaskRequest
 * for TmTaskFromBatchBO. postProcess commits the connection and logs the counts. process reads the
 * fields that preProcess sets, so preProcess has to run first.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;
import java.util.Map;

import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromBatchBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.correspondence.VCoRequestCargo;
import us.mi.state.dhs.bridges.business.entities.correspondence.VCoRequestCollection;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

public class TmMaClosureProcessor extends TmAbstractBatch
{

	boolean parallelRun;

	private String parallelRunIdStr;

	private int numberOfInstance;

	private int recordsRead;

	private int numDBUpdates;

	protected ILog logger;

	private TmTaskUtil tmUtil;

	/**
	 * Set once in preProcess and used both as the query bound and as the created date of every
	 * task, so all tasks of one run share it.
	 */
	Timestamp asOfDateTimestamp;

	private String taskResponse;

	// offices that work with UCL, keyed by office id
	private Map<Long, Boolean> uclOfficemap;

	private static final String TMMA100MLY = "TM-MA100-MLY ";

	private VCoRequestCollection vCoRequestColl;

	private static final String TITLE = "TM Task for MA  Clouser";

	public static final String XSD_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";


	/**
	 * Entry point that parses the command line, gets the logger and then calls execute, all
	 * through init.
	 */
	public static void main(String[] args) {

		TmMaClosureProcessor tmMaClosureProcessor = new TmMaClosureProcessor();
		tmMaClosureProcessor.init(args);

	}

	private void init(String[] args)
	{
		try
		{
			parseCommandline(args);

			this.logger = TmLog.getLogger();

			execute();
		}
		catch (Exception exception)
		{
			abnormalExit(exception);
		}
	}

	@Override
	public void abnormalExit(Exception e) {
		super.abnormalExit(e);
	}

	@Override
	protected void processRecord(Object arg0)
	{
		VCoRequestCargo vCoRequestCargo = null;
		try
		{
			vCoRequestCargo = (VCoRequestCargo) arg0;

			// Counted before the office check, so records for non-UCL offices still count as read
			// but not as updates.
			this.recordsRead++;

			// tasks are only created for offices that work with UCL
			if (Boolean.TRUE.equals(uclOfficemap.get(vCoRequestCargo.getOfficeId())))
			{
				// Boolean.TRUE.equals treats an office missing from the map the same as one mapped
				// to false. For example, a request from office id 12 with no entry in the map is
				// read but creates no task.
				createTaskForMaClouser(vCoRequestCargo);
				// Incremented only after generate returns without throwing, so it counts tasks
				// created, not records read.
				this.numDBUpdates++;
			}
		}
		catch (Exception exception)
		{
			writeException("TmMaClosureProcessor.processRecord", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void preProcess()
	{
		recordsRead = 0;
		numDBUpdates = 0;
		try
		{
			tmUtil = new TmTaskUtil(this.con);
			// The as-of time comes from TmTaskUtil, not from the JVM clock.
			asOfDateTimestamp = tmUtil.getCurrentSystemTimestamp();
			uclOfficemap = tmUtil.getAllUclOffice();
			vCoRequestColl = new VCoRequestCollection();
		}
		catch (Exception exception)
		{
			writeException("TmMaClosureProcessor.preProcess", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void process()
	{
		try
		{
			// closure notices requested up to the as-of date
			VCoRequestCargo[] vCoRequestCargos = vCoRequestColl.findByDocumentAndDate(
					TmConstants.MA_CLOSURE_NOTICE, asOfDateTimestamp);
			// A null result means there is nothing to process, so the loop is skipped and both
			// counts stay at zero.
			if (vCoRequestCargos == null)
			{
				return;
			}
			for (int i = 0; i < vCoRequestCargos.length; i++)
			{
				processRecord(vCoRequestCargos[i]);
			}
		}
		catch (Exception exception)
		{
			writeException("TmMaClosureProcessor.process", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void postProcess()
	{
		try
		{
			// This class commits only here, once, after every record has been handled.
			this.con.commit();
			createSummaryReport();
		}
		catch (Exception exception)
		{
			writeException("TmMaClosureProcessor.postProcess", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	private void writeException(String processName, String code, String errorDescription)
	{
		logger.logInfo(processName + " - " + code + " : " + errorDescription);
	}

	/**
	 * The report is built into a buffer and only written through logDebug; it shows records read
	 * and tasks created.
	 */
	private void createSummaryReport() throws ApplicationException, FrameworkException
	{
		StringBuffer summaryReport = new StringBuffer();
		summaryReport.append("Application  : ");
		summaryReport.append(TITLE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append("Job          : ");
		summaryReport.append(TMMA100MLY);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(" Records Read                            : ");
		summaryReport.append(this.recordsRead);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(" Total Records Update on the DB             : ");
		summaryReport.append(this.numDBUpdates);
		summaryReport.append(TmConstants.NEW_LINE);

		logger.logDebug("String Buffer : " + summaryReport.toString());
	}

	private void createTaskForMaClouser(VCoRequestCargo vCoRequestCargo) throws ApplicationException, FrameworkException
	{
		TmTaskRequest tmTaskRequest = new TmTaskRequest();
		tmTaskRequest.setTaskCode(TmConstants.MA_CLOSURE_TASK_CODE);
		tmTaskRequest.setCaseNumber(vCoRequestCargo.getCaseNum());
		tmTaskRequest.setOfficeId(vCoRequestCargo.getOfficeId());
		tmTaskRequest.setSourceCode(TmConstants.SOURCE_BATCH);
		// Each request carries the case number and office of its correspondence request and is
		// marked with the batch source code.
		tmTaskRequest.setCreatedDate(asOfDateTimestamp);

		// A new TmTaskFromBatchBO is built for each record, with this batch and the job name
		// passed in.
		TmTaskFromBatchBO tmTaskFromBatchBO = new TmTaskFromBatchBO(this.con, this, TMMA100MLY);
		tmTaskFromBatchBO.generate(tmTaskRequest);
	}

}
