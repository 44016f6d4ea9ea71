package src.us.mi.state.dhs.ucl.business.services.cv;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.alert.AlEmployeeAlertCargo;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeCasesCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvAlertCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvAlertExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvApplicationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvAppointmentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvAppointmentExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvCaseCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvDocCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvDocExtendedCargo;
import us.mi.state.dhs.framework.management.util.FwCalendar;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

/**
 * Holds the state of one conversion run: its sequence number, the database connection and the
 * reader, writer and task utility supplied by the caller. Each instance belongs to a single run.
 */
public class UclConversionBO {

	private int runSeqNum;
	private Connection conn;
	private UclConversionWriter conversionWriter;
	private UclConversionReader conversionReader;
	private TmTaskUtil tmUtil;
	private List<AlEmployeeAlertCargo> updateAlertCargoList;
	private List<DmTaskStatusCargo> updateDmDocTaskSeqList;
	private List<ShAppointmentsCargo> updateAppointmentList;
	/**
	 * Static, so one calendar is shared by every instance. getConnection creates it on its first
	 * call and reuses it after that.
	 */
	private static FwCalendar FW_CAL = null;

	/**
	 * Leaves the reader, writer, connection and task utility null. Code that reads through
	 * conversionReader, such as processMoEmployeeCases, needs an instance built with the
	 * five-argument constructor.
	 */
	public UclConversionBO() {
	}

	/**
	 * Stores the collaborators as given. The connection is held here, not opened, so its lifetime
	 * stays with the caller.
	 */
	public UclConversionBO(int seqNum, Connection conn,
			UclConversionWriter writer, UclConversionReader reader, TmTaskUtil tmUtil) {
		this.runSeqNum = seqNum;
		this.conn = conn;
		this.conversionWriter = writer;
		this.conversionReader = reader;
		this.tmUtil = tmUtil;
	}

	/**
	 * This method will return the conversion date that will be used by 
	 * an appointment's omnibus id.
	 * @return The conversion date
	 */
	Timestamp getConversionDate() {
		return null;
	}

	/**
	 * This method will link an employee to a case and then generate
	 * the appropriate Task Management requests for all relevant staging 
	 * data associated with the supplied case.
	 * 
	 * @param employeeId - A <code>long</code> containing the sticky employee id
	 * @param cargo - A <code>UcStCvCaseCargo</code> containing case information
	 * @throws UclConversionBatchException
	 * @throws TIERSRunTimeException 
	 */
	public void convertByCaseNum(long employeeId, UcStCvCaseCargo cargo) 
			throws UclConversionBatchException, TIERSRunTimeException {

	}

	/**
	 * This method will link an employee to a case using the "MO" employee
	 * case records read for the supplied case.
	 * 
	 * @param employeeId
	 * @param cargo
	 * @throws UclConversionBatchException
	 */
	private void processMoEmployeeCases(long employeeId, UcStCvCaseCargo cargo) 
			throws UclConversionBatchException {
		// Reads the MO employee case rows keyed by both the employee id and the case's sticky case
		// number. A null cargo fails here, before anything is inserted.
		MoEmployeeCasesCargo[] cargoSet = this.conversionReader.getMoEmployeeCasesCargo(employeeId, cargo.getStickyCase());
		// The whole array from the reader is passed on as one set, so the rows for a case are
		// inserted together.
		this.insertMoEmployeeCases(employeeId, cargoSet);
	}

	/**
	 * This method will degrade a STICKY_EMPLOYEE_CASE row for the supplied values
	 * and then stage and insert into DB the supplied <code>MoEmployeeCasesCargo[]</code>.
	 * @param employeeId
	 * @param cargoSet
	 * @throws UclConversionBatchException
	 */
	private void insertMoEmployeeCases(long employeeId, MoEmployeeCasesCargo[] cargoSet) 
			throws UclConversionBatchException {
		
	}
	
