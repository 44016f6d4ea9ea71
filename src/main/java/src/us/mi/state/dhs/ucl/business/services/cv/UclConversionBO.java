package src.us.mi.state.dhs.ucl.business.services.cv;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromAlertBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromBatchBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromEDMBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.alert.AlEmployeeAlertCargo;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeCasesCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedAppCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedCaseCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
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
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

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
	/** The employee of the case or application converted: the employee of its items that have none. */
	private long employeeId;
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
		this.employeeId = employeeId;
		processMoEmployeeCases(employeeId, cargo);
		UcStCvAlertExtendedCargo[] alerts = getCaseAlerts(cargo.getStickyCase(), 0);
		UcStCvDocExtendedCargo[] docs = getCaseDocs(cargo.getStickyCase(), 0);
		UcStCvAppointmentExtendedCargo[] appts = getCaseAppts(cargo.getStickyCase(), 0);
		genConversionTasks(alerts, docs, appts);
		updateStagingAlerts(alerts);
		updateStagingDocs(docs);
		updateStagingAppointment(appts);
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
		for (MoEmployeeCasesCargo cargo : cargoSet) {
			UclConversionHelper.getInstance().getCollection(null).execute(
					"UPDATE T_MO_EMPLOYEE_CASES SET STICKY_IND = ? WHERE CASE_NBR = ? AND EMPLOYEE_ID <> ? AND STICKY_IND = ?",
					UclConversionConstants.NO, cargo.getCaseNbr(), employeeId, UclConversionConstants.YES);
			cargo.setStickyInd(UclConversionConstants.YES);
		}
		conversionWriter.persistObjects(false, cargoSet);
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
		// The office's default employee, given by its geo group, gets the document's task.
		Long employeeId = UclConversionHelper.getInstance().officeNumAndEmpIdMap.get(cargo.getOfficeNum());
		if (employeeId != null) {
			cargo.setEmpId(employeeId.longValue());
		}
		UcStCvDocExtendedCargo[] docs = { cargo };
		genConversionTasks(null, docs, null);
		updateStagingDocs(docs);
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
		this.employeeId = employeeId;
		processMoEmployeeApps(employeeId, cargo);
		UcStCvAlertExtendedCargo[] alerts = getAppAlerts(cargo.getStickyApp(), 0);
		UcStCvDocExtendedCargo[] docs = getAppDocs(cargo.getStickyApp(), 0);
		UcStCvAppointmentExtendedCargo[] appts = getAppAppts(cargo.getStickyApp(), 0);
		genConversionTasks(alerts, docs, appts);
		updateStagingAlerts(alerts);
		updateStagingDocs(docs);
		updateStagingAppointment(appts);
	}

	/**
	 * Makes the tasks of the supplied staged documents of an application; a document with no
	 * employee of its own takes the given one. The staged rows are not written.
	 */
	public void convertAppDocs(long employeeId, UcStCvDocExtendedCargo[] docs) throws UclConversionBatchException {
		this.employeeId = employeeId;
		genConversionTasks(null, docs, null);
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
		try {
			new TmTaskFromBatchBO(conn).createTask(request);
		} catch (ApplicationException | FrameworkException e) {
			throw new UclConversionBatchException("Cannot create the task of application " + cargo.getStickyApp(), e, 0l, 0l,
					0l, 0l);
		}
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
		TmTaskRequest request = new TmTaskRequest();
		request.setAppNum(cargo.getStickyApp());
		request.setEmpId(cargo.getEmpId());
		request.setTaskTypeCd(UclConversionConstants.APP_CONVERSION_TASK_TYPE);
		try {
			request.setOfficeNum(tmUtil.getOfficeNumByAppNum(cargo.getStickyApp()));
		} catch (ApplicationException | FrameworkException e) {
			throw new UclConversionBatchException("Cannot read the office of application " + cargo.getStickyApp(), e, 0l, 0l,
					0l, 0l);
		}
		request.setOrgNum(tmUtil.getTeamId(request).getOrgNum());
		return request;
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
		cargo.setEmpId(employeeId);
		generateApplicationTask(cargo);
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
		updateAlertCargoList = new ArrayList<AlEmployeeAlertCargo>();
		updateDmDocTaskSeqList = new ArrayList<DmTaskStatusCargo>();
		updateAppointmentList = new ArrayList<ShAppointmentsCargo>();
		convertAlerts(alertCargos);
		convertDocs(docCargos);
		convertAppts(apptCargos);
		updateAlEmployeeAlertToDB(updateAlertCargoList);
		updateDMTaskStatusToDB(updateDmDocTaskSeqList);
		updatShAppointmentsToDB(updateAppointmentList);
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
		UcStCvAlertExtendedCargo search = new UcStCvAlertExtendedCargo();
		search.setStickyCase(stickyCase);
		search.setStagingSeqNum(stagingSeqNum);
		search.setIsCvStaged(UclConversionConstants.NO);
		UcStCvAlertExtendedCargo[] alerts = (UcStCvAlertExtendedCargo[])
				findUnstaged(search, UclConversionConstants.STICKY_CASE, stagingSeqNum);
		if (alerts.length > 0) {
			Arrays.sort(alerts, new AlertDueDtComparator());
			return alerts;
		}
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
		UcStCvAlertExtendedCargo search = new UcStCvAlertExtendedCargo();
		search.setStickyApp(stickyApplication);
		search.setStagingSeqNum(stagingSeqNum);
		search.setIsCvStaged(UclConversionConstants.NO);
		UcStCvAlertExtendedCargo[] alerts = (UcStCvAlertExtendedCargo[])
				findUnstaged(search, UclConversionConstants.STICKY_APP, stagingSeqNum);
		if (alerts.length > 0) {
			Arrays.sort(alerts, new AlertDueDtComparator());
			return alerts;
		}
		return null;
	}

	private UcStCvDocExtendedCargo[] getCaseDocs(long stickyCase, int stagingSeqNum)
			throws UclConversionBatchException {
		UcStCvDocExtendedCargo search = new UcStCvDocExtendedCargo();
		search.setStickyCase(stickyCase);
		search.setStagingSeqNum(stagingSeqNum);
		search.setIsCvStaged(UclConversionConstants.NO);
		UcStCvDocExtendedCargo[] docs = (UcStCvDocExtendedCargo[])
				findUnstaged(search, UclConversionConstants.STICKY_CASE, stagingSeqNum);
		if (docs.length > 0) {
			return docs;
		}
		return null;
	}
	
	private UcStCvDocExtendedCargo[] getAppDocs(String appNum, int stagingSeqNum) 
	throws UclConversionBatchException {
		UcStCvDocExtendedCargo search = new UcStCvDocExtendedCargo();
		search.setStickyApp(appNum);
		search.setStagingSeqNum(stagingSeqNum);
		search.setIsCvStaged(UclConversionConstants.NO);
		UcStCvDocExtendedCargo[] docs = (UcStCvDocExtendedCargo[])
				findUnstaged(search, UclConversionConstants.STICKY_APP, stagingSeqNum);
		if (docs.length > 0) {
			return docs;
		}
		return null;
	}

	/**
	 * This method will return an array of UcStCvAppointmentExtendedCargo objects that
	 * have an associated sticky case and are unstaged.
	 * 
	 * @param stickyCase - A <code>long</code> containing the sticky case number
	 * @param stagingSeqNum - An <code>int</code> representing the staging sequence number,
	 * a value of zero should be supplied if all appointments associated with a case are desired.
	 * @return An Array of <code>UcStCvAppointmentExtendedCargo</code> Objects.
	 * @throws UclConversionBatchException
	 */
	private UcStCvAppointmentExtendedCargo[] getCaseAppts(long stickyCase,
			int stagingSeqNum) throws UclConversionBatchException {
		UcStCvAppointmentExtendedCargo search = new UcStCvAppointmentExtendedCargo();
		search.setStickyCase(stickyCase);
		search.setStagingSeqNum(stagingSeqNum);
		search.setIsCvStaged(UclConversionConstants.NO);
		UcStCvAppointmentExtendedCargo[] appts = (UcStCvAppointmentExtendedCargo[])
				findUnstaged(search, UclConversionConstants.STICKY_CASE, stagingSeqNum);
		if (appts.length > 0) {
			return appts;
		}
		return null;
	}
	
	private UcStCvAppointmentExtendedCargo[] getAppAppts(String stickyApplication,
			int stagingSeqNum) throws UclConversionBatchException {
		UcStCvAppointmentExtendedCargo search = new UcStCvAppointmentExtendedCargo();
		search.setStickyApp(stickyApplication);
		search.setStagingSeqNum(stagingSeqNum);
		search.setIsCvStaged(UclConversionConstants.NO);
		UcStCvAppointmentExtendedCargo[] appts = (UcStCvAppointmentExtendedCargo[])
				findUnstaged(search, UclConversionConstants.STICKY_APP, stagingSeqNum);
		if (appts.length > 0) {
			return appts;
		}
		return null;
	}

	/**
	 * The unstaged rows of the search cargo's table that equal it on the given key, and on the
	 * staging sequence number unless that is 0.
	 */
	private AuditType0Cargo[] findUnstaged(AuditType0Cargo search, String key, int stagingSeqNum)
			throws UclConversionBatchException {
		Object[] keys = stagingSeqNum == 0 ? new Object[] { key, UclConversionConstants.IS_CV_STAGED }
				: new Object[] { key, UclConversionConstants.IS_CV_STAGED, UclConversionConstants.STAGING_SEQ_NUM };
		try {
			return conversionReader.findStgRecord(keys, search);
		} catch (UclConversionException e) {
			throw new UclConversionBatchException("Cannot read the unstaged rows by " + key, e, 0l, 0l, 0l, 0l);
		}
	}
	
	private TmTaskRequest generateAlTaskReqObj(UcStCvAlertExtendedCargo cargo) 
	throws ApplicationException {
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(cargo.getStickyCase());
		request.setAppNum(cargo.getStickyApp());
		request.setAlertId(cargo.getAlertId());
		request.setDescription(cargo.getAlertDesc());
		request.setEmpId(cargo.getEmpId());
		return request;
	}

	Map<String, ICargo> generateAlTask(TmTaskRequest aTaskReq) 
	throws ApplicationException {
		try {
			return new TmTaskFromAlertBO(conn).createTask(aTaskReq);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "generateAlTask" + " : " + e.getMessage(), e);
		}
	}
	
	private TmTaskRequest generateTaskReqForAppt(
			UcStCvAppointmentExtendedCargo cargo) 
	throws UclConversionBatchException {
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(cargo.getStickyCase());
		request.setAppNum(cargo.getStickyApp());
		request.setApptId(cargo.getApptId());
		request.setEmpId(cargo.getEmpId());
		request.setTaskTypeCd(TmConstants.TASK_TYPE_INTERVIEW);
		request.setTaskGroupCd(TmConstants.TM_APPOINTMENT_TASK_GROUP_CD);
		return request;
	}
	
	Map<String, ICargo> generateApptTask(TmTaskRequest aTaskReq)
	throws ApplicationException {
		try {
			return new TmTaskFromEDMBO(conn).createTaskForAppt(aTaskReq);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "generateApptTask" + " : " + e.getMessage(), e);
		}
	}

	private TmTaskRequest generateTaskReqForEDM(UcStCvDocExtendedCargo cargo)
	throws ApplicationException {
		TmTaskRequest request = new TmTaskRequest();
		request.setCaseNum(cargo.getStickyCase() == null ? 0L : cargo.getStickyCase().longValue());
		request.setAppNum(cargo.getStickyApp());
		request.setGroupSeqNum(cargo.getDocGrpNum());
		request.setDocSeqNum(cargo.getDocSeqNum());
		request.setEmpId(cargo.getEmpId());
		request.setOfficeNum(cargo.getOfficeNum() == null ? 0L : cargo.getOfficeNum().longValue());
		request.setTaskTypeCd(cargo.getTaskTypeCd());
		return request;
	}
	
	Map<String, ICargo> generateEDMTask(TmTaskRequest aTaskReq)
	throws ApplicationException {
		try {
			return new TmTaskFromEDMBO(conn).createTask(aTaskReq);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "generateEDMTask" + " : " + e.getMessage(), e);
		}
	}

	/**
	 * This method will return the task ID contained in the supplied task map.
	 * 
	 * @param cargoMap - A <code>Map<String, ICargo></code> containing the task ID
	 * associated with a conversion task request.
	 * @return - A <code>long</code> containing the task ID for the supplied map.
	 */
	private long getTaskIdFromMap(Map<String, ICargo> cargoMap) {
		// A document outside a UCL office gets an EDM task, whose map holds no task.
		if (cargoMap != null && cargoMap.get(TmConstants.TASK_CARGO) != null) {
			return ((TmTaskCargo) cargoMap.get(TmConstants.TASK_CARGO)).getTaskId();
		}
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
		if (cargoArray != null) {
			List<UcStCvAlertCargo> converted = new ArrayList<UcStCvAlertCargo>();
			for (UcStCvAlertExtendedCargo cargo : cargoArray) {
				cargo.setEmpId(cargo.getEmpId() > 0 ? cargo.getEmpId() : employeeId);
				try {
					cargo.setTaskId(getTaskIdFromMap(generateAlTask(generateAlTaskReqObj(cargo))));
				} catch (ApplicationException e) {
					throw new UclConversionBatchException("Cannot create the task of alert " + cargo.getAlertId(), e,
							cargo.getStagingSeqNum(), 0l, 0l, 0l);
				}
				updateAlertCargoList.add(generateAlertCargo(cargo));
				converted.add(cargo);
			}
			return converted;
		}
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
		AlEmployeeAlertCargo alert = new AlEmployeeAlertCargo();
		alert.setAlertId(cargo.getAlertId());
		alert.setCaseNum(cargo.getStickyCase());
		alert.setEmpId(cargo.getEmpId());
		alert.setAlertDesc(cargo.getAlertDesc());
		return alert;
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
		if (cargoArray != null) {
			List<UcStCvDocCargo> converted = new ArrayList<UcStCvDocCargo>();
			for (UcStCvDocExtendedCargo cargo : cargoArray) {
				convertDoc(cargo);
				converted.add(cargo);
			}
			return converted;
		}
		return null;
	}
	
	private void convertDoc(UcStCvDocExtendedCargo aStgDocCargo) throws UclConversionBatchException {
		aStgDocCargo.setEmpId(aStgDocCargo.getEmpId() > 0 ? aStgDocCargo.getEmpId() : employeeId);
		try {
			// The document's task statuses from before the conversion are obsolete once it has its task.
			DmTaskStatusCargo[] obsolete = tmUtil.getDmTaskByDocGrpSeqNum(aStgDocCargo.getDocGrpNum(), aStgDocCargo.getDocSeqNum());
			aStgDocCargo.setTaskId(getTaskIdFromMap(generateEDMTask(generateTaskReqForEDM(aStgDocCargo))));
			completeEdmTask(Arrays.asList(obsolete));
		} catch (ApplicationException | FrameworkException e) {
			throw new UclConversionBatchException("Cannot create the task of document " + aStgDocCargo.getDocSeqNum(), e, 0l,
					0l, aStgDocCargo.getDocSeqNum(), aStgDocCargo.getDocGrpNum());
		}
		// A document that became an EDM task has that task's open status already.
		if (aStgDocCargo.getTaskId() > 0) {
			updateDmDocTaskSeqList.add(getDmTaskStatusCargo(aStgDocCargo));
		}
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
		DmTaskStatusCargo status = new DmTaskStatusCargo();
		status.setDocGrpNum(aStgDocExt.getDocGrpNum());
		status.setDocSeqNum(aStgDocExt.getDocSeqNum());
		status.setStatusCd(TmConstants.OPEN_STATUS_CD);
		status.setStatusTms(UclConversionHelper.getCurrentTime());
		return status;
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
		if (cargoArray != null) {
			List<UcStCvAppointmentCargo> converted = new ArrayList<UcStCvAppointmentCargo>();
			for (UcStCvAppointmentExtendedCargo cargo : cargoArray) {
				cargo.setEmpId(cargo.getEmpId() > 0 ? cargo.getEmpId() : employeeId);
				try {
					cargo.setTaskId(getTaskIdFromMap(generateApptTask(generateTaskReqForAppt(cargo))));
				} catch (ApplicationException e) {
					throw new UclConversionBatchException("Cannot create the task of appointment " + cargo.getApptId(), e, 0l,
							cargo.getApptId(), 0l, 0l);
				}
				updateAppointmentList.add(getShAppointmentsCargo(cargo));
				converted.add(cargo);
			}
			return converted;
		}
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
		if (cargoArray != null) {
			for (UcStCvAlertExtendedCargo cargo : cargoArray) {
				cargo.setIsCvStaged(UclConversionConstants.YES);
			}
			conversionWriter.persistObjects(true, cargoArray);
		}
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
		if (cargoArray != null) {
			for (UcStCvDocExtendedCargo cargo : cargoArray) {
				cargo.setIsCvStaged(UclConversionConstants.YES);
			}
			conversionWriter.persistObjects(true, cargoArray);
		}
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
		if (cargoArray != null) {
			for (UcStCvAppointmentExtendedCargo cargo : cargoArray) {
				cargo.setIsCvStaged(UclConversionConstants.YES);
			}
			conversionWriter.persistObjects(true, cargoArray);
		}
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
		for (AlEmployeeAlertCargo cargo : cargoList) {
			updateAlEmployeeAlert(cargo);
		}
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
		conversionWriter.persistObjects(false, new AlEmployeeAlertCargo[] { alertStagedCargo });
	}
	
	private class AlertDueDtComparator implements Comparator<UcStCvAlertExtendedCargo> {
		public int compare(UcStCvAlertExtendedCargo alertCargo1, UcStCvAlertExtendedCargo alertCargo2) {
			if (alertCargo1.getDueDate() != null && alertCargo2.getDueDate() != null) {
				return alertCargo1.getDueDate().compareTo(alertCargo2.getDueDate());
			}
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
		for (DmTaskStatusCargo cargo : stgDocTaskCargoLst) {
			updateDMTaskStatus(cargo);
		}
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
		conversionWriter.persistObjects(false, new DmTaskStatusCargo[] { cargo });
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
	            conn = idBroker.getConnection();
	            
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
		for (DmTaskStatusCargo cargo : taskLst) {
			cargo.setStatusCd(UclConversionConstants.STATUS_COMPLETED);
		}
		conversionWriter.persistObjects(true, taskLst.toArray(new DmTaskStatusCargo[taskLst.size()]));
	}
	
	public long getEmployeeByStickyCase(long aStickyCase) throws UclConversionBatchException 
	{
		try {
			MoAssignedCaseCargo sticky = tmUtil.getStickyCaseDetail(aStickyCase);
			if (sticky != null) {
				return sticky.getEmpId();
			}
		} catch (ApplicationException | FrameworkException e) {
			throw new UclConversionBatchException("Cannot read the sticky employee of case " + aStickyCase, e, 0l, 0l, 0l, 0l);
		}
		return -1L;
	}
	
	public long getEmployeeByStickyApp(String aStickyApp) throws UclConversionBatchException 
	{
		try {
			MoAssignedAppCargo sticky = tmUtil.getStickyAppDetail(aStickyApp);
			if (sticky != null) {
				return sticky.getEmpId();
			}
		} catch (ApplicationException | FrameworkException e) {
			throw new UclConversionBatchException("Cannot read the sticky employee of application " + aStickyApp, e, 0l, 0l,
					0l, 0l);
		}
		return -1L;
	}

	public ShAppointmentsCargo getShAppointmentsCargo(
			UcStCvAppointmentExtendedCargo aStgApptExt) 
	{
		ShAppointmentsCargo appt = new ShAppointmentsCargo();
		appt.setApptId(aStgApptExt.getApptId());
		appt.setCaseNum(aStgApptExt.getStickyCase());
		appt.setEmpId(aStgApptExt.getEmpId());
		appt.setApptStartTms(aStgApptExt.getApptStartTms());
		appt.setResourceCode(aStgApptExt.getResourceCode());
		appt.setLastUpdateTimestamp(UclConversionHelper.getCurrentTime());
		return appt;
	}
	
	private void updatShAppointmentsToDB(List<ShAppointmentsCargo> apptLst) throws UclConversionBatchException {
		for (ShAppointmentsCargo cargo : apptLst) {
			updateShAppointments(cargo);
		}
	}

	private void updateShAppointments(ShAppointmentsCargo aShApptCargo) throws UclConversionBatchException {
		conversionWriter.persistObjects(false, new ShAppointmentsCargo[] { aShApptCargo });
	}
	
}
