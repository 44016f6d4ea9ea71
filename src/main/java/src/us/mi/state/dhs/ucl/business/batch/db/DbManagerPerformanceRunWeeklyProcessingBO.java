/*
 * Builds one manager-dashboard row per organization unit for a reporting period, and writes a
 * single row to the report tables on request. processManagerPerformanceBatch derives the period
 * from the run type and as-of date. It fills each row with navigation-station task counts and an
 * average time on task, then indexes the rows by org number and overlays projected
 * redeterminations and FAP and call-center counts from separate queries. The time on each
 * completed task is computed from its status history and its worker's unavailability. Every query
 * and insert runs on the connection given at construction.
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

/**
 * Manager Performance Run Weekly SQL code placed here.
 */
public class DbManagerPerformanceRunWeeklyProcessingBO {

	/**
	 * Shared connection passed to every DbBatchUtility call and insert; no method here opens or
	 * closes it.
	 */
	private Connection con;
	private TIERSBatchController tbc;
	private String jobId;
	/**
	 * Holds the text of the most recent insert failure.
	 */
	private String message;

	public DbManagerPerformanceRunWeeklyProcessingBO() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	/**
	 * Keeps the connection, controller and job id.
	 */
	public DbManagerPerformanceRunWeeklyProcessingBO(Connection cntnFact,
			TIERSBatchController tbc, String jobId) {
		this.con = cntnFact;
		this.tbc = tbc;
		this.jobId = jobId;
	}

	/**
	 * Returns rows in the order getOrganizations gives them. An org with no entry from a service
	 * keeps that row's default value. Example: orgs 10 and 20 with redets {20: 5, 30: 7} give row
	 * 20 a value of 5, leave row 10 unchanged and drop key 30.
	 */
	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(
			char runType, Timestamp asOfDate) throws TIERSBatchException {
		FrequencyIndDateRange dateRange = DbBatchUtility.getDateRange(runType, asOfDate);
		MoOrganizationCargo[] orgCargos = DbBatchUtility.getOrganizations(con);
		// With no org units the result is empty, but the service queries below still run.
		RpTmExtractMgrDshbrdCargo[] dashboardCargos = new RpTmExtractMgrDshbrdCargo[orgCargos.length];
		for (int i = 0; i < orgCargos.length; i++) {
			// one row per org unit for the period before the as-of date
			dashboardCargos[i] = new RpTmExtractMgrDshbrdExtendCargo();
			dashboardCargos[i].setOrgNum(orgCargos[i].getOrgNum());
			dashboardCargos[i].setFrequencyInd(runType);
			dashboardCargos[i].setRptBeginDt(dateRange.getRptBeginDt());
			dashboardCargos[i].setRptEndDt(dateRange.getRptEndDt());
			// Fills the row in place; the returned reference is the same row and is ignored.
			getNavigationStationCounts(dashboardCargos[i], dateRange, jobId);
		}
		// the figures of the other services, set on the row of their org unit
		Map<Long, RpTmExtractMgrDshbrdCargo> dashboardMap = insertToMap(dashboardCargos);
		for (Map.Entry<Long, RpTmExtractMgrDshbrdExtendCargo> redets : findProjectedRedetsService(dateRange).entrySet()) {
			if (dashboardMap.containsKey(redets.getKey())) {
				dashboardMap.get(redets.getKey()).setProjectedRedetsNum(redets.getValue().getProjectedRedetsNum());
			}
		}
		// FAP and call-center counts are both copied from the same entry.
		for (Map.Entry<Long, RpTmExtractMgrDshbrdExtendCargo> fapAndCallCntr : getFAPAndCallCntrData(dateRange).entrySet()) {
			if (dashboardMap.containsKey(fapAndCallCntr.getKey())) {
				dashboardMap.get(fapAndCallCntr.getKey()).setFapNum(fapAndCallCntr.getValue().getFapNum());
				dashboardMap.get(fapAndCallCntr.getKey()).setCallCntrNum(fapAndCallCntr.getValue().getCallCntrNum());
			}
		}
		return dashboardCargos;
	}

