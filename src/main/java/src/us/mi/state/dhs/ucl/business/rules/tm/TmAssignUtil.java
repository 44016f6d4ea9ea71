package src.us.mi.state.dhs.ucl.business.rules.tm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmQueueTypeCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCategoryCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.framework.management.logging.UclLogger;
import us.mi.state.dhs.bridges.business.entities.application.ArAppIndvCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCargo;
import us.mi.state.dhs.bridges.business.entities.mci.CvDcMciIndvCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedAppCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedCaseCargo;
import src.us.mi.state.dhs.ucl.business.services.tm.association.StLookupCargo;

/**
 * Each instance holds its own Connection. The logger is static, so all instances share one.
 */
public class TmAssignUtil
{
	public void setConn(Connection conn) {
		this.conn = conn;
	}

	private static ILog logger;
	static {
		logger = UclLogger.getLogger(TmAssignUtil.class);
	}
	
	/**
	 * The no-argument constructor leaves this field null. The Connection constructor and setConn
	 * are the two ways to supply one.
	 */
	private Connection conn;

	public TmAssignUtil()
	{
	}
	
	
	public TmAssignUtil(Connection conn) {
		this.conn = conn;
	}
	
	/**
	 * Checks whether the task can be assigned with regard to confidential cases
	 * @param caseId
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isConfidentialCase(long caseId) throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT * FROM T_DC_CASES WHERE CASE_NM = ? AND CONFIDENTIAL_IND = ?", caseId, TmConstants.YES).length > 0;
	}
	
	/**
	 * Checks whether the task can be assigned with regard to sticky cases
	 * @param caseId
	 * @return long value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public long isStickyCase(long caseId) throws ApplicationException, FrameworkException {
		// The result is a long rather than a boolean despite the is prefix, so callers act on the
		// returned value, not on a true or false flag.
		// the worker the case is kept with, 0 when it is kept with none
		MoAssignedCaseCargo[] sticky = new AbstractCollectionImpl(conn).query(MoAssignedCaseCargo.class,
				"SELECT * FROM T_MO_ASSIGNED_CASE WHERE CASE_NUM = ? AND EMP_ID > 0", caseId);
		return sticky.length == 0 ? 0 : sticky[0].getEmpId();
	}
	
	
	/**
	 * Get the appointment mode for the specified id.
	 * @param apptId appointment id
	 * @return String Mode of the appointment 
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public String findAppointmentModeById(long apptId) throws ApplicationException, FrameworkException {
		ShAppointmentsCargo[] appts = new AbstractCollectionImpl(conn).query(ShAppointmentsCargo.class,
				"SELECT * FROM T_SH_APPOINTMENTS WHERE APPT_ID = ?", apptId);
		return appts.length == 0 ? null : appts[0].getApptModeCd();
	}
	
	
	
	
	public boolean isAppLevelDoc(long caseId, long docId) throws ApplicationException, FrameworkException{
		// the document carries an application and no other case than this one
		return new AbstractCollectionImpl(conn).query(DmDocCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_SEQ_NUM = ? AND APP_NUM IS NOT NULL AND (CASE_NUM = ? OR COALESCE(CASE_NUM, 0) = 0)",
				docId, caseId).length > 0;
	}
	
	
	
	
	/**
	 * Method to check whether the app is specialized app or not
	 * @param appId
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isAppIsSpecialized(String appId) throws ApplicationException, FrameworkException
	{
		// The app id arrives as a String here, while isCaseIsSpecialized takes a long case id.
		// the application has a special indicator
		return new AbstractCollectionImpl(conn).query(ArAppSpIndCargo.class,
				"SELECT * FROM T_AR_APP_SP_IND WHERE APP_NUM = ? AND SP_IND_CD IS NOT NULL", appId).length > 0;
	}
	
	
	
	/**
	 * Method to check whether the case is specialized case or not
	 * @param caseId
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseIsSpecialized(long caseId) throws ApplicationException, FrameworkException
	{
		return new AbstractCollectionImpl(conn).query(DcCaseSpIndCargo.class,
				"SELECT * FROM T_DC_CASE_SP_IND WHERE CASE_NM = ? AND SP_IND_CD IS NOT NULL", caseId).length > 0;
	}
	
	
	/**
	 * Method to check whether ToA doc is alreday exist in the case or not.
	 * @param caseId
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseHasToa(long caseId) throws ApplicationException, FrameworkException
	{
		return new AbstractCollectionImpl(conn).query(DmDocCargo.class,
				"SELECT * FROM T_DM_DOC WHERE CASE_NUM = ? AND DOC_TYPE_CD = ?", caseId, TmConstants.DOC_TYPE_TOA).length > 0;
		
	}
	
	
	
	
	/**
	 * Method to find the MO queue type codes for a sub task code
	 * @param subTaskCd
	 * @return list of queue type codes
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<String> findMoQueueTypeCd(String subTaskCd) throws ApplicationException, FrameworkException {
		// the queues that take the task type, best ranked first
		List<String> queues = new ArrayList<String>();
		for (TmQueueTypeCargo queue : new AbstractCollectionImpl(conn).query(TmQueueTypeCargo.class,
				"SELECT * FROM T_TM_QUEUE_TYPE WHERE TASK_TYPE_CD = ? ORDER BY RANK_NUM", subTaskCd)) {
			queues.add(queue.getQueueTypeCd());
		}
		return queues;
	}
	
	/**
	 * Method to find the destination queues
	 * @param outCome
	 * @return list of destination queues
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<String> findDestinationQueue(String outCome) throws ApplicationException, FrameworkException {
		// the outcome's queues (T_ST_LOOKUP)
		List<String> queues = new ArrayList<String>();
		for (StLookupCargo lookup : new AbstractCollectionImpl(conn).query(StLookupCargo.class,
				"SELECT * FROM T_ST_LOOKUP WHERE LOOKUP_TYPE = ? AND LOOKUP_CODE = ? ORDER BY MJR_LOOKUP_CODE",
				TmConstants.LOOKUP_DESTINATION_QUEUE, outCome)) {
			queues.add(lookup.getMjrLookupCode());
		}
		return queues;
	}
	
	

	/**
	 * Method to get the associated tasks
	 * @param caseId, rvwTypeCd, roleCd, indvId
	 * @return TmTaskAssignCargo[]
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskAssignCargo[] getAssociatedTasks(long caseId, String rvwTypeCd, String roleCd, long indvId) throws ApplicationException, FrameworkException {
		// The result is an array. DbBatchArrayUtils.isNotEmpty(Object[]) treats both null and
		// zero-length results as empty when testing it.
		// the case's active assignments of the review for the same individual in the same role
		return new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE CASE_NUM = ? AND REVIEW_TYPE_CD = ? AND ROLE_CD = ? AND INDV_ID = ?"
						+ " AND ACTIVE_FOR_FLAG = ? ORDER BY ASSIGNMENT_TMS, TASK_ASSIGN_ID",
				caseId, rvwTypeCd, roleCd, indvId, TmConstants.YES);
	}
	
	

	

	/**
	 * Method to get the companion tasks
	 * @param caseId, rvwTypeCd, roleCd, indvId
	 * @return TmTaskAssignExtendedCargo[]
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskAssignExtendedCargo[] getCompanionTasks(long caseId, String rvwTypeCd, String roleCd, long indvId) throws ApplicationException, FrameworkException {
		// This takes the same four arguments as getAssociatedTasks but returns
		// TmTaskAssignExtendedCargo elements. The two result types are separate and are not
		// interchangeable in the signatures.
		// the case's active assignments of the review for the other individuals or roles
		return new AbstractCollectionImpl(conn).query(TmTaskAssignExtendedCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE CASE_NUM = ? AND REVIEW_TYPE_CD = ? AND ACTIVE_FOR_FLAG = ?"
						+ " AND NOT (COALESCE(ROLE_CD, '') = ? AND COALESCE(INDV_ID, 0) = ?) ORDER BY ASSIGNMENT_TMS, TASK_ASSIGN_ID",
				caseId, rvwTypeCd, TmConstants.YES, roleCd, indvId);
	}
	
	
	/**
	 * This method will return employee details to which they have tasks 
	 * assigned from the same case using current individual role match from assignee criteria
	 * @param caseId, reviewTypeCd, roleCd, indvId
	 * @return TmTaskAssignCargo
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public TmTaskAssignCargo getAssociatedEmpId(long caseId, String reviewTypeCd, String roleCd, long indvId) throws ApplicationException, FrameworkException {
		// This returns a single TmTaskAssignCargo rather than an array, so callers get one
		// employee record per call.
		TmTaskAssignCargo[] assigns = getAssociatedTasks(caseId, reviewTypeCd, roleCd, indvId);
		return assigns.length == 0 ? null : assigns[0];
	}

	
	/**
	 * This method will return employee details to which they have tasks 
	 * assigned from the same case using current individual role match from assignee criteria
	 * @param caseId, reviewTypeCd, roleCd, indvId
	 * @return TmTaskAssignExtendedCargo
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public TmTaskAssignExtendedCargo getCompanionEmpId(long caseId, String reviewTypeCd, String roleCd, long indvId) throws ApplicationException, FrameworkException {
		TmTaskAssignExtendedCargo[] assigns = getCompanionTasks(caseId, reviewTypeCd, roleCd, indvId);
		return assigns.length == 0 ? null : assigns[0];
	}

	/**
	 * To get String followed by commas
	 * @param ls
	 * @return String val
	 */
	public String getCommaSeparatedString(List<String> ls) {
		return String.join(",", ls);
	}
	
