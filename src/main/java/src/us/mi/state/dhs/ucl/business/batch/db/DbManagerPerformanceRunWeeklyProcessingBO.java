package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Manager Performance Run Weekly SQL code placed here.
 */
public class DbManagerPerformanceRunWeeklyProcessingBO {

	private Connection con;
	private TIERSBatchController tbc;
	private String jobId;
	private String message;

	public DbManagerPerformanceRunWeeklyProcessingBO() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	public DbManagerPerformanceRunWeeklyProcessingBO(Connection cntnFact,
			TIERSBatchController tbc, String tlrId) {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n"
						+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(
			char runType, Timestamp asOfDate) throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	public List<Timestamp> monthRanges() throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");

	}

	/**
	 * The returned Map holds at most one extend cargo per Long key, so rows that share a key
	 * cannot all be kept.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(
			FrequencyIndDateRange range) throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The returned Map holds at most one cargo per Long key, so input cargos that share a key
	 * cannot all be kept.
	 */
	public Map<Long, RpTmExtractMgrDshbrdCargo> insertToMap(
			RpTmExtractMgrDshbrdCargo[] cargos) throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n"
				+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	public RpTmExtractMgrDshbrdCargo getNavigationStationCounts(
			RpTmExtractMgrDshbrdCargo cargo, FrequencyIndDateRange range,
			String clientId) throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	private List<TaskTimeTaken> getECTTimeOnTasks(FrequencyIndDateRange range,
			String queueId, RpTmExtractMgrDshbrdCargo cargo)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n"
				+ "\tDbBatchArrayUtils cannot be resolved\n");
	}

	private TaskTimeTaken getECTTimeTaken(long clientId, TmTaskExtendCargo cargo,
			MoEmployeeUnavailabilityCargo[] empCargos, List<TaskStatus> tasks)
			throws TIERSBatchException {

		throw new Error("Unresolved compilation problem: \n");
	}

	public MoEmployeeUnavailabilityCargo[] getECTEmployeeUnavilability(
			TmTaskExtendCargo[] cargos, Timestamp asOfDate)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private Timestamp getECTLeastTimeStamp(TmTaskExtendCargo[] cargos)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private MoEmployeeUnavailabilityCargo[] filterECTEmpCargosBasedOnTask(
			MoEmployeeUnavailabilityCargo[] empCargos, List<TaskStatus> tasks,
			long clientId) throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The returned Map holds at most one extend cargo per Long key, so rows that share a key
	 * cannot all be kept.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(
			FrequencyIndDateRange range) throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Inserts the data into the respective report tables.
	 * 
	 * @param cargo
	 * @throws TIERSBatchException
	 */
	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}
}
