package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.ucl.TmQueueTypeCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCategoryCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.rules.RuleLoader;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TMTaskAssignUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmAssignUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Business class for Task manager, does task related operation
 *
 */
@SuppressWarnings("unchecked")
public class TmTaskService {
	
	/**
	 * The connection the service works on; when none is set, the current thread's connection.
	 */
	private Connection conn;

	public void setConn(Connection conn) {
		this.conn = conn;
	}
	
	/**
	 * Default constructor.
	 */
	public TmTaskService() {

	}

	/**
	 * Constructor that takes an open database connection.
	 * 
	 * @param connection
	 */
	public TmTaskService(Connection connection) {
		this.conn = connection;
	}

	/**
	 * 
	 * Method to get the queue type code for Task. This queueTypeCd is used for
	 * validating assignment types.
	 * 
	 * @param request
	 * @return String queueTypeCd
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getMoQueueTypeCd(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmTaskPoolExtendCargo taskPoolRequest = request.getTmTaskPoolCargo();
		// When a target queue is given, the pool cargo is tagged as a re-route from the source
		// queue. The target queue is returned as is, and tcSourceCd is left unchanged.
		if (request.getToQueueTypeCd() != null) {
			taskPoolRequest
					.setInitCrtrTypeCd(TmConstants.CRITERIA_TYPE_CD_RE_ROUTE_REQUEST);
			taskPoolRequest.setQueueTypeCd(request.getFromQueueTypeCd());
			associateTaskRequest(request, taskPoolRequest);
			return request.getToQueueTypeCd();
		} else {
			TmAssignUtil taskPoolRule = new TmAssignUtil(conn);
			String queueTypeCd = (String) taskPoolRule.findMinQueueTypeCd(
					taskPoolRequest, TmConstants.EXT_TASK_POOL_CARGO,
					TmConstants.NODE_TYPE_RULE_TASKPOOL);
			if (!CommonUtils.isBlank(queueTypeCd)) {
				// A non-blank code must have at least two characters, or substring throws. Codes
				// starting with "ME" mark a mass exemption; every other code marks a mass
				// assignment.
				if (queueTypeCd.substring(0, 2).equals("ME")) {
					request.setTcSourceCd(TmConstants.TC_SOURCE_CD_MASS_EXEMPT);
				} else {
					request.setTcSourceCd(TmConstants.TC_SOURCE_CD_MASS_ASSIGN);
				}
				return queueTypeCd;
			}
			// No queue type was found, so tcSourceCd is not set.
			return null;
		}
	}

	/**
	 * Determines the queue type that processes the request's task pool entry,
	 * applying the queue hierarchy rules for the given queue types.
	 * 
	 * @param request
	 * @param queueTypes
	 * @return the processing queue type code
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getProcessingQueueType(TmTaskRequest request,
			List<String> queueTypes) throws ApplicationException,
			FrameworkException {
		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		TmTaskPoolExtendCargo taskPoolRequest = request.getTmTaskPoolCargo();
		// A task request skips the queue hierarchy. Its pool cargo is replaced with one built from
		// the rule output, and that cargo's queue type is returned.
		if (taskPoolRequest != null
				&& TmConstants.CRITERIA_TYPE_CD_TASK_REQUEST
						.equals(taskPoolRequest.getInitCrtrTypeCd())) {
			TmAssignUtil assignRule = new TmAssignUtil(conn);
			Map<String, ICargo> cargoMap = assignRule.applydswAssignRule(
					taskPoolRequest, TmConstants.EXT_TASK_POOL_CARGO,
					TmConstants.INIT_CRTR_TYPE_CD_TASK_REQUEST);

			TmTaskPoolCargo newTaskTmPool = (TmTaskPoolCargo) cargoMap
					.get(TmConstants.TM_TASK_POOL_CARGO);
			TmTaskPoolCategoryCargo newTaskPoolCat = (TmTaskPoolCategoryCargo) cargoMap
					.get(TmConstants.TM_TASK_POOL_CATEGORY_CARGO);
			request.setTmTaskPoolCargo(new TmTaskPoolExtendCargo(newTaskTmPool,
					newTaskPoolCat));
			return request.getTmTaskPoolCargo().getQueueTypeCd();
		}
		ArrayList<ICargo> queueRules = (ArrayList<ICargo>) RuleLoader
				.getInstance().getRulesQueueHierarchyList(
						TmConstants.TM_TASK_QUEUE_HIERARCHY, queueTypes);
		ArrayList<TmQueueTypeCargo> queueRuleCargos = CommonUtils
				.<ArrayList<TmQueueTypeCargo>> createCargo(
						TmConstants.TABLE_TM_Q_TYP, queueRules, conn);
		Iterator<TmQueueTypeCargo> queueRuleCargosIter = queueRuleCargos
				.iterator();
		// Rules run in the order the loader returns them. Each rule's output cargo is the input to
		// the next.
		while (queueRuleCargosIter.hasNext()) {
			TmQueueTypeCargo taskQueueTypeRuleCardo = queueRuleCargosIter
					.next();
			try {
				taskPoolRequest = tkUtil.queueRuleExecuter(taskQueueTypeRuleCardo,
						taskPoolRequest);
				// For an SRRS request, a null result from any rule stops the loop and goes
				// straight to the review queue. For any other request, the null is passed on to
				// the next rule.
				if (taskPoolRequest == null
						&& TmConstants.SRRS_REQ.equals(request
								.getProcessSourceCd()))
					return TmConstants.TM_TSK_QUEUE_TYPE_REVIEW_WF_ASSOC_ADULTS;
			} catch (ClassNotFoundException cnfException) {
				// This wraps the error so callers see only the declared exceptions.
				throw new FrameworkException(cnfException);
			}
		}
		// If the last rule yields null, or the cargo was null and no rules matched, this throws
		// NullPointerException.
		return taskPoolRequest.getQueueTypeCd();
	}

	/**
	 * Returns the tasks associated with the given worker.
	 * 
	 * @param workerId
	 * @param tkQueueTypeCd
	 * @param segmentId
	 * @param sgnmtPrntTeamId
	 * @return the associated tasks
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskAssignCargo getAssociatedTasks(long workerId,
			String tkQueueTypeCd, long segmentId, String sgnmtPrntTeamId)
			throws ApplicationException, FrameworkException {
		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		return tkUtil.getAssociatedTasks(workerId, tkQueueTypeCd, segmentId, sgnmtPrntTeamId);
	}

	/**
	 * Returns the companion tasks of the given parent task.
	 */
	public TmTaskAssignCargo getCompanionTasks(long parentTaskId,
			String queueTypeCd, long assignWorkerId, String sgnmtPrntTeamId)
			throws ApplicationException, FrameworkException {
		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		return tkUtil.getCompanionTasks(parentTaskId, queueTypeCd,
				assignWorkerId, sgnmtPrntTeamId);
	}

