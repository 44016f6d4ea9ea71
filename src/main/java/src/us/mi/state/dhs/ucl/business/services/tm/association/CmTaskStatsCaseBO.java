package src.us.mi.state.dhs.ucl.business.services.tm.association;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Counts an employee's tasks for the on-hold limit, on the current thread's connection.
 */
public class CmTaskStatsCaseBO {

	/**
	 * The employee's task counts: the tasks assigned to the employee that are on hold.
	 * @param empId the employee
	 * @param userTypeCode the user type of the look-up
	 */
	public CmTaskStatsVO isOnHoldLimitReached(long empId, String userTypeCode) {
		TmTaskAssignCargo example = new TmTaskAssignCargo();
		example.setEmpId(empId);
		example.setOnHoldInd(TmConstants.YES_IND);
		TmTaskAssignCargo[] onHold = new AbstractCollectionImpl().select(TmTaskAssignCargo.class, example,
				new String[] { "empId", "onHoldInd" }, "=");
		CmTaskStatsVO stats = new CmTaskStatsVO();
		stats.setOnHold(onHold.length);
		return stats;
	}
}