	/**
	 * To get the Queue list from REF_TABLE
	 * @return List<String> - list of queuecds
	 * @throws ApplicationException
	 */
    public List<String> getQueueListFromRT() throws ApplicationException {
        // the descriptions of the queue list entries (T_REFERENCE_TABLE)
        List<String> queues = new ArrayList<String>();
        for (StLookupCargo entry : new AbstractCollectionImpl(conn).query(StLookupCargo.class,
                "SELECT DESCRIPTION AS LOOKUP_CODE FROM T_REFERENCE_TABLE WHERE CODE = ? ORDER BY DESCRIPTION",
                TmConstants.REF_CODE_QUEUE_LIST)) {
            queues.add(entry.getLookupCode());
        }
        return queues;
    }
    
    /**
     * To get the ranking of multi queue 
     * @return Map<String, String> - ranking of queue types
     */
    public Map<String, String> getMoQueueTypeRanking() throws ApplicationException{
    	// each listed queue's best rank (T_TM_QUEUE_TYPE), 1 the highest
    	Map<String, String> ranking = new HashMap<String, String>();
    	List<String> listed = getQueueListFromRT();
    	for (TmQueueTypeCargo queue : new AbstractCollectionImpl(conn).query(TmQueueTypeCargo.class,
    			"SELECT QUEUE_TYPE_CD, MIN(RANK_NUM) AS RANK_NUM FROM T_TM_QUEUE_TYPE GROUP BY QUEUE_TYPE_CD")) {
    		if (listed.contains(queue.getQueueTypeCd())) {
    			ranking.put(queue.getQueueTypeCd(), String.valueOf(queue.getRankNum()));
    		}
    	}
    	return ranking;
    }
    
