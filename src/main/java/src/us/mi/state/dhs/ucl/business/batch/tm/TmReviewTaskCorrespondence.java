/*
 * Runs a batch that creates a review-correspondence task for each case whose special
 * correspondence falls in the window from the start time that findByMaxStartTime returns for this
 * job's name up to today. preProcess resets the counters and builds the utility, calendar and
 * collections. process truncates both bounds to midnight, queries the matching correspondence and
 * sends each record to processRecord, which builds a TmTaskRequest and hands it to
 * TmTaskFromEDMBO. postProcess commits and logs the counts. process needs the objects created in
 * preProcess, so the hooks must run in that order.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;
import java.util.Calendar;

import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromEDMBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSplCorrespondenceCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSplCorrespondenceCollection;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.util.FwCalendar;
import us.mi.state.dhs.fw.batch.entities.FwBatchRunControlCollection;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

public class TmReviewTaskCorrespondence extends TmAbstractBatch
{

	protected ILog logger;

	boolean parallelRun;

	private static final String TMRCFOTSK = "TM-RCFCO-DLY";

	private DcCaseSplCorrespondenceCollection dcCaseSpCOColl;

	private FwBatchRunControlCollection fwBatchRunControlColl;

	private static final String FIND_BY_LAST_START_TIME = "findByMaxStartTime";

	private static final String FIND_BY_REVIEW_CORRESPONDENCE = "findByReviewCorrespondence";

	private long numberOfDays;

	private TmTaskUtil tmUtil;

	private int recordsRead;
	/**
	 * Counts records whose task generation returned without throwing; the summary shows it as
	 * Records Passed.
	 */
	private int recordsRequiredEscalation;

	private int numDBUpdates;

	private static final String TITLE = "Task for Review Case for Correspondance";

	public static final String XSD_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";

	public static final String SMP_DATE_FORMAT = "MM/dd/yyyy";

	private static FwCalendar FW_CAL;


	public static void main(String[] args) {

		TmReviewTaskCorrespondence tmReviewTaskCorrespondence = new TmReviewTaskCorrespondence();
		tmReviewTaskCorrespondence.init(args);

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
		DcCaseSplCorrespondenceCargo dcCaseSplCorrespondenceCargo = null;
		try
		{
			dcCaseSplCorrespondenceCargo = (DcCaseSplCorrespondenceCargo) arg0;

			// Counted before generation, so a record that fails counts as read but not as passed.
			this.recordsRead++;

			generateTaskReqForCaseRvw(dcCaseSplCorrespondenceCargo);

			this.recordsRequiredEscalation++;
			// Always equal to recordsRequiredEscalation, since both start at zero in preProcess
			// and increase only at this one point.
			this.numDBUpdates++;
		}
		catch (Exception exception)
		{
			writeException("TmReviewTaskCorrespondence.processRecord", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void preProcess()
	{
		recordsRead = 0;
		recordsRequiredEscalation = 0;
		numDBUpdates = 0;
		try
		{
			tmUtil = new TmTaskUtil(this.con);
			// The field is static, so it holds the calendar of whichever instance last ran
			// preProcess.
			FW_CAL = new FwCalendar(this.con);
			dcCaseSpCOColl = new DcCaseSplCorrespondenceCollection();
			fwBatchRunControlColl = new FwBatchRunControlCollection();
		}
		catch (Exception exception)
		{
			writeException("TmReviewTaskCorrespondence.preProcess", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void process()
	{
		try
		{
			// correspondence sent since the previous run of this job
			Timestamp lastStartTime = truncate(fwBatchRunControlColl.findByMaxStartTime(TMRCFOTSK));
			// Truncating both bounds turns the window into whole days: a last start at 23:40 and a
			// current time of 06:10 the next day become those two midnights, one day apart.
			Timestamp currentDate = truncate(tmUtil.getCurrentSystemTimestamp());

			DcCaseSplCorrespondenceCargo[] dcCaseSplCorrespondenceCargos =
					dcCaseSpCOColl.findByReviewCorrespondence(lastStartTime, currentDate);
			// A null array means no matching correspondence, so the method returns with the
			// counters at zero.
			if (dcCaseSplCorrespondenceCargos == null)
			{
				return;
			}
			for (int i = 0; i < dcCaseSplCorrespondenceCargos.length; i++)
			{
				processRecord(dcCaseSplCorrespondenceCargos[i]);
			}
		}
		catch (Exception exception)
		{
			writeException("TmReviewTaskCorrespondence.process", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void postProcess()
	{
		try
		{
			// This is the only commit the class makes, and it runs after every record has been
			// handled.
			this.con.commit();
			createSummaryReport();
		}
		catch (Exception exception)
		{
			writeException("TmReviewTaskCorrespondence.postProcess", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	private void writeException(String processName, String code, String errorDescription)
	{
		logger.logInfo(processName + " - " + code + " : " + errorDescription);
	}

	/**
	 * Built into a buffer and written only through logDebug; it shows the read, passed and update
	 * counts.
	 */
	private void createSummaryReport() throws ApplicationException, FrameworkException
	{
		StringBuffer summaryReport = new StringBuffer();
		summaryReport.append("Application  : ");
		summaryReport.append(TITLE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append("Job          : ");
		summaryReport.append(TMRCFOTSK);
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
	 * The request carries only the task code, case number and batch source code; unlike the MA
	 * closure batch, it sets no office or created date.
	 */
	private void generateTaskReqForCaseRvw(DcCaseSplCorrespondenceCargo dcCaseSplCorrespondenceCargo) throws ApplicationException
	{
		TmTaskRequest tmTaskRequest = new TmTaskRequest();
		tmTaskRequest.setTaskCode(TmConstants.REVIEW_CORRESPONDENCE_TASK_CODE);
		tmTaskRequest.setCaseNumber(dcCaseSplCorrespondenceCargo.getCaseNum());
		tmTaskRequest.setSourceCode(TmConstants.SOURCE_BATCH);

		generateReviewCaseTask(tmTaskRequest);
	}

	/**
	 * Package-private; it builds a new TmTaskFromEDMBO from the connection alone for each request.
	 */
	void generateReviewCaseTask(TmTaskRequest tmTaskRequest) throws ApplicationException
	{
		TmTaskFromEDMBO tmTaskFromEDMBO = new TmTaskFromEDMBO(this.con);
		tmTaskFromEDMBO.generate(tmTaskRequest);
	}

	/**
	 * Returns the timestamp with the time of day set to midnight.
	 */
	public Timestamp truncate(Timestamp timestamp)
	{
		// Calendar.getInstance uses the JVM's default time zone, so the result is local midnight.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(timestamp);
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		// Milliseconds are cleared too, so two timestamps from the same day truncate to equal
		// values.
		calendar.set(Calendar.MILLISECOND, 0);
		return new Timestamp(calendar.getTimeInMillis());
	}

}
