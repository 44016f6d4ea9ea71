package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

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
		
		return null;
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
		return null;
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
		return null;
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
		return null;
	}

	/* This method validates the Task Request VO */
	protected void validateRequest(TmTaskRequest tmTaskRequest)
			throws ApplicationException
	{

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
		return null;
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
		
	}
}
