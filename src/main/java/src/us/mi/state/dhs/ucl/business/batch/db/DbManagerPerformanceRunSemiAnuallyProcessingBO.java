package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbManagerPerformanceRunSemiAnuallyProcessingBO {
	private Connection con = null;	
	private TIERSBatchController tbc;
	private String jobId;
	private String message;
	
	public DbManagerPerformanceRunSemiAnuallyProcessingBO(){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	public DbManagerPerformanceRunSemiAnuallyProcessingBO(Connection con, TIERSBatchController tbc, String jobId){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(char inFrequencyInd, Timestamp inAsOfDate) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * The map uses Long keys. get(4) boxes to Integer and finds nothing, while get(4L) does.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	public List<Timestamp> monthRanges() throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * A Map holds one value per key, so input cargos that share a key cannot all be kept.
	 */
	public Map<Long, RpTmExtractMgrDshbrdCargo> insertToMap(RpTmExtractMgrDshbrdCargo[] dashBoardCargos) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	/**
	 * Keys are Long, so lookups need a long or Long argument. An int key boxes to Integer and
	 * never matches.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
}
