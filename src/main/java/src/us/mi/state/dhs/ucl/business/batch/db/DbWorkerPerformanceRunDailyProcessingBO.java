package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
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
 * Contains the Sql code for the Daily Batch
 * 
 * 
 */
public class DbWorkerPerformanceRunDailyProcessingBO {

	private Connection cntnFact;
	private TIERSBatchController tbcController;
	private String jobId;
	private String message;

	public DbWorkerPerformanceRunDailyProcessingBO() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	public DbWorkerPerformanceRunDailyProcessingBO(Connection connection,
			TIERSBatchController tbc, String jobId) {
		this.cntnFact = connection;
		this.tbcController = tbc;
		this.jobId = jobId;
	}

	/**
	 * 
	 * This method will take care of computing results for following
	 * scenario's 1) All Task employees assignment data 2) Number of tasks
	 * completed 3) Number of tasks currently on hold
	 * 
	 * @param frequencyInd
	 * @param asOfDateTS
	 * @return
	 */
	public List<RpTmExtractWrkrDshbrdCargo> prepareWrkrPerformance(
			char frequencyInd, Timestamp asOfDateTS) throws TIERSBatchException {
		FrequencyIndDateRange frequencyIndDateRange = DbBatchUtility.getDateRange(frequencyInd, asOfDateTS);
		List<RpTmExtractWrkrDshbrdCargo> results = new ArrayList<RpTmExtractWrkrDshbrdCargo>();
		MoOrgAssignEmployeeExtendCargo[] empQueues = getAllEmployeesAndAssignedQueues();
		for (int i = 0; empQueues != null && i < empQueues.length; i++) {
			// one row per employee and assigned queue, for the day before the as-of date
			RpTmExtractWrkrDshbrdCargo wrkrPrfmnce = new RpTmExtractWrkrDshbrdCargo();
			wrkrPrfmnce.setEmpId(empQueues[i].getEmplId());
			wrkrPrfmnce.setOrgNum(empQueues[i].getAssignedOrgNum());
			wrkrPrfmnce.setFrequencyInd(frequencyInd);
			wrkrPrfmnce.setRptBeginDt(frequencyIndDateRange.getRptBeginDt());
			wrkrPrfmnce.setRptEndDt(frequencyIndDateRange.getRptEndDt());
			results.add(wrkrPrfmnce);
		}
		prepareCompletedAndOnHoldTasks(frequencyIndDateRange, results);
		prepareEmployeeStatusSummary(frequencyIndDateRange, results);
		return results;
	}

	private MoOrgAssignEmployeeExtendCargo[] getAllEmployeesAndAssignedQueues()
			throws TIERSBatchException {
		return DbBatchUtility.getActiveEmployeeQueues(cntnFact);
	}

	/**
	 * Compute the values for number of Task COMPLETED AND number of Task
	 * Currently On HOLD.
	 * 
	 * @param frequencyIndDateRange
	 * @param results
	 * @throws TIERSBatchException
	 */
	private void prepareCompletedAndOnHoldTasks(
			FrequencyIndDateRange frequencyIndDateRange,
			List<RpTmExtractWrkrDshbrdCargo> results) throws TIERSBatchException {
		DbBatchUtility.setCompletedAndOnHoldTasks(frequencyIndDateRange, results, cntnFact);
	}

	/**
	 * 
	 * @param frequencyIndDateRange
	 * @param tmpRndsRslts
	 * @throws TIERSBatchException
	 */
	private void prepareEmployeeStatusSummary(
			FrequencyIndDateRange frequencyIndDateRange,
			List<RpTmExtractWrkrDshbrdCargo> tmpRndsRslts)
			throws TIERSBatchException {
		MoEmployeeUnavailabilityExtendCargo[] empUnavltyDtls = DbBatchUtility.getEmpUnavailability(frequencyIndDateRange.getRptBeginDt(),
				DbBatchUtility.getRptEndTime(frequencyIndDateRange.getRptEndDt()), cntnFact);
		for (RpTmExtractWrkrDshbrdCargo wrkrPrfmnce : tmpRndsRslts) {
			for (MoEmployeeUnavailabilityExtendCargo empUnavltyDtl : empUnavltyDtls) {
				if (empUnavltyDtl.getEmpId() == wrkrPrfmnce.getEmpId()) {
					setStatusTime(wrkrPrfmnce, empUnavltyDtl);
				}
			}
		}
	}

	/**
	 * Sets the appropriate worker status times
	 * 
	 * @param wrkrPrfmnce
	 * @param empUnavltyDtls
	 */
	private void setStatusTime(RpTmExtractWrkrDshbrdCargo wrkrPrfmnce,
			MoEmployeeUnavailabilityExtendCargo empUnavltyDtls)
			throws TIERSBatchException {
		DbBatchUtility.setStatusTime(wrkrPrfmnce, empUnavltyDtls);
	}

	
	/*Below methods are involved computing ECT Values for Worker Performance table*/
	
