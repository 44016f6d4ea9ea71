/*
 * Builds the semi-annual manager dashboard rows, one per org unit, and inserts single rows into
 * the report table. processManagerPerformanceBatch sets each row's org number, frequency and
 * report dates and then merges projected redetermination, FAP and call center figures through a
 * map keyed by org number. Unlike the daily and monthly objects, it fills no task counts and no
 * average time on task. The connection and job id come from the constructor and are shared by
 * every method.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.util.DbBatchArrayUtils;

import us.mi.state.dhs.bridges.business.entities.office.MoOrganizationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

public class DbManagerPerformanceRunSemiAnuallyProcessingBO {
	private Connection con = null;	
	private TIERSBatchController tbc;
	private String jobId;
	private String message;
	
	public DbManagerPerformanceRunSemiAnuallyProcessingBO(){
	}
	
	public DbManagerPerformanceRunSemiAnuallyProcessingBO(Connection con, TIERSBatchController tbc, String jobId){
		this.con = con;
		this.tbc = tbc;
		this.jobId = jobId;
	}
	
	public RpTmExtractMgrDshbrdCargo[] processManagerPerformanceBatch(char inFrequencyInd, Timestamp inAsOfDate) throws TIERSBatchException{
		// One period serves all rows and both service lookups.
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
		}
		// the figures of the other services, set on the row of their org unit
		Map<Long, RpTmExtractMgrDshbrdCargo> dashboardMap = insertToMap(dashboardCargos);
		// Entries with no matching row are skipped, and rows missing from a service map keep their
		// defaults.
		for (Map.Entry<Long, RpTmExtractMgrDshbrdExtendCargo> redets : findProjectedRedetsService(dateRange).entrySet()) {
			if (dashboardMap.containsKey(redets.getKey())) {
				dashboardMap.get(redets.getKey()).setProjectedRedetsNum(redets.getValue().getProjectedRedetsNum());
			}
		}
		for (Map.Entry<Long, RpTmExtractMgrDshbrdExtendCargo> fapAndCallCntr : getFAPAndCallCntrData(dateRange).entrySet()) {
			if (dashboardMap.containsKey(fapAndCallCntr.getKey())) {
				dashboardMap.get(fapAndCallCntr.getKey()).setFapNum(fapAndCallCntr.getValue().getFapNum());
				dashboardMap.get(fapAndCallCntr.getKey()).setCallCntrNum(fapAndCallCntr.getValue().getCallCntrNum());
			}
		}
		return dashboardCargos;
	}

	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		return DbBatchUtility.getProjectedRedets(dateRangeCargo, con);
	}

	public List<Timestamp> monthRanges() throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * A later row with the same org number replaces the earlier one; an array that isNotEmpty
	 * rejects gives an empty map.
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
	
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		return DbBatchUtility.getFAPAndCallCntrCounts(dateRangeCargo, con);
	}
	
	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo) throws TIERSBatchException{
		try {
			// Inserts one row on the shared connection; runtime failures become a
			// TIERSBatchException with the original as cause.
			new AbstractCollectionImpl(con).insert(cargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertIntoReportTables" + " : " + message, e);
		}
	}
}