    /**
     * To get the queue with ranked list
     * @param queueList
     * @return String - Highest order queue
     */
    public String getHighQueueFromList(List<String> queueList) throws ApplicationException{
    	// the best ranked queue of the list, null when none is ranked
    	Map<String, String> ranking = getMoQueueTypeRanking();
    	String high = null;
    	for (String queue : queueList) {
    		if (ranking.containsKey(queue)
    				&& (high == null || Long.parseLong(ranking.get(queue)) < Long.parseLong(ranking.get(high)))) {
    			high = queue;
    		}
    	}
    	return high;
	}

	 /**
	 * To get All the Associated tasks
	 * @param caseId ,taskType
	 * @return List<TmTaskPoolExtendCargo> tm task pool extended list
	 * @throws ApplicationException 
	 */
	public List<TmTaskPoolExtendCargo> getAllAssociatedTasks(long caseId, String taskType) throws ApplicationException,FrameworkException {
		// the open pool rows of the case's tasks of the type
		TmTaskPoolExtendCargo[] pools = new AbstractCollectionImpl(conn).query(TmTaskPoolExtendCargo.class,
				"SELECT * FROM T_TM_TASK_POOL WHERE CASE_NUM = ? AND TASK_TYPE_CD = ? AND TM_ST_CD = ? ORDER BY TM_TSK_POOL_ID",
				caseId, taskType, TmConstants.OPEN_STATUS_CD);
		return new ArrayList<TmTaskPoolExtendCargo>(java.util.Arrays.asList(pools));
	}
	
