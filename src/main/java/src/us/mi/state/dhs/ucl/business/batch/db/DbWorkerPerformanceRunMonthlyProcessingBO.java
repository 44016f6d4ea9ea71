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

	return null;

	  } 

	
	/**
	 * This method get all employees and their assigned queues
	 * @return
	 * @throws TIERSBatchException
	 */
    private MoOrgAssignEmployeeExtendCargo[] getAllEmployeesAndAssignedQueues()  throws TIERSBatchException {


            return null;
    }


	/**
	 * This method prepare completed tasks and onhold tasks summary
	 * @param range
	 * @param rpExtWrkrCargoList
	 * @throws TIERSBatchException
	 */
    private void prepareCompletedAndOnHoldTasks(FrequencyIndDateRange range, List<RpTmExtractWrkrDshbrdCargo> rpExtWrkrCargoList)  throws TIERSBatchException {      

        
		

	    
    }
	
	
    /**
     * This method prepare employee status summary
     * @param range
     * @param rpExtWrkrCargoList
     * @throws TIERSBatchException
     */
    private void prepareEmployeeStatusSummary(FrequencyIndDateRange range, List<RpTmExtractWrkrDshbrdCargo> rpExtWrkrCargoList) throws TIERSBatchException {


    
    	
    	
    	
    
    	
    }
	
    
    /**
     * This method get least time if unavailability record exists or greater
     *  if only withdraw record exists
     * @param rpCargo
     * @param meuCargo
     * @throws TIERSBatchException
     */
    private void setStatusTime(RpTmExtractWrkrDshbrdCargo rpCargo, MoEmployeeUnavailabilityExtendCargo meuCargo) throws TIERSBatchException {
	

    	

    }
    
    
    /**
     * This method prepare complex object RpTmExtractWrkrEctCargo
     * @return
     * @throws TIERSBatchException
     */
    public List<RpTmExtractWrkrEctCargo> prepareECTPerformanceDetails(char indFrequency,Timestamp asOfDate) throws TIERSBatchException {

        
            return null;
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

	
			


	

	}



	/**
     * This method get all related employee unavilability records  
     * @param tmCargos
     * @param range
     * @return
     * @throws TIERSBatchException
     */
    public MoEmployeeUnavailabilityCargo[] getEmployeeUnavilability(TmTaskExtendCargo[] tmCargos, FrequencyIndDateRange range) throws TIERSBatchException {

    
            return null;
    } //getEmployeeUnavilability



	private Timestamp getTaskStatusLeastTimeStamp(TmTaskExtendCargo[] tmCargos) throws TIERSBatchException {

	
		return null;

	}




	/**
	 * This method filters all the records which comes under time range in the data bank
	 * @param unavilCargos
	 * @param taskStatusList
	 * @param referenceTime
	 * @return
     * @throws TIERSBatchException
	 */
	private MoEmployeeUnavailabilityCargo[] filterEmpCargosBasedOnTask(MoEmployeeUnavailabilityCargo[] unavilCargos, List<TaskStatus> taskStatusList, long referenceTime) throws TIERSBatchException {

	
	
		return null;

	}



    /**
     * This method Calculates Time Taken For (In time range)
     * @param referenceTime
     * @param tmTask
     * @param unvilCargos
     * @param taskStatusList
     * @return
     * @throws TIERSBatchException
     */
    private TaskTimeTaken getTimeTaken(long referenceTime, TmTaskExtendCargo tmTask, MoEmployeeUnavailabilityCargo[] unvilCargos, List<TaskStatus> taskStatusList) throws TIERSBatchException {

		
		
		return null;
		
		
    }
    
    
	/**
	 * This method inserts the worker summary records
	 * @param rpExtWrkrCargo
     * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPTables(RpTmExtractWrkrDshbrdCargo rpExtWrkrCargo) throws TIERSBatchException {

	}
	
	
	/**
	 * This method inserts the worker ECT performance records
	 * @param rpExtWrkrECTCargo
     * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPECTTables(RpTmExtractWrkrEctCargo  rpExtWrkrECTCargo) throws TIERSBatchException {

	}
	
}
