package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An office employee (table T_MO_EMPLOYEES: EMP_ID, STATUS_CD "A" while active, QUEUE_LEAD_IND
 * "Y" for the lead of the queues the employee is assigned to).
 */
public class MoEmployeesCargo extends AbstractCargo {
	private long empId;

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}
}