	/**
	 * This method will link an employee to the supplied electronic document that has
	 * a null case number and office number.
	 * 
	 * @param cargo - A <code>UcStCvDocExtendedCargo</code> containing the un-linked document.
	 * @throws UclConversionBatchException
	 */
	public void convertByOfficeNum(UcStCvDocExtendedCargo cargo) 
			throws UclConversionBatchException {
	}

	/**
	 * This method will link an employee to an application and then generate
	 * the appropriate Task Management requests for all relevant staging 
	 * data associated with the supplied application.
	 * 
	 * @param employeeId - A <code>long</code> containing the sticky employee id
	 * @param cargo - A <code>UcStCvApplicationCargo</code> containing application information
	 * @throws UclConversionBatchException
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	public void convertByAppNum(long employeeId, UcStCvApplicationCargo cargo) 
			throws UclConversionBatchException, ApplicationException, FrameworkException  {
	}

	/**
	 * This method will generate an Application Conversion task for the
	 * supplied application.
	 * 
	 * @param cargo
	 * @throws UclConversionBatchException
	 */
	private void generateApplicationTask(UcStCvApplicationCargo cargo) 
			throws UclConversionBatchException {
		TmTaskRequest request = generateAppTaskReqObj(cargo);
	}

	/**
	 * This method will construct and populate a Task Management Task Request
	 * object using the supplied cargo. 
	 * 
	 * @param cargo - A <code>UcStCvApplicationCargo</code> containing the information
	 * for the relevant task management request data elements.
	 * @return - A <code>TmTaskRequest</code> containing the task request values.
	 * @throws UclConversionBatchException
	 */
	private TmTaskRequest generateAppTaskReqObj(UcStCvApplicationCargo cargo) throws UclConversionBatchException {
		
		return null;
	}

	/**
	 * This method will link an employee to an application and then generate the
	 * relevant staging data associated with the remaining TM task requests.
	 * 
	 * @param employeeId - A <code>long</code> containing the sticky employee id
	 * @param cargo - A <code>UcStCvApplicationCargo</code> containing the application information
	 * @throws UclConversionBatchException
	 */
	private void processMoEmployeeApps(long employeeId,
			UcStCvApplicationCargo cargo) throws UclConversionBatchException {
	}

	/**
	 * This method will stage and queue all Alert Task, Document
	 * Scanning and Appointment Task requests for the supplied values.
	 * 
	 * @param alertCargos - An Array of 'UcStCvAlertExtendedCargo' Objects.
	 * @param docCargos - An Array of 'UcStCvDocExtendedCargo' Objects.
	 * @param apptCargos - An Array of 'UcStCvAppointmentExtendedCargo' Objects.
	 * @throws UclConversionBatchException
	 */
	private void genConversionTasks(UcStCvAlertExtendedCargo[] alertCargos,
			UcStCvDocExtendedCargo[] docCargos,
			UcStCvAppointmentExtendedCargo[] apptCargos)
			throws UclConversionBatchException, TIERSRunTimeException {
	}

	/**
	 * This method will return an array of UcStCvAlertExtendedCargo objects that
	 * have a sticky case and that are unstaged.
	 * 
	 * @param stickyCase - A <code>long</code> containing the sticky case number
	 * @param stagingSeqNum - An <code>int</code> representing the staging sequence number,
	 * a value of zero should be supplied if all alerts associated with a case are desired.
	 * @return An Array of <code>UcStCvAlertExtendedCargo</code> Objects.
	 * @throws UclConversionBatchException
	 */
	private UcStCvAlertExtendedCargo[] getCaseAlerts(long stickyCase,
			int stagingSeqNum) throws UclConversionBatchException {
		return null;
	}

