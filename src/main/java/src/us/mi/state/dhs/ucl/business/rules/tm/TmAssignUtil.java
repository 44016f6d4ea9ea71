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

/**
 * Each instance holds its own Connection. The logger is static, so all instances share one.
 */
public class TmAssignUtil
{
	public void setConn(Connection conn) {
		throw new RuntimeException();
	}

	private static ILog logger;
	
	/**
	 * The no-argument constructor leaves this field null. The Connection constructor and setConn
	 * are the two ways to supply one.
	 */
	private Connection conn;

	public TmAssignUtil()
	{
	}
	
	
	public TmAssignUtil(Connection conn) {
		throw new RuntimeException("STUB");
	}
	
	/**
	 * Checks whether the task can be assigned with regard to confidential cases
	 * @param caseId
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isConfidentialCase(long caseId) throws ApplicationException, FrameworkException {
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
	}
	
	
	/**
	 * Get the appointment mode for the specified id.
	 * @param apptId appointment id
	 * @return String Mode of the appointment 
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public String findAppointmentModeById(long apptId) throws ApplicationException, FrameworkException {
		throw new RuntimeException("STUB");
	}
	
	
	
	
	public boolean isAppLevelDoc(long caseId, long docId) throws ApplicationException, FrameworkException{
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
		
	}
	
	
	
	
	/**
	 * Method to find the MO queue type codes for a sub task code
	 * @param subTaskCd
	 * @return list of queue type codes
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<String> findMoQueueTypeCd(String subTaskCd) throws ApplicationException, FrameworkException {
		throw new RuntimeException("STUB");
	}
	
	/**
	 * Method to find the destination queues
	 * @param outCome
	 * @return list of destination queues
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public List<String> findDestinationQueue(String outCome) throws ApplicationException, FrameworkException {
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
	}

	/**
	 * To get String followed by commas
	 * @param ls
	 * @return String val
	 */
	public String getCommaSeparatedString(List<String> ls) {
		throw new RuntimeException("STUB");
	}
	
	/**
	 * To get the Queue list from REF_TABLE
	 * @return List<String> - list of queuecds
	 * @throws ApplicationException
	 */
    public List<String> getQueueListFromRT() throws ApplicationException {
        throw new RuntimeException("STUB");
    }
    
    /**
     * To get the ranking of multi queue 
     * @return Map<String, String> - ranking of queue types
     */
    public Map<String, String> getMoQueueTypeRanking() throws ApplicationException{
    	throw new RuntimeException("STUB");
    }
    
    /**
     * To get the queue with ranked list
     * @param queueList
     * @return String - Highest order queue
     */
    public String getHighQueueFromList(List<String> queueList) throws ApplicationException{
    	throw new RuntimeException("STUB");
	}

	 /**
	 * To get All the Associated tasks
	 * @param caseId ,taskType
	 * @return List<TmTaskPoolExtendCargo> tm task pool extended list
	 * @throws ApplicationException 
	 */
	public List<TmTaskPoolExtendCargo> getAllAssociatedTasks(long caseId, String taskType) throws ApplicationException,FrameworkException {
		throw new RuntimeException("STUB");
	}
	
	 /**
	 * To get All the UnAssigned tasks
	 * @param tpeList
	 * @return List<TmTaskPoolExtendCargo> task pool extended list
	 */
	public List<TmTaskPoolExtendCargo> getUnAssignedTasksList(List<TmTaskPoolExtendCargo> tpeList){
		throw new RuntimeException("STUB");
	}
	
	 /**
	 * To get All the Assigned tasks
	 * @param tpeList
	 * @return List<TmTaskPoolExtendCargo> task pool extended list
	 */
	public List<TmTaskPoolExtendCargo> getAssignedTasksList(List<TmTaskPoolExtendCargo> tpeList){
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
	}
	
	/**
	 * Method to check whether the app is whether confidentail for the given app number.
	 * @param appData
	 * @return boolean value
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isConfidentialApp(String appData) throws ApplicationException, FrameworkException {
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
	}
	/*
	 * To implement TmTaskRequest with sticky case only
	 */
	public boolean isCaseOrAppSticky(TmTaskRequest request)throws ApplicationException, FrameworkException{
		// This is the request-level check beside isStickyCase and isStickyApp. Unlike those two,
		// it returns a boolean, not a long.
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
	}
    /**
     * Get Case onApp Number
     * @param number
     * @throws ApplicationException
     * @throws FrameworkException
     */
	public long getCaseOnApp(String number) throws ApplicationException, FrameworkException {
		// The app number arrives as a String and the case comes back as a long.
		throw new RuntimeException("STUB");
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
		throw new RuntimeException("STUB");
	}
	
	public TmTaskCargo getTaskdetailsByTaskId(long taskId) throws ApplicationException, FrameworkException{
		throw new RuntimeException("STUB");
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
	 * TmConstants.TASK_CARGO) of the row's type, its open pool row (TmConstants.TM_TASK_POOL_CARGO)
	 * in the row's queue and org created with the given criteria, and the row's category
	 * (TmConstants.TM_TASK_POOL_CATEGORY_CARGO).
	 */
	public Map<String, ICargo> applydswAssignRule(TmTaskPoolExtendCargo pool, String cargoKey, String initCrtrTypeCd) {
		TmTaskCargo task = new TmTaskCargo();
		task.setTaskTypeCd(pool.getTaskTypeCd());
		TmTaskPoolCargo newPool = new TmTaskPoolCargo();
		newPool.setQueueTypeCd(pool.getQueueTypeCd());
		newPool.setOrgNum(pool.getOrgNum());
		newPool.setParentTmTskPoolId(pool.getParentTmTskPoolId());
		newPool.setInitCrtrTypeCd(initCrtrTypeCd);
		newPool.setTmStCd(TmConstants.OPEN_STATUS_CD);
		TmTaskPoolCategoryCargo category = new TmTaskPoolCategoryCargo();
		category.setTmCatId(pool.getTmCatId());
		Map<String, ICargo> cargos = new HashMap<String, ICargo>();
		cargos.put(TmConstants.TASK_CARGO, task);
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