	/**
	 * Fetching ECT worker performance data.
	 * 
	 * @param frequencyInd
	 * @param asOfDateTS
	 * @return
	 */
	public List<RpTmExtractWrkrEctCargo> prepareECTPerformanceDetails(
			char frequencyInd, Timestamp asOfDateTS) throws TIERSBatchException {
		List<RpTmExtractWrkrEctCargo> results = new ArrayList<RpTmExtractWrkrEctCargo>();
		FrequencyIndDateRange frequencyIndDateRange = DbBatchUtility.getDateRange(frequencyInd, asOfDateTS);
		TmTaskExtendCargo[] tmCrgos = DbBatchUtility.getCompletedTasks(frequencyIndDateRange, null, cntnFact);
		if (DbBatchArrayUtils.isNotEmpty(tmCrgos)) {
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> empIDwisePerformanceComparison = new LinkedHashMap<WrkrECTPerformanceKey, WrkrECTPerformance>();
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> empIDwisePerformanceCopyComparison = new HashMap<WrkrECTPerformanceKey, WrkrECTPerformance>();
			MoEmployeeUnavailabilityCargo[] unavailabilityCargos = getEmployeeUnavilability(tmCrgos, frequencyIndDateRange);
			for (TmTaskExtendCargo tmCrgo : tmCrgos) {
				TaskTimeTaken timeTaken = getTimeTaken(tmCrgo.getEmpId(), tmCrgo, unavailabilityCargos,
						DbBatchUtility.getTaskStatuses(tmCrgo.getTaskId(), cntnFact));
				insertIntoMap(empIDwisePerformanceComparison, empIDwisePerformanceCopyComparison, timeTaken, tmCrgo, frequencyIndDateRange);
			}
			for (WrkrECTPerformance performance : empIDwisePerformanceComparison.values()) {
				results.add(DbBatchUtility.dtoRpTmExtractECTCargo(empIDwisePerformanceCopyComparison, performance));
			}
		}
		return results;
	} // End of main prepareECTPerformanceDetails

	/**
	 * Populates Map's and inserts into Row details if corresponding conditions are met
	 * 
	 * @param empIDwisePerformanceComparison
	 * @param empIDwisePerformanceCopyComparison
	 * @param timeTaken
	 * @param tmCrgo
	 * @param frequencyIndDateRange
	 * @throws TIERSBatchException
	 */
	private void insertIntoMap(
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> empIDwisePerformanceComparison,
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> empIDwisePerformanceCopyComparison,
			TaskTimeTaken timeTaken, TmTaskExtendCargo tmCrgo,
			FrequencyIndDateRange frequencyIndDateRange)
			throws TIERSBatchException {
		DbBatchUtility.addECTPerformance(empIDwisePerformanceComparison, empIDwisePerformanceCopyComparison, timeTaken, tmCrgo,
				frequencyIndDateRange);
	}

	/**
	 * 
	 * Derives number of hours associated with list of employee unavailability
	 * objects that correspond to a single task.
	 * 
	 * @param tempEmployeeId
	 * @param cargo
	 * @param unavailabilityCargos
	 * @param status
	 * @return
	 * @throws TIERSBatchException
	 */
	private TaskTimeTaken getTimeTaken(long tempEmployeeId,
			TmTaskExtendCargo cargo, MoEmployeeUnavailabilityCargo[] unavailabilityCargos,
			List<TaskStatus> status) throws TIERSBatchException {
		TaskTimeTaken timeTaken = new TaskTimeTaken();
		timeTaken.setTaskId(cargo.getTaskId());
		timeTaken.setTimeTaken(DbBatchUtility.calculateTimeOnTask(status, filterEmpCargosBasedOnTask(unavailabilityCargos, status, tempEmployeeId)));
		return timeTaken;
	}

	/**
	 * 
	 * @param cargos
	 *            -- All tasks within specific period
	 * @param dateRange
	 *            -- Represents a specific time period in which work performed
	 * @return
	 */
	public MoEmployeeUnavailabilityCargo[] getEmployeeUnavilability(
			TmTaskExtendCargo[] cargos, FrequencyIndDateRange dateRange)
			throws TIERSBatchException {
		return DbBatchUtility.getEmpUnavailability(getTaskStatusLeastTimeStamp(cargos),
				DbBatchUtility.getRptEndTime(dateRange.getRptEndDt()), cntnFact);
	}

	/**
	 * Find the smallest start date...
	 * 
	 * @param cargos
	 * @return
	 */
	private Timestamp getTaskStatusLeastTimeStamp(TmTaskExtendCargo[] cargos)
			throws TIERSBatchException {
		return DbBatchUtility.getLeastStatusTimeStamp(cargos, cntnFact);
	}

	/**
	 * 
	 * Removes all cargo records whose task_fk does not belong to the provided
	 * list of tasks.
	 * 
	 * @param cargos
	 * @param status
	 * @param workerId
	 * @return
	 * @throws TIERSBatchException
	 */
	private MoEmployeeUnavailabilityCargo[] filterEmpCargosBasedOnTask(
			MoEmployeeUnavailabilityCargo[] cargos, List<TaskStatus> status,
			long workerId) throws TIERSBatchException {
		return DbBatchUtility.filterEmpUnavailability(cargos, status, workerId);
	}

	/* Below methods are involved storing values into Report Tables */

	/**
	 * insert into worker dashboard report table
	 * 
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPTables(RpTmExtractWrkrDshbrdCargo cargo)
			throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(cntnFact).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertRecordsIntoRPTables" + " : " + message, e);
		}
	}// End of main insertRecordsIntoRPTables

	/**
	 * Stores ECT Data into the worker ECT report table.
	 * 
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPECTTables(RpTmExtractWrkrEctCargo cargo)
			throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(cntnFact).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertRecordsIntoRPECTTables" + " : " + message, e);
		}
	}

}
