package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Calendar;

import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCollection;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.util.FwCalendar;
import us.mi.state.dhs.framework.management.util.FwDate;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class TmEscalateOnHoldTask extends TmAbstractBatch
{

	protected ILog logger;

	boolean parallelRun=false;


	private static final String TM_ECTSK_ST = "TM-ECTSK-DLY";

	private static final String FIND_BY_ONHOLD_IND = "findByOnHoldInd";

	private TmTaskAssignCollection tmTaskAssignColl;

	private TmEscalateOnHoldTaskProcessingBO tmEscalateOnHoldTaskProcessingBO;

	private TmTaskAssignCargo tmTaskAssignCargoArr[];

	private TmTaskUtil tmUtil;

	private int recordsRead = 0;
	private int recordsRequiredEscalation = 0;

	private int numDBUpdates = 0; // Counter for total Database updates



	private static final String TITLE="Escalation of On hold tasks";

	/**
	 * Kept positive and subtracted where used, so callers write -MINUS_SIX_HOURS to go back six
	 * hours.
	 */
	private static final int MINUS_SIX_HOURS = 6;
	/**
	 * Start and close of the working day as hours of the day, 8 and 17.
	 */
	private static final int START_HOUR_OF_DAY = 8;
	private static final int CLOSE_HOUR_OF_DAY = 17;

	private static final String FIND_BY_ASSOC_TASK = "findTaskAndAssociatedTasksByTaskId";

	private long prevTaskId = 0;

	private FwCalendar fwCalendar;




	public static void main(String[] args) {

		TmEscalateOnHoldTask tmEscalateOnHoldTask  = new TmEscalateOnHoldTask();
		tmEscalateOnHoldTask.init(args);
		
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

	/**
	 * Counts a record as passed only after its own escalation succeeds; associated tasks add to
	 * the update count but not to the passed count.
	 */
	@Override
	protected void processRecord(Object arg0)
	{
		TmTaskAssignCargo tmTaskAssignCargo= null;
		try
		{
			tmTaskAssignCargo=(TmTaskAssignCargo)arg0;

			this.recordsRead ++;

			logger.logDebug("Record #"+this.recordsRead+": Task ID: "+tmTaskAssignCargo.getTaskId()+
					", Task Type: "+tmTaskAssignCargo.getTaskCode()+
					","+" Status: "+tmTaskAssignCargo.getTaskStatus());

			logger.logDebug("-- Task Selected with ID " + tmTaskAssignCargo.getTaskId());
			this.tmEscalateOnHoldTaskProcessingBO.processOnHoldTaskEscalation(tmTaskAssignCargo);

			this.recordsRequiredEscalation++;
			this.numDBUpdates++;

			// escalate the tasks associated with this task as well
			TmTaskAssignCargo[] associatedTasks = getAssociatedTasks(tmTaskAssignCargo.getTaskId());
			if (associatedTasks != null)
			{
				for (int i = 0; i < associatedTasks.length; i++)
				{
					this.tmEscalateOnHoldTaskProcessingBO.processOnHoldTaskEscalation(associatedTasks[i]);
					this.numDBUpdates++;
				}
			}
		}
		catch(Exception exception)
		{
			writeException("TmEscalateOnHoldTask.processRecord", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void preProcess()
	{
		// Must run first: it creates fwCalendar, which getBaseTime needs.
		initialize();
		try
		{
			// tmUtil must exist before getBaseTime, which calls tmUtil.getDiffInSecs.
			tmUtil = new TmTaskUtil(this.con);
			tmEscalateOnHoldTaskProcessingBO = new TmEscalateOnHoldTaskProcessingBO(this.con, this, TM_ECTSK_ST);
			// tasks put on hold at least six working hours ago
			tmTaskAssignCargoArr = getOnHoldTasks(getBaseTime());
		}
		catch(Exception exception)
		{
			writeException("TmEscalateOnHoldTask.preProcess", "98889", exception.getMessage());
			abnormalExit(exception);
		}
	}

	@Override
	protected void process()
	{
		// A null array means the query matched nothing, and no record is processed.
		if (tmTaskAssignCargoArr == null)
		{
			return;
		}
		for (int i = 0; i < tmTaskAssignCargoArr.length; i++)
		{
			processRecord(tmTaskAssignCargoArr[i]);
		}

	}

	@Override
	protected void postProcess()
	{
		try
		{
			// This is the only commit in the class, and it runs after every record has been
			// processed.
			this.con.commit();
			createSummaryReport();
		}
		catch(Exception exception)
		{
			writeException("TmEscalateOnHoldTask.postProcess", "98889", exception.getMessage());
			abnormalExit(exception);
		}

	}

	private void writeException(String processName, String code, String errorDescription)
	{
		logger.logInfo(processName + " - " + code + " : " + errorDescription);
	}

	/**
	 * The result goes only to the debug log; nothing is returned or written elsewhere.
	 */
	private void createSummaryReport() throws TIERSBatchException
	{
		StringBuffer summaryReport= new StringBuffer();
		summaryReport.append("Application  : ");
		summaryReport.append(TITLE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append("Job          : ");
		summaryReport.append(TM_ECTSK_ST);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(" Records Read                            : ");
		summaryReport.append(this.recordsRead);
		summaryReport.append(TmConstants.NEW_LINE);

		summaryReport.append("  Records Passed                   : ");
		summaryReport.append(this.recordsRequiredEscalation);
		summaryReport.append(TmConstants.NEW_LINE);

		// Derived as read minus passed, for example 10 read and 8 passed gives 2 failed.
		summaryReport.append("  Records Failed                   : ");
		summaryReport.append(this.recordsRead - this.recordsRequiredEscalation);
		summaryReport.append(TmConstants.NEW_LINE);
		summaryReport.append(TmConstants.NEW_LINE);



		summaryReport.append(" Total Records Update on the DB             : ");
		summaryReport.append(this.numDBUpdates);
		summaryReport.append(TmConstants.NEW_LINE);

		// Both commit lines print recordsRead, not numDBUpdates.
		summaryReport.append(" DB Commits Succesfull                    : ");
		summaryReport.append(this.recordsRead);
		summaryReport.append(TmConstants.NEW_LINE);

		summaryReport.append(" Total DB Commited                  :    ");
		summaryReport.append(this.recordsRead);
		summaryReport.append(TmConstants.NEW_LINE);



		logger.logDebug("String Buffer : " + summaryReport.toString()); 

	}

	/**
	 * Returns the cutoff for on-hold tasks, six hours back on working-hour terms. Outside working
	 * hours it is the value from getPrevWorkingDay plus 17 hours minus 6, a net 11 hours.
	 * Otherwise it is 02:00 today, 11:00 today or now minus 6 hours, depending on the checks
	 * below.
	 */
	private Timestamp getBaseTime() throws TIERSBatchException{

		Timestamp timestamp;
		Timestamp comparisonTimestamp;
		FwDate fwDate;
		FwDate comparisonDate;

		timestamp = new Timestamp(System.currentTimeMillis());

		if (isWithinWorkingHours(timestamp) == false)
		{
			fwDate = new FwDate(fwCalendar.getPrevWorkingDay(timestamp));
			fwDate.add(FwCalendar.HOUR, CLOSE_HOUR_OF_DAY);
			fwDate.add(FwCalendar.HOUR, -MINUS_SIX_HOURS);

			return fwDate.getTimestamp();
		}
		else
		{
			comparisonDate = new FwDate(timestamp);


			// Clears hour, minute and second so that the following add counts hours from the start
			// of the day.
			setTimeFromMintoZero(comparisonDate);			

			/* Put minus 6 here*/
			comparisonDate.add(FwCalendar.HOUR, START_HOUR_OF_DAY - MINUS_SIX_HOURS);
			comparisonTimestamp = comparisonDate.getTimestamp();


			/*if the current time is between 12.00 AM and 2.00 AM
			 *  then return comparison time as 8.00 AM - 6 i.e. 2.00 AM*/
			if (this.tmUtil.getDiffInSecs(timestamp, comparisonTimestamp) > 0)
			{
				return comparisonTimestamp;
			}

			// Rebuilt from the current time because the previous comparisonDate has already been
			// shifted.
			comparisonDate = new FwDate(timestamp);

			setTimeFromMintoZero(comparisonDate);			

			// 17 - 6 gives 11, so the comparison time is 11:00.
			comparisonDate.add(FwCalendar.HOUR, CLOSE_HOUR_OF_DAY - MINUS_SIX_HOURS);
			comparisonTimestamp = comparisonDate.getTimestamp();

			/*if the current time is greater than 5.00 PM then
			 *   	return comparison time as 5.00 PM - 6 Hrs i.e. 11.00 AM*/	
			if (this.tmUtil.getDiffInSecs(timestamp, comparisonTimestamp) < -MINUS_SIX_HOURS * 60 * 60)
			{
				return comparisonTimestamp;
			}

			/*if the timestamp is between 8.00 AM and 5.00 PM (inclusive) then
			 * 	return comparison time as current time - 6 Hrs*/
			comparisonDate.copy(new FwDate(timestamp));
			comparisonDate.add(FwCalendar.HOUR, -MINUS_SIX_HOURS);

			comparisonTimestamp = comparisonDate.getTimestamp();
			return comparisonTimestamp;

		}

	}


	/**
	 * If the time falls on a working hour between 8.00 AM and 5.00 PM & return back true 
	 */
	private boolean isWithinWorkingHours(Timestamp timestamp) throws TIERSBatchException
	{
		long diff;
		// Weekend and holiday dates are first moved to the previous working day's closing hour,
		// and that result is what gets compared.
		timestamp = getPreviousTimeStamp(timestamp);


		// Compares against the start hour, then the close hour. Both bounds count as inside, since
		// only a strictly negative or strictly positive difference returns false.
		diff = getElapsedTimeInSecs(fwCalendar.prepareFwDateForElapsedTime(START_HOUR_OF_DAY),
				fwCalendar.prepareFwDateForElapsedTime(timestamp));

		/*If the time is < 8.00 AM, it is outside working hours*/
		if (diff < 0)
		{
			return false;
		}


		diff = getElapsedTimeInSecs(fwCalendar.prepareFwDateForElapsedTime(CLOSE_HOUR_OF_DAY),
				fwCalendar.prepareFwDateForElapsedTime(timestamp));
		/*If the time is > 5.00 PM, it is outside working hours*/
		if (diff > 0)
		{
			return false;
		}
		return true;
	}

	/**
	 * Gets the time as it is, 
	 * if the day is a holiday or a weekend replace with the time to total past working day
	 *  
	 */
	private Timestamp getPreviousTimeStamp(Timestamp timestamp) throws TIERSBatchException
	{
		FwDate fwDate = fwCalendar.prepareFwDateForElapsedTime(timestamp);


		try
		{
			setToPrevClosingHrIfHoliday(fwDate);
		}
		catch (ApplicationException e)
		{
			throw new TIERSBatchException(e);
		}
		catch (FrameworkException e)
		{
			throw new TIERSBatchException(e);
		}

		return fwDate.getTimestamp();
	}

	/**
	 * @return the time elapsed. If diff is + the startDate is before endDate and vice-versa
	 */
	private long getElapsedTimeInSecs(FwDate startDate, FwDate endDate) throws TIERSBatchException
	{
		// The arguments are passed to fwCalendar in reverse order, end first.
		return fwCalendar.getDiffInSecs(endDate, startDate);
	}

	/**
	 * Sets Hour, Minutes and Seconds of the date to 0 
	 */
	private void setTimeFromMintoZero(FwDate date)
	{
		date.set(FwCalendar.HOUR, 0);
		date.set(FwCalendar.MINUTE, 0);
		date.set(FwCalendar.SECOND, 0);
	}
	/**
	 * @param fwDate the date to set
	 * If the date is a Holiday or a weekend, return the previous working day with the 
	 * same time zone	
	 */
	private void setToPrevClosingHrIfHoliday(FwDate fwDate) throws ApplicationException, FrameworkException
	{
		Timestamp timestamp;
		boolean modified = false;

		timestamp = fwCalendar.prepareTimestampFromFwDate(fwDate);
		if (fwCalendar.isHoliday(timestamp) || fwCalendar.isDayOfWeek(timestamp,Calendar.SATURDAY) ||
				fwCalendar.isDayOfWeek(timestamp,Calendar.SUNDAY))
		{
			timestamp = fwCalendar.getPrevWorkingDay(timestamp);
			fwDate.copy(new FwDate(timestamp));
			// Adds CLOSE_HOUR_OF_DAY hours to the value from getPrevWorkingDay, so it stands for
			// that day's closing hour.
			fwDate.add(FwCalendar.HOUR, CLOSE_HOUR_OF_DAY);
			modified = true;
		}

		if (modified)
		{
			timestamp = fwCalendar.prepareTimestampFromFwDate(fwDate);
			if (fwCalendar.isDayOfWeek(timestamp,Calendar.SATURDAY) ||
					fwCalendar.isDayOfWeek(timestamp,Calendar.SUNDAY))
			{
				return;
			}

			if (!fwCalendar.isHoliday(timestamp))
			{
				return;
			}
			setToPrevClosingHrIfHoliday(fwDate);
		}
	}

	/**
	 * Get the On Hold Tasks based on the time stamp.
	 *  
	 */
	public TmTaskAssignCargo[] getOnHoldTasks(Timestamp timestamp)
	throws SQLException, ApplicationException, FrameworkException {
		TmTaskAssignCollection tmTaskAssignCollection = new TmTaskAssignCollection();
		TmTaskAssignCargo [] cargoes=
		tmTaskAssignCollection.findByOnHoldInd(timestamp);
		return cargoes;
	}

	/**
	 * Get all of the associated tasks for a task.
	 */
	public TmTaskAssignCargo[] getAssociatedTasks(long taskId)
			throws SQLException, ApplicationException, FrameworkException {
		TmTaskAssignCollection tmTaskAssignCollection;
		TmTaskAssignCargo [] cargoes;
		tmTaskAssignCollection = new TmTaskAssignCollection();

		cargoes = tmTaskAssignCollection.findTaskAndAssociatedTasksByTaskId(
				new Long(taskId), new Timestamp(System.currentTimeMillis()));
		return cargoes;
	}



	/**
	 * Resets the counters each run. The calendar is bound to the current connection, so this must
	 * run after con is set.
	 */
	private void initialize(){
		recordsRead = 0;
		recordsRequiredEscalation = 0;

		numDBUpdates = 0; // Counter for total Database updates

		fwCalendar = new FwCalendar(con); // Framework calendar

	}

}