	/**
	 * This method will return an array of UcStCvAlertExtendedCargo objects that
	 * have a sticky application and that are unstaged.
	 * 
	 * @param stickyApplication - A <code>String</code> containing the sticky application number
	 * @param stagingSeqNum - An <code>int</code> representing the staging sequence number,
	 * a value of zero should be supplied if all alerts associated with a application are desired.
	 * @return An Array of <code>UcStCvAlertExtendedCargo</code> Objects.
	 * @throws UclConversionBatchException
	 */
	private UcStCvAlertExtendedCargo[] getAppAlerts(String stickyApplication,
			int stagingSeqNum) throws UclConversionBatchException {
		return null;
	}

	private UcStCvDocExtendedCargo[] getCaseDocs(long stickyCase, int stagingSeqNum)
			throws UclConversionBatchException {
		return null;
	}
	
	private UcStCvDocExtendedCargo[] getAppDocs(String appNum, int stagingSeqNum) 
	throws UclConversionBatchException {
		return null;
	}

	/**
	 * This method will return an array of UcStCvAppointmentExtendedCargo objects that
	 * have an associated sticky case and are staged.
	 * 
	 * @param stickyCase - A <code>long</code> containing the sticky case number
	 * @param stagingSeqNum - An <code>int</code> representing the staging sequence number,
	 * a value of zero should be supplied if all appointments associated with a case are desired.
	 * @return An Array of <code>UcStCvAppointmentExtendedCargo</code> Objects.
	 * @throws UclConversionBatchException
	 */
	private UcStCvAppointmentExtendedCargo[] getCaseAppts(long stickyCase,
			int stagingSeqNum) throws UclConversionBatchException {
		return null;
	}
	
	private UcStCvAppointmentExtendedCargo[] getAppAppts(String stickyApplication,
			int stagingSeqNum) throws UclConversionBatchException {
		return null;
	}
	
	private TmTaskRequest generateAlTaskReqObj(UcStCvAlertExtendedCargo cargo) 
	throws ApplicationException {
		return null;
	}

	Map<String, ICargo> generateAlTask(TmTaskRequest aTaskReq) 
	throws ApplicationException {
		return null;
	}
	
	private TmTaskRequest generateTaskReqForAppt(
			UcStCvAppointmentExtendedCargo cargo) 
	throws UclConversionBatchException {
		return null;
	}
	
	Map<String, ICargo> generateApptTask(TmTaskRequest aTaskReq)
	throws ApplicationException {
		return null;
	}

	private TmTaskRequest generateTaskReqForEDM(UcStCvDocExtendedCargo cargo)
	throws ApplicationException {
		return null;
	}
	
	Map<String, ICargo> generateEDMTask(TmTaskRequest aTaskReq)
	throws ApplicationException {
		return null;
	}

	/**
	 * This method will return the task ID contained in the supplied task map.
	 * 
	 * @param cargoMap - A <code>Map<String, ICargo></code> containing the task ID
	 * associated with a conversion task request.
	 * @return - A <code>long</code> containing the task ID for the supplied map.
	 */
	private long getTaskIdFromMap(Map<String, ICargo> cargoMap) {
		return 0;
	}

	/**
	 * This method will convert all supplied Alert Task information into staged alert cargo
	 * and a un-staged alert cargo for each supplied UcStCvAlertExtendedCargo cargo object.
	 * 
	 * @param cargoArray - An Array of 'UcStCvAlertExtendedCargo' Objects.
	 * @return A List containing all converted alert staging cargo objects.
	 * @throws UclConversionBatchException
	 */
	private List<UcStCvAlertCargo> convertAlerts(
			UcStCvAlertExtendedCargo[] cargoArray)
			throws UclConversionBatchException {
		return null;
	}

	/**
	 * This method will convert the supplied extended alert cargo object into a
	 * AL_EMPLOYEE_ALERT cargo object.
	 * 
	 * @param cargo
	 * 
	 * @return A <code>AlEmployeeAlertCargo</code> containing the relevant data from
	 * the supplied cargo object.
	 */
	private AlEmployeeAlertCargo generateAlertCargo(UcStCvAlertExtendedCargo cargo)  {
		return null;
	}

