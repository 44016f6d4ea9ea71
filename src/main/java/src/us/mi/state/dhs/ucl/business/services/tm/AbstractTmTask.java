package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.office.MoOfficesCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import src.us.mi.state.dhs.ucl.business.services.cv.DaoProcessorFactory;
import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;

/**
 * 
 *  This abstract class provides the core functionality for
 *  task creation and should be extended for all TM Task classes.
 *  
 *  TM Database specific calls such as auto-ingestion, 
 *  auto appointment, 'is UCL office', etc. should 
 *  be made here as well. 
 *
 */
public abstract class AbstractTmTask implements ITmTask{
	
	/**
	 * database connection
	 */
	protected Connection conn;
	/**
	 * 
	 * Default constructor
	 */
	public AbstractTmTask() {
		super();
		
	}

	/**
	 * 
	 * Get UCL office associated with an APPLICATION_NUMBER
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	@Override
	public long getUclOfficeByApp(String applNum) throws FrameworkException, ApplicationException {
		
		//get application
		BoOfficeForInactiveApplicationIdCargo boOfficeCargo;
		
		// An application is resolved to its case number through the office lookup, and the
		// case-based logic then decides.
		boOfficeCargo = TmTaskUtil.getOffice(applNum);
		
		return getUclOfficeByCase(boOfficeCargo.getcaseNbr());
	}
	
	/**
	 * 
	 * Wrapper method for getPrimaryOffice and isUclOffice
	 *  Returns UCL office associated with a CASE_NBR
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	@Override
	public long getUclOfficeByCase(long caseNumber) throws ApplicationException, FrameworkException {
		// Returns NOT_FOUND both when the case has no primary office and when its primary office
		// is not a UCL office.
		MoOfficesCargo primaryOffice = TmTaskUtil.getPrimaryOffice(caseNumber);
		
		if (primaryOffice != null && isUclOffice(primaryOffice.getOfficeNumber())){
			return primaryOffice.getOfficeNumber();
		} else {
			return CommonUtils.NOT_FOUND;
		}
	}
	
	/**
	 * Returns whether the given office is a UCL office
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	@Override
	public boolean isUclOffice(long officeNumber) throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).isUclOffice(officeNumber);
	}
	
	/**
	 * Creates the task cargo map for a single task request
	 * @param taskRequest
	 * @return createdTasks
	 * @throws FrameworkException - 
	 * @throws ApplicationException - 
	 */
	protected Map<String, ICargo> createTmTask(
			TmTaskRequest taskRequest) throws ApplicationException, FrameworkException {
		
		// The request only selects the rule. Cargo creation receives the rule, not the request.
		AbstractTmRule rule = AbstractTmRule.getRuleInstance(taskRequest);

		return createTaskCargo(null, rule);
		
	}
	
	/**
	 * Creates the task cargo maps for the given task requests
	 * @param taskRequests
	 * @return one map of task cargos per request
	 * @throws ApplicationException - 
	 * @throws FrameworkException 
	 */
	protected List<Map> createTmTask(List<TmTaskRequest> taskRequests) throws ApplicationException, FrameworkException {

		SeparateOfficesKey key = CommonUtils.OBOfficeFactory.getInstance();
		
		TmTaskWriter taskWriter = 
			new TmTaskWriter(conn);
		// The result holds one map per request, in the same order as the requests.
		List<Map> tasks = getTaskCargoMap(taskRequests);
		taskWriter.persistList(tasks);
		
		return tasks;
	}

	/**
	 * Reads the action type of each pooled task request
	 * @param taskRequests
	 * @throws ApplicationException - 
	 * @throws FrameworkException - 
	 */
	private void preparePoolValues(List<TmTaskRequest> taskRequests)
		throws ApplicationException, FrameworkException {
		
		TmTaskRequest prevTaskRequest = null;
		MoOfficesCargo primaryOffice = null;
		TmTaskRequest currTaskRequest = null;
		String actionType = null;
		
		
    	
		Iterator<TmTaskRequest> itr = taskRequests.iterator();
		boolean directUclPooledTask = false;
		
		TmTaskUtil utilHelper = TmTaskUtil.getInstance() ;
		
		while (itr.hasNext())
		{
					
			currTaskRequest = itr.next();
		
			// Pooled Tasks retrieval 
			
			actionType = (String) currTaskRequest.getattribute(
						TmConstants.TASKRULE_ACTIONTYPE);
		}
	}
	
