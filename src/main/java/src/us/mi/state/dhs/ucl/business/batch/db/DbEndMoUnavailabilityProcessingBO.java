/*
 * Data access for the end-of-unavailability batch. It holds the connection, the batch controller
 * and the job id given by the driver's preProcess. One method searches for unavailability records
 * without an end date. The other writes back a record after setting its date field from its begin
 * date and stamping the job id as the operator. Any failure is rethrown as a TIERSBatchException
 * that carries the method label and the original message.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Date;

import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbEndMoUnavailabilityProcessingBO 
{
	private Connection con;
	private TIERSBatchController tbc;
	private String  jobId;
	private String message;

	/*
	 * Default constructor of the class
	 */
	public DbEndMoUnavailabilityProcessingBO() {}

	/*
	 * Constructor of the class
	 */
	public DbEndMoUnavailabilityProcessingBO(Connection con,TIERSBatchController tbc,String jobId) {		
		this.con = con;
		this.tbc=tbc;
		this.jobId=jobId;
	}
	
	/**
	 * Returns records with no end date whose relevant date is on or before the given date. The
	 * date is placed on an otherwise empty cargo and compared with "<=", and all matching rows are
	 * fetched.
	 */
	public MoEmployeeUnavailabilityCargo[] getActiveMoEMployeeUnavailabilityRecords(Date willCurrRecordsBeEndTheirDt)throws TIERSBatchException
	{
		MoEmployeeUnavailabilityCargo moEmployeeUnavailabilityCargo =new MoEmployeeUnavailabilityCargo();

		MoEmployeeUnavailabilityDAO moEmployeeUnavailabilityDAO;

		MoEmployeeUnavailabilityCargo[] moEmployeeUnavailabilityCargos=null;

		
		try 
		{
			moEmployeeUnavailabilityDAO= new MoEmployeeUnavailabilityDAO(con);// Creates MoEmployeeUnavailabilityDAO
			moEmployeeUnavailabilityCargo.setWillCurrRecordsBeEndTheirDt(willCurrRecordsBeEndTheirDt);// Sets WillCurrRecordsBeEndTheirDt to the given date
			moEmployeeUnavailabilityCargos= moEmployeeUnavailabilityDAO.searchRecordsWithoutEndDate(moEmployeeUnavailabilityCargo,"<=","autoTransaction(read)",DAOConstants.FETCH_ALL_ROWS);
		}
		catch (Exception ex) 
		{
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "+ "searchRecordsWithoutEndDate" + " : " + message);
		}
		
		return moEmployeeUnavailabilityCargos;
	}
	
	/**
	 * The Method updates end_date for MoEmployeeUnavailability Records
	 */
	public void processEndTimeOfMoEmployeeUnavailability(MoEmployeeUnavailabilityCargo moEmployeeUnavailabilityCargo)throws TIERSBatchException
	{
		
		MoEmployeeUnavailabilityDAO moEmployeeUnavailabilityDAO;
		
		try
		{		
			moEmployeeUnavailabilityDAO= new MoEmployeeUnavailabilityDAO(con);// Creates MoEmployeeUnavailabilityDAO
			// Overwrites the cargo's date field with its begin date, so the update writes the
			// begin date there. The end time set by the driver is left as it is.
			moEmployeeUnavailabilityCargo.setWillCurrRecordsBeEndTheirDt(moEmployeeUnavailabilityCargo.getBeginDate());//Changes EndDate with BeginDate
			// jobId must be numeric. A non-numeric job id raises NumberFormatException here, which
			// the catch below turns into a TIERSBatchException, and the update is skipped.
			moEmployeeUnavailabilityCargo.setOperatorId(Long.parseLong(jobId));//Set the jobId as OperatorId
			moEmployeeUnavailabilityDAO.update(moEmployeeUnavailabilityCargo, UclApptBtchConstants.UPDATE);
		}
		catch (Exception ex) 
		{
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "+ "processEndTimeOfMoEmployeeUnavailability" + " : " + message);
		}		
		
		
	}

}
