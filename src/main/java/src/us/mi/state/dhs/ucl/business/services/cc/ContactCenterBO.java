package src.us.mi.state.dhs.ucl.business.services.cc;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;
import src.us.mi.state.dhs.ucl.business.services.tm.EmEmployeeCargo;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFactory;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TMTaskAssignUtil;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmCcCallCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmCcCallSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Saves the calls of the contact centre and creates or finds the task of each call, on the current
 * thread's connection.
 */
public class ContactCenterBO extends AbstractCCDetails {

	public ContactCenterBO() {
		super();
	}
	
	/**
	 * Saves the call (T_TM_CC_CALL, T_TM_CC_CALL_SOURCE) when the request is valid and its case,
	 * and its application when it names one, exist in a UCL office; then finds the task of the call
	 * reference or creates one, and sets it in progress with the calling user (request.empId).
	 * @return false when the request is refused and nothing is saved
	 */
	@Override
	public  boolean saveCallAndCreateTask(ContactCenterRequest request) throws ApplicationException,FrameworkException {

		String caseNumber = request.getCaseNum() > 0 ? String.valueOf(request.getCaseNum()) : null;
		if (!validateRequestFromContactCenter(request.getCallId(), request.getAppNum(), caseNumber,
				request.getIvrCode(), request.getStartTime())
				|| !isCaseAvailable(request.getCaseNum()) || !checkCaseinUcl(request.getCaseNum())) {
			return false;
		}
		if (!isNullOrEmpty(request.getAppNum())
				&& (!isApplicationAvailable(request.getAppNum()) || !checkAppinUcl(request.getAppNum()))) {
			return false;
		}
		long taskId = findTaskWithCallCenterRefNum(request.getCallId());
		request.setCallSeqNum(saveCcCallDetails(request));
		return createCcTask(request, taskId);
	}
	
	/**
	 * True when the call reference, the task code and the case number are given, the case number
	 * (and the application id, when given) is numeric and the call time has the format
	 * TmConstants.CC_DATE_TIME_FORMAT.
	 */
	@Override
	public boolean validateRequestFromContactCenter(String reqId,String applicationId,String caseNumber,String task,String calldatettime)  throws ApplicationException,FrameworkException {
		return !isNullOrEmpty(reqId) && !isNullOrEmpty(task)
				&& !isNullOrEmpty(caseNumber) && caseNumber.matches(TmConstants.NUMERIC_REGEX)
				&& (isNullOrEmpty(applicationId) || applicationId.matches(TmConstants.NUMERIC_REGEX))
				&& validateDateFormat(calldatettime);
	}

	/**
	 * True when the case is in T_DC_CASES.
	 */
	@Override
	public  boolean isCaseAvailable(long caseNumber) throws ApplicationException,FrameworkException {
		return new AbstractCollectionImpl().query(DcCasesCargo.class,
				"SELECT CASE_NM FROM T_DC_CASES WHERE CASE_NM = ?", caseNumber).length > 0;
	}
	
	/**
	 * True when the application is in T_AR_APPLICATION_FOR_AID.
	 */
	@Override
	public  boolean isApplicationAvailable(String applicationId) throws ApplicationException,FrameworkException {
		
		return new AbstractCollectionImpl().query(ArApplicationForAidCargo.class,
				"SELECT APP_NUM FROM T_AR_APPLICATION_FOR_AID WHERE APP_NUM = ?", applicationId).length > 0;
	}
	
	/**
	 * The case number when the case is available (see isCaseAvailable), 0 otherwise.
	 */
	@Override
	public long checkCaseAvailableForIndv(long pCaseNumber) throws ApplicationException,FrameworkException {
	
		// The abstract declaration names this argument memberId; here the same long is named
		// pCaseNumber, and it is taken as a case number.
		return isCaseAvailable(pCaseNumber) ? pCaseNumber : 0;
	}

	private TmTaskRequest createRequestContactCenter(long callId, String callCenterRefNum, long assignedUserId, String caseNumber, long caseId, long applicationId) throws ApplicationException,FrameworkException {
		
		TmTaskRequest taskRequest = new TmTaskRequest();
		taskRequest.setFromCallCenter(true);
		taskRequest.setCcCallSeqNum(callId);
		taskRequest.setSourceTypeCd(TmConstants.SOURCE_CONTACT_CENTER);
		taskRequest.setCaseNum(caseId);
		taskRequest.setAppNum(applicationId > 0 ? String.valueOf(applicationId) : null);
		taskRequest.setLoginWorkerId(assignedUserId);
		taskRequest.setDescription("Contact centre call " + callCenterRefNum + " for case " + caseNumber);
		return taskRequest;
	}
	
	private String getTaskTypeForContactCenter(String incomingTaskType){
			
		return TmConstants.CC_TASK_TYPE_PREFIX + incomingTaskType.trim().toUpperCase();
	}
	
