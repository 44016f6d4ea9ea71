package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmAssignUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * 
 * Service to assign both Associated and regular tasks. 
 * 
 */
public class TmTaskAssignService
 {

	/**
	 * Held for the life of the service and never closed here, so the caller that passes it in
	 * keeps ownership of it.
	 */
	private Connection con;

	/**
	 * Package-private and set by neither constructor, so it is null unless code in the same
	 * package assigns it.
	 */
	ILog logger;

	public TmTaskAssignService(Connection con)
	{
		this.con = con;
	}

	/**
	 * Leaves the connection null; use the other constructor when the instance needs a connection.
	 */
	public TmTaskAssignService()
	{

	}

	/**
	 * Main assign method.It first validates the task Id , calls required dao to
	 * fetch the task object.If the task is not found , then it validates the
	 * task pool. It populate the Response VO and for every task , and returns it.
	 * 
	 * @param tmTaskRequest
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public  List<TaskToWorkerResponseVO> assignTaskToWorker(TmTaskRequest tmTaskRequest) throws ApplicationException, FrameworkException
	{
		validateRequest(tmTaskRequest);
		long taskId = tmTaskRequest.getTaskId();
		long employeeId = tmTaskRequest.getEmpId();
		long userId = tmTaskRequest.getLoginWorkerId();
		String description = tmTaskRequest.getCommentDesc();
		TMTaskAssignUtil assignUtil = new TMTaskAssignUtil(con);

		TmTaskPoolCargo poolCargo = new TmTaskUtil(con).getTaskFromPool(taskId);
		if (poolCargo == null) {
			throw new ApplicationException(getClass().getName() + " : " + "assignTaskToWorker" + " : "
					+ "task " + taskId + " is not in the task pool");
		}
		List<MoOrgAssignEmployeeExtendCargo> queues = assignUtil.getPrimaryAndSecondaryQ(getQueueAndPrimaryOffice(
				tmTaskRequest.getOfficeNum(), employeeId));
		if (queues.isEmpty()) {
			throw new ApplicationException(getClass().getName() + " : " + "assignTaskToWorker" + " : "
					+ "worker " + employeeId + " has no active queue in office " + tmTaskRequest.getOfficeNum());
		}
		String taskQueueName = queues.get(0).getTeamTypeCode();
		long officeId = queues.get(0).getAssignedOrgNum();

		List<TmTaskAssignCargo> tmAssignCargoList = new ArrayList<TmTaskAssignCargo>();
		List<TmTaskStatusCargo> statusCargoList = new ArrayList<TmTaskStatusCargo>();
		List<TmTaskPoolCargo> poolCargosList = new ArrayList<TmTaskPoolCargo>();
		List<Long> assignedTaskIds = new ArrayList<Long>();
		TaskToWorkerResponseVO responseVO = populateResponseVO(taskId, 0);
		responseVO.setWorkerId(employeeId);

		// the task itself moves to the worker's queue
		addAssignment(poolCargo, taskQueueName, officeId, employeeId, tmAssignCargoList, statusCargoList,
				poolCargosList, description, userId);
		assignedTaskIds.add(taskId);

		// the open tasks of the case that nobody works on go to the same worker in their own queue
		TmAssignUtil assignRules = new TmAssignUtil(con);
		for (TmTaskPoolExtendCargo associated : assignRules.getUnAssignedTasksList(assignRules.getAllAssociatedTasks(
				poolCargo.getCaseNum(), poolCargo.getTaskTypeCd()))) {
			if (!assignedTaskIds.contains(associated.getTmTaskId())) {
				assignAssociatedTask(associated, officeId, employeeId, responseVO, tmAssignCargoList, statusCargoList,
						poolCargosList, description, userId);
				assignedTaskIds.add(associated.getTmTaskId());
			}
		}

		// the tasks of the case in the source queues of the worker's queue
		TmTaskPoolExtendCargo[] companions = assignUtil.searchCompanionCases(employeeId,
				assignUtil.findSourceQueues(taskQueueName), officeId, poolCargo.getCaseNum(), taskId, taskQueueName);
		if (companions != null) {
			for (TmTaskPoolExtendCargo companion : companions) {
				if (!assignedTaskIds.contains(companion.getTmTaskId())) {
					assignCompanionTask(companion, taskQueueName, officeId, employeeId, responseVO, tmAssignCargoList,
							statusCargoList, poolCargosList, description, userId);
					assignedTaskIds.add(companion.getTmTaskId());
				}
			}
		}

		// the open tasks waitlisted for the worker, earliest first
		TmTaskPoolCargo[] waitlisted = assignUtil.searchWaitListedTask(employeeId);
		if (waitlisted != null) {
			for (TmTaskPoolCargo waiting : waitlisted) {
				if (waiting.getWaitlistedOn() != null && TmConstants.OPEN_STATUS_CD.equals(waiting.getTmStCd())
						&& !assignedTaskIds.contains(waiting.getTmTaskId())) {
					assignWaitlistedTask(waiting, taskQueueName, officeId, employeeId, waiting.getTmTaskId(), responseVO,
							tmAssignCargoList, statusCargoList, poolCargosList, userId);
					assignedTaskIds.add(waiting.getTmTaskId());
				}
			}
		}

		// write the assignments (the ended ones in place), statuses and new pool rows, which point at
		// their task's status; the rows they replace are de-assigned
		TmTaskWriter writer = new TmTaskWriter(con);
		for (TmTaskAssignCargo assign : tmAssignCargoList) {
			if (assign.getTaskAssignId() > 0) {
				writer.updateTask(assign);
			} else {
				writer.insertTmTaskAssign(assign);
			}
		}
		Map<Long, Long> statusIds = new HashMap<Long, Long>();
		for (TmTaskStatusCargo status : statusCargoList) {
			statusIds.put(status.getTaskId(), writer.insertTmTaskStatus(status).getTaskStatusId());
		}
		AbstractCollectionImpl pools = new AbstractCollectionImpl(con);
		for (TmTaskPoolCargo pool : poolCargosList) {
			pool.setTaskStatusId(statusIds.get(pool.getTmTaskId()));
			writer.insertTmTaskPool(pool);
			pools.execute("UPDATE T_TM_TASK_POOL SET TM_ST_CD = ? WHERE TM_TSK_POOL_ID = ?", TmConstants.DEAS_ST,
					pool.getParentTmTskPoolId());
		}

		List<TaskToWorkerResponseVO> responses = new ArrayList<TaskToWorkerResponseVO>();
		responses.add(responseVO);
		return responses;
	}

	/**
	 * It sets the values for Associated Task id if it has one.
	 * 
	 * @param assignedTaskId
	 * @param associatedTaskId
	 * @return
	 */
	protected TaskToWorkerResponseVO populateResponseVO(long assignedTaskId,
			long associatedTaskId)
	{
		TaskToWorkerResponseVO responseVO = new TaskToWorkerResponseVO();
		responseVO.setTaskId(assignedTaskId);
		if (associatedTaskId > 0) {
			List<Long> associated = new ArrayList<Long>();
			associated.add(associatedTaskId);
			responseVO.setAssociatedTaskId(associated);
		}
		return responseVO;
	}

	/**
	 * Instead of the Util method with a variable arg list, this one is used here. Can be used to
	 * prepare the task status cargo for Associated task with sub status.
	 * 
	 * @param taskId
	 * @param subCode
	 * @param comments
	 * @param userId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	protected TmTaskStatusCargo prepareTaskStatusCargos(long taskId,
			String subCode, String comments, long userId) throws ApplicationException, FrameworkException
	{
		TmTaskStatusCargo statusCargo = new TmTaskStatusCargo();
		statusCargo.setTaskId(taskId);
		statusCargo.setStatusCd(TmConstants.TASK_STATUS_ASSIGNED);
		statusCargo.setStatusRsnCd(subCode);
		statusCargo.setCommentDesc(comments);
		statusCargo.setEmpId(userId);
		statusCargo.setStatusTms(new Timestamp(System.currentTimeMillis()));
		return statusCargo;
	}

	/**
	 * To assign the Associated task , this method is called and puts the
	 * required parameter to different list objects
	 * 
	 * @param poolCargo
	 * @param officeId
	 * @param employeeId
	 * @param responseVO
	 * @param tmAssignCargoList
	 * @param statusCargoList
	 * @param poolCargosList
	 * @param description
	 * @param userId
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	public void assignAssociatedTask(TmTaskPoolCargo poolCargo, long officeId,
			long employeeId, TaskToWorkerResponseVO responseVO,
			List<TmTaskAssignCargo> tmAssignCargoList,
			List<TmTaskStatusCargo> statusCargoList,
			List<TmTaskPoolCargo> poolCargosList, String description, long userId) throws ApplicationException, FrameworkException
	{
		addAssignment(poolCargo, poolCargo.getQueueTypeCd(), officeId, employeeId, tmAssignCargoList,
				statusCargoList, poolCargosList, description, userId);
		if (responseVO.getAssociatedTaskId() == null) {
			responseVO.setAssociatedTaskId(new ArrayList<Long>());
		}
		responseVO.getAssociatedTaskId().add(poolCargo.getTmTaskId());
	}

	/**
	 * This method gets Queue name and Primary office id , if a worker is
	 * assigned to task.
	 * 
	 * @param managerOffice
	 * @param employeeId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	protected MoOrgAssignEmployeeExtendCargo[] getQueueAndPrimaryOffice(
			long managerOffice, long employeeId) throws ApplicationException, FrameworkException
	{
		return new AbstractCollectionImpl(con).query(MoOrgAssignEmployeeExtendCargo.class,
				"SELECT E.* FROM T_MO_ORG_ASSIGN_EMPLOYEE E JOIN T_MO_ORGANIZATION O ON O.ORG_NUM = E.ASSIGNED_ORG_NUM"
						+ " WHERE E.EMPL_ID = ? AND O.OFFICE_NUM = ?", employeeId, managerOffice);
	}

	/* This method validates the Task Request VO */
	protected void validateRequest(TmTaskRequest tmTaskRequest)
			throws ApplicationException
	{
		if (tmTaskRequest == null || tmTaskRequest.getTaskId() <= 0 || tmTaskRequest.getEmpId() <= 0) {
			throw new ApplicationException(getClass().getName() + " : " + "validateRequest" + " : "
					+ "a task id and a worker id are required");
		}
	}

	/**
	 * For brand new task , pool cargo need be prepared differently from the
	 * Source queue id.
	 * 
	 * @param poolCargo
	 * @param taskQueueName
	 * @param taskId
	 * @param sourceQueueId
	 * @param userId
	 * @return
	 */
	public TmTaskPoolCargo preparePoolCargoForMove(TmTaskPoolCargo poolCargo,
			String taskQueueName, long taskId, long sourceQueueId, long userId)
	{
		TmTaskPoolCargo newPoolCargo = TmCargoMapper.getInstance().populateNewTaskPool(poolCargo);
		newPoolCargo.setQueueTypeCd(taskQueueName);
		newPoolCargo.setTmTaskId(taskId);
		newPoolCargo.setParentTmTskPoolId(sourceQueueId);
		return newPoolCargo;
	}

	/**
	 * To assign the Companion task , this method is called and puts the required
	 * parameter to different list objects and sets the associated task flag in
	 * process cargo
	 * 
	 * @param poolCargo
	 * @param taskQueueName
	 * @param officeId
	 * @param employeeId
	 * @param responseVO
	 * @param tmAssignCargoList
	 * @param statusCargoList
	 * @param poolCargosList
	 * @param description
	 * @param userId
	 * @throws ApplicationException
	 * @throws FrameworkException 
	 */
	protected void assignCompanionTask(TmTaskPoolCargo poolCargo,
			String taskQueueName, long officeId, long employeeId,
			TaskToWorkerResponseVO responseVO,
			List<TmTaskAssignCargo> tmAssignCargoList,
			List<TmTaskStatusCargo> statusCargoList,
			List<TmTaskPoolCargo> poolCargosList, String description, long userId) throws ApplicationException, FrameworkException
	{
		addAssignment(poolCargo, taskQueueName, officeId, employeeId, tmAssignCargoList, statusCargoList,
				poolCargosList, description, userId);
		if (responseVO.getCompanionTaskIds() == null) {
			responseVO.setCompanionTaskIds(new ArrayList<Long>());
		}
		responseVO.getCompanionTaskIds().add(poolCargo.getTmTaskId());
	}
	
	/* Returns the reprioritize counter */
	private int getReprioritizeAttempt(){
		int i = 0;
		return i;
	}

	public void assignWaitlistedTask(TmTaskPoolCargo poolCargo,
			String taskQueueName, long officeId, long employeeId, long taskId,
			TaskToWorkerResponseVO responseVO,
			List<TmTaskAssignCargo> tmAssignCargoList,
			List<TmTaskStatusCargo> statusCargoList,
			List<TmTaskPoolCargo> poolCargosList, long userId) throws ApplicationException, FrameworkException
	{
		addAssignment(poolCargo, taskQueueName, officeId, employeeId, tmAssignCargoList, statusCargoList,
				poolCargosList, null, userId);
		if (responseVO.getWaitlistTaskIds() == null) {
			responseVO.setWaitlistTaskIds(new ArrayList<Long>());
		}
		responseVO.getWaitlistTaskIds().add(taskId);
	}

	/**
	 * Puts the assignment of the pool row's task to the worker into the lists: the task's active
	 * assign rows ended and the worker's new one (as the dashboard overrides an assignment), the
	 * assigned status and the open pool row in the given queue and org, which replaces the given one.
	 */
	private void addAssignment(TmTaskPoolCargo poolCargo, String taskQueueName, long officeId, long employeeId,
			List<TmTaskAssignCargo> tmAssignCargoList, List<TmTaskStatusCargo> statusCargoList,
			List<TmTaskPoolCargo> poolCargosList, String description, long userId)
			throws ApplicationException, FrameworkException
	{
		TmTaskFromDashBoardBO dashboard = new TmTaskFromDashBoardBO(con);
		TmTaskAssignCargo[] held = dashboard.activeAssignments(poolCargo.getTmTaskId());
		dashboard.overrideTaskAssignCargo(null, String.valueOf(userId), new TMTaskAssignUtil(con),
				poolCargo.getTmTaskId(), employeeId, tmAssignCargoList, poolCargo, held.length == 0 ? null : held[0], held,
				officeId);

		TmTaskStatusCargo statusCargo = prepareTaskStatusCargos(poolCargo.getTmTaskId(), null, description, userId);
		statusCargo.setCaseNum(poolCargo.getCaseNum());
		statusCargo.setOrgNum(officeId);
		statusCargoList.add(statusCargo);

		TmTaskPoolCargo newPoolCargo = preparePoolCargoForMove(poolCargo, taskQueueName, poolCargo.getTmTaskId(),
				poolCargo.getTmTskPoolId(), userId);
		newPoolCargo.setAssignWorkerId(employeeId);
		newPoolCargo.setWorkerIdOwner(employeeId);
		newPoolCargo.setOrgNum(officeId);
		newPoolCargo.setTmStCd(TmConstants.OPEN_STATUS_CD);
		newPoolCargo.setWaitlistedOn(null);
		poolCargosList.add(newPoolCargo);
	}
}