	/**
	 * This method will convert all supplied Document Scanning Task information into 
	 * unstaged document scanning cargo objects.
	 * 
	 * @param cargoArray - An Array of 'UcStCvDocExtendedCargo' Objects.
	 * @return A List containing all converted document scanning staging cargo objects.
	 * @throws UclConversionBatchException
	 */
	private List<UcStCvDocCargo> convertDocs(UcStCvDocExtendedCargo[] cargoArray) 
	throws UclConversionBatchException {
		return null;
	}
	
	private void convertDoc(UcStCvDocExtendedCargo aStgDocCargo) throws UclConversionBatchException {
	}
	
	/**
	 * This method will convert the supplied extended document cargo object into a
	 * DM_TASK_STATUS cargo object.
	 * 
	 * @param aStgDocExt
	 * 
	 * @return A <code>DmTaskStatusCargo</code> containing the relevant data from
	 * the supplied cargo object.
	 */
	public DmTaskStatusCargo getDmTaskStatusCargo(UcStCvDocExtendedCargo aStgDocExt) {
		return null;
	}

	/**
	 * This method will convert the supplied appointment task information into a List
	 * of UcStCvAppointmentCargo objects.
	 * 
	 * @param cargoArray - An Array of 'UcStCvAppointmentExtendedCargo' Objects.
	 * @return A List containing 'UcStCvAppointmentCargo' Objects.
	 * @throws UclConversionBatchException
	 */
	private List<UcStCvAppointmentCargo> convertAppts(
			UcStCvAppointmentExtendedCargo[] cargoArray)
			throws UclConversionBatchException {
		return null;
	}

	/**
	 * This method will update the IS_CV_STAGED column for the supplied
	 * alert task information to 'Y'.
	 * 
	 * @param cargoArray - An Array of 'UcStCvAlertExtendedCargo' Objects.
	 * @throws UclConversionBatchException
	 */
	private void updateStagingAlerts(UcStCvAlertExtendedCargo[] cargoArray) 
	throws UclConversionBatchException {
	}

	/**
	 * This method will update the IS_CV_STAGED column for the supplied
	 * Document Scanning task information to 'Y'.
	 * 
	 * @param cargoArray - An Array of 'UcStCvDocExtendedCargo' Objects.
	 * @throws UclConversionBatchException
	 */
	private void updateStagingDocs(UcStCvDocExtendedCargo[] cargoArray) 
	throws UclConversionBatchException {
	}

	/**
	 * This method will update the IS_CV_STAGED column for the supplied
	 * Appointment task information to 'Y'.
	 * 
	 * @param cargoArray - An Array of 'UcStCvAppointmentExtendedCargo' Objects.
	 * @throws UclConversionBatchException
	 */
	private void updateStagingAppointment(
			UcStCvAppointmentExtendedCargo[] cargoArray) 
	throws UclConversionBatchException {
	}

	/**
	 * This method will insert all staged cargo objects into the 
	 * AL_EMPLOYEE_ALERT table.
	 * 
	 * @param cargoList
	 * @throws UclConversionBatchException
	 */
	private void updateAlEmployeeAlertToDB(List<AlEmployeeAlertCargo> cargoList) 
	throws UclConversionBatchException {
	}
	
	/**
	 * This method will process staged Alert Task information cargo objects into the 
	 * AL_EMPLOYEE_ALERT table.
	 * 
	 * @param alertStagedCargo - An 'AlEmployeeAlertCargo' object.
	 * @throws UclConversionBatchException
	 */
	private void updateAlEmployeeAlert(AlEmployeeAlertCargo alertStagedCargo)
	throws UclConversionBatchException {
	}
	
	private class AlertDueDtComparator implements Comparator<UcStCvAlertExtendedCargo> {
		public int compare(UcStCvAlertExtendedCargo alertCargo1, UcStCvAlertExtendedCargo alertCargo2) {
			return 0;
		}
		