	/**
	 * Builds the request's task pool list, dropping tasks of the request's
	 * from-queue type, and marks the request for de-assignment.
	 * 
	 * @param request
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void getAssociatedTaskList(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmAssignUtil taskPoolRule = new TmAssignUtil(conn);
		ArrayList<TmTaskPoolExtendCargo> tmTaskPool = CommonUtils
				.<ArrayList<TmTaskPoolExtendCargo>> createCargo(
						TmConstants.TM_TSK_POOL_WIT_CAT,
						request.getTaskPoolCargoList(), conn);
		String queueType = request.getFromQueueTypeCd();
		// A blank from-queue type keeps every task.
		if (!CommonUtils.isBlank(queueType)) {
			tmTaskPool = (ArrayList<TmTaskPoolExtendCargo>) taskPoolRule
					.deleteTasksByQueueType(tmTaskPool, queueType);
		}
		request.setTaskPoolCargoList(tmTaskPool);
		// The request is marked for de-assignment even when no task was removed.
		request.setReqActionInd(TmConstants.REQ_IND_DEASSIGN);
	}

	/**
	 * Moves the given tasks to the given queue type.
	 * 
	 * @param moveTaskList
	 * @param queueTypeCd
	 * @param request
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<Map<String, ICargo>> moveLowQueTasksToHighQue(
			List<TmTaskPoolExtendCargo> moveTaskList, String queueTypeCd,
			TmTaskRequest request) throws FrameworkException,
			ApplicationException {
		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		return tkUtil.moveLowQueTasksToHighQue(moveTaskList, queueTypeCd,
				request);

	}

	/**
	 * Assigns the given tasks to the companion employee described by the
	 * assignment cargo.
	 * 
	 * @param pools
	 * @param cargo
	 * @param request
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	private List<Map<String, ICargo>> assignToCompanionEmp(
			List<TmTaskPoolExtendCargo> pools,
			TmTaskAssignExtendedCargo cargo, TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TMTaskAssignUtil taskAssignUtil = new TMTaskAssignUtil(conn);
		return taskAssignUtil.moveLowQueTasksToHighQue(pools, cargo, request);
	}

	/**
	 * Returns the team of the given request.
	 * 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskResponse getTeamId(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		return tkUtil.getTeamId(request);
	}

	/**
	 * This method identifies whether associate task request for the given
	 * parent ldap worker id
	 * 
	 * @param request
	 * @param taskPoolCargo
	 * @return true if associate task request, otherwise false.
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private boolean associateTaskRequest(TmTaskRequest request,
			TmTaskPoolExtendCargo taskPoolCargo) throws ApplicationException,
			FrameworkException {
		boolean isAssoTskRec = false;
		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		ArrayList<TmTaskPoolExtendCargo> tkPoolList = tkUtil
				.getTaskList(taskPoolCargo);
		// A null or empty task list counts as no associated request.
		if (tkPoolList != null && tkPoolList.size() > 0) {
			isAssoTskRec = true;
		}
		return isAssoTskRec;
	}

	/**
	 * Re-routes the source task to its queue, unless an associated task
	 * request already exists.
	 * 
	 * @param tmRequest
	 * @param sourceCargo
	 * @param tasks
	 * @param companionTeamId
	 * @return the re-route request cargo, or null if none was created
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map<String, ICargo> reRouteTask(TmTaskRequest tmRequest,
			TmTaskPoolExtendCargo sourceCargo, List<TmTaskPoolExtendCargo> tasks,long companionTeamId)
			throws ApplicationException, FrameworkException {

		// The list must be an ArrayList, or this cast throws ClassCastException.
		ArrayList<TmTaskPoolExtendCargo> taskTmPoolCargo = (ArrayList<TmTaskPoolExtendCargo>) tasks;
		TmTaskPoolExtendCargo targetCargo = new TmTaskPoolExtendCargo();
		Map<String, ICargo> reRouteReqCargoMap = null;
		boolean isAssRec = false;
		if (taskTmPoolCargo != null && taskTmPoolCargo.size() > 0) {
			// The first task in the caller's list is changed in place: it gets the source's queue
			// type and version, and loses its owner.
			targetCargo = taskTmPoolCargo.get(0);
			targetCargo.setQueueTypeCd(sourceCargo.getQueueTypeCd());
			targetCargo.setWorkerIdOwner(null);
			targetCargo.setVersionNbr(sourceCargo.getVersionNbr());
			isAssRec = associateTaskRequest(tmRequest,targetCargo);
		} else {
			targetCargo.setQueueTypeCd(sourceCargo.getQueueTypeCd());
			targetCargo.setAssignWorkerId(sourceCargo.getAssignWorkerId());
			// With no task given, the re-routed task is the source's: its case, type and org.
			targetCargo.setCaseNum(sourceCargo.getCaseNum());
			targetCargo.setTaskTypeCd(sourceCargo.getTaskTypeCd());
			targetCargo.setOrgNum(sourceCargo.getOrgNum());
		}
		// The pool id is copied to the request only when it is positive.
		if(targetCargo != null && targetCargo.getTmTskPoolId() > 0)
			tmRequest.setTmTaskPoolId(targetCargo.getTmTskPoolId());
		// The re-route is created only when no associated task exists. An empty or null task list
		// always re-routes. When no re-route is created, the method returns null.
		if (!isAssRec) {
			reRouteReqCargoMap = associateTskReqForReRoute(sourceCargo,
					targetCargo,companionTeamId);
		}

		return reRouteReqCargoMap;
	}

	/**
	 * Creates the re-routed task for the parent task, closes the parent and
	 * re-assigns it.
	 * 
	 * @param parentCargo
	 * @param sourceCargo
	 * @param companionTeamId 
	 * @return Map
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	private Map<String, ICargo> associateTskReqForReRoute(
			TmTaskPoolExtendCargo parentCargo, TmTaskPoolExtendCargo sourceCargo,long companionTeamId)
			throws ApplicationException, FrameworkException {

		TmTaskUtil tkUtil = new TmTaskUtil(conn);
		Map<String, ICargo> reRouteReqCargoMap = null;
		TmAssignUtil taskPoolRule = new TmAssignUtil(conn);
		Map<String, ICargo> requestCargo = taskPoolRule
				.applydswAssignRule(sourceCargo,
						TmConstants.TM_TASK_POOL_EXT_CARGO,
						TmConstants.INIT_CRT_TYPE_RE_ROUTE);

		TmTaskCargo taskCargo = (TmTaskCargo) requestCargo
				.get(TmConstants.TASK_CARGO);
		if (taskCargo != null)
			tkUtil.addTask(taskCargo);

		TmTaskPoolCargo taskPoolCargo = (TmTaskPoolCargo) requestCargo
				.get(TmConstants.TM_TASK_POOL_CARGO);
		taskPoolCargo.setTmTaskId(taskCargo.getTaskId());
		// The new task's source and status rows; its pool row points at the status.
		TmTaskWriter writer = new TmTaskWriter(conn);
		TmTaskSourceCargo taskSource = (TmTaskSourceCargo) requestCargo.get(TmConstants.TASK_SOURCE_CARGO);
		taskSource.setTaskId(taskCargo.getTaskId());
		writer.insertTmTaskSource(taskSource);
		TmTaskStatusCargo taskStatus = (TmTaskStatusCargo) requestCargo.get(TmConstants.TASK_STATUS_CARGO);
		taskStatus.setTaskId(taskCargo.getTaskId());
		taskPoolCargo.setTaskStatusId(writer.insertTmTaskStatus(taskStatus).getTaskStatusId());
		taskPoolCargo.setParentTmTskPoolId(parentCargo.getTmTskPoolId());
		taskPoolCargo.setFromLdapTeamId(companionTeamId);
		tkUtil.addTaskPool(taskPoolCargo);

		// Only a parent with an assigned worker is de-assigned before it is closed.
		if (parentCargo.getAssignWorkerId() > 0) {
			parentCargo.setWorkerIdOwner(null);
			parentCargo.setTmStCd(TmConstants.DEAS_ST);
			parentCargo.setUpdtReasonCd(TmConstants.UPDT_RSN_CD_AUTO_MOVE_REROUTE);
			parentCargo.setUpdtDetailRsn("New task is re-routed");
			tkUtil.updateTaskPool(new TmTaskPoolCategoryCargo(),
					parentCargo);
		}

		// Updating original task to DO status
		tkUtil.updateTaskDsDetails((ArrayList<TmTaskPoolExtendCargo>) parentCargo
				.getParentChildList());

		tkUtil.closeTask(parentCargo);
		// The re-assign rule runs again after the close, now with the closed pool id as the
		// parent.
		sourceCargo.setParentTmTskPoolId(parentCargo.getTmTskPoolId());
		taskPoolRule.applydswAssignRule(sourceCargo,
				TmConstants.TM_TASK_POOL_EXT_CARGO,
				TmConstants.INIT_CRT_TYPE_RE_ROUTE);
		// The parent is reset to unassigned and open before the re-assign rule runs against it.
		parentCargo.setAssignWorkerId(0);
		parentCargo.setTmStCd(TmConstants.OPEN_STATUS_CD);
		parentCargo.setUpdtReasonCd(TmConstants.UPDT_RSN_CD_AUTO_MOVE_REROUTE);

		TmAssignUtil assignRule = new TmAssignUtil(conn);
		reRouteReqCargoMap = assignRule.applydswAssignRule(parentCargo,
				TmConstants.EXT_TASK_POOL_CARGO,
				TmConstants.TSK_RE_ASGN_REASON_RE_ASSIGN_AGNST_PARENT_TASK);
		// The key is the category id, a "|" and the excluded flag. For category id 12, the key is
		// "12|" followed by the flag. The value is the task created above, not a result of the
		// rule.
		reRouteReqCargoMap.put(parentCargo.getTmCatId()+"|"+TmConstants.RE_ROUTE_EXCLUDED_FLAG, taskCargo);
		return reRouteReqCargoMap;
	}

	public List<TmTaskCargo> deleteTasks(List<Long> taskCargoIds)
			throws ApplicationException, FrameworkException {
		// The ids are turned into task cargos over the stored connection before they are deleted.
		List taskCargo = CommonUtils.retrieveResults(taskCargoIds,
				TmConstants.tskStrCargoMap, conn);
		TmTaskUtil tskUtil = new TmTaskUtil(conn);
		return tskUtil.deleteTasks(taskCargo);
	}

	public TmTaskCargo deleteTask(long taskId) throws ApplicationException,
			FrameworkException {
		TmTaskCargo tskCargo = new TmTaskCargo();
		// Only the task id is set on this cargo.
		tskCargo.setTaskId(taskId);
		TmAssignUtil tskUtil = new TmAssignUtil(conn);
		return tskUtil.deleteTasks(1, tskCargo);
	}

	/**
	 * The dashboard of the employee with the given id (see dashboardOf); null when there is none.
	 */
	public AbstractTmTaskDashboard retrieveTaskDashbyId(long employeeId) {
		return dashboardOf("EMPLOYEE_ID", employeeId);
	}