	private TmCcCallCargo createCallCenterCargo(String currentUserId, String callCenterRefNum, String task, long applicationId) {

		TmCcCallCargo callCargo = new TmCcCallCargo();
		callCargo.setCreatedBy(currentUserId);
		callCargo.setCallCenterRefNum(callCenterRefNum);
		callCargo.setIvrCode(task);
		callCargo.setTaskTypeCd(getTaskTypeForContactCenter(task));
		callCargo.setApplicationId(applicationId);
		return callCargo;
	}

	private TmCcCallSourceCargo createCallCenterSourceCargo(long callId, String callCenterRefNum, long caseNumber) {
		
		TmCcCallSourceCargo sourceCargo = new TmCcCallSourceCargo();
		sourceCargo.setCallSeqNum(callId);
		sourceCargo.setCallCenterRefNum(callCenterRefNum);
		sourceCargo.setCaseNum(caseNumber);
		return sourceCargo;	
	}
	
	
	public static boolean isNullOrEmpty(String value){

		// True for null or "", but a value of only spaces such as "  " counts as non-empty.
		return value == null || value.isEmpty();
	}

	
	/**
	 * Creates the task through the dashboard task BO and returns its written cargos by key.
	 */
	public Map<String,ICargo> createTask(TmTaskRequest request)throws ApplicationException,FrameworkException   {
		
		try {
			return TmTaskFactory.getFactoryInstance().getInstance(TmConstants.TM_TASK_FROM_DASHBOARD, null)
					.createTask(request);
		} catch (ReflectiveOperationException e) {
			throw new FrameworkException(getClass().getName() + " : " + "createTask" + " : " + e.getMessage(), e);
		}
	}
	
	/**
	 * Writes the call (T_TM_CC_CALL) and its case (T_TM_CC_CALL_SOURCE).
	 * @return the call's sequence number
	 */
	@Override
	public long saveCcCallDetails(ContactCenterRequest request) throws ApplicationException,FrameworkException {

		TmCcCallCargo callCargo = createCallCenterCargo(String.valueOf(request.getEmpId()), request.getCallId(),
				request.getIvrCode(), isNullOrEmpty(request.getAppNum()) ? 0 : Long.parseLong(request.getAppNum()));
		SimpleDateFormat format = new SimpleDateFormat(TmConstants.CC_DATE_TIME_FORMAT);
		try {
			callCargo.setStartTime(new Timestamp(format.parse(request.getStartTime()).getTime()));
			if (!isNullOrEmpty(request.getCallEndTime())) {
				callCargo.setCallEndTime(new Timestamp(format.parse(request.getCallEndTime()).getTime()));
			}
			if (!isNullOrEmpty(request.getDispEndTime())) {
				callCargo.setDispEndTime(new Timestamp(format.parse(request.getDispEndTime()).getTime()));
			}
		} catch (ParseException e) {
			throw new ApplicationException(getClass().getName() + " : " + "saveCcCallDetails" + " : " + e.getMessage(), e);
		}
		callCargo.setContextId(request.getContextId());
		callCargo.setContextValue(request.getContextValue());
		TmTaskWriter taskWriter = new TmTaskWriter();
		long callSeqNum = taskWriter.insertTmCcCall(callCargo).getCallSeqNum();
		taskWriter.insertTmCcCallSource(createCallCenterSourceCargo(callSeqNum, request.getCallId(), request.getCaseNum()));
		return callSeqNum;
	}

	/**
	 * Creates the call's task when taskId is 0 (no task has the call reference yet), then sets the
	 * task in progress and assigns it to the calling user when that user is active in UCL and does
	 * not hold it already.
	 */
	@Override
	public boolean createCcTask(ContactCenterRequest request, long taskId)
			throws ApplicationException, FrameworkException {
			
		long empId = request.getEmpId();
		if (taskId == 0) {
			TmTaskRequest taskRequest = createRequestContactCenter(request.getCallSeqNum(), request.getCallId(), empId,
					String.valueOf(request.getCaseNum()), request.getCaseNum(),
					isNullOrEmpty(request.getAppNum()) ? 0 : Long.parseLong(request.getAppNum()));
			taskRequest.setTaskTypeCd(getTaskTypeForContactCenter(request.getIvrCode()));
			for (ICargo cargo : createTask(taskRequest).values()) {
				if (cargo instanceof TmTaskCargo) {
					taskId = ((TmTaskCargo) cargo).getTaskId();
				}
			}
		}
		if (isUserActiveinUCL(empId, null) && !checkLoggedInUserInCC(request.getCaseNum(), empId, request.getCallId())) {
			makeNewTaskToInprogress(taskId, empId);
			makeInprogressTaskAsssigned(taskId, empId);
		}
		return true;
	}
	
	private boolean validateDateFormat(String dateStr){
		
		if (isNullOrEmpty(dateStr)) {
			return false;
		}
		SimpleDateFormat format = new SimpleDateFormat(TmConstants.CC_DATE_TIME_FORMAT);
		format.setLenient(false);
		ParsePosition position = new ParsePosition(0);
		return format.parse(dateStr, position) != null && position.getIndex() == dateStr.length();
	}

