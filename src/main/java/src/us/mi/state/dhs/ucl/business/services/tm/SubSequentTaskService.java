/*
 * Builds the follow-on tasks for a parent task. createSubSequent reads the parent task with its
 * case, application, org and queue. It then checks the application's programs and individuals to
 * decide between an in-person interview, a phone interview or none. It creates a processing or
 * reassessment task and, when an interview applies, either an interview task at the booked time or
 * a request to book one. The parent data is stored in assignExtCargo, which
 * generateApptTaskForSubsq reads later, so createSubSequent must run first on the instance. Every
 * helper object is built on the one Connection held by the service.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;

import us.mi.state.dhs.bridges.business.entities.application.ArAppIndvCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppProgramCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Keeps the parent cargo and two program flags from the last createSubSequent call in its fields,
 * so each call overwrites what the previous one left.
 */
public class SubSequentTaskService {
     
	 /**
	  * Passed to every helper the methods create (TmTaskUtil, AbstractCollectionImpl,
	  * TmTaskFromBatchBO, TmTaskFromEDMBO), so all reads and inserts of one call run on the same
	  * connection.
	  */
	 private Connection conn;
	 
	 /**
	  * Set by createSubSequent from the first parent row. generateApptTaskForSubsq reads its task
	  * id, case, application and org, so that method depends on this being set beforehand.
	  */
	 private TmTaskAssignExtendedCargo assignExtCargo;
	 
	 /**
	  * Written by isInpersonInterviewReq. It is true only when SER is among the programs, the
	  * individual array is not empty, and TmTaskUtil reports those individuals active in another
	  * case.
	  */
	 private boolean isSEROtherActiveIndvs; 
	 
	 /**
	  * Written by isInpersonInterviewReq as "programs contain FIP". createSubSequent copies it
	  * onto the incoming request.
	  */
	 private boolean isCashAndSplCashFIP;
			
	 /**
	  * Assigned only by the Connection constructor; createSubSequent logs through it.
	  */
	 ILog logger;
	 
	 public SubSequentTaskService(){
		 throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n");
	 }
	 
	 /**
	  * The logger is created before the connection is stored, so createSubSequent can log on any
	  * instance built here.
	  */
	 public SubSequentTaskService(Connection conn){
		logger = UclLogger.getLogger(getClass());
		this.conn = conn;
	 }

	 /**
	  * Replaces the connection for later calls only; helpers already created inside a running call
	  * keep the one they were given.
	  */
	 public void setConn(Connection conn){
		this.conn = conn;
	  }
	 
