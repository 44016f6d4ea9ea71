/*
 * Builds the daily manager dashboard rows, one per org unit, and writes them to the report table
 * through the shared connection. processManagerPerformanceBatch turns a frequency and an as-of
 * date into a report period and creates a row for each org unit. getNavigationStationCounts fills
 * each row's task counts and average time on task, and projected redetermination, FAP and call
 * center figures are then merged in by org number. getLastEndDtManagerPerfForDaily reads the
 * latest stored daily end date, getApplctnsOfRnKndColWthDteRng builds the rows of a range of days,
 * and processRunFinnFiltersManagerPerformace inserts such a list one row at a time. The
 * connection, controller and job id given to a constructor are shared by every method.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.util.DbBatchArrayUtils;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrganizationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

public class DbManagerPerformanceRunDailyProcessingBO {
	private Connection con = null;	
	private TIERSBatchController tbc;
	private String jobId;
	/**
	 * Holds the text of the last caught failure; each failing method overwrites it before building
	 * its own exception message, so it is shared across calls rather than kept per call.
	 */
	private String message;
	/** The frequency indicator of the daily extract rows. */
	private static final char DAILY = 'D';
	
	/**
	 * Leaves the connection, controller and job id null, and the methods pass con on unchanged.
	 */
	public DbManagerPerformanceRunDailyProcessingBO(){
	}
	
	public DbManagerPerformanceRunDailyProcessingBO(Connection con, TIERSBatchController tbc, String jobId){
		this.con = con;
		this.tbc = tbc;
		this.jobId = jobId;
	}
	
	/**
	 * Constructor on the batch's connection and controller; the job id is the controller's.
	 */
	public DbManagerPerformanceRunDailyProcessingBO(Connection con, TIERSBatchController tbc){
		this.con = con;
		this.tbc = tbc;
		// A null controller gives a null job id here rather than an exception.
		this.jobId = tbc == null ? null : tbc.getJobId();
	}

	/**
	 * The latest report end date of the daily manager extract rows, or null when there is none.
	 */
	public Date getLastEndDtManagerPerfForDaily() throws TIERSBatchException{
		// Only frequencyInd is set on the example row, and it is the only field named for the '='
		// comparison in the select below.
		RpTmExtractMgrDshbrdCargo example = new RpTmExtractMgrDshbrdCargo();
		example.setFrequencyInd(DAILY);
		Timestamp last = null;
		try {
			for (RpTmExtractMgrDshbrdCargo row : new AbstractCollectionImpl(con).select(RpTmExtractMgrDshbrdCargo.class,
					example, new String[] { "frequencyInd" }, "=")) {
				// Keeps the latest end date and skips null ones: end dates of day 3, null and day
				// 5 leave day 5, and no rows or only null dates leave null.
				if (row.getRptEndDt() != null && (last == null || row.getRptEndDt().after(last))) {
					last = row.getRptEndDt();
				}
			}
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : " + "getLastEndDtManagerPerfForDaily" + " : " + message);
		}
		// The Date is built from the full millisecond value, so any time of day in the stored
		// timestamp stays in the value even though its date string hides it.
		return last == null ? null : new Date(last.getTime());
	}

	/**
	 * Today's date, without a time of day.
	 */
	public Date getSysDateAsDate(){
		// Which day counts as today depends on the JVM's default time zone.
		return Date.valueOf(java.time.LocalDate.now());
	}

	/**
	 * The daily manager extract rows of each day from the begin date to the end date (none when the
	 * end comes first), each day's rows made by processManagerPerformanceBatch with the next day as
	 * the as-of date.
	 */
	public CargoList getApplctnsOfRnKndColWthDteRng(Date beginDate, Date endDate) throws TIERSBatchException{
		CargoList cargoList = new CargoList();
		// Walks one day at a time with both ends included, so begin day 1 and end day 3 give three
		// passes; a begin after the end gives none, and a null date throws NullPointerException.
		for (java.time.LocalDate day = beginDate.toLocalDate(); !day.isAfter(endDate.toLocalDate()); day = day.plusDays(1)) {
			// Each day runs with midnight of the following day as its as-of date, so the period
			// before that as-of date is that day: day 1 runs as of day 2 at 00:00.
			RpTmExtractMgrDshbrdCargo[] cargos = processManagerPerformanceBatch(DAILY, Timestamp.valueOf(day.plusDays(1).atStartOfDay()));
			// Rows are appended in day order and then in org order within a day; a null array adds
			// nothing.
			for (int i = 0; cargos != null && i < cargos.length; i++) {
				cargoList.getList().add(cargos[i]);
			}
		}
		return cargoList;
	}

	/**
	 * Inserts each manager extract row of the list into the report tables.
	 */
	public void processRunFinnFiltersManagerPerformace(CargoList cargoList, String runId) throws TIERSBatchException{
		// Each element is cast to RpTmExtractMgrDshbrdCargo, so any other type throws
		// ClassCastException, which is not caught here.
		for (Object cargo : cargoList.getList()) {
			try {
				insertIntoReportTables((RpTmExtractMgrDshbrdCargo) cargo);
			} catch (TIERSBatchException e) {
				message = e.getMessage();
				throw new TIERSBatchException(this.getClass().getName() + " : " + "processRunFinnFiltersManagerPerformace" + " : run " + runId + " : " + message);
			}
		}
	}

	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(char inFrequencyInd, Timestamp inAsOfDate) throws TIERSBatchException{
		// The period is computed once, so every row and both service lookups of this call share
		// the same begin and end dates.
		FrequencyIndDateRange dateRange = DbBatchUtility.getDateRange(inFrequencyInd, inAsOfDate);
		MoOrganizationCargo[] orgCargos = DbBatchUtility.getOrganizations(con);
		// One slot per org unit, in the order getOrganizations returns them.
		RpTmExtractMgrDshbrdCargo[] dashboardCargos = new RpTmExtractMgrDshbrdCargo[orgCargos.length];
		for (int i = 0; i < orgCargos.length; i++) {
			// one row per org unit for the period before the as-of date
			dashboardCargos[i] = new RpTmExtractMgrDshbrdExtendCargo();
			dashboardCargos[i].setOrgNum(orgCargos[i].getOrgNum());
			dashboardCargos[i].setFrequencyInd(inFrequencyInd);
			dashboardCargos[i].setRptBeginDt(dateRange.getRptBeginDt());
			dashboardCargos[i].setRptEndDt(dateRange.getRptEndDt());
			// Each org unit's counts and average are filled in its own call before any service
			// figure is merged.
			getNavigationStationCounts(dashboardCargos[i], dateRange, jobId);
		}
		// the figures of the other services, set on the row of their org unit
		Map<Long, RpTmExtractMgrDshbrdExtendCargo> projectedRedets = findProjectedRedetsService(dateRange);
		Map<Long, RpTmExtractMgrDshbrdExtendCargo> fapAndCallCntrData = getFAPAndCallCntrData(dateRange);
		for (RpTmExtractMgrDshbrdCargo dashboardCargo : dashboardCargos) {
			// An org unit missing from a map keeps that field's default, and map entries with no
			// matching row are ignored; because the lookup runs per row, rows sharing an org
			// number all get the same figures.
			if (projectedRedets.containsKey(dashboardCargo.getOrgNum())) {
				dashboardCargo.setProjectedRedetsNum(projectedRedets.get(dashboardCargo.getOrgNum()).getProjectedRedetsNum());
			}
			if (fapAndCallCntrData.containsKey(dashboardCargo.getOrgNum())) {
				dashboardCargo.setFapNum(fapAndCallCntrData.get(dashboardCargo.getOrgNum()).getFapNum());
				dashboardCargo.setCallCntrNum(fapAndCallCntrData.get(dashboardCargo.getOrgNum()).getCallCntrNum());
			}
		}
		return dashboardCargos;
	}
	
	public RpTmExtractMgrDshbrdCargo getNavigationStationCounts(RpTmExtractMgrDshbrdCargo dashboardCargo, FrequencyIndDateRange dateRangeCargo, String jobId) 
	  throws TIERSBatchException{
		// Only the four task counts are copied from the returned cargo; its other fields are
		// ignored.
		RpTmExtractMgrDshbrdCargo counts = DbBatchUtility.getNavigationStationCounts(dashboardCargo.getOrgNum(), dateRangeCargo, con);
		dashboardCargo.setNewTaskNum(counts.getNewTaskNum());
		dashboardCargo.setInProgressTaskNum(counts.getInProgressTaskNum());
		dashboardCargo.setOnHoldTaskNum(counts.getOnHoldTaskNum());
		dashboardCargo.setCompletedTaskNum(counts.getCompletedTaskNum());
		// the average time on task of the tasks completed in the period
		long timeOnTasks = 0L;
		List<TaskTimeTaken> taskTimes = getECTTimeOnTasks(dateRangeCargo, jobId, dashboardCargo);
		for (TaskTimeTaken taskTime : taskTimes) {
			timeOnTasks += taskTime.getTimeTaken();
		}
		// Integer division truncates: times 10, 20 and 25 give 55 / 3 = 18, and with no completed
		// task the average is 0 instead of a division by zero.
		dashboardCargo.setEctAvgNum(taskTimes.isEmpty() ? 0L : timeOnTasks / taskTimes.size());
		// Returns the same row it was given, already changed in place.
		return dashboardCargo;
	}
	
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		return DbBatchUtility.getProjectedRedets(dateRangeCargo, con);
	}
	
	public List<Timestamp> monthRanges() throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	private List<TaskTimeTaken> getECTTimeOnTasks(FrequencyIndDateRange dateRangeCargo,String jobId, RpTmExtractMgrDshbrdCargo dashboardCargo) throws TIERSBatchException{
		List<TaskTimeTaken> taskTimes = new ArrayList<TaskTimeTaken>();
		// Completed tasks of this row's org unit in the period; when there are none the list stays
		// empty and the unavailability lookup is skipped.
		TmTaskExtendCargo[] taskCargos = DbBatchUtility.getCompletedTasks(dateRangeCargo, dashboardCargo.getOrgNum(), con);
		if (DbBatchArrayUtils.isNotEmpty(taskCargos)) {
			// Unavailability is read once for all the tasks, from the earliest status time among
			// them up to the end time of the report end date, and narrowed per task later.
			MoEmployeeUnavailabilityCargo[] unavailabilityCargos = getECTEmployeeUnavilability(taskCargos,
					DbBatchUtility.getRptEndTime(dateRangeCargo.getRptEndDt()));
			for (TmTaskExtendCargo taskCargo : taskCargos) {
				// The worker is the task's own employee id, and the status history is fetched
				// separately for each completed task.
				taskTimes.add(getECTTimeTaken(taskCargo.getEmpId(), taskCargo, unavailabilityCargos,
						DbBatchUtility.getTaskStatuses(taskCargo.getTaskId(), con)));
			}
		}
		return taskTimes;
	}
	
	private TaskTimeTaken getECTTimeTaken(long workerId, TmTaskExtendCargo taskCargo, MoEmployeeUnavailabilityCargo[] empUavailableECTCargos, 
			List<TaskStatus> taskCreationDates) throws TIERSBatchException{
		TaskTimeTaken taskTimeTaken = new TaskTimeTaken();
		taskTimeTaken.setTaskId(taskCargo.getTaskId());
		// Unavailability is first narrowed to this worker and the task's statuses;
		// calculateTimeOnTask then works out the time from those statuses and the narrowed set.
		taskTimeTaken.setTimeTaken(DbBatchUtility.calculateTimeOnTask(taskCreationDates, filterECTEmpCargosBasedOnTask(empUavailableECTCargos, taskCreationDates, workerId)));
		return taskTimeTaken;
	}
	
	public MoEmployeeUnavailabilityCargo[] getECTEmployeeUnavilability(TmTaskExtendCargo[] taskCargo, Timestamp asOfDate)throws TIERSBatchException{
		// The lower bound is the earliest status timestamp of the given tasks and the upper bound
		// the as-of time passed in.
		return DbBatchUtility.getEmpUnavailability(getECTLeastTimeStamp(taskCargo), asOfDate, con);
	}

	private Timestamp getECTLeastTimeStamp(TmTaskExtendCargo[] taskCargos) throws TIERSBatchException{
		return DbBatchUtility.getLeastStatusTimeStamp(taskCargos, con);
	}

    private MoEmployeeUnavailabilityCargo[] filterECTEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] empUavailableECTCargos, 
    		List<TaskStatus> taskCreationDates,long workerId)throws TIERSBatchException{
    	return DbBatchUtility.filterEmpUnavailability(empUavailableECTCargos, taskCreationDates, workerId);
    }
	
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		return DbBatchUtility.getFAPAndCallCntrCounts(dateRangeCargo, con);
	}
	
	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo) throws TIERSBatchException{
		try {
			// A new AbstractCollectionImpl on the shared connection inserts one row per call;
			// runtime failures become a TIERSBatchException that carries the original as its
			// cause.
			new AbstractCollectionImpl(con).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertIntoReportTables" + " : " + message, e);
		}
	}
}