	public List<Timestamp> monthRanges() throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");

	}

	/**
	 * Keys are org numbers, matched against the rows' org numbers in
	 * processManagerPerformanceBatch.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(
			FrequencyIndDateRange range) throws TIERSBatchException {
		return DbBatchUtility.getProjectedRedets(range, con);
	}

	/**
	 * If two cargos share an org number, the later one replaces the earlier. An empty array gives
	 * an empty map.
	 */
	public Map<Long, RpTmExtractMgrDshbrdCargo> insertToMap(
			RpTmExtractMgrDshbrdCargo[] cargos) throws TIERSBatchException {
		Map<Long, RpTmExtractMgrDshbrdCargo> dashboardMap = new HashMap<Long, RpTmExtractMgrDshbrdCargo>();
		if (DbBatchArrayUtils.isNotEmpty(cargos)) {
			for (RpTmExtractMgrDshbrdCargo cargo : cargos) {
				dashboardMap.put(cargo.getOrgNum(), cargo);
			}
		}
		return dashboardMap;
	}

	/**
	 * Copies four counts from one query, then averages per-task times. jobId is only passed along.
	 */
	public RpTmExtractMgrDshbrdCargo getNavigationStationCounts(
			RpTmExtractMgrDshbrdCargo cargo, FrequencyIndDateRange range,
			String jobId) throws TIERSBatchException {
		RpTmExtractMgrDshbrdCargo counts = DbBatchUtility.getNavigationStationCounts(cargo.getOrgNum(), range, con);
		cargo.setNewTaskNum(counts.getNewTaskNum());
		cargo.setInProgressTaskNum(counts.getInProgressTaskNum());
		cargo.setOnHoldTaskNum(counts.getOnHoldTaskNum());
		cargo.setCompletedTaskNum(counts.getCompletedTaskNum());
		// the average time on task of the tasks completed in the period
		long timeOnTasks = 0L;
		List<TaskTimeTaken> taskTimes = getECTTimeOnTasks(range, jobId, cargo);
		for (TaskTimeTaken taskTime : taskTimes) {
			timeOnTasks += taskTime.getTimeTaken();
		}
		// Integer division truncates: times 100 and 51 give 151 / 2 = 75. With no completed tasks
		// the average is 0, which avoids dividing by zero.
		cargo.setEctAvgNum(taskTimes.isEmpty() ? 0L : timeOnTasks / taskTimes.size());
		return cargo;
	}

	/**
	 * Unavailability is loaded once for all of the org's completed tasks, then filtered per task
	 * and worker. Each task costs one status query. With no tasks the list is empty and the
	 * unavailability query is skipped.
	 */
	private List<TaskTimeTaken> getECTTimeOnTasks(FrequencyIndDateRange range,
			String jobId, RpTmExtractMgrDshbrdCargo cargo)
			throws TIERSBatchException {
		List<TaskTimeTaken> taskTimes = new ArrayList<TaskTimeTaken>();
		TmTaskExtendCargo[] taskCargos = DbBatchUtility.getCompletedTasks(range, cargo.getOrgNum(), con);
		if (DbBatchArrayUtils.isNotEmpty(taskCargos)) {
			MoEmployeeUnavailabilityCargo[] unavailabilityCargos = getECTEmployeeUnavilability(taskCargos,
					DbBatchUtility.getRptEndTime(range.getRptEndDt()));
			for (TmTaskExtendCargo taskCargo : taskCargos) {
				taskTimes.add(getECTTimeTaken(taskCargo.getEmpId(), taskCargo, unavailabilityCargos,
						DbBatchUtility.getTaskStatuses(taskCargo.getTaskId(), con)));
			}
		}
		return taskTimes;
	}

	private TaskTimeTaken getECTTimeTaken(long workerId, TmTaskExtendCargo cargo,
			MoEmployeeUnavailabilityCargo[] empCargos, List<TaskStatus> tasks)
			throws TIERSBatchException {
		TaskTimeTaken taskTimeTaken = new TaskTimeTaken();
		taskTimeTaken.setTaskId(cargo.getTaskId());
		// Only unavailability matching this task's statuses and worker is subtracted.
		taskTimeTaken.setTimeTaken(DbBatchUtility.calculateTimeOnTask(tasks, filterECTEmpCargosBasedOnTask(empCargos, tasks, workerId)));
		return taskTimeTaken;
	}

	public MoEmployeeUnavailabilityCargo[] getECTEmployeeUnavilability(
			TmTaskExtendCargo[] cargos, Timestamp asOfDate)
			throws TIERSBatchException {
		// The window runs from the earliest status timestamp among the tasks to the report end
		// time.
		return DbBatchUtility.getEmpUnavailability(getECTLeastTimeStamp(cargos), asOfDate, con);
	}

	private Timestamp getECTLeastTimeStamp(TmTaskExtendCargo[] cargos)
			throws TIERSBatchException {
		return DbBatchUtility.getLeastStatusTimeStamp(cargos, con);
	}

	private MoEmployeeUnavailabilityCargo[] filterECTEmpCargosBasedOnTask(
			MoEmployeeUnavailabilityCargo[] empCargos, List<TaskStatus> tasks,
			long workerId) throws TIERSBatchException {
		return DbBatchUtility.filterEmpUnavailability(empCargos, tasks, workerId);
	}

	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(
			FrequencyIndDateRange range) throws TIERSBatchException {
		// Returns one entry per org number, each carrying both the FAP and call-center counts.
		return DbBatchUtility.getFAPAndCallCntrCounts(range, con);
	}

	/**
	 * Inserts the data into the respective report tables.
	 * 
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo)
			throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(con).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			// The runtime failure is rethrown as the batch exception with class, method and
			// message, and the cause is kept.
			throw new TIERSBatchException(getClass().getName() + " : " + "insertIntoReportTables" + " : " + message, e);
		}
	}
}
