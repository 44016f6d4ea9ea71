package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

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
	FrequencyIndDateRange range = DbBatchUtility.getDateRange(indFrequency, asOfDate);
	List<RpTmExtractWrkrDshbrdCargo> rpExtWrkrCargoList = new ArrayList<RpTmExtractWrkrDshbrdCargo>();
	MoOrgAssignEmployeeExtendCargo[] moCargos = getAllEmployeesAndAssignedQueues();
	for (int i = 0; moCargos != null && i < moCargos.length; i++) {
		// one row per employee and assigned queue, for the six months before the as-of date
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
	
	
	
}
