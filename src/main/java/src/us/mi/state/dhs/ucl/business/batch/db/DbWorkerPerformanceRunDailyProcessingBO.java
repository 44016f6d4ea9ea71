package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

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
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	/**
	 * 
	 * This method will take care of computing results for following
	 * scenario's 1) All Task employees assignment data 2) Number of tasks
	 * completed 3) Number of tasks currently on hold
	 * 
	 * @param tskDcsnInd
	 * @param asOfDateTS
	 * @return
	 */
	public List<RpTmExtractWrkrDshbrdCargo> prepareWrkrPerformance(
			char tskDcsnInd, Timestamp asOfDateTS) throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	private MoOrgAssignEmployeeExtendCargo[] getAllEmployeesAndAssignedQueues()
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");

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

		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
	}

	
	/*Below methods are involved computing ECT Values for Worker Performance table*/
	
	/**
	 * Fetching ECT worker performance data.
	 * 
	 * @param tskDcsnInd
	 * @param asOfDateTS
	 * @return
	 */
	public List<RpTmExtractWrkrEctCargo> prepareECTPerformanceDetails(
			char tskDcsnInd, Timestamp asOfDateTS) throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n"
				+ "\tDbBatchArrayUtils cannot be resolved\n");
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
		throw new Error("Unresolved compilation problem: \n");

	}

	/**
	 * 
	 * Derives number of hours associated with list of employee unavailability
	 * objects that correspond to a single task.
	 * 
	 * @param tempEmployeeId
	 * @param cargo
	 * @param allDatedTask
	 * @param status
	 * @return
	 * @throws TIERSBatchException
	 */
	private TaskTimeTaken getTimeTaken(long tempEmployeeId,
			TmTaskExtendCargo cargo, MoEmployeeUnavailabilityCargo[] allDatedTask,
			List<TaskStatus> status) throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 
	 * @param cargos
	 *            -- All tasks within specific period
	 * @param freqName
	 *            -- Represents a specific time period in which work performed
	 * @return
	 */
	public MoEmployeeUnavailabilityCargo[] getEmployeeUnavilability(
			TmTaskExtendCargo[] cargos, FrequencyIndDateRange freqName)
			throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Find the smallest start date...
	 * 
	 * @param cargos
	 * @return
	 */
	private Timestamp getTaskStatusLeastTimeStamp(TmTaskExtendCargo[] cargos)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * 
	 * Removes all cargo records whose task_fk does not belong to the provided
	 * list of tasks.
	 * 
	 * @param cargos
	 * @param status
	 * @param rpTskFk
	 * @return
	 * @throws TIERSBatchException
	 */
	private MoEmployeeUnavailabilityCargo[] filterEmpCargosBasedOnTask(
			MoEmployeeUnavailabilityCargo[] cargos, List<TaskStatus> status,
			long rpTskFk) throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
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

		throw new Error("Unresolved compilation problem: \n");
	}// End of main insertRecordsIntoRPTables

	/**
	 * Stores ECT Data into the worker ECT report table.
	 * 
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPECTTables(RpTmExtractWrkrEctCargo cargo)
			throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

}
