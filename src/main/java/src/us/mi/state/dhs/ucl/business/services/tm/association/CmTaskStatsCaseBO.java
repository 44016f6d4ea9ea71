package src.us.mi.state.dhs.ucl.business.services.tm.association;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Counts an employee's tasks for the on-hold limit, on the current thread's connection.
 */
public class CmTaskStatsCaseBO {

	/**
	 * The employee's task counts: the employee's task status records that are on hold.
	 * @param empId the employee
	 * @param userTypeCode the user type of the look-up
	 */
	public CmTaskStatsVO isOnHoldLimitReached(long empId, String userTypeCode) {
		TmTaskStatusCargo example = new TmTaskStatusCargo();
		example.setEmpId(empId);
		example.setStatusCd(TmConstants.TASK_STATUS_ON_HOLD);
		TmTaskStatusCargo[] onHold = new AbstractCollectionImpl().select(TmTaskStatusCargo.class, example,
				new String[] { "empId", "statusCd" }, "=");
		CmTaskStatsVO stats = new CmTaskStatsVO();
		stats.setOnHold(onHold.length);
		return stats;
	}
}
