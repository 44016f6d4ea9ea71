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

public class DbManagerPerformanceRunMonthlyProcessingBO {
	private Connection con = null;	
	private TIERSBatchController tbc;
	private String jobId;
	private String message;
	
	public DbManagerPerformanceRunMonthlyProcessingBO(){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	public DbManagerPerformanceRunMonthlyProcessingBO(Connection con, TIERSBatchController tbc, String jobId){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(char inFrequencyInd, Timestamp inAsOfDate) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	public List<Timestamp> monthRanges() throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Results are keyed by Long. get(12) with an int argument boxes to Integer and returns null,
	 * so pass 12L or a Long.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The result is a Map, so a key can map to only one cargo. Two input cargos that share a key
	 * cannot both remain.
	 */
	public Map<Long, RpTmExtractMgrDshbrdCargo> insertToMap(RpTmExtractMgrDshbrdCargo[] dashBoardCargos) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	/**
	 * The worker id arrives here as a String. getECTTimeTaken and filterECTEmpCargosBasedOnTask
	 * take it as a long, so the two forms must be converted to match.
	 */
	public RpTmExtractMgrDshbrdCargo getNavigationStationCounts(RpTmExtractMgrDshbrdCargo dashboardCargo, FrequencyIndDateRange dateRangeCargo, String workerId) 
	  throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
    private MoEmployeeUnavailabilityCargo[] filterECTEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] empUavailableECTCargos, 
    		List<TaskStatus> taskCreationDates,long workerId)throws TIERSBatchException{
    	throw new Error("Unresolved compilation problem: \n");
    }
	
	/**
	 * The jobId parameter hides the jobId field. Inside this method the bare name is the argument,
	 * and this.jobId is the stored value.
	 */
	private List<TaskTimeTaken> getECTTimeOnTasks(FrequencyIndDateRange dateRangeCargo,String jobId, RpTmExtractMgrDshbrdCargo dashboardCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n\tDbBatchArrayUtils cannot be resolved\n");	
	}
	
	private TaskTimeTaken getECTTimeTaken(long workerId, TmTaskExtendCargo taskCargo, MoEmployeeUnavailabilityCargo[] empUavailableECTCargos, 
			List<TaskStatus> taskCreationDates) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public MoEmployeeUnavailabilityCargo[] getECTEmployeeUnavilability(TmTaskExtendCargo[] taskCargo, Timestamp asOfDate)throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	private Timestamp getECTLeastTimeStamp(TmTaskExtendCargo[] taskCargos) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Keys are Long, so a lookup with an int key never matches. For example, get(3) returns null
	 * where get(3L) would not.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
}