	/**
	 * The dashboard of the employee with the given logon id (see dashboardOf); null when there is
	 * none.
	 */
	public AbstractTmTaskDashboard retrieveTaskDashbyId(String logonId) {
		return dashboardOf("LOGON_ID", logonId);
	}

	/**
	 * A dashboard BO on this service's connection holding the employee's id, names and office and
	 * the names of the employee's supervisor.
	 */
	private AbstractTmTaskDashboard dashboardOf(String column, Object value) {
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		String sql = "SELECT * FROM T_EM_EMPLOYEE WHERE ";
		EmEmployeeCargo[] employees = coll.query(EmEmployeeCargo.class, sql + column + " = ?", value);
		if (employees.length == 0) {
			return null;
		}
		EmEmployeeCargo employee = employees[0];
		TmTaskFromDashBoardBO dashboard = new TmTaskFromDashBoardBO(conn);
		dashboard.setEmpID(employee.getEmployeeId());
		dashboard.setEmpNameFirst(employee.getFirstName());
		dashboard.setEmpNameLast(employee.getLastName());
		dashboard.setOffice(String.valueOf(employee.getOfficeNum()));
		EmEmployeeCargo[] supervisors = coll.query(EmEmployeeCargo.class, sql + "EMPLOYEE_ID = ?",
				employee.getSupervisorId());
		if (supervisors.length > 0) {
			dashboard.setSupNameFirst(supervisors[0].getFirstName());
			dashboard.setSupNameLast(supervisors[0].getLastName());
		}
		return dashboard;
	}
}
