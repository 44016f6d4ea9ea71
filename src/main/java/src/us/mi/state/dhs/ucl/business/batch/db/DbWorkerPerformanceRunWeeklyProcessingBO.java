package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.util.DbBatchArrayUtils;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Builds worker dashboard rows and ECT detail rows for a reporting period in a batch job. It uses
 * the connection, controller and job id supplied through the three-argument constructor.
 */
public class DbWorkerPerformanceRunWeeklyProcessingBO {

	/**
	 * db connection
	 */
	private Connection con;

	/**
	 * Tiers Batch controller
	 */
	private TIERSBatchController tbc;

	/**
	 * Job Id
	 */
	private String jobId;

	/**
	 * Leaves con, tbc and jobId null, so only the three-argument constructor gives the helpers a
	 * connection.
	 */
	public DbWorkerPerformanceRunWeeklyProcessingBO() {
		super();
	}

	/**
	 * @param con
	 * @param tbc
	 * @param jobId
	 */
	public DbWorkerPerformanceRunWeeklyProcessingBO(Connection con,
			TIERSBatchController tbc, String jobId) {
		super();
		this.con = con;
		this.tbc = tbc;
		this.jobId = jobId;
	}

	/**
	 * Overwritten once per employee in prepareWrkrPerformance, so it holds only the latest
	 * record's description. Because it is instance state, one instance should not run that loop on
	 * two threads at once.
	 */
	private String message;

	/**
	 * @param frequencyInd
	 * @param rptBeginDt
	 * @return
	 * @throws TIERSBatchException
	 */
	public List<RpTmExtractWrkrDshbrdCargo> prepareWrkrPerformance(char frequencyInd, Timestamp rptBeginDt) throws TIERSBatchException {
		RpTmExtractWrkrDshbrdCargo cargo = null;
		List<RpTmExtractWrkrDshbrdCargo> cargos = new ArrayList<RpTmExtractWrkrDshbrdCargo>();
		// Retrieve the all the employees and queue mapping list
		MoOrgAssignEmployeeExtendCargo[] moOrgAssignEmployeeExtendCargos = getAllEmployeesAndAssignedQueues();
		// A null or empty employee array gives back an empty list, never null.
		if (moOrgAssignEmployeeExtendCargos != null && moOrgAssignEmployeeExtendCargos.length > 0) {
			for (MoOrgAssignEmployeeExtendCargo moOrgAssignEmployeeExtendCargo : moOrgAssignEmployeeExtendCargos) {
				cargo = new RpTmExtractWrkrDshbrdCargo();
				cargo.setEmpId(moOrgAssignEmployeeExtendCargo.getEmplId());
				cargo.setFrequencyInd(frequencyInd);
				cargo.setOrgNum(moOrgAssignEmployeeExtendCargo.getAssignedOrgNum());
				// rptBeginDt must not be null, since the end date below is computed from its
				// milliseconds. The offset is 6 × 24 × 60 × 60 × 1000 = 518,400,000 ms. For
				// example, a begin of Monday 00:00 gives an end of Sunday 00:00. Being a fixed
				// offset, it lands an hour off local midnight across a daylight saving change.
				cargo.setRptBeginDt(rptBeginDt);
				// the weekly report ends six days after the begin date
				cargo.setRptEndDt(new Timestamp(rptBeginDt.getTime() + 6L * 24 * 60 * 60 * 1000));
				message = "Worker Performance Job: Processing Record For Emplployee Id " + moOrgAssignEmployeeExtendCargo.getEmplId() + ", Org Unit Id is " + moOrgAssignEmployeeExtendCargo.getAssignedOrgNum() + " Start Date " + cargo.getRptBeginDt() + " End Date " + cargo.getRptEndDt();
				// The range copies this employee's dates, so the helpers see the same window the
				// message reports. A new range per employee keeps one employee's window from
				// leaking into the next.
				FrequencyIndDateRange dateRange = new FrequencyIndDateRange();
				dateRange.setFrequencyInd(frequencyInd);
				dateRange.setRptBeginDt(cargo.getRptBeginDt());
				dateRange.setRptEndDt(cargo.getRptEndDt());
				// Retrieve the completed and onhold tasks and prepare the cargo
				prepareCompletedAndOnHoldTasks(dateRange, Collections.singletonList(cargo));
				//Prepare the cargo list for all the types of status summaries.
				prepareEmployeeStatusSummary(dateRange, Collections.singletonList(cargo));
				cargos.add(cargo);
			}
		}
		// Each employee's row is added once the helpers have filled it. It is a new list on every call.
		return cargos;
	}

