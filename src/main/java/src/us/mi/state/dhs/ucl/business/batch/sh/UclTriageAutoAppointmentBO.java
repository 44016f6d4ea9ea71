/*
 * Books an interview appointment for each triage assignment and creates its task.
 * getUclTraigeAppointments reads the assignments of a time window. insertAutoAppointmentsAndTasks
 * then takes one assignment and searches a window of working days for a free one-hour slot: first
 * with the case's active sticky worker, then with qualified workers of the office's self-service
 * queue, then with the queue lead. It inserts the appointment, creates an interview task for that
 * worker and adds a FAP non-compliance task when one is triggered. The sticky lookup writes
 * isStickyCase and the task request reads it, so that lookup must run first for each case.
 */
package src.us.mi.state.dhs.ucl.business.batch.sh;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.db.UclApptBtchConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.ITmTask;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFactory;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmAssignUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCollection;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeLanguagesCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeSpSkillsCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeesCargo;
import us.mi.state.dhs.bridges.business.entities.interfaces.InEtTriageAssignmentCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.rules.sh.AppointmentDateRange;
import us.mi.state.dhs.framework.business.services.rulesengine.helperclasses.EDBCException;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class UclTriageAutoAppointmentBO {
	
	/**
	 * The single connection that every query, insert and task creation of this object runs on;
	 * nothing in this class commits it.
	 */
	private java.sql.Connection con;
	private TIERSBatchController tbc;
	private String jobId;
	/**
	 * Text of the last caught exception, overwritten by each catch before it is wrapped into a
	 * TIERSBatchException.
	 */
	private String message;
	private TmTaskUtil tmTaskUtil;
	private TmTaskFactory factory;
	/**
	 * Set for every case by fetchEmpForStickyCase and copied into the interview task request; it
	 * keeps the previous case's value until that lookup runs again.
	 */
	private boolean isStickyCase;
	/** Team type of the office's self-service queue (T_MO_ORGANIZATION.TEAM_TYPE_CODE). */
	private static final String SS_QUEUE_TYPE_CD = "SELF_SERVICE";
	/** The employees' start time of day (HH:mm), the beginning of the first appointment slot. */
	private static final String EMPLOYEE_START_TIME = "08:00";
	/** One-hour appointment slots a day, from the start time to the 17:00 close. */
	private static final int MAX_SLOTS_FOR_DAY = 9;
	/** The length of a slot in milliseconds. */
	private static final long SLOT_MILLIS = 60L * 60 * 1000;
	/** The number of working days searched for a free slot. */
	private static final int BOOKING_DAYS = 10;
	/** Task type of the task for a triggered FAP non-compliance. */
	private static final String FAP_NON_COMPLIANCE_TASK_TYPE = "FAP_NON_COMPLIANCE";
	/** The active employees with an active assignment to a queue (org number, indicator, status). */
	private static final String QUEUE_EMPLOYEES_SQL = "SELECT M.* FROM T_MO_EMPLOYEES M JOIN T_MO_ORG_ASSIGN_EMPLOYEE A"
			+ " ON A.EMPL_ID = M.EMP_ID WHERE A.ASSIGNED_ORG_NUM = ? AND A.INDICATOR = ? AND M.STATUS_CD = ?";
	/** An employee's unavailability within a day (day end, employee, day start, day end, day start). */
	private static final String UNAVAILABILITY_SQL = "SELECT COALESCE(BEGIN_TIME, CAST(BEGIN_DATE AS TIMESTAMP)) AS BEGIN_TIME,"
			+ " COALESCE(END_TIME, ?) AS END_TIME FROM T_MO_EMPLOYEE_UNAVAILABILITY WHERE EMP_ID = ?"
			+ " AND (END_TIME IS NULL AND CAST(? AS DATE) BETWEEN BEGIN_DATE AND COALESCE(END_DATE, BEGIN_DATE)"
			+ " OR COALESCE(BEGIN_TIME, CAST(BEGIN_DATE AS TIMESTAMP)) < ? AND END_TIME > ?)";

	public UclTriageAutoAppointmentBO(){
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.sh\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.sh\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmTaskFactory cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tITmTask cannot be resolved to a type\n\tTmTaskFactory cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmTaskRequest cannot be resolved to a type\n\tThe method prpreTmTskRqstFrmEtTrgAsntCargo(long, long, long, long) from the type UclTriageAutoAppointmentBO refers to the missing type TmTaskRequest\n");
	}

	/**
	 * The task helper is built on the same connection and controller, so its working-day and org
	 * lookups run on this object's connection.
	 */
	public UclTriageAutoAppointmentBO(Connection con,TIERSBatchController tbc,String jobId){
		this.con = con;
		this.tbc = tbc;
		this.jobId = jobId;
		tmTaskUtil = new TmTaskUtil(con, tbc);
		factory = TmTaskFactory.getFactoryInstance();
	}
	
	 
	/**
	 * Returns the assignments with ASSIGNMENT_DT in the half-open window [processStartDate,
	 * processEndDate), oldest first and by ET_NOTE_ID within one date, so runs with adjoining
	 * windows read each row once; a runtime failure of the query becomes a TIERSBatchException.
	 */
	public InEtTriageAssignmentCargo[] getUclTraigeAppointments(java.sql.Timestamp processStartDate,java.sql.Timestamp processEndDate) throws TIERSBatchException{
		try {
			return new AbstractCollectionImpl(con).query(InEtTriageAssignmentCargo.class,
					"SELECT * FROM T_IN_ET_TRIAGE_ASSIGNMENT WHERE ASSIGNMENT_DT >= ? AND ASSIGNMENT_DT < ?"
							+ " ORDER BY ASSIGNMENT_DT, ET_NOTE_ID", processStartDate, processEndDate);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "getUclTraigeAppointments" + " : " + message);
		}
	}
	
	public void insertAutoAppointmentsAndTasks(InEtTriageAssignmentCargo triageAssignmentCargo) throws TIERSBatchException{
		long caseId = triageAssignmentCargo.getCaseId();
		long eoOfficeId = triageAssignmentCargo.getEtOfcId();
		String casenumber = String.valueOf(caseId);
		try {
			// the appointment falls within BOOKING_DAYS working days from the one after the
			// assignment, at or after the employee's start time
			Timestamp startBaseTime = UclAppointmentBatchUtility.getDateAsTimeStamp(
					getStringDate(tmTaskUtil.addWorkingDays(triageAssignmentCargo.getAssignmentDt(), 1)), EMPLOYEE_START_TIME);
			// End of the search window, BOOKING_DAYS working days after its start; every day loop
			// stops before it, so the bound is exclusive.
			Timestamp endBaseTime = tmTaskUtil.addWorkingDays(startBaseTime, BOOKING_DAYS);
			ShAppointmentsCargo shAppointmentsCargo = null;
			// the case's sticky worker when active, else a worker of the office's self-service queue
			MoEmployeesCargo stickyEmployee = fetchEmpForStickyCase(caseId);
			// A sticky worker with no free slot in the window leaves the cargo null, which sends
			// the case on to the queue search below.
			if (stickyEmployee != null) {
				shAppointmentsCargo = prepareSHAppointmentCargoForEmp(stickyEmployee.getEmpId(), casenumber,
						startBaseTime, endBaseTime);
			}
			if (shAppointmentsCargo == null) {
				// The org number of the office's self-service queue; a value of zero or below
				// makes rtrveLstOfAvlblEmpByQorOff fall back to the office's own org number.
				long qorOfficeId = tmTaskUtil.findOrgNumByMoQueueTypeCd(SS_QUEUE_TYPE_CD, eoOfficeId);
				shAppointmentsCargo = prpreShAptCargoForSSQue(rtrveLstOfAvlblEmpByQorOff(caseId, qorOfficeId, eoOfficeId,
						startBaseTime, endBaseTime), caseId, startBaseTime, endBaseTime, casenumber, eoOfficeId);
			}
			// Reached when the queue workers and the lead have no free slot either; the catch
			// below wraps this message again, so it arrives with this class and method name in
			// front.
			if (shAppointmentsCargo == null) {
				throw new TIERSBatchException("no worker has a free appointment slot for case " + caseId);
			}
			// The appointment and its task come first; if either fails, the catch skips the
			// non-compliance check for this assignment.
			insertAptAndCrteTask(shAppointmentsCargo, eoOfficeId, caseId);
			checkIfnonComplienceTriggeredForFAPAndCreateTask(triageAssignmentCargo);
		} catch (Exception e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertAutoAppointmentsAndTasks" + " : " + message);
		}
		}
	
	/**
	 * Builds the interview task for a booked appointment, linked by apptId and carrying the slot
	 * start as the interview time. The employee is not set here; insertAptAndCrteTask adds it. The
	 * sticky flag comes from the last fetchEmpForStickyCase call.
	 */
	public TmTaskRequest prpreTmTskRqstFrmEtTrgAsntCargo(long etOfcId,long caseId,long apptStartMillis,long apptId) throws TIERSBatchException{
		TmTaskRequest tmTaskRequest = new TmTaskRequest();
		tmTaskRequest.setOfficeNum(etOfcId);
		tmTaskRequest.setCaseNum(caseId);
		tmTaskRequest.setApptInterviewStartTime(new Timestamp(apptStartMillis));
		tmTaskRequest.setApptId(apptId);
		tmTaskRequest.setTaskTypeCd(TmConstants.TASK_TYPE_INTERVIEW);
		tmTaskRequest.setTaskGroupCd(TmConstants.TM_APPOINTMENT_TASK_GROUP_CD);
		tmTaskRequest.setSourceTypeCd(TmConstants.SOURCE_APPOINTMENT);
		tmTaskRequest.setStickyCase(isStickyCase);
		return tmTaskRequest;
	}
	/**
	 * Holds only the case and the slot bounds; the caller must set the employee before the row is
	 * inserted.
	 */
	public ShAppointmentsCargo prpreSHApntmntCargo(java.sql.Timestamp startBaseTime,long caseId,java.sql.Timestamp endBaseTime) throws TIERSBatchException{
		ShAppointmentsCargo shAppointmentsCargo = new ShAppointmentsCargo();
		shAppointmentsCargo.setCaseNum(caseId);
		shAppointmentsCargo.setApptStartTms(startBaseTime);
		shAppointmentsCargo.setApptEndTms(endBaseTime);
		return shAppointmentsCargo;
		}
	public long insertIntoSHAppointments(ShAppointmentsCargo shAppointmentsCargo) throws TIERSBatchException{
		try {
			// the new appointment id
			return new AbstractCollectionImpl(con).insert(shAppointmentsCargo);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "insertIntoSHAppointments" + " : " + message);
		}
	}
	/**
	 * Gets the batch task creator from the factory on this object's connection for each call, and
	 * wraps any failure, including the creator's own, into a TIERSBatchException.
	 */
	public void createTask(TmTaskRequest tmTaskRequest) throws TIERSBatchException{
		try {
			ITmTask tmTask = factory.getInstance(TmConstants.TM_TASK_FROM_BATCH, con);
			tmTask.createTask(tmTaskRequest);
		} catch (Exception e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "createTask" + " : " + message);
		}
			}
	
	/**
	 * Returns, for each day of the window keyed by getStringDate, the ids of the workers free on
	 * that day; the map is empty when no worker qualifies or none is free.
	 */
	public Map<String,List<Long>> rtrveLstOfAvlblEmpByQorOff(long caseId,long qorOfficeId,long eoOfficeId, Timestamp startBaseTime, Timestamp endBaseTime) throws TIERSBatchException{
		try {
			// the workers of the self-service queue, or of the office when it has no such queue
			long orgNum = qorOfficeId > 0 ? qorOfficeId : tmTaskUtil.findOrgNumByOfficeNum(eoOfficeId);
			return findEmployeesForSsQueueForCase(caseId, orgNum, String.valueOf(caseId), startBaseTime, endBaseTime);
		} catch (ApplicationException | FrameworkException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "rtrveLstOfAvlblEmpByQorOff" + " : " + message);
		}
	}
	
	/**
	 * Walks the days in the same working-day steps used to build the map, so each getStringDate
	 * key matches. The first listed worker has the lowest EMP_ID, because workers are queried in
	 * that order, and that worker's slot is found again over a one-day window. Example: if day one
	 * has no entry and day two lists workers 7 and 12, worker 7 gets the first free slot of day
	 * two.
	 */
	private ShAppointmentsCargo prpreShAptCargoForSSQue(Map<String,List<Long>> availAndLstEmpIds,long caseId,Timestamp startBaseTime,Timestamp endBaseTime,String casenumber,long eoOfficeId) throws ApplicationException, FrameworkException, ParseException, EDBCException{
		// the first day on which a worker is free, with that day's first free worker
		for (Timestamp employeeDate = startBaseTime; employeeDate.before(endBaseTime);
				employeeDate = tmTaskUtil.addWorkingDays(employeeDate, 1)) {
			List<Long> availableEmpIds = availAndLstEmpIds.get(getStringDate(employeeDate));
			if (availableEmpIds != null) {
				return prepareSHAppointmentCargoForEmp(availableEmpIds.get(0), casenumber, employeeDate,
						UclAppointmentBatchUtility.addOneDayToTimeStamp(employeeDate));
			}
		}
		// no worker of the queue is free: the queue lead
		return prepareShAptCargoForSSQueLead(caseId, startBaseTime, endBaseTime, casenumber, eoOfficeId);
		}
	
	/**
	 * Formats the date with UCL_APPT_DATE_FORMAT, using the current time when it is null; the map
	 * keys and day lookups all come from this method, so they share its format.
	 */
	public String getStringDate(java.sql.Timestamp date) throws TIERSBatchException{
		SimpleDateFormat sdf = new SimpleDateFormat(UclApptBtchConstants.UCL_APPT_DATE_FORMAT);
		return sdf.format(date != null ? date : new Timestamp(System.currentTimeMillis()));
	}
	
	public List<Integer> getTimeSlotsForTimeInterval(List<AppointmentDateRange> appointmentDateRanges,Timestamp employeeStartTime,Timestamp employeeDate) throws TIERSBatchException{
		// slot i is the hour that begins i hours after the employee's start time on the date; a
		// slot is free when none of the ranges shares time with it
		List<Integer> freeSlots = new ArrayList<Integer>();
		try {
			// Slot 0 starts at the employee's start time on the given date, and nine contiguous
			// one-hour slots follow. Example: from 08:00, ranges 09:30–10:30 and 14:15–14:45 leave
			// slots 0, 3, 4, 5, 7 and 8 free.
			Timestamp slotStart = getBlockedTimestamp(employeeStartTime, employeeDate);
			for (int slot = 0; slot < MAX_SLOTS_FOR_DAY; slot++) {
				Timestamp slotEnd = UclAppointmentBatchUtility.addOneHourToTimeStamp(slotStart);
				boolean free = true;
				for (AppointmentDateRange appointmentDateRange : appointmentDateRanges) {
					// Short-circuits once a range blocks the slot, so the remaining ranges are not
					// tested.
					free = free && !appointmentDateRange.overlaps(slotStart, slotEnd);
				}
				if (free) {
					freeSlots.add(slot);
				}
				slotStart = slotEnd;
			}
		} catch (ParseException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "getTimeSlotsForTimeInterval" + " : " + message);
		}
		return freeSlots;
		}
	
	/**
	 * Only the hour and minute of employeeStartTime matter and the date comes from employeeDate,
	 * so a start time taken from any day moves onto the given one.
	 */
	public Timestamp getBlockedTimestamp(Timestamp employeeStartTime,Timestamp employeeDate) throws ParseException, TIERSBatchException{
		// the employee's start time of day on the given date
		return UclAppointmentBatchUtility.getDateAsTimeStamp(getStringDate(employeeDate),
				new SimpleDateFormat("HH:mm").format(employeeStartTime));
	}
	
	/**
	 * Returns the employee's appointments that start inside [startBaseTime, endBaseTime), earliest
	 * first; one that starts before the window is not returned even if it runs into it.
	 */
	public ShAppointmentsCargo[] getAllAppointmentsForEmp(long availableEmployeeId,Timestamp startBaseTime, Timestamp endBaseTime) throws TIERSBatchException{
		try {
			// an appointment written without an end takes one hour
			return new AbstractCollectionImpl(con).query(ShAppointmentsCargo.class,
					"SELECT APPT_ID, CASE_NUM, EMP_ID, APPT_START_TMS,"
							+ " COALESCE(APPT_END_TMS, DATEADD(HOUR, 1, APPT_START_TMS)) AS APPT_END_TMS FROM T_SH_APPOINTMENTS"
							+ " WHERE EMP_ID = ? AND APPT_START_TMS >= ? AND APPT_START_TMS < ? ORDER BY APPT_START_TMS",
					availableEmployeeId, startBaseTime, endBaseTime);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "getAllAppointmentsForEmp" + " : " + message);
		}
		}

	/**
	 * A worker qualifies only when their languages cover every approved language of the case and
	 * their special skills cover every special accommodation; empty case lists accept every
	 * worker. Each qualified worker is then tested day by day, so the work grows with workers
	 * times days, and each test queries appointments and unavailability.
	 */
	private Map<String,List<Long>> findEmployeesForSsQueueForCase(long caseId,long qorOfficeId,String casenumber, Timestamp startBaseTime, Timestamp endBaseTime) throws TIERSBatchException{
		Map<String,List<Long>> availAndLstEmpIds = new HashMap<String,List<Long>>();
		// the languages and special accommodations of the case, which a worker must cover
		List<String> caseLanguages = UclAppointmentBatchUtility.getApprovedToasInCase(caseId, con);
		List<String> caseAccommodations = new ArrayList<String>();
		DcCaseSpIndCollection caseSpInds = UclAppointmentBatchUtility.getSplAccomForCase(caseId, con);
		// The collection is read with next() until it returns null.
		for (Object caseSpInd = caseSpInds.next(); caseSpInd != null; caseSpInd = caseSpInds.next()) {
			caseAccommodations.add(((DcCaseSpIndCargo) caseSpInd).getSpIndCd());
		}
		try {
			// Active employees with an active assignment to the org, lowest EMP_ID first, which
			// fixes the order of each day's list.
			for (MoEmployeesCargo employee : new AbstractCollectionImpl(con).query(MoEmployeesCargo.class, QUEUE_EMPLOYEES_SQL
					+ " ORDER BY M.EMP_ID", qorOfficeId, TmConstants.STATUS_ACTIVE_INDICATOR, TmConstants.STATUS_ACTIVE_INDICATOR)) {
				List<String> empLanguages = new ArrayList<String>();
				for (MoEmployeeLanguagesCargo language : UclAppointmentBatchUtility.getLanguageSkillsByEmpID(employee.getEmpId(), con)) {
					empLanguages.add(language.getLanguageCd());
				}
				List<String> empSkills = new ArrayList<String>();
				for (MoEmployeeSpSkillsCargo skill : UclAppointmentBatchUtility.getSpecialSkillsByEmpID(employee.getEmpId(), con)) {
					empSkills.add(skill.getSpSkillCd());
				}
				if (!empLanguages.containsAll(caseLanguages) || !empSkills.containsAll(caseAccommodations)) {
					continue;
				}
				// the days (yyyyMMdd) on which the worker has a free slot
				for (Timestamp employeeDate = startBaseTime; employeeDate.before(endBaseTime);
						employeeDate = tmTaskUtil.addWorkingDays(employeeDate, 1)) {
					// The one-day window from this date only tests for a free slot; the cargo is
					// discarded and the slot is found again when booking.
					if (prepareSHAppointmentCargoForEmp(employee.getEmpId(), casenumber, employeeDate,
							UclAppointmentBatchUtility.addOneDayToTimeStamp(employeeDate)) != null) {
						availAndLstEmpIds.computeIfAbsent(getStringDate(employeeDate), day -> new ArrayList<Long>())
								.add(employee.getEmpId());
					}
				}
			}
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "findEmployeesForSsQueueForCase" + " : " + message);
		}
		return availAndLstEmpIds;
	}
	

	/**
	 * Creates a FAP non-compliance task when TmAssignUtil reports one triggered for the
	 * assignment; the request has no appointment, employee or source type. Failures of createTask
	 * pass through unchanged, while failures of the check are wrapped.
	 */
	private	void checkIfnonComplienceTriggeredForFAPAndCreateTask(InEtTriageAssignmentCargo triageAssignmentCargo) throws TIERSBatchException{
		try {
			TmAssignUtil tmAssignUtil = new TmAssignUtil(con);
			if (tmAssignUtil.nonComplienceTriggeredForFAP(triageAssignmentCargo.getCaseId(), triageAssignmentCargo.getFollowUpKey(),
					triageAssignmentCargo.getIndRole(), triageAssignmentCargo.getNoncheckSeq(), triageAssignmentCargo.getStatus())) {
				TmTaskRequest tmTaskRequest = new TmTaskRequest();
				tmTaskRequest.setCaseNum(triageAssignmentCargo.getCaseId());
				tmTaskRequest.setOfficeNum(triageAssignmentCargo.getEtOfcId());
				tmTaskRequest.setTaskTypeCd(FAP_NON_COMPLIANCE_TASK_TYPE);
				createTask(tmTaskRequest);
			}
		} catch (ApplicationException | FrameworkException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "checkIfnonComplienceTriggeredForFAPAndCreateTask" + " : " + message);
		}
		}
	/**
	 * Falls back to the lowest-EMP_ID active lead of the self-service queue over the whole window.
	 * It takes the queue org number as it is, without the office fallback of
	 * rtrveLstOfAvlblEmpByQorOff, and returns null when there is no lead or the lead has no free
	 * slot.
	 */
	private	ShAppointmentsCargo prepareShAptCargoForSSQueLead(long caseId,Timestamp startBaseTime, Timestamp endBaseTime,String casenumber,long eoOfficeId) throws ApplicationException, FrameworkException, ParseException, EDBCException{
		// the active lead of the office's self-service queue
		MoEmployeesCargo[] queueLeads = new AbstractCollectionImpl(con).query(MoEmployeesCargo.class, QUEUE_EMPLOYEES_SQL
				+ " AND M.QUEUE_LEAD_IND = ? ORDER BY M.EMP_ID", tmTaskUtil.findOrgNumByMoQueueTypeCd(SS_QUEUE_TYPE_CD, eoOfficeId),
				TmConstants.STATUS_ACTIVE_INDICATOR, TmConstants.STATUS_ACTIVE_INDICATOR, TmConstants.YES);
		if (queueLeads.length > 0) {
			return prepareSHAppointmentCargoForEmp(queueLeads[0].getEmpId(), casenumber, startBaseTime, endBaseTime);
		}
		return null;
		}
	
	/**
	 * The id returned by isStickyCase is bound as the EMP_ID, so the case counts as sticky only
	 * when that id names an active employee; with an inactive worker the flag is false, and the
	 * task request carries false too.
	 */
	private MoEmployeesCargo fetchEmpForStickyCase (long caseId) throws ApplicationException, FrameworkException{
		// the worker the case is kept with, when that worker is active
		MoEmployeesCargo[] stickyEmployees = new AbstractCollectionImpl(con).query(MoEmployeesCargo.class,
				"SELECT * FROM T_MO_EMPLOYEES WHERE EMP_ID = ? AND STATUS_CD = ?", new TmAssignUtil(con).isStickyCase(caseId),
				TmConstants.STATUS_ACTIVE_INDICATOR);
		isStickyCase = stickyEmployees.length > 0;
		if (isStickyCase) {
			return stickyEmployees[0];
		}
		return null;
		}
	
	/**
	 * Searches the window day by day and returns the first free hour as a cargo for this employee,
	 * or null when no day in the window has one.
	 */
	private ShAppointmentsCargo prepareSHAppointmentCargoForEmp(long availableEmployeeId, String casenumber,Timestamp startBaseTime,Timestamp endBaseTime) throws TIERSBatchException{
		try {
			// the first working day of the window with a free slot, and its first free slot
			for (Timestamp employeeDate = startBaseTime; employeeDate.before(endBaseTime);
					employeeDate = tmTaskUtil.addWorkingDays(employeeDate, 1)) {
				Timestamp dayStart = getBlockedTimestamp(startBaseTime, employeeDate);
				// Nine one-hour slots from the start: a day start of 08:00 gives 17:00, so
				// appointments and unavailability are fetched for the working hours only.
				Timestamp dayEnd = new Timestamp(dayStart.getTime() + MAX_SLOTS_FOR_DAY * SLOT_MILLIS);
				List<AppointmentDateRange> appointmentDateRanges = new ArrayList<AppointmentDateRange>();
				for (ShAppointmentsCargo appointment : getAllAppointmentsForEmp(availableEmployeeId, dayStart, dayEnd)) {
					appointmentDateRanges.add(new AppointmentDateRange(appointment.getApptStartTms(), appointment.getApptEndTms()));
				}
				// the times the employee is unavailable; a row without an end time covers each day to
				// its end date, or its begin date alone when it has none (where the unavailability
				// batch ends it), and one with no begin time starts at the beginning of its begin date
				for (MoEmployeeUnavailabilityCargo unavailability : new AbstractCollectionImpl(con).query(
						MoEmployeeUnavailabilityCargo.class, UNAVAILABILITY_SQL, dayEnd, availableEmployeeId, dayStart, dayEnd,
						dayStart)) {
					appointmentDateRanges.add(new AppointmentDateRange(unavailability.getBeginTime(), unavailability.getEndTime()));
				}
				// Passes the same start time and date, so slot 0 begins at this dayStart and the
				// index maps back to a time below.
				List<Integer> freeSlots = getTimeSlotsForTimeInterval(appointmentDateRanges, startBaseTime, employeeDate);
				if (!freeSlots.isEmpty()) {
					// Example: index 3 with a dayStart of 08:00 gives 11:00, and the appointment
					// ends an hour later at 12:00.
					Timestamp slotStart = new Timestamp(dayStart.getTime() + freeSlots.get(0) * SLOT_MILLIS);
					ShAppointmentsCargo shAppointmentsCargo = prpreSHApntmntCargo(slotStart, Long.parseLong(casenumber),
							UclAppointmentBatchUtility.addOneHourToTimeStamp(slotStart));
					shAppointmentsCargo.setEmpId(availableEmployeeId);
					return shAppointmentsCargo;
				}
			}
		} catch (ParseException | RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(getClass().getName() + " : " + "prepareSHAppointmentCargoForEmp" + " : " + message);
		}
		return null;
		}
	
	/**
	 * The insert must come first, because its generated id links the task to the appointment.
	 */
	private void insertAptAndCrteTask(ShAppointmentsCargo shAppointmentsCargo,long eoOfficeId,long caseId) throws TIERSBatchException{
		long apptId = insertIntoSHAppointments(shAppointmentsCargo);
		TmTaskRequest tmTaskRequest = prpreTmTskRqstFrmEtTrgAsntCargo(eoOfficeId, caseId,
				shAppointmentsCargo.getApptStartTms().getTime(), apptId);
		// the task goes to the worker the appointment is with
		tmTaskRequest.setEmpId(shAppointmentsCargo.getEmpId());
		createTask(tmTaskRequest);
		}
	

}
