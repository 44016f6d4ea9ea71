package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.services.tm.AbstractTmTaskDashboard;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Assigns task pool entries to the worker of a task dashboard.
 */
public class TmAssignmentBO {
	private final Connection con;

	/**
	 * A BO on the given connection (null: the current thread's connection).
	 * 
	 * @param con the connection
	 */
	public TmAssignmentBO(Connection con) {
		this.con = con;
	}

	/**
	 * Assigns the task pool entry to the dashboard's worker: puts the entry's task on the worker's
	 * assignments (T_TM_TASK_ASSIGN) and records an active TASK_ASSIGNED event for it in the task
	 * history, under the worker and the user.
	 * 
	 * @param dashboard the dashboard of the worker who gets the task
	 * @param taskPoolId the task pool entry
	 * @param jobName the batch job assigning the task
	 * @param environment the environment the job runs in
	 * @param user the user the assignment is recorded under
	 * @throws UclBusinessServiceException when the entry or its task does not exist or the
	 *         assignment cannot be written
	 */
	public void performAssign(AbstractTmTaskDashboard dashboard, long taskPoolId, String jobName,
			String environment, String user) throws UclBusinessServiceException {
		AbstractCollectionImpl mapper = new AbstractCollectionImpl(con);
		TmTaskPoolCargo example = new TmTaskPoolCargo();
		example.setTaskPoolId(taskPoolId);
		try {
			TmTaskPoolCargo[] entries = mapper.select(TmTaskPoolCargo.class, example, new String[] { "tmTskPoolId" }, "=");
			if (entries.length == 0) {
				throw new UclBusinessServiceException(getClass().getName() + " : " + "performAssign" + " : "
						+ "no task pool entry " + taskPoolId + " for job " + jobName);
			}
			TmTaskCargo task = new TmTaskCargo();
			task.setTaskId(entries[0].getUclBenefitTaskId());
			TmTaskCargo[] tasks = mapper.select(TmTaskCargo.class, task, new String[] { "taskId" }, "=");
			if (tasks.length == 0) {
				throw new UclBusinessServiceException(getClass().getName() + " : " + "performAssign" + " : "
						+ "no task " + task.getTaskId() + " for task pool entry " + taskPoolId);
			}
			Timestamp now = new Timestamp(System.currentTimeMillis());
			TmTaskAssignCargo assign = new TmTaskAssignCargo();
			assign.setTaskId(task.getTaskId());
			assign.setEmpId(dashboard.getEmpID());
			assign.setCaseNum(entries[0].getCaseNum());
			assign.setTaskCode(tasks[0].getTaskTypeCd());
			assign.setTaskStatus(TmConstants.TASK_ASSIGNED);
			assign.setActiveForFlag(TmConstants.YES);
			assign.setAssignmentTms(now);
			assign.setOnHoldInd(TmConstants.NO_IND);
			assign.setEscalatedInd(TmConstants.NO_IND);
			assign.setUpdatedBy(user);
			assign.setUpdatedDate(now);
			mapper.insert(assign);
			TmTaskHistoryCargo event = new TmTaskHistoryCargo();
			event.setBenefitTaskId(task.getTaskId());
			event.setEventTypeCode(CommonUtils.TASK_ASSIGNED);
			event.setInactiveInd(TmConstants.NO);
			event.setEmpId(dashboard.getEmpID());
			event.setEventDate(now);
			event.setUpdatedBy(user);
			mapper.insert(event);
		} catch (RuntimeException e) {
			throw new UclBusinessServiceException(getClass().getName() + " : " + "performAssign" + " : " + e.getMessage());
		}
	}
}
