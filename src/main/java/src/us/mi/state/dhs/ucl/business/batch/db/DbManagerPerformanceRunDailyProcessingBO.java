package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Each instance holds its own connection, batch controller, job id and message string. Two
 * instances therefore share none of this state.
 */
public class DbManagerPerformanceRunDailyProcessingBO {
	private Connection con = null;	
	private TIERSBatchController tbc;
	private String jobId;
	private String message;
	/** The frequency indicator of the daily extract rows. */
	private static final char DAILY = 'D';
	
	public DbManagerPerformanceRunDailyProcessingBO(){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	public DbManagerPerformanceRunDailyProcessingBO(Connection con, TIERSBatchController tbc, String jobId){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tDbBatchArrayUtils cannot be resolved\n");
	}
	
	/**
	 * Constructor on the batch's connection and controller; the job id is the controller's.
	 */
	public DbManagerPerformanceRunDailyProcessingBO(Connection con, TIERSBatchController tbc){
		this.con = con;
		this.tbc = tbc;
		this.jobId = tbc == null ? null : tbc.getJobId();
	}

	/**
	 * The latest report end date of the daily manager extract rows, or null when there is none.
	 */
	public Date getLastEndDtManagerPerfForDaily() throws TIERSBatchException{
		RpTmExtractMgrDshbrdCargo example = new RpTmExtractMgrDshbrdCargo();
		example.setFrequencyInd(DAILY);
		Timestamp last = null;
		try {
			for (RpTmExtractMgrDshbrdCargo row : new AbstractCollectionImpl(con).select(RpTmExtractMgrDshbrdCargo.class,
					example, new String[] { "frequencyInd" }, "=")) {
				if (row.getRptEndDt() != null && (last == null || row.getRptEndDt().after(last))) {
					last = row.getRptEndDt();
				}
			}
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : " + "getLastEndDtManagerPerfForDaily" + " : " + message);
		}
		return last == null ? null : new Date(last.getTime());
	}

	/**
	 * Today's date, without a time of day.
	 */
	public Date getSysDateAsDate(){
		return Date.valueOf(java.time.LocalDate.now());
	}

	/**
	 * The daily manager extract rows of each day from the earlier to the later of the two dates,
	 * each day's rows made by processManagerPerformanceBatch with that day as the as-of date.
	 */
	public CargoList getApplctnsOfRnKndColWthDteRng(Date beginDate, Date endDate) throws TIERSBatchException{
		CargoList cargoList = new CargoList();
		java.time.LocalDate day = (beginDate.before(endDate) ? beginDate : endDate).toLocalDate();
		java.time.LocalDate last = (beginDate.before(endDate) ? endDate : beginDate).toLocalDate();
		for (; !day.isAfter(last); day = day.plusDays(1)) {
			RpTmExtractMgrDshbrdCargo[] cargos = processManagerPerformanceBatch(DAILY, Timestamp.valueOf(day.atStartOfDay()));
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
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The jobId parameter shadows the jobId field, so in this method the bare name means the
	 * argument. Use this.jobId to reach the value the object holds.
	 */
	public RpTmExtractMgrDshbrdCargo getNavigationStationCounts(RpTmExtractMgrDshbrdCargo dashboardCargo, FrequencyIndDateRange dateRangeCargo, String jobId) 
	  throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * The map is keyed by Long, so lookups need a long or Long key. For example, get(5) boxes to
	 * Integer 5, which never equals Long 5L, and returns null.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> findProjectedRedetsService(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public List<Timestamp> monthRanges() throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Here too the jobId parameter hides the field of the same name.
	 */
	private List<TaskTimeTaken> getECTTimeOnTasks(FrequencyIndDateRange dateRangeCargo,String jobId, RpTmExtractMgrDshbrdCargo dashboardCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n\tDbBatchArrayUtils cannot be resolved\n");	
	}
	
	/**
	 * The worker id is a primitive long, so it cannot be null.
	 */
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

    private MoEmployeeUnavailabilityCargo[] filterECTEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] empUavailableECTCargos, 
    		List<TaskStatus> taskCreationDates,long workerId)throws TIERSBatchException{
    	throw new Error("Unresolved compilation problem: \n");
    }
	
	/**
	 * Keys are boxed Long values. A lookup with an int literal such as get(7) finds nothing, while
	 * get(7L) matches.
	 */
	public Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrData(FrequencyIndDateRange dateRangeCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void insertIntoReportTables(RpTmExtractMgrDshbrdCargo cargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
}
