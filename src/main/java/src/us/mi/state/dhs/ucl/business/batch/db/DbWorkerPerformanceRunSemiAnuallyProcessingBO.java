package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Semi-annual counterpart of the monthly processing class. It prepares and inserts only the worker
 * dashboard cargo and has no ECT performance methods.
 */
public class DbWorkerPerformanceRunSemiAnuallyProcessingBO {


  /**
   * Null when built through the no-argument constructor. Only the three-argument constructor
   * assigns the connection, controller and job id.
   */
  private Connection con;
  private TIERSBatchController tbc;
  private String jobId;
  private String message;
  /**
   * Constructor 
   */
  public DbWorkerPerformanceRunSemiAnuallyProcessingBO()
  {

  }

  /**
   * Constructor
   * @param con
   * @param Tbc
   * @param jobId
   */
  public DbWorkerPerformanceRunSemiAnuallyProcessingBO(Connection con, TIERSBatchController Tbc,String jobId)
  {
	  // Stores the caller's connection reference as is. This class does not open or close it, so
	  // the caller keeps it valid for the object's use.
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
	 * This method inserts the worker summary records
	 * @param rpExtWrkrCargo
     * @throws TIERSBatchException
	 */
	public void insertRecordsIntoRPTables(RpTmExtractWrkrDshbrdCargo rpExtWrkrCargo) throws TIERSBatchException {
	
	}
	
	
	
}