	/**
	 * The first task created for a call with this reference, 0 when there is none.
	 */
	@Override
	public long findTaskWithCallCenterRefNum(String tiersTaskReferenceId) throws ApplicationException,FrameworkException {
		
		TmTaskSourceCargo[] sources = new AbstractCollectionImpl().query(TmTaskSourceCargo.class,
				"SELECT S.* FROM T_TM_TASK_SOURCE S JOIN T_TM_CC_CALL C ON C.CALL_SEQ_NUM = S.CC_CALL_SEQ_NUM"
						+ " WHERE C.CALL_CENTER_REF_NUM = ? ORDER BY S.TASK_ID", tiersTaskReferenceId);
		return sources.length > 0 ? sources[0].getTaskId() : 0;
	}

	/**
	 * Assigns the task, in progress, to the employee (a T_TM_TASK_ASSIGN row and the pool's worker).
	 * @param empId the employee the task is assigned to
	 * @return the assign row written
	 */
	protected TmTaskAssignCargo makeInprogressTaskAsssigned(long newTaskId,
			long empId) throws ApplicationException,FrameworkException {
		
		TmTaskAssignCargo assignCargo = new TmTaskAssignCargo();
		assignCargo.setTaskId(newTaskId);
		assignCargo.setEmpId(empId);
		assignCargo.setTaskStatus(TmConstants.TASK_IN_PROGRESS);
		assignCargo.setActiveForFlag(TmConstants.YES);
		assignCargo.setAssignmentTms(CommonUtils.currentTimestamp());
		new TmTaskWriter().insertTmTaskAssign(assignCargo);
		new AbstractCollectionImpl().execute("UPDATE T_TM_TASK_POOL SET ASSIGN_WORKER_ID = ? WHERE TM_TASK_ID = ?",
				empId, newTaskId);
		return assignCargo;
	
	}
	/**
	 * Records the task as in progress by the employee (a T_TM_TASK_STATUS row, which becomes the
	 * pool's current status).
	 * @param empId the employee who has the task in progress
	 */
	protected void makeNewTaskToInprogress(long newTaskId, long empId) throws ApplicationException,FrameworkException {
	
		TmTaskStatusCargo statusCargo = new TmTaskStatusCargo();
		statusCargo.setTaskId(newTaskId);
		statusCargo.setEmpId(empId);
		statusCargo.setStatusCd(TmConstants.TASK_STATUS_IN_PROGRESS);
		statusCargo.setStatusTms(CommonUtils.currentTimestamp());
		new TmTaskWriter().insertTmTaskStatus(statusCargo);
		new AbstractCollectionImpl().execute("UPDATE T_TM_TASK_POOL SET TASK_STATUS_ID = ? WHERE TM_TASK_ID = ?",
				statusCargo.getTaskStatusId(), newTaskId);

	}
	/**
	 * True when the user already holds (has an assign row of) the task of this call reference and case.
	 */
	@Override
	public boolean checkLoggedInUserInCC(long caseNumber, long loggedInUserId,
			String callCenterRefNum) throws ApplicationException ,FrameworkException{

		return new AbstractCollectionImpl().query(TmTaskAssignCargo.class,
				"SELECT A.* FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = A.TASK_ID"
						+ " JOIN T_TM_CC_CALL C ON C.CALL_SEQ_NUM = S.CC_CALL_SEQ_NUM"
						+ " WHERE S.CASE_NUM = ? AND A.EMP_ID = ? AND C.CALL_CENTER_REF_NUM = ?",
				caseNumber, loggedInUserId, callCenterRefNum).length > 0;
	}


	/**
	 * True when the employee works in a UCL office (T_EM_EMPLOYEE) and is active (not terminated,
	 * see TMTaskAssignUtil.isEmployeeActive). The program is not consulted.
	 */
	@Override
	public boolean isUserActiveinUCL(long assignToUserID, String programId)throws ApplicationException ,FrameworkException{

		EmEmployeeCargo[] employees = new AbstractCollectionImpl().query(EmEmployeeCargo.class,
				"SELECT * FROM T_EM_EMPLOYEE WHERE EMPLOYEE_ID = ?", assignToUserID);
		return employees.length > 0 && new TmTaskUtil().isUclOffice(employees[0].getOfficeNum())
				&& new TMTaskAssignUtil().isEmployeeActive(assignToUserID);
	}


	/**
	 * True when the case's office is a UCL office.
	 */
	@Override
	public boolean checkCaseinUcl(long caseNumber)  throws ApplicationException ,FrameworkException{

		return new TmTaskUtil().getUclOfficeForCase(caseNumber) != CommonUtils.NOT_FOUND;
	}


	/**
	 * True when the office of the application's case is a UCL office.
	 */
	@Override
	public boolean checkAppinUcl(String applicationId) throws ApplicationException ,FrameworkException{

		return new TmTaskUtil().getUclOfficeForApp(applicationId) != CommonUtils.NOT_FOUND;
	}
}