	/**
     * 
     * Given a list of TmTaskRequests returns a List<Map>, one map per request.
     * Each map holds the task cargo created for the request's action type, keyed by
     * TmConstants.TM_TASK_CGO followed by the number of maps created before it.
     * The office number (if not already set), association type, close prior instance,
     * TOA date and application form date are copied from the request to the task cargo.
     * 
     * @param taskRequests - a list of populated task requests (non-null)   
     * @throws ApplicationException - 
     * @throws FrameworkException 
     */
    private List<Map> getTaskCargoMap(List<TmTaskRequest> taskRequests) throws ApplicationException, FrameworkException
    {
    	
    	int tasksCount = 0;
    	List<Map> taskCargoMapList = new ArrayList<Map>();
    	Map<String, ICargo> taskCargoMap = null;
    	ICargo taskCargo = null;
    	for (TmTaskRequest taskRequest : taskRequests)
    	{
    		taskCargoMap = new HashMap<String, ICargo>();
    		// The map count is taken before the add below, so keys run from suffix 0. With prefix
    		// P, the first request's map holds "P0" and the third holds "P2". Each map has exactly
    		// one entry.
    		tasksCount = taskCargoMapList.size();
    		
    		taskCargo = CommonUtils.
    			ServiceFactory.getUclTaskObject((String) taskRequest.getattribute(TmConstants.TASKRULE_ACTIONTYPE));
    		
    		// If an office_num is not already set, do it
    		if (null == taskCargo.getattribute(TmConstants.TASK_OFFICE_NUM))
    		{
    			taskCargo.setattribute(TmConstants.TASK_OFFICE_NUM, 
    					taskRequest.getattribute(TmConstants.TASKRULE_OFFICE_NUM));
    		}
    		
    		// Unlike the office number, these four attributes are copied from the request without
    		// a null check.
    		taskCargo.setattribute(TmConstants.ASSOCIATIONTYPE, taskRequest.getattribute(TmConstants.TASKRULE_ASSOCTYPE));
    		taskCargo.setattribute(TmConstants.TASK_CLOSEPRIORINSTANCE, taskRequest.getattribute(TmConstants.TASKRULE_CLOSEPRIOR));
    		taskCargo.setattribute(TmConstants.TASK_TOADATE, taskRequest.getattribute(TmConstants.TASKRULE_TOADATE));
    		taskCargo.setattribute(TmConstants.TASK_APPLFORMDATE, taskRequest.getattribute(TmConstants.TASKRULE_APPLFORMDATE));
    		
			tasksCount = taskCargoMapList.size();
				
    		// The key suffix equals this map's position in the returned list.
    		taskCargoMap.put(TmConstants.TM_TASK_CGO + tasksCount, taskCargo);
    		taskCargoMapList.add(taskCargoMap);	
    	}
    	
    	return taskCargoMapList;
    }
    
	private void findAssociatedTasks(TmTaskRequest taskRequest) throws ApplicationException, FrameworkException {
	}
        
