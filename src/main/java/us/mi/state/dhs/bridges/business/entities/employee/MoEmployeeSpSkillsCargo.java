package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special skill of an employee (table T_MO_EMPLOYEE_SP_SKILLS).
 */
public class MoEmployeeSpSkillsCargo extends AbstractCargo {
	private long empId;
	private String spSkillCd;

	/** Returns the id of the employee. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the id of the employee. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the special skill code: the special indicator (accommodation) code the employee serves. */
	public String getSpSkillCd() {
		return spSkillCd;
	}

	/** Sets the special skill code. */
	public void setSpSkillCd(String spSkillCd) {
		this.spSkillCd = spSkillCd;
	}
}