	/**
	 * The function used to retrieve all the employees id and their respective queue mapping
	 *
	 * @return MoOrgAssignEmployeeExtendCargo[]
	 * @throws TIERSBatchException
	 */
	private MoOrgAssignEmployeeExtendCargo[] getAllEmployeesAndAssignedQueues() throws TIERSBatchException {
		return DbBatchUtility.getActiveEmployeeQueues(con);
	}

	/**
	 * @param frequencyCargo
	 * @param cargos
	 * @throws TIERSBatchException
	 */
	private void prepareCompletedAndOnHoldTasks(FrequencyIndDateRange frequencyCargo, List<RpTmExtractWrkrDshbrdCargo> cargos) throws TIERSBatchException {
		DbBatchUtility.setCompletedAndOnHoldTasks(frequencyCargo, cargos, con);
	}

	/**
	 * @param frequencyCargo
	 * @param cargos
	 *
	 * @throws TIERSBatchException
	 */
	private void prepareEmployeeStatusSummary(FrequencyIndDateRange frequencyCargo, List<RpTmExtractWrkrDshbrdCargo> cargos) throws TIERSBatchException {
		MoEmployeeUnavailabilityExtendCargo[] unavailabilityCargos = DbBatchUtility.getEmpUnavailability(frequencyCargo.getRptBeginDt(),
				DbBatchUtility.getRptEndTime(frequencyCargo.getRptEndDt()), con);
		for (RpTmExtractWrkrDshbrdCargo cargo : cargos) {
			for (MoEmployeeUnavailabilityExtendCargo unavailabilityCargo : unavailabilityCargos) {
				if (unavailabilityCargo.getEmpId() == cargo.getEmpId()) {
					setStatusTime(cargo, unavailabilityCargo);
				}
			}
		}
	}

	/**
	 * This function is used to prepare the duration of the reported status.
	 * @param dashboardCargo
	 * @param unavailabilityCargo
	 * @throws TIERSBatchException
	 */
	private void setStatusTime(RpTmExtractWrkrDshbrdCargo dashboardCargo, MoEmployeeUnavailabilityExtendCargo unavailabilityCargo) throws TIERSBatchException {
		DbBatchUtility.setStatusTime(dashboardCargo, unavailabilityCargo);
	}

	/**
	 * @param frequencyInd
	 * @param rptBeginDt
	 * @return
	 * @throws TIERSBatchException
	 */
	public List<RpTmExtractWrkrEctCargo> prepareECTPerformanceDetails(char frequencyInd, Timestamp rptBeginDt) throws TIERSBatchException {
		// Returns a new mutable list, never null.
		List<RpTmExtractWrkrEctCargo> list = new ArrayList<RpTmExtractWrkrEctCargo>();
		// the week from rptBeginDt, as in prepareWrkrPerformance
		FrequencyIndDateRange frequencyCargo = new FrequencyIndDateRange();
		frequencyCargo.setFrequencyInd(frequencyInd);
		frequencyCargo.setRptBeginDt(rptBeginDt);
		frequencyCargo.setRptEndDt(new Timestamp(rptBeginDt.getTime() + 6L * 24 * 60 * 60 * 1000));
		TmTaskExtendCargo[] taskCargos = DbBatchUtility.getCompletedTasks(frequencyCargo, null, con);
		if (DbBatchArrayUtils.isNotEmpty(taskCargos)) {
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> wrkrPerformanceMap = new LinkedHashMap<WrkrECTPerformanceKey, WrkrECTPerformance>();
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> queuePerformanceMap = new HashMap<WrkrECTPerformanceKey, WrkrECTPerformance>();
			MoEmployeeUnavailabilityCargo[] unavailabilityCargos = getEmployeeUnavilability(taskCargos, frequencyCargo);
			for (TmTaskExtendCargo taskCargo : taskCargos) {
				TaskTimeTaken taskTimeTaken = getTimeTaken(taskCargo.getTaskId(), taskCargo, unavailabilityCargos,
						DbBatchUtility.getTaskStatuses(taskCargo.getTaskId(), con));
				insertIntoMap(wrkrPerformanceMap, queuePerformanceMap, taskTimeTaken, taskCargo, frequencyCargo);
			}
			for (WrkrECTPerformance performance : wrkrPerformanceMap.values()) {
				list.add(DbBatchUtility.dtoRpTmExtractECTCargo(queuePerformanceMap, performance));
			}
		}
		return list;
	}

