package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A language an employee speaks (table T_MO_EMPLOYEE_LANGUAGES).
 */
public class MoEmployeeLanguagesCargo extends AbstractCargo {
	private long empId;
	private String languageCd;

	/** Returns the id of the employee. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the id of the employee. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the language code (as a case's spoken language type code). */
	public String getLanguageCd() {
		return languageCd;
	}

	/** Sets the language code. */
	public void setLanguageCd(String languageCd) {
		this.languageCd = languageCd;
	}
}
