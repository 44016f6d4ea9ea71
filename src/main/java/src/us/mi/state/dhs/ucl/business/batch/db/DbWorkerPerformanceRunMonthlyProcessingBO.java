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
 * Builds the worker dashboard cargo (prepareWrkrPerformance) and the ECT performance cargo
 * (prepareECTPerformanceDetails) for a frequency indicator and an as-of timestamp. It uses the
 * connection, controller and job id it was constructed with.
 */
public class DbWorkerPerformanceRunMonthlyProcessingBO {


  /**
   * All three of these fields stay null when the no-argument constructor is used. Only the
   * three-argument constructor sets them.
   */
  private Connection con;
  private TIERSBatchController tbc;
  /**
   * Instance field, separate from the static jobId on the batch classes. It holds whatever value
   * was passed in at construction.
   */
  private String jobId;
  private String message;
  /**
   * Constructor 
   */
  public DbWorkerPerformanceRunMonthlyProcessingBO()
  {

  }

  /**
   * Constructor
   * @param con
   * @param Tbc
   * @param jobId
   */
  public DbWorkerPerformanceRunMonthlyProcessingBO(Connection con, TIERSBatchController Tbc,String jobId)
  {
	  // Only the reference is stored. The connection is never opened, committed or closed here, so
	  // the caller keeps ownership of its lifecycle.
	  this.con = con;
	  this.tbc=Tbc;
	  this.jobId=jobId;
  }

  /** 
   * This method prepare complex object RpTmExtractWrkrDshbrdCargo
   * @return
   * @throws TIERSBatchException
 	*/
  public List<RpTmExtractWrkrDshbrdCargo> prepareWrkrPerformance(char indFrequency, Timestamp asOfDate) throws TIERSBatchException {
	FrequencyIndDateRange range = DbBatchUtility.getDateRange(indFrequency, asOfDate);
	List<RpTmExtractWrkrDshbrdCargo> rpExtWrkrCargoList = new ArrayList<RpTmExtractWrkrDshbrdCargo>();
	MoOrgAssignEmployeeExtendCargo[] moCargos = getAllEmployeesAndAssignedQueues();
	for (int i = 0; moCargos != null && i < moCargos.length; i++) {
		// one row per employee and assigned queue, for the month before the as-of date
		RpTmExtractWrkrDshbrdCargo rpExtWrkrCargo = new RpTmExtractWrkrDshbrdCargo();
		rpExtWrkrCargo.setEmpId(moCargos[i].getEmplId());
		rpExtWrkrCargo.setOrgNum(moCargos[i].getAssignedOrgNum());
		rpExtWrkrCargo.setFrequencyInd(indFrequency);
		rpExtWrkrCargo.setRptBeginDt(range.getRptBeginDt());
		rpExtWrkrCargo.setRptEndDt(range.getRptEndDt());
		rpExtWrkrCargoList.add(rpExtWrkrCargo);
	}
	prepareCompletedAndOnHoldTasks(range, rpExtWrkrCargoList);
	prepareEmployeeStatusSummary(range, rpExtWrkrCargoList);
	return rpExtWrkrCargoList;
	  } 

	
	/**
	 * This method get all employees and their assigned queues
	 * @return
	 * @throws TIERSBatchException
	 */
    private MoOrgAssignEmployeeExtendCargo[] getAllEmployeesAndAssignedQueues()  throws TIERSBatchException {
            return DbBatchUtility.getActiveEmployeeQueues(con);
    }


	/**
	 * This method prepare completed tasks and onhold tasks summary
	 * @param range
	 * @param rpExtWrkrCargoList
	 * @throws TIERSBatchException
	 */
    private void prepareCompletedAndOnHoldTasks(FrequencyIndDateRange range, List<RpTmExtractWrkrDshbrdCargo> rpExtWrkrCargoList)  throws TIERSBatchException {
        DbBatchUtility.setCompletedAndOnHoldTasks(range, rpExtWrkrCargoList, con);
    }
	
	
    /**
     * This method prepare employee status summary
     * @param range
     * @param rpExtWrkrCargoList
     * @throws TIERSBatchException
     */
    private void prepareEmployeeStatusSummary(FrequencyIndDateRange range, List<RpTmExtractWrkrDshbrdCargo> rpExtWrkrCargoList) throws TIERSBatchException {
    	MoEmployeeUnavailabilityExtendCargo[] meuCargos = DbBatchUtility.getEmpUnavailability(range.getRptBeginDt(),
    			DbBatchUtility.getRptEndTime(range.getRptEndDt()), con);
    	for (RpTmExtractWrkrDshbrdCargo rpCargo : rpExtWrkrCargoList) {
    		for (MoEmployeeUnavailabilityExtendCargo meuCargo : meuCargos) {
    			if (meuCargo.getEmpId() == rpCargo.getEmpId()) {
    				setStatusTime(rpCargo, meuCargo);
    			}
    		}
    	}
    }
	
    
    /**
     * This method get least time if unavailability record exists or greater
     *  if only withdraw record exists
     * @param rpCargo
     * @param meuCargo
     * @throws TIERSBatchException
     */
    private void setStatusTime(RpTmExtractWrkrDshbrdCargo rpCargo, MoEmployeeUnavailabilityExtendCargo meuCargo) throws TIERSBatchException {
    	DbBatchUtility.setStatusTime(rpCargo, meuCargo);
    }
    
    
    /**
     * This method prepare complex object RpTmExtractWrkrEctCargo
     * @return
     * @throws TIERSBatchException
     */
    public List<RpTmExtractWrkrEctCargo> prepareECTPerformanceDetails(char indFrequency,Timestamp asOfDate) throws TIERSBatchException {
        List<RpTmExtractWrkrEctCargo> rpExtWrkrECTCargoList = new ArrayList<RpTmExtractWrkrEctCargo>();
        FrequencyIndDateRange range = DbBatchUtility.getDateRange(indFrequency, asOfDate);
        TmTaskExtendCargo[] tmCargos = DbBatchUtility.getCompletedTasks(range, null, con);
        if (DbBatchArrayUtils.isNotEmpty(tmCargos)) {
            Map<WrkrECTPerformanceKey, WrkrECTPerformance> reportMap = new LinkedHashMap<WrkrECTPerformanceKey, WrkrECTPerformance>();
            Map<WrkrECTPerformanceKey, WrkrECTPerformance> differenceMap = new HashMap<WrkrECTPerformanceKey, WrkrECTPerformance>();
            MoEmployeeUnavailabilityCargo[] unavilCargos = getEmployeeUnavilability(tmCargos, range);
            for (TmTaskExtendCargo tmCargo : tmCargos) {
                TaskTimeTaken taskTimeTaken = getTimeTaken(tmCargo.getEmpId(), tmCargo, unavilCargos,
                        DbBatchUtility.getTaskStatuses(tmCargo.getTaskId(), con));
                insertIntoMap(reportMap, differenceMap, taskTimeTaken, tmCargo, range);
            }
            for (WrkrECTPerformance performance : reportMap.values()) {
                rpExtWrkrECTCargoList.add(DbBatchUtility.dtoRpTmExtractECTCargo(differenceMap, performance));
            }
        }
        return rpExtWrkrECTCargoList;
    } //prepareECTPerformanceDetails