	 /**
	  * Returns the list from createProcessingTask. For example, a booked start time with FIP gives
	  * in-person mode, an interview task and a processing task deferred to the interview. FAP
	  * alone with no start time gives phone mode, a booking request and an undeferred processing
	  * task. With neither program only the processing task is returned.
	  */
	 public List<Map> createSubSequent(TmTaskRequest tmTskReq) throws ApplicationException,
		FrameworkException{
		// The parent task (the request's task), then the programs and individuals of its application.
		TmTaskExtendCargo[] parents = new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class,
				"SELECT T.*, S.CASE_NUM, S.APP_NUM, P.ORG_NUM, P.QUEUE_TYPE_CD AS MO_QUEUE_TYPE_CD, P.ASSIGN_WORKER_ID AS EMP_ID"
						+ " FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
						+ " LEFT JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = T.TASK_ID WHERE T.TASK_ID = ?",
				tmTskReq.getTaskId());
		// Stops before parents[0] is read; the message carries the class, the method and the
		// missing task id.
		if (parents.length == 0) {
			throw new ApplicationException(getClass().getName() + " : " + "createSubSequent" + " : " + "no task "
					+ tmTskReq.getTaskId());
		}
		// The pool join can yield several rows for one task; only the first is kept.
		assignExtCargo = pepareAssingnExtendedCargo(parents[0]);
		TmTaskUtil util = new TmTaskUtil(conn);
		ArAppProgramCargo[] programs = util.readAppProgram(assignExtCargo.getAppNum());
		ArAppIndvCargo[] indvs = util.readAppIndv(assignExtCargo.getAppNum());
		// Must run before the next line, because isApptRequired is what sets isCashAndSplCashFIP
		// for this application.
		String apptModeCd = isApptRequired(programs, indvs);
		tmTskReq.setCashAndSplCashFIP(isCashAndSplCashFIP);
		// An interview at a booked time gives an interview task; one not booked yet, a request to book it.
		boolean isScheduled = apptModeCd != null && tmTskReq.getApptInterviewStartTime() != null;
		// Starts empty so that, when no interview applies, createProcessingTask adds only the
		// processing task.
		Map<String, ICargo> beanMap = new HashMap<String, ICargo>();
		if (isScheduled) {
			// The mode is stored on the request first because generateApptTaskForSubsq copies it
			// from there into the interview request.
			tmTskReq.setApptModeCd(apptModeCd);
			beanMap = generateApptTaskForSubsq(tmTskReq);
		} else if (apptModeCd != null) {
			// The case number is turned into text here and parsed back in generateTaskReqForAppt.
			beanMap = generateTaskReqForAppt(String.valueOf(assignExtCargo.getCaseNum()));
		}
		// A positive case number marks a case; zero or below marks an application. For example,
		// caseNum 0 gives CASE_TYPE_APP.
		char caseType = assignExtCargo.getCaseNum() > 0 ? TmConstants.CASE_TYPE_CASE : TmConstants.CASE_TYPE_APP;
		logger.logInfo("Subsequent tasks of task " + tmTskReq.getTaskId() + ": interview " + apptModeCd);
		// The parent's task type code is passed as eventId and ends up in the processing task's
		// comment.
		return createProcessingTask(assignExtCargo, caseType, isScheduled, tmTskReq.isRedetBatch(),
				assignExtCargo.getTaskCode(), beanMap);
	 }
	 
	 /**
	  * Returns one or two maps: first the processing task created by TmTaskFromBatchBO, then
	  * beanMap when it holds the interview or booking result.
	  */
	 public List<Map> createProcessingTask(TmTaskAssignExtendedCargo taskAssignExtCargo,char caseType,boolean isScheduled,boolean isReassessment,String eventId,Map<String,ICargo> beanMap) 
	  throws ApplicationException,FrameworkException{
		// The processing task of the parent's case and application, in the parent's org and queue.
		TmTaskRequest procReq = new TmTaskRequest();
		// A redetermination batch run (isReassessment) yields a reassessment task; otherwise a
		// processing task.
		procReq.setTaskTypeCd(isReassessment ? TmConstants.TASK_TYPE_REASSESSMENT : TmConstants.TASK_TYPE_PROCESSING);
		procReq.setParentTaskId(taskAssignExtCargo.getTaskId());
		procReq.setCaseNum(taskAssignExtCargo.getCaseNum());
		procReq.setAppNum(taskAssignExtCargo.getAppNum());
		procReq.setOrgNum(taskAssignExtCargo.getOrgNum());
		procReq.setMoQueueTypeCd(taskAssignExtCargo.getMoQueueTypeCd());
		procReq.setSourceTypeCd(TmConstants.SOURCE_SUBSEQUENT);
		procReq.setSubSequent(true);
		procReq.setCommentDesc("Subsequent task of " + eventId + " task " + taskAssignExtCargo.getTaskId());
		// TmTaskUtil writes the urgency reason into procReq itself; the method returns nothing.
		setUrgencyRsnCd(procReq);
		// Deferral only happens on the scheduled path, where beanMap comes from
		// generateApptTaskForSubsq and holds the pool cargo that deferTaskUntilAppt reads.
		if (isScheduled) {
			deferTaskUntilAppt(caseType, eventId, beanMap, procReq);
		}
		List<Map> tasks = new ArrayList<Map>();
		tasks.add(new TmTaskFromBatchBO(conn).createTask(procReq));
		if (!CommonUtils.isNullOrEmpty(beanMap)) {
			tasks.add(beanMap);
		}
		return tasks;
	 }

	 /**
	  * The in-person check always runs first and refreshes both flags, so FIP plus FAP gives
	  * in-person. The phone check runs only when in-person is false; null means no interview.
	  */
	 private String isApptRequired(ArAppProgramCargo[] arProgramChrgoArry,ArAppIndvCargo[] arAppInChargArry) throws ApplicationException,FrameworkException{
		if (isInpersonInterviewReq(arProgramChrgoArry, arAppInChargArry)) {
			return TmConstants.APPT_MODE_IN_PERSON;
		}
		if (isPhoneInterviewReq(arProgramChrgoArry, arAppInChargArry)) {
			return TmConstants.APPT_MODE_PHONE;
		}
		return null;
	 } 

	 private boolean isInpersonInterviewReq(ArAppProgramCargo[] arProgramCargoArry,ArAppIndvCargo[] arAppInChargArry) throws ApplicationException, FrameworkException{
		// Cash (FIP), and SER for individuals already active on a case, are interviewed in person.
		TmTaskUtil util = new TmTaskUtil(conn);
		List<String> programs = util.getAppProgList(arProgramCargoArry);
		isCashAndSplCashFIP = programs.contains(TmConstants.PROGRAM_CD_FIP);
		// The && chain skips the active-in-other-case lookup unless SER is present and individuals
		// were read.
		isSEROtherActiveIndvs = programs.contains(TmConstants.PROGRAM_CD_SER) && !CommonUtils.isNullOrEmpty(arAppInChargArry)
				&& util.isIndvActiveInOtherCase(util.getAppIndvList(arAppInChargArry));
		return isCashAndSplCashFIP || isSEROtherActiveIndvs;
	 }

	 private boolean isPhoneInterviewReq(ArAppProgramCargo[] arProgramCargoArry,ArAppIndvCargo[] arAppInCargoArry) throws ApplicationException, FrameworkException{
		// Food assistance (FAP) is interviewed by phone.
		TmTaskUtil util = new TmTaskUtil(conn);
		// An empty program array returns false before any program list is built.
		return !CommonUtils.isNullOrEmpty(arProgramCargoArry)
				&& util.getAppProgList(arProgramCargoArry).contains(TmConstants.PROGRAM_CD_FAP);
	 }

	 /**
	  * Wraps a FrameworkException in an ApplicationException that names the class and method; the
	  * booking result map is not returned to the caller.
	  */
	 public void triggerScheduling(String caseNo, TmTaskAssignExtendedCargo prScrnTaskCargo) throws ApplicationException{
		// A request to book the case's appointment; the pre-screening task stays as it is.
		try {
			generateTaskReqForAppt(caseNo);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "triggerScheduling" + " : " + e.getMessage(), e);
		}
	 }

	 public Map<String,ICargo> generateTaskReqForAppt(String caseNumber) throws ApplicationException,
		FrameworkException{
		// The task to book an appointment for the case.
		TmTaskRequest apptReq = new TmTaskRequest();
		// The trimmed text must be a whole number; otherwise Long.parseLong throws
		// NumberFormatException, which is not wrapped.
		apptReq.setCaseNum(Long.parseLong(caseNumber.trim()));
		apptReq.setTaskTypeCd(TmConstants.TM_APP_REQ_JUSP_TASK);
		return new TmTaskFromEDMBO(conn).createTaskForAppt(apptReq);
	}
	 
	 /**
	  * Reads the parent from assignExtCargo, so createSubSequent must have set it. A
	  * FrameworkException is rewrapped the same way as in triggerScheduling.
	  */
	 public Map<String,ICargo> generateApptTaskForSubsq(TmTaskRequest tmTskReq) throws ApplicationException{
		// The interview task at the booked time, for the parent's case, application and org.
		TmTaskRequest apptReq = new TmTaskRequest();
		apptReq.setTaskTypeCd(TmConstants.TASK_TYPE_INTERVIEW);
		apptReq.setParentTaskId(assignExtCargo.getTaskId());
		apptReq.setCaseNum(assignExtCargo.getCaseNum());
		apptReq.setAppNum(assignExtCargo.getAppNum());
		apptReq.setOrgNum(assignExtCargo.getOrgNum());
		apptReq.setApptId(tmTskReq.getApptId());
		apptReq.setApptModeCd(tmTskReq.getApptModeCd());
		apptReq.setApptInterviewStartTime(tmTskReq.getApptInterviewStartTime());
		// Start-by and overdue both equal the interview start, so the interview task is due at the
		// interview itself.
		apptReq.setTaskStartBy(tmTskReq.getApptInterviewStartTime());
		apptReq.setTaskOverdueDt(tmTskReq.getApptInterviewStartTime());
		try {
			return new TmTaskFromEDMBO(conn).createTaskForAppt(apptReq);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "generateApptTaskForSubsq" + " : " + e.getMessage(), e);
		}
	 }
	 
	/**
	 * Returns the pool row that TmTaskUtil.getPoolById reads for the id; it sets nothing on any
	 * request.
	 */
	public TmTaskPoolCargo getUrgencyRsnCd(long taskPoolId) throws ApplicationException, FrameworkException{
		return new TmTaskUtil(conn).getPoolById(taskPoolId);
	}

	 public void setUrgencyRsnCd(TmTaskRequest tmTaskRequest) throws ApplicationException, FrameworkException{
		new TmTaskUtil(conn).getUrgencyRsnCdForSubSequent(tmTaskRequest);
	}	

	  /**
	   * Copies seven fields from the parent row. The parent's task type code becomes taskCode,
	   * which createSubSequent later passes on as eventId.
	   */
	  public TmTaskAssignExtendedCargo pepareAssingnExtendedCargo(TmTaskExtendCargo taskExtCargo){
		TmTaskAssignExtendedCargo assignCargo = new TmTaskAssignExtendedCargo();
		assignCargo.setTaskId(taskExtCargo.getTaskId());
		assignCargo.setTaskCode(taskExtCargo.getTaskTypeCd());
		assignCargo.setCaseNum(taskExtCargo.getCaseNum());
		assignCargo.setAppNum(taskExtCargo.getAppNum());
		assignCargo.setEmpId(taskExtCargo.getEmpId());
		assignCargo.setOrgNum(taskExtCargo.getOrgNum());
		assignCargo.setMoQueueTypeCd(taskExtCargo.getMoQueueTypeCd());
		return assignCargo;
	  }

	private boolean isExceptionContains(String exceptionCode){
		throw new Error("Unresolved compilation problem: \n"
				+ "\tCommonUtils cannot be resolved\n");
	}

	private String getParentDocumnetId(DmDocExtendCargo[] dmDocExtendCargo, Long childDocId)
	{

		throw new Error("Unresolved compilation problem: \n"
				+ "\tCommonUtils cannot be resolved\n");
	}	
	
	/**
	 * beanMap must hold a TmTaskPoolCargo under TM_TASK_POOL_CARGO. A missing entry gives null and
	 * a NullPointerException on the next line.
	 */
	private void deferTaskUntilAppt(char caseType, String eventType, Map<String, ICargo> beanMap,TmTaskRequest tmTaskReq) throws ApplicationException,FrameworkException{
		// The task waits until the interview: the start of the interview task in the map.
		TmTaskPoolCargo apptPool = (TmTaskPoolCargo) beanMap.get(TmConstants.TM_TASK_POOL_CARGO);
		tmTaskReq.setDeferUntilDate(apptPool.getTaskStartBy());
	} 
	 
}