	/**
	 * The private function to calculate the average time taken by worker to
	 * complete a task and average time taken by all the workers in a queue to
	 * complete a task
	 *
	 * @param wrkrPerformanceMap
	 * @param queuePerformanceMap
	 * @param taskTimeTaken
	 * @param taskCargo
	 * @param frequencyCargo
	 * @throws TIERSBatchException
	 */
	private void insertIntoMap(Map<WrkrECTPerformanceKey, WrkrECTPerformance> wrkrPerformanceMap, Map<WrkrECTPerformanceKey, WrkrECTPerformance> queuePerformanceMap, TaskTimeTaken taskTimeTaken, TmTaskExtendCargo taskCargo, FrequencyIndDateRange frequencyCargo) throws TIERSBatchException {
		DbBatchUtility.addECTPerformance(wrkrPerformanceMap, queuePerformanceMap, taskTimeTaken, taskCargo, frequencyCargo);
	}

	/**
	 * This function used to retrieve employee unavailability details for the
	 * given tasks.
	 *
	 * @param taskCargos
	 * @param frequencyCargo
	 * @return array of employee unavailability status
	 * @throws TIERSBatchException
	 */
	public MoEmployeeUnavailabilityCargo[] getEmployeeUnavilability(TmTaskExtendCargo[] taskCargos, FrequencyIndDateRange frequencyCargo) throws TIERSBatchException {
		return DbBatchUtility.getEmpUnavailability(getTaskStatusLeastTimeStamp(taskCargos),
				DbBatchUtility.getRptEndTime(frequencyCargo.getRptEndDt()), con);
	}

	/**
	 * function used to the retrieve the least/start time for the task.
	 *
	 * @param taskCargos
	 * @return Timestamp
	 * @throws TIERSBatchException
	 */
	private Timestamp getTaskStatusLeastTimeStamp(TmTaskExtendCargo[] taskCargos) throws TIERSBatchException {
		return DbBatchUtility.getLeastStatusTimeStamp(taskCargos, con);
	}

	/**
	 * @param unavailabilityCargos
	 * @param taskStatus
	 * @param workerId
	 * @return
	 * @throws TIERSBatchException
	 */
	private MoEmployeeUnavailabilityCargo[] filterEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] unavailabilityCargos, List<TaskStatus> taskStatus, long workerId) throws TIERSBatchException {
		// the spans of the worker within the task's statuses
		return DbBatchUtility.filterEmpUnavailability(unavailabilityCargos, taskStatus, workerId);
	}

	/**
	 * This function is used retrieve the total amount of time taken by a worker
	 * to complete the given task.
	 *
	 * @param taskId
	 * @param taskCargo
	 * @param unavailabilityCargos
	 * @param taskStatus
	 * @return instance of TaskTimeTaken
	 * @throws TIERSBatchException
	 */
	private TaskTimeTaken getTimeTaken(long taskId, TmTaskExtendCargo taskCargo, MoEmployeeUnavailabilityCargo[] unavailabilityCargos, List<TaskStatus> taskStatus) throws TIERSBatchException {
		TaskTimeTaken taskTimeTaken = new TaskTimeTaken();
		taskTimeTaken.setTaskId(taskId);
		taskTimeTaken.setTimeTaken(DbBatchUtility.calculateTimeOnTask(taskStatus,
				filterEmpCargosBasedOnTask(unavailabilityCargos, taskStatus, taskCargo.getEmpId())));
		return taskTimeTaken;
	}

	/**
	 * This function is used to insert one record into each RP extract tables.
	 *
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPTables(RpTmExtractWrkrDshbrdCargo cargo) throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(con).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertRecordsIntoRPTables" + " : " + message, e);
		}
	}

	/**
	 * The function is used to insert into task id, taken time record into the
	 * RpTmExtractWrkrEctTb
	 *
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPECTTables(RpTmExtractWrkrEctCargo cargo) throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(con).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertRecordsIntoRPECTTables" + " : " + message, e);
		}
	}
}
