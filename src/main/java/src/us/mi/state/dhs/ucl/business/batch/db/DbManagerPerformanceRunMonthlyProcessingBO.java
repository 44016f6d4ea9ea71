/*
 * Builds the monthly manager dashboard rows, one per org unit, for the period that a frequency and
 * an as-of date give, and inserts single rows into the report table.
 * processManagerPerformanceBatch creates the rows and fills task counts and the average time on
 * task through getNavigationStationCounts and getECTTimeOnTasks. It then indexes the rows by org
 * number with insertToMap, so the projected redetermination, FAP and call center figures can be
 * merged in. The connection and job id given to the constructor are shared by every method, and
 * the no-argument constructor leaves them null.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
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

public class DbManagerPerformanceRunMonthlyProcessingBO {
	private Connection con = null;	
	private TIERSBatchController tbc;
	private String jobId;
	/**
	 * Overwritten by each caught failure before it is put into the exception message, so it holds
	 * only the latest failure.
	 */
	private String message;
	
	public DbManagerPerformanceRunMonthlyProcessingBO(){
	}
	
	public DbManagerPerformanceRunMonthlyProcessingBO(Connection con, TIERSBatchController tbc, String jobId){
		this.con = con;
		this.tbc = tbc;
		this.jobId = jobId;
	}
	
	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(char inFrequencyInd, Timestamp inAsOfDate) throws TIERSBatchException{
		// Computed once, so every row and both service lookups use the same report period.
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
			getNavigationStationCounts(dashboardCargos[i], dateRange, jobId);
		}
		// the figures of the other services, set on the row of their org unit
		Map<Long, RpTmExtractMgrDshbrdCargo> dashboardMap = insertToMap(dashboardCargos);
		// Walks the service map rather than the rows: entries whose org number has no row are
		// skipped, and rows the map lacks keep their defaults.
		for (Map.Entry<Long, RpTmExtractMgrDshbrdExtendCargo> redets : findProjectedRedetsService(dateRange).entrySet()) {
			if (dashboardMap.containsKey(redets.getKey())) {
				dashboardMap.get(redets.getKey()).setProjectedRedetsNum(redets.getValue().getProjectedRedetsNum());
			}
		}
		// The FAP and call center figures of an org unit both come from the same entry of one
		// combined lookup.
		for (Map.Entry<Long, RpTmExtractMgrDshbrdExtendCargo> fapAndCallCntr : getFAPAndCallCntrData(dateRange).entrySet()) {
			if (dashboardMap.containsKey(fapAndCallCntr.getKey())) {
				dashboardMap.get(fapAndCallCntr.getKey()).setFapNum(fapAndCallCntr.getValue().getFapNum());
				dashboardMap.get(fapAndCallCntr.getKey()).setCallCntrNum(fapAndCallCntr.getValue().getCallCntrNum());
			}
		}
		return dashboardCargos;
	}

	public List<Timestamp> monthRanges() throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		return DbBatchUtility.getProjectedRedets(dateRangeCargo, con);
	}
	
	/**
	 * Keys each row by its org number; when two rows share one, the later replaces the earlier, so
	 * only that later row receives service figures. An array that isNotEmpty rejects gives an
	 * empty map.
	 */
	public Map<Long, RpTmExtractMgrDshbrdCargo> insertToMap(RpTmExtractMgrDshbrdCargo[] dashBoardCargos) throws TIERSBatchException{
		Map<Long, RpTmExtractMgrDshbrdCargo> dashboardMap = new HashMap<Long, RpTmExtractMgrDshbrdCargo>();
		if (DbBatchArrayUtils.isNotEmpty(dashBoardCargos)) {
			for (RpTmExtractMgrDshbrdCargo cargo : dashBoardCargos) {
				dashboardMap.put(cargo.getOrgNum(), cargo);
			}
		}
		return dashboardMap;
	}
	
	public RpTmExtractMgrDshbrdCargo getNavigationStationCounts(RpTmExtractMgrDshbrdCargo dashboardCargo, FrequencyIndDateRange dateRangeCargo, String workerId) 
	  throws TIERSBatchException{
		// Only the four task counts are copied from the returned cargo.
		RpTmExtractMgrDshbrdCargo counts = DbBatchUtility.getNavigationStationCounts(dashboardCargo.getOrgNum(), dateRangeCargo, con);
		dashboardCargo.setNewTaskNum(counts.getNewTaskNum());
		dashboardCargo.setInProgressTaskNum(counts.getInProgressTaskNum());
		dashboardCargo.setOnHoldTaskNum(counts.getOnHoldTaskNum());
		dashboardCargo.setCompletedTaskNum(counts.getCompletedTaskNum());
		// the average time on task of the tasks completed in the period
		long timeOnTasks = 0L;
		List<TaskTimeTaken> taskTimes = getECTTimeOnTasks(dateRangeCargo, workerId, dashboardCargo);
		for (TaskTimeTaken taskTime : taskTimes) {
			timeOnTasks += taskTime.getTimeTaken();
		}
		// Integer division truncates, so times 7 and 8 give 15 / 2 = 7; no completed task gives 0
		// instead of dividing by zero.
		dashboardCargo.setEctAvgNum(taskTimes.isEmpty() ? 0L : timeOnTasks / taskTimes.size());
		return dashboardCargo;
	}
	
    private MoEmployeeUnavailabilityCargo[] filterECTEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] empUavailableECTCargos, 
    		List<TaskStatus> taskCreationDates,long workerId)throws TIERSBatchException{
    	return DbBatchUtility.filterEmpUnavailability(empUavailableECTCargos, taskCreationDates, workerId);
    }
	
	private List<TaskTimeTaken> getECTTimeOnTasks(FrequencyIndDateRange dateRangeCargo,String jobId, RpTmExtractMgrDshbrdCargo dashboardCargo) throws TIERSBatchException{
		List<TaskTimeTaken> taskTimes = new ArrayList<TaskTimeTaken>();
		// Completed tasks of the row's org unit in the period; none leaves the list empty and
		// skips the unavailability lookup.
		TmTaskExtendCargo[] taskCargos = DbBatchUtility.getCompletedTasks(dateRangeCargo, dashboardCargo.getOrgNum(), con);
		if (DbBatchArrayUtils.isNotEmpty(taskCargos)) {
			// One unavailability read covers all the tasks, from their earliest status time to the
			// end time of the report end date.
			MoEmployeeUnavailabilityCargo[] unavailabilityCargos = getECTEmployeeUnavilability(taskCargos,
					DbBatchUtility.getRptEndTime(dateRangeCargo.getRptEndDt()));
			for (TmTaskExtendCargo taskCargo : taskCargos) {
				// Each task uses its own employee id as the worker and has its status history
				// fetched separately.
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
		// The unavailability is narrowed to the worker and the task's statuses before
		// calculateTimeOnTask works out the time.
		taskTimeTaken.setTimeTaken(DbBatchUtility.calculateTimeOnTask(taskCreationDates, filterECTEmpCargosBasedOnTask(empUavailableECTCargos, taskCreationDates, workerId)));
		return taskTimeTaken;
	}
	
	public MoEmployeeUnavailabilityCargo[] getECTEmployeeUnavilability(TmTaskExtendCargo[] taskCargo, Timestamp asOfDate)throws TIERSBatchException{
		// The range runs from the earliest status timestamp of the given tasks to the as-of time
		// passed in.
		return DbBatchUtility.getEmpUnavailability(getECTLeastTimeStamp(taskCargo), asOfDate, con);
	}

	private Timestamp getECTLeastTimeStamp(TmTaskExtendCargo[] taskCargos) throws TIERSBatchException{
		return DbBatchUtility.getLeastStatusTimeStamp(taskCargos, con);
	}
	
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		return DbBatchUtility.getFAPAndCallCntrCounts(dateRangeCargo, con);
	}

	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo) throws TIERSBatchException{
		try {
			// Inserts one row per call on the shared connection; runtime failures are wrapped with
			// the original kept as cause.
			new AbstractCollectionImpl(con).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertIntoReportTables" + " : " + message, e);
		}
	}
}
