package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.services.tm.AbstractTmTaskDashboard;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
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
	 * Assigns the task pool entry to the dashboard's worker: records an active TASK_ASSIGNED event
	 * for the entry's task in the task history, under the worker and the user.
	 * 
	 * @param dashboard the dashboard of the worker who gets the task
	 * @param taskPoolId the task pool entry
	 * @param jobName the batch job assigning the task
	 * @param environment the environment the job runs in
	 * @param user the user the event is recorded under
	 * @throws UclBusinessServiceException when the entry does not exist or the event cannot be written
	 */
	public void performAssign(AbstractTmTaskDashboard dashboard, long taskPoolId, String jobName,
			String environment, String user) throws UclBusinessServiceException {
		AbstractCollectionImpl mapper = new AbstractCollectionImpl(con);
		TmTaskPoolCargo example = new TmTaskPoolCargo();
		example.setTaskPoolId(taskPoolId);
		TmTaskPoolCargo[] entries;
		try {
			entries = mapper.select(TmTaskPoolCargo.class, example, new String[] { "tmTskPoolId" }, "=");
		} catch (RuntimeException e) {
			throw new UclBusinessServiceException(getClass().getName() + " : performAssign : " + e.getMessage());
		}
		if (entries.length == 0) {
			throw new UclBusinessServiceException(getClass().getName() + " : performAssign : no task pool entry "
					+ taskPoolId + " for job " + jobName);
		}
		TmTaskHistoryCargo event = new TmTaskHistoryCargo();
		event.setBenefitTaskId(entries[0].getUclBenefitTaskId());
		event.setEventTypeCode(CommonUtils.TASK_ASSIGNED);
		event.setInactiveInd(TmConstants.NO);
		event.setEmpId(dashboard.getEmpID());
		event.setEventDate(new Timestamp(System.currentTimeMillis()));
		event.setUpdatedBy(user);
		try {
			mapper.insert(event);
		} catch (RuntimeException e) {
			throw new UclBusinessServiceException(getClass().getName() + " : performAssign : " + e.getMessage());
		}
	}
}
