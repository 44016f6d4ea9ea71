/*
 * Creates a BI-750 task for each benefit issuance trigger of the week before the as-of date whose
 * office works with UCL. init parses the arguments, sets the logger and runs execute. preProcess
 * resets the counters and loads the UCL office numbers, process computes the week and hands every
 * trigger to processRecord, and postProcess commits and writes the summary to the debug log. A
 * failure in any of these steps is logged through writeException and ends the run through
 * abnormalExit, so one failing record stops the rest.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.batch.db.DbBatchUtility;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.benefit.BiIssuanceTriggerCargo;
import us.mi.state.dhs.bridges.business.entities.benefit.BiIssuanceTriggerCollection;
import us.mi.state.dhs.bridges.business.entities.benefit.BiIssuanceTriggerExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOfficesCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class TmBI750Report extends TmAbstractBatch {

	
    protected ILog logger;
	
	private static final String BI_TASK_WLY = "TM_BI750_WLY";
	boolean parallelRun;
	private TmBI750ReportBO tmTaskFromReportBO; 
	private BiIssuanceTriggerCollection biIssuanceTriggerCollection;
	private int numDBUpdates;
	/**
	 * Static, so it is rebuilt by each preProcess before processRecord reads it.
	 */
	private static List<Long> officeNums;
	private static final String DATE_FORMATE = "MM/dd/yyyy";
	private static final String TITLE = "Task creation from bridges reports BI-750";
	/**
	 * Counts triggers that got a task; in this class it always moves together with numDBUpdates,
	 * so both report the same figure.
	 */
	private int recordsRequiredEscalation;
	private TmTaskUtil tmUtil;

	private static final String TASK_TYPE_BI_750 = "1067";
	private int recordsRead;
	private Timestamp reportRunEndDate;
	private Timestamp reportRunStartDate;
	
	public TmBI750Report() {
	}
	
	/**
	 * The record must be a BiIssuanceTriggerExtendCargo, or the cast fails and the run ends.
	 */
	@Override
	protected void processRecord(Object record) throws ApplicationException {
		BiIssuanceTriggerExtendCargo biIssuanceTriggerCargo = (BiIssuanceTriggerExtendCargo) record;

		// Every trigger counts as read, including those of other offices, which are skipped.
		this.recordsRead++;

		// tasks are only created for the offices this report handles
		if (officeNums.contains(biIssuanceTriggerCargo.getOfficeNum()))
		{
			TmTaskRequest tmTaskRequest = new TmTaskRequest();
			tmTaskRequest.setTaskTypeCd(TASK_TYPE_BI_750);
			tmTaskRequest.setCaseNum(biIssuanceTriggerCargo.getCaseNum());
			tmTaskRequest.setOfficeNum(biIssuanceTriggerCargo.getOfficeNum());
			tmTaskRequest.setBiEdgNum(biIssuanceTriggerCargo.getEdgNum());
			tmTaskRequest.setBiRecSeq(biIssuanceTriggerCargo.getRecSeq());
			tmTaskRequest.setCommentDesc(getCommentText(biIssuanceTriggerCargo));
			tmTaskRequest.setSourceTypeCd(TmConstants.SOURCE_BATCH);

			tmTaskFromReportBO.processTaskCreation(tmTaskRequest);

			// Counted only after processTaskCreation returns; a failure there leaves both counters
			// unchanged and ends the run.
			this.recordsRequiredEscalation++;
			this.numDBUpdates++;
		}
	}

	@Override
	protected void preProcess() {
		recordsRead = 0;
		recordsRequiredEscalation = 0;
		numDBUpdates = 0;
		try
		{
			tmUtil = new TmTaskUtil(this.con);
			// the offices this report handles: the offices that work with UCL
			officeNums = new ArrayList<Long>();
			MoOfficesCargo[] uclOffices = tmUtil.getAllUclOffices();
			for (int i = 0; i < uclOffices.length; i++)
			{
				officeNums.add(uclOffices[i].getOfficeNumber());
			}
			biIssuanceTriggerCollection = new BiIssuanceTriggerCollection(this.con);
			tmTaskFromReportBO = new TmBI750ReportBO(this.con, this.tbc, BI_TASK_WLY);
		}
		catch (Exception exception)
		{
			writeException(BI_TASK_WLY, "TmBI750Report.preProcess", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void process() {
		try
		{
			// the report week: the seven days before the as-of date
			reportRunEndDate = getBaseTime(asOfDate.replace("-", ""), "00:00");
			// Seven days back gives the start of the week; example: an as-of date on the 15th
			// gives a week starting on the 8th.
			reportRunStartDate = tmUtil.addDays(reportRunEndDate, -7);

			BiIssuanceTriggerExtendCargo[] biIssuanceTriggerCargos = getBIIssuanceTrigger(reportRunStartDate, reportRunEndDate);
			for (int i = 0; i < biIssuanceTriggerCargos.length; i++)
			{
				processRecord(biIssuanceTriggerCargos[i]);
			}
		}
		catch (Exception exception)
		{
			writeException(BI_TASK_WLY, "TmBI750Report.process", exception.getMessage());
			abnormalExit(exception);
		}
	}

	private String getCommentText( BiIssuanceTriggerCargo pBiIssuanceTriggerCargo ){
		// The comment is a fixed prefix, then the trigger date as MM/dd/yyyy, then the EDG number.
		return "BI-750 issuance trigger of " + new SimpleDateFormat(DATE_FORMATE).format(pBiIssuanceTriggerCargo.getTriggerDate())
				+ " for EDG " + pBiIssuanceTriggerCargo.getEdgNum();
	}

	@Override
	protected void postProcess() {
		try
		{
			// Commits before the summary, so a failing summary still keeps the created tasks.
			this.con.commit();
			createSummaryReport();
		}
		catch (Exception exception)
		{
			writeException(BI_TASK_WLY, "TmBI750Report.postProcess", exception.getMessage());
			abnormalExit(exception);
		}
	}

	public static void main(String[] args){
		TmBI750Report tmBI750Report = new TmBI750Report();
		tmBI750Report.init(args);
	}

	/**
	 * The logger is set before execute, because every step's catch writes through writeException,
	 * which uses it; a failure in parseCommandline reaches abnormalExit before the logger is set.
	 */
	private void init(String[] args) {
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
	public void abnormalExit(java.lang.Exception ex)
	       {
		super.abnormalExit(ex);
	}
	
	
	/**
	 * Writes to the logger at info level, as program name, job name and message.
	 */
	private void writeException( String jobName, String programName, String message )
	{
		logger.logInfo(programName + " - " + jobName + " : " + message);
	}
	

	private BiIssuanceTriggerExtendCargo[] getBIIssuanceTrigger( java.sql.Timestamp startDate, java.sql.Timestamp endDate ){
		return biIssuanceTriggerCollection.findByTriggerDate(startDate, endDate);
	}

	/**
	 * Builds the summary text and writes it only at debug level.
	 */
	private void createSummaryReport() throws TIERSBatchException 
	{
		SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMATE);
		StringBuffer summaryReport = new StringBuffer();
		summaryReport.append("Application  : ");
		summaryReport.append(TITLE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append("Job          : ");
		summaryReport.append(BI_TASK_WLY);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append("Report Week  : ");
		summaryReport.append(dateFormat.format(reportRunStartDate));
		summaryReport.append(" to before ");
		summaryReport.append(dateFormat.format(reportRunEndDate));
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(" Records Read                            : ");
		summaryReport.append(this.recordsRead);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append("  Records Passed                   : ");
		summaryReport.append(this.recordsRequiredEscalation);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(" Total Records Update on the DB             : ");
		summaryReport.append(this.numDBUpdates);
		summaryReport.append(TmConstants.NEW_LINE);

		logger.logDebug("String Buffer : " + summaryReport.toString());
	}

	/**
	 * Delegates to DbBatchUtility to join the date and the time of day into a timestamp.
	 */
	private Timestamp getBaseTime(String date, String time) throws TIERSBatchException
	{
		return DbBatchUtility.getDateAsTimeStamp(date, time);
	}

}