	 /**
	 * To get All the UnAssigned tasks
	 * @param tpeList
	 * @return List<TmTaskPoolExtendCargo> task pool extended list
	 */
	public List<TmTaskPoolExtendCargo> getUnAssignedTasksList(List<TmTaskPoolExtendCargo> tpeList){
		// the rows with no assigned worker
		List<TmTaskPoolExtendCargo> unAssigned = new ArrayList<TmTaskPoolExtendCargo>();
		for (TmTaskPoolExtendCargo pool : tpeList) {
			if (pool.getAssignWorkerId() == 0) {
				unAssigned.add(pool);
			}
		}
		return unAssigned;
	}
	
	 /**
	 * To get All the Assigned tasks
	 * @param tpeList
	 * @return List<TmTaskPoolExtendCargo> task pool extended list
	 */
	public List<TmTaskPoolExtendCargo> getAssignedTasksList(List<TmTaskPoolExtendCargo> tpeList){
		// the rows a worker holds
		List<TmTaskPoolExtendCargo> assigned = new ArrayList<TmTaskPoolExtendCargo>();
		for (TmTaskPoolExtendCargo pool : tpeList) {
			if (pool.getAssignWorkerId() > 0) {
				assigned.add(pool);
			}
		}
		return assigned;
	}
	