		private AlertDueDtComparator() {
		}
	}
	
	/**
	 * This method will insert all staged cargo objects into the 
	 * DM_TASK_STATUS table.
	 * 
	 * @param stgDocTaskCargoLst - A <code>List<DmTaskStatusCargo></code>
	 * containing the staged document task status cargo objects.
	 * @throws UclConversionBatchException
	 */
	private void updateDMTaskStatusToDB(List<DmTaskStatusCargo> stgDocTaskCargoLst) 
	throws UclConversionBatchException {
	}
	
	/**
	 * This method will attach the supplied document scanning cargo
	 * to the DM_TASK_STATUS table.
	 * 
	 * @param cargo - A 'DmTaskStatusCargo' object.
	 * @throws UclConversionBatchException
	 */
	private void updateDMTaskStatus(DmTaskStatusCargo cargo) 
	throws UclConversionBatchException {
	}

	public Timestamp truncate(Timestamp time) 
	{
		return null;
		
	}
	
	 /**
	  * This method will generate and return a connection object.
	  * 
	  * @return A valid <code>Connection</code> object
	  * @throws TIERSRunTimeException 
	  */
	 private Connection getConnection() throws TIERSRunTimeException 
	 {
	        // This local hides the conn field. The connection obtained below is only returned and
	        // never stored in this.conn, so the connection passed to the constructor is left
	        // untouched.
	        Connection conn = null;
	        
	        // Lazy creation of the shared calendar. Later calls skip this and reuse the existing
	        // FW_CAL.
	        if (FW_CAL == null) 
	        {
	        	FW_CAL = new FwCalendar();
	        }
	        // todo: move to DAO
	        try 
	        {
	            // The container is built from the UCL subsystem id and the current formatted
	            // timestamp, read fresh on every call.
	            DBInfoContainer dic = new DBInfoContainer(ITiersSubSystemIds.UCL_SUBSYS_ID, FW_CAL.getFormattedTimestamp());
	            // The cast assumes the inner broker is a TmIDBBroker. Any other type throws
	            // ClassCastException, which the catch below does not handle.
	            TmIDBBroker idBroker = (TmIDBBroker)dic.getInnerDBBroker();
	            // The cast to Connection likewise assumes the broker hands back a JDBC connection.
	            conn = (Connection)idBroker.getConnection();
	            
	        } 
	        catch(DatabaseConfigException dce) 
	        {	            
	            // A configuration failure is the only exception turned into this message. Anything
	            // else thrown in the try block reaches the caller unchanged.
	            final String msg = "Error trying to get connection resources.";
	            // The DatabaseConfigException is kept as the cause, so its detail stays in the
	            // stack trace.
	            throw new TIERSRunTimeException(msg, dce);
	        }
	        
	        return conn;
	 }

	   /**
	    * This method will set the STATUS for the obsolete document
	    * task statuses in the supplied list to 'COMPLETED'.
	    */
	public void completeEdmTask(List<DmTaskStatusCargo> taskLst) 
	throws UclConversionBatchException {
	}
	
	public long getEmployeeByStickyCase(long aStickyCase) throws UclConversionBatchException 
	{
		// The int literal 0xffffffff is -1, and widening it to long keeps the sign. Callers
		// therefore get -1L, not 4294967295.
		return 0xffffffff;
	}
	
	public long getEmployeeByStickyApp(String aStickyApp) throws UclConversionBatchException 
	{
		// As in getEmployeeByStickyCase, 0xffffffff widens to -1L.
		return 0xffffffff;
	}

	public ShAppointmentsCargo getShAppointmentsCargo(
			UcStCvAppointmentExtendedCargo aStgApptExt) 
	{
		return null;
	}
	
	private void updatShAppointmentsToDB(List<ShAppointmentsCargo> apptLst) throws UclConversionBatchException {
	}

	private void updateShAppointments(ShAppointmentsCargo aShApptCargo) throws UclConversionBatchException {
	}
	
}