	/**
     * This method insert records into "map"
	 * @param reportMap is the one is actually via which needs to be inserted
     * @param differenceMap is the one is actually go through
	 * @param taskTimeTaken 
	 * @param tmCargo
	 * @param range 
     * @throws TIERSBatchException
	 */
	private void insertIntoMap(Map<WrkrECTPerformanceKey , WrkrECTPerformance> reportMap,
									Map<WrkrECTPerformanceKey, WrkrECTPerformance> differenceMap,
									TaskTimeTaken taskTimeTaken, TmTaskExtendCargo tmCargo, FrequencyIndDateRange range) throws TIERSBatchException {
		DbBatchUtility.addECTPerformance(reportMap, differenceMap, taskTimeTaken, tmCargo, range);
	}



	/**
     * This method get all related employee unavilability records  
     * @param tmCargos
     * @param range
     * @return
     * @throws TIERSBatchException
     */
    public MoEmployeeUnavailabilityCargo[] getEmployeeUnavilability(TmTaskExtendCargo[] tmCargos, FrequencyIndDateRange range) throws TIERSBatchException {
            return DbBatchUtility.getEmpUnavailability(getTaskStatusLeastTimeStamp(tmCargos),
                    DbBatchUtility.getRptEndTime(range.getRptEndDt()), con);
    } //getEmployeeUnavilability



	private Timestamp getTaskStatusLeastTimeStamp(TmTaskExtendCargo[] tmCargos) throws TIERSBatchException {
		return DbBatchUtility.getLeastStatusTimeStamp(tmCargos, con);
	}




	/**
	 * This method filters all the records which comes under time range in the data bank
	 * @param unavilCargos
	 * @param taskStatusList
	 * @param workerId
	 * @return
     * @throws TIERSBatchException
	 */
	private MoEmployeeUnavailabilityCargo[] filterEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] unavilCargos, List<TaskStatus> taskStatusList, long workerId) throws TIERSBatchException {
		return DbBatchUtility.filterEmpUnavailability(unavilCargos, taskStatusList, workerId);
	}



    /**
     * This method Calculates Time Taken For (In time range)
     * @param workerId
     * @param tmTask
     * @param unvilCargos
     * @param taskStatusList
     * @return
     * @throws TIERSBatchException
     */
    private TaskTimeTaken getTimeTaken(long workerId, TmTaskExtendCargo tmTask, MoEmployeeUnavailabilityCargo[] unvilCargos, List<TaskStatus> taskStatusList) throws TIERSBatchException {
		TaskTimeTaken taskTimeTaken = new TaskTimeTaken();
		taskTimeTaken.setTaskId(tmTask.getTaskId());
		taskTimeTaken.setTimeTaken(DbBatchUtility.calculateTimeOnTask(taskStatusList,
				filterEmpCargosBasedOnTask(unvilCargos, taskStatusList, workerId)));
		return taskTimeTaken;
    }
    
    
	/**
	 * This method inserts the worker summary records
	 * @param rpExtWrkrCargo
     * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPTables(RpTmExtractWrkrDshbrdCargo rpExtWrkrCargo) throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(con).insert(rpExtWrkrCargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertRecordsIntoRPTables" + " : " + message, e);
		}
	}
	
	
	/**
	 * This method inserts the worker ECT performance records
	 * @param rpExtWrkrECTCargo
     * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPECTTables(RpTmExtractWrkrEctCargo  rpExtWrkrECTCargo) throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(con).insert(rpExtWrkrECTCargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertRecordsIntoRPECTTables" + " : " + message, e);
		}
	}
	
}
