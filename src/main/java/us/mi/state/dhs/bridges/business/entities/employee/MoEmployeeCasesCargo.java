package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An employee's link to a case (table T_MO_EMPLOYEE_CASES).
 */
public class MoEmployeeCasesCargo extends AbstractCargo {
	/** The property name of case nbr. */
	public static final String CASENBR = "caseNbr";
	private long caseNbr;
	private long employeeId;
	private char stickyInd;

	/** Returns the case nbr. */
	public long getCaseNbr() {
		return caseNbr;
	}

	/** Sets the case nbr. */
	public void setCaseNbr(long caseNbr) {
		this.caseNbr = caseNbr;
	}

	/** Returns the employee id. */
	public long getEmployeeId() {
		return employeeId;
	}

	/** Sets the employee id. */
	public void setEmployeeId(long employeeId) {
		this.employeeId = employeeId;
	}

	/** Returns the sticky ind: 'Y' for the case's sticky employee (STICKY_EMPLOYEE_CASE), 'N' once degraded. */
	public char getStickyInd() {
		return stickyInd;
	}

	/** Sets the sticky ind. */
	public void setStickyInd(char stickyInd) {
		this.stickyInd = stickyInd;
	}
}
