package src.us.mi.state.dhs.ucl.business.batch.sh;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFactory;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeesCargo;
import us.mi.state.dhs.bridges.business.entities.interfaces.InEtTriageAssignmentCargo;
import us.mi.state.dhs.bridges.business.rules.sh.AppointmentDateRange;
import us.mi.state.dhs.framework.business.services.rulesengine.helperclasses.EDBCException;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Keeps the connection, batch controller and job id as non-final instance fields, so every method
 * on one instance works against the same connection and job until these are reassigned.
 */
public class UclTriageAutoAppointmentBO {
	
	private java.sql.Connection con;
	private TIERSBatchController tbc;
	private String jobId;
	private String message;
	private TmTaskUtil tmTaskUtil;
	private TmTaskFactory factory;
	/**
	 * Instance-level flag, so a value set while handling one case stays on the object until it is
	 * reassigned; reusing the instance for another case carries it forward.
	 */
	private boolean isStickyCase;

	public UclTriageAutoAppointmentBO(){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.sh\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.sh\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmTaskFactory cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmTaskRequest cannot be resolved to a type\n\tThe method prpreTmTskRqstFrmEtTrgAsntCargo(long, long, long, long) from the type UclTriageAutoAppointmentBO refers to the missing type TmTaskRequest\n");
	}

	public UclTriageAutoAppointmentBO(Connection con,TIERSBatchController tbc,String jobId){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.sh\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.sh\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmTaskFactory cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmTaskRequest cannot be resolved to a type\n\tThe method prpreTmTskRqstFrmEtTrgAsntCargo(long, long, long, long) from the type UclTriageAutoAppointmentBO refers to the missing type TmTaskRequest\n");
	}
	
	 
	public InEtTriageAssignmentCargo[] getUclTraigeAppointments(java.sql.Timestamp processStartDate,java.sql.Timestamp processEndDate) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void insertAutoAppointmentsAndTasks(InEtTriageAssignmentCargo triageAssignmentCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
		}
	
	/**
	 * All four inputs are primitive longs, so callers cannot pass null for any of them.
	 */
	public TmTaskRequest prpreTmTskRqstFrmEtTrgAsntCargo(long etOfcId,long etNoteId,long procEndDate,long taskTypeId) throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n");
	}
	public ShAppointmentsCargo prpreSHApntmntCargo(java.sql.Timestamp startBaseTime,long caseId,java.sql.Timestamp endBaseTime) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
		}
	public long insertIntoSHAppointments(ShAppointmentsCargo shAppointmentsCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	public void createTask(TmTaskRequest tmTaskRequest) throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmTaskRequest cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n");
			}
	
	/**
	 * A caller that looks up a key not present in the returned map gets null from Map.get, not an
	 * empty list.
	 */
	public Map<String,List<Long>> rtrveLstOfAvlblEmpByQorOff(long caseId,long qorOfficeId,long eoOfficeId, Timestamp startBaseTime, Timestamp endBaseTime) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Declares four checked exception types instead of TIERSBatchException, as the two methods
	 * just below it also do, so each caller must handle or rethrow them.
	 */
	private ShAppointmentsCargo prpreShAptCargoForSSQue(Map<String,List<Long>> availAndLstEmpIds,long caseId,Timestamp startBaseTime,Timestamp endBaseTime,String casenumber,long eoOfficeId) throws ApplicationException, FrameworkException, ParseException, EDBCException{
		throw new Error("Unresolved compilation problem: \n");
		}
	
	public String getStringDate(java.sql.Timestamp date) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public List<Integer> getTimeSlotsForTimeInterval(List<AppointmentDateRange> appointmentDateRanges,Timestamp employeeStartTime,Timestamp employeeDate) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
		}
	
	/**
	 * Declares java.text.ParseException alongside TIERSBatchException, so callers must handle
	 * both.
	 */
	public Timestamp getBlockedTimestamp(Timestamp employeeStartTime,Timestamp employeeDate) throws ParseException, TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public ShAppointmentsCargo[] getAllAppointmentsForEmp(long availableEmployeeId,Timestamp startBaseTime, Timestamp endBaseTime) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
		}

	private Map<String,List<Long>> findEmployeesForSsQueueForCase(long caseId,long qorOfficeId,String casenumber, Timestamp startBaseTime, Timestamp endBaseTime) throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
	}
	

	private	void checkIfnonComplienceTriggeredForFAPAndCreateTask(InEtTriageAssignmentCargo triageAssignmentCargo) throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n");
		}
	private	ShAppointmentsCargo prepareShAptCargoForSSQueLead(long caseId,Timestamp startBaseTime, Timestamp endBaseTime,String casenumber,long eoOfficeId) throws ApplicationException, FrameworkException, ParseException, EDBCException{
		throw new Error("Unresolved compilation problem: \n");
		}
	
	private MoEmployeesCargo fetchEmpForStickyCase (long caseId) throws ApplicationException, FrameworkException{
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
		}
	
	private ShAppointmentsCargo prepareSHAppointmentCargoForEmp(long availableEmployeeId, String casenumber,Timestamp startBaseTime,Timestamp endBaseTime) throws TIERSBatchException{
		throw new Error("Unresolved compilation problem: \n");
		}
	
	private void insertAptAndCrteTask(ShAppointmentsCargo shAppointmentsCargo,long eoOfficeId,long caseId) throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmTaskRequest cannot be resolved to a type\n\tThe method prpreTmTskRqstFrmEtTrgAsntCargo(long, long, long, long) from the type UclTriageAutoAppointmentBO refers to the missing type TmTaskRequest\n");
		}
	

}