	/**
	 * Checks for appointments associated with the office, geographic 
	 * group, and incoming mail group for a task if
	 * the rule specifies that an appointment is required
	 * @param taskRequest
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	private void checkForappointments(List<TmTaskRequest> taskRequest) throws FrameworkException, ApplicationException {
				
		ShUclAutoAppointmentBO shuclAutoBO = null;
		ISHUclAutoAppointmentCargo appointmentCargo = null;
		int primWorkerId_index = 0;

		for (TmTaskRequest tmTaskRequestTemp : taskRequest) {
			
			// The position (from 1) of the latest request so far that names its primary worker.
			if (null != tmTaskRequestTemp.getattribute(TmConstants.TASK_PRIMWORKERID)) {
				primWorkerId_index = taskRequest.indexOf(tmTaskRequestTemp) + 1;
			}
			// Only requests that carry an appointment id are processed. The others are left
			// untouched.
			if (null != tmTaskRequestTemp.getattribute(TmConstants.TASKRULE_APPOINTMENTID)) {
				
				long apptId = -1;
				
				apptId = CommonUtils.getload(tmTaskRequestTemp.getattribute(
						TmConstants.TASKRULE_APPOINTMENTID),
						-1, " for appt Id" + apptId, TmConstants.UCL);
				
				appointmentCargo = CommonUtils.
					AppointmentServiceFactory.getApptCargoObject(apptId);
				
				/* Create appointment for incoming work in worker's inbox(es)
				 * if the rule
				 *  requires one
				 */
				if (IShAppointmentCargo.INCOMING_MAIL_STR.equals(
						appointmentCargo.getResourceCode()) &&
						(tmTaskRequestTemp.
								attributeExists(TmConstants.TASK_PRIMWORKERID))) 
				{
					/*( It's Incoming, need to find a primary worker for 
					 * this task and make sure an appointment exists for it
					 */
					while (primWorkerId_index > 0 && null == tmTaskRequestTemp.getattribute(
							TmConstants.TASK_PRIMWORKERID) ) {
						tmTaskRequestTemp.setattribute(TmConstants.TASK_PRIMWORKERID, taskRequest.get(
								(primWorkerId_index-1)).getattribute(TmConstants.TASK_PRIMWORKERID));
					}					
					
					// The incoming-mail path creates an auto-ingestion appointment using this
					// task's connection.
					shuclAutoBO = ShUclAutoAppointmentBO.getInstance();
					shuclAutoBO.createAutoIngestionAppointment(tmTaskRequestTemp, conn);
					
				} else {

					if (null != tmTaskRequestTemp.getattribute(
							TmConstants.TASKRULE_APPOINTMENTID)) {

						if ((EmAssignResLocInd.FIELD_AGENT_LOC.
								equalsIgnoreCase(appointmentCargo.getResourceLocCode()))
								&&
								(IShAppointmentCargo.FIELD_ATTENDANCE.
										equalsIgnoreCase(appointmentCargo.getResourceCode()))) {
							/*
							 * Get emp_id of primary worker and use it to assign 
							 * FA resource
							 */
							 tmTaskRequestTemp = 
								 taskRequest.get(primWorkerId_index - 1);
							 
							EmEmployeeCargo empCargo = new EmEmployeeCargo();
							empCargo.setEmployeeId(((Long) tmTaskRequestTemp.getattribute(
									TmConstants.TASK_PRIMWORKERID)).longValue());
							
							
							AbstractCollectionImpl employeeColl =
								new EmployeeCollImpl(conn,null);
							employeeColl.reset(null);
							employeeColl.setCollection(new String[] {
									EmEmployeeCargo.EMPLOYEEID }, empCargo);
							// Only the first employee matching the id is read. Its logon id then
							// replaces the appointment id attribute on the request.
							empCargo = (EmEmployeeCargo) employeeColl.next();
							
							tmTaskRequestTemp.setattribute(
									TmConstants.TASKRULE_APPOINTMENTID, 
									empCargo.getLogonId());
						}
											
						/*
						 * Check for AutoAppointment for all case numbers
						 * associated with task
						 */
						if (CommonUtils.NOT_FOUND == tmTaskRequestTemp.getLong(
								TmConstants.TASKRULE_AUTOAPPTADULTCASE)) 	{
							shuclAutoBO = ShUclAutoAppointmentBO.getInstance();
							
							shuclAutoBO.createAutomaticArApptmnt(tmTaskRequestTemp);
						}
					}
				}
			}
		}
	}

	/**
	 * 
	 * Returns list of active UCL offices.
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	@Override
	public MoOfficesCargo[] getAllUclOffices() throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).getAllUclOffices();
	}
	
	/**
	 * Determines whether the task's association type is queue or batch
	 * @param currTask
	 * @return true if association is required
	 */
	private static boolean isAssociationRequired(
			TmTaskRequest currTask)
	{
		
		// True only for the queue or batch association types. Calling equals on the constant means
		// a missing association type gives false rather than a NullPointerException.
		return ((TmConstants.QUEUE.equals(currTask.
				getString(TmConstants.TASKRULE_ASSOCTYPE)) || 				
				TmConstants.BATCH.equals(currTask.
				getString(TmConstants.TASKRULE_ASSOCTYPE))));
	}
	
	 /**
	 * 
	 * Returns the date of the timestamp at midnight
	 * 
	 * @param taskFuture
	 * @return the date, or null if taskFuture is null
	 */
	public Timestamp getDateFromTimestamp(Timestamp taskFuture) {
		Calendar cal = Calendar.getInstance();
		
		if (null != taskFuture)
		{	
			// Timestamp.getYear counts from 1900, so 1900 is added back. Its month is zero-based
			// like Calendar's. Hours, minutes and seconds are zeroed in the default time zone.
			cal.set(1900 + taskFuture.getYear(), taskFuture.getMonth(), taskFuture.getDate(),0,0,0);
			// The six-argument set leaves the milliseconds from getInstance (the current time) in
			// place. Without this line, a 14:30 timestamp would become 00:00:00 plus a random
			// millisecond count instead of exactly midnight.
			cal.set(Calendar.MILLISECOND, 0);
			return (new Timestamp(cal.getTimeInMillis()));
		}
		return null;
	}

	/**
	 * Adds the task cargo of the rule's action type to the given map (a new map when null), keyed
	 * TmConstants.TM_TASK_CGO followed by the number of cargos the map held before.
	 * @return the map
	 */
	protected Map<String, ICargo> createTaskCargo(Map<String, ICargo> taskCargos, AbstractTmRule rule) {
		Map<String, ICargo> cargos = taskCargos != null ? taskCargos : new HashMap<String, ICargo>();
		ICargo taskCargo = CommonUtils.ServiceFactory.getUclTaskObject(rule.getActionType());
		cargos.put(TmConstants.TM_TASK_CGO + cargos.size(), taskCargo);
		return cargos;
	}

	/**
	 * True when the case has a task with no completed status row.
	 */
	@Override
	public boolean isTaskExists(long caseNum) throws ApplicationException, FrameworkException {
		TmTaskSourceCargo[] open = new AbstractCollectionImpl(conn).query(TmTaskSourceCargo.class,
				"SELECT S.* FROM T_TM_TASK_SOURCE S WHERE S.CASE_NUM = ? AND NOT EXISTS (SELECT 1 FROM T_TM_TASK_STATUS T"
						+ " WHERE T.TASK_ID = S.TASK_ID AND T.STATUS_CD = ?)",
				caseNum, TmConstants.COMPLETE);
		return open.length > 0;
	}

	/**
	 * Writes the task the request describes: one task, source, status, comment and pool row, plus
	 * an assign row when the request names a worker and a defer row when it names a defer date.
	 * The start-by and overdue dates, when the request has none, are its appointment's start, else
	 * come from the task type's expected time period. A request that names no org gets the org of
	 * its office, else of its case's office.
	 * @return the written cargos by key (TmConstants.TASK_CARGO, ...) with their new keys
	 */
	protected Map<String, ICargo> writeTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
		TmTaskUtil util = new TmTaskUtil(conn);
		if (request.getOrgNum() <= 0) {
			if (request.getOfficeNum() <= 0) {
				request.setOfficeNum(util.getOfficeNum(request));
			}
			request.setOrgNum(util.getTeamId(request).getOrgNum());
		}
		if (request.getTaskStartBy() == null && request.getApptInterviewStartTime() != null) {
			request.setTaskStartBy(request.getApptInterviewStartTime());
			request.setTaskOverdueDt(request.getApptInterviewStartTime());
		}
		if (request.getTaskStartBy() == null || request.getTaskOverdueDt() == null) {
			util.getOverDueDate(request, util.getTimePeriodForAllTasks());
		}
		Map<String, ICargo> cargos = new HashMap<String, ICargo>();
		cargos.put(TmConstants.TASK_CARGO, util.getTmTaskCargo(request));
		cargos.put(TmConstants.TASK_SOURCE_CARGO, util.getTmTaskSourceCargo(request));
		cargos.put(TmConstants.TASK_STATUS_CARGO, util.getTmTaskStatusCargo(request));
		cargos.put(TmConstants.TASK_COMMENT_CARGO, util.getTmTaskCommentCargo(request));
		cargos.put(TmConstants.TM_TASK_POOL_CARGO, util.getTmTaskPoolCargo(request));
		if (request.getEmpId() > 0) {
			cargos.put(TmConstants.TASK_ASSIGN_CARGO, util.getTmTaskAssignCargo(request));
		}
		if (request.getDeferUntilDate() != null) {
			cargos.put(TmConstants.TASK_DEFER_CARGO, util.getTmTaskDeferCargo(request));
		}
		return new TmTaskWriter(conn).persistMap(cargos);
	}
}