	/**
	 * To check if the application contains individual whose current record is MRT 
	 * @param appId
	 * @return boolean value
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	
	public boolean isIndvInCaseHasMRT(long appId)  throws ApplicationException, FrameworkException
	{
		// The parameter is named appId but is a long here, while isAppIsSpecialized and
		// isConfidentialApp take their app value as a String.
		ArAppIndvCargo[] appIndvs = new TmTaskUtil(conn).readAppIndv(String.valueOf(appId));
		long[] indvIds = new long[appIndvs.length];
		for (int i = 0; i < appIndvs.length; i++) {
			indvIds[i] = appIndvs[i].getIndvId();
		}
		return isIndvHasMRT(indvIds);
	}
	
	/**
	 * To check if any of the eligible individuals in an application are currently MRT.
	 * @param indvIds
	 * @return boolean value
	 * @throws FrameworkException 
	 * @throws ApplicationException 
	 */
	public boolean isIndvHasMRT(long[] indvIds)  throws ApplicationException, FrameworkException
	{
		// The ids come as a primitive long[]. DbBatchArrayUtils.isEmpty(long[]) lets callers check
		// for a null or zero-length array before calling.
		for (long indvId : indvIds) {
			if (new AbstractCollectionImpl(conn).query(CvDcMciIndvCargo.class,
					"SELECT * FROM T_CV_DC_MCI_INDV WHERE INDV_ID = ? AND MRT_SW = ?", indvId, TmConstants.YES).length > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to track the follow-up actions that might have been triggered as a result of non-compliance ad
	 * @param caseId
	 * @param followUpKey
	 * @param indRole
	 * @param noncheckSeq
	 * @param status
	 * @return boolean value
	 * @throws ApplicationException
	 */
	public boolean nonComplienceTriggeredForFAP(long caseId, long followUpKey, String indRole, long noncheckSeq, long status)  throws ApplicationException, FrameworkException
	{
		// Both followUpKey and status are passed as long values, while the individual role is
		// passed as a String code.
		// the case's FAP non-compliance row with the follow-up, role, check and status
		return new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT 1 FROM T_DC_NON_COMPLIANCE WHERE CASE_NUM = ? AND PROGRAM_CD = ? AND FOLLOW_UP_KEY = ?"
						+ " AND IND_ROLE = ? AND NONCHECK_SEQ = ? AND STATUS = ?",
				caseId, TmConstants.PROGRAM_CD_FAP, followUpKey, indRole, noncheckSeq, status).length > 0;
	}
	
	/**
	 * method to traceback specialied aapInd to TmTaskRequest
	 * @param request
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseOrAppSpecialized(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// This takes the whole TmTaskRequest rather than a case id or app id, unlike
		// isCaseIsSpecialized and isAppIsSpecialized.
		// the case's special indicator, else the application's, goes to the request
		String spIndCd = null;
		if (request.getCaseNum() > 0) {
			DcCaseSpIndCargo[] spInds = new AbstractCollectionImpl(conn).query(DcCaseSpIndCargo.class,
					"SELECT * FROM T_DC_CASE_SP_IND WHERE CASE_NM = ? AND SP_IND_CD IS NOT NULL ORDER BY FOREIGN_KEY",
					request.getCaseNum());
			spIndCd = spInds.length == 0 ? null : spInds[0].getSpIndCd();
		} else {
			ArAppSpIndCargo[] spInds = new AbstractCollectionImpl(conn).query(ArAppSpIndCargo.class,
					"SELECT * FROM T_AR_APP_SP_IND WHERE APP_NUM = ? AND SP_IND_CD IS NOT NULL ORDER BY INDV_ID",
					request.getAppNum());
			spIndCd = spInds.length == 0 ? null : spInds[0].getSpIndCd();
		}
		if (spIndCd != null) {
			request.setSpIndCd(spIndCd);
		}
		return spIndCd != null;
	}
	
	/**
	 * Method to check whether the app is whether confidentail for the given app number.
	 * @param appData
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isConfidentialApp(String appData) throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(ArApplicationForAidCargo.class,
				"SELECT * FROM T_AR_APPLICATION_FOR_AID WHERE APP_NUM = ? AND CONFIDENTIAL_IND = ?", appData,
				TmConstants.YES).length > 0;
	}

	/**
	 * method to traceback confidential app indicator to TmTaskRequest
	 * @param request
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public boolean isCaseOrAppConfidential(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// This is the request-level check, taking a TmTaskRequest, beside isConfidentialCase (long
		// case id) and isConfidentialApp (String app data).
		return request.getCaseNum() > 0 ? isConfidentialCase(request.getCaseNum()) : isConfidentialApp(request.getAppNum());
	}
	/*
	 * To implement TmTaskRequest with sticky case only
	 */
	public boolean isCaseOrAppSticky(TmTaskRequest request)throws ApplicationException, FrameworkException{
		// This is the request-level check beside isStickyCase and isStickyApp. Unlike those two,
		// it returns a boolean, not a long.
		// the worker the case (else the application) is kept with goes to the request
		long stickyEmpId = request.getCaseNum() > 0 ? isStickyCase(request.getCaseNum()) : isStickyApp(request.getAppNum());
		request.setStickyCase(stickyEmpId > 0);
		request.setStickyEmpId(stickyEmpId);
		return stickyEmpId > 0;
	}
	/**
	 * Checks whether the task can be assigned with regard to sticky app
	 * @param appNumber
	 * @return long value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public long isStickyApp(String appNumber) throws ApplicationException, FrameworkException{
		// Like isStickyCase, this returns a long. It is keyed by a String app number, whereas
		// isStickyCase takes a long case id.
		MoAssignedAppCargo[] sticky = new AbstractCollectionImpl(conn).query(MoAssignedAppCargo.class,
				"SELECT * FROM T_MO_ASSIGNED_APP WHERE APP_NUM = ? AND EMP_ID > 0", appNumber);
		return sticky.length == 0 ? 0 : sticky[0].getEmpId();
	}
    /**
     * Get Case onApp Number
     * @param number
     * @throws ApplicationException
     * @throws FrameworkException
     */
	public long getCaseOnApp(String number) throws ApplicationException, FrameworkException {
		// The app number arrives as a String and the case comes back as a long.
		// the application's case when that case is approved or pending, else 0
		DcCasesCargo[] cases = new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT C.* FROM T_DC_CASES C JOIN T_AR_APPLICATION_FOR_AID A ON A.CASE_NM = C.CASE_NM"
						+ " WHERE A.APP_NUM = ? AND C.CASE_STATUS_CD IN (?, ?)",
				number, TmConstants.STATUS_APPROVED, TmConstants.STATUS_PENDING);
		return cases.length == 0 ? 0 : cases[0].getCaseNm();
	}
	   /**
     * Get Case onApp Number without status
     * @param number
     * @throws ApplicationException
     * @throws FrameworkException
     */
	public long getCaseOnAppWithoutStatus(String number) throws ApplicationException, FrameworkException {
		// This has the same signature as getCaseOnApp. The two methods differ only by name, so
		// callers must pick the one they need.
		// the application's case whatever its status, 0 when the application is unknown
		ArApplicationForAidCargo app = new TmTaskUtil(conn).getApplicationDetails(number);
		return app == null ? 0 : app.getCaseNm();
	}
	
	public TmTaskCargo getTaskdetailsByTaskId(long taskId) throws ApplicationException, FrameworkException{
		return new TmTaskUtil(conn).getTaskTypeCd(taskId);
	}
	
	

	/**
	 * The first-ranked queue type (lowest RANK_NUM in T_TM_QUEUE_TYPE) that takes the pool row's
	 * task type, or null when none does.
	 * @param pool the pool row
	 * @param cargoKey the key the rule node knows the row by (TmConstants.EXT_TASK_POOL_CARGO)
	 * @param nodeType the rule node (TmConstants.NODE_TYPE_RULE_TASKPOOL)
	 */
	public Object findMinQueueTypeCd(TmTaskPoolExtendCargo pool, String cargoKey, String nodeType) {
		TmQueueTypeCargo[] queues = new AbstractCollectionImpl(conn).query(TmQueueTypeCargo.class,
				"SELECT * FROM T_TM_QUEUE_TYPE WHERE TASK_TYPE_CD = ? ORDER BY RANK_NUM", pool.getTaskTypeCd());
		return queues.length == 0 ? null : queues[0].getQueueTypeCd();
	}

	/**
	 * The cargos of a new task for the pool row, not yet written: the task (key
	 * TmConstants.TASK_CARGO) of the row's type, its source (TmConstants.TASK_SOURCE_CARGO) and new
	 * status (TmConstants.TASK_STATUS_CARGO), its open pool row (TmConstants.TM_TASK_POOL_CARGO)
	 * of the row's case and type in the row's queue and org created with the given criteria, and
	 * the row's category (TmConstants.TM_TASK_POOL_CATEGORY_CARGO).
	 */
	public Map<String, ICargo> applydswAssignRule(TmTaskPoolExtendCargo pool, String cargoKey, String initCrtrTypeCd) {
		TmTaskCargo task = new TmTaskCargo();
		task.setTaskTypeCd(pool.getTaskTypeCd());
		TmTaskPoolCargo newPool = new TmTaskPoolCargo();
		newPool.setCaseNum(pool.getCaseNum());
		newPool.setTaskTypeCd(pool.getTaskTypeCd());
		newPool.setQueueTypeCd(pool.getQueueTypeCd());
		newPool.setOrgNum(pool.getOrgNum());
		newPool.setParentTmTskPoolId(pool.getParentTmTskPoolId());
		newPool.setInitCrtrTypeCd(initCrtrTypeCd);
		newPool.setTmStCd(TmConstants.OPEN_STATUS_CD);
		TmTaskPoolCategoryCargo category = new TmTaskPoolCategoryCargo();
		category.setTmCatId(pool.getTmCatId());
		Map<String, ICargo> cargos = new HashMap<String, ICargo>();
		cargos.put(TmConstants.TASK_CARGO, task);
		TmTaskUtil util = new TmTaskUtil(conn);
		TmTaskRequest request = util.getTaskRequestFromPool(pool);
		cargos.put(TmConstants.TASK_SOURCE_CARGO, util.getTmTaskSourceCargo(request));
		cargos.put(TmConstants.TASK_STATUS_CARGO, util.getTmTaskStatusCargo(request));
		cargos.put(TmConstants.TM_TASK_POOL_CARGO, newPool);
		cargos.put(TmConstants.TM_TASK_POOL_CATEGORY_CARGO, category);
		return cargos;
	}

	/**
	 * The pool rows that are not in the given queue.
	 */
	public List<TmTaskPoolExtendCargo> deleteTasksByQueueType(List<TmTaskPoolExtendCargo> pools, String queueTypeCd) {
		ArrayList<TmTaskPoolExtendCargo> kept = new ArrayList<TmTaskPoolExtendCargo>();
		for (TmTaskPoolExtendCargo pool : pools) {
			if (!queueTypeCd.equals(pool.getQueueTypeCd())) {
				kept.add(pool);
			}
		}
		return kept;
	}

	/**
	 * Deletes the task with its child rows and returns it.
	 * @param taskCount the number of tasks the call deletes (1: the given task)
	 */
	public TmTaskCargo deleteTasks(int taskCount, TmTaskCargo task) {
		return new TmTaskUtil(conn).deleteTasks(Collections.singletonList(task)).get(0);
	}
}
