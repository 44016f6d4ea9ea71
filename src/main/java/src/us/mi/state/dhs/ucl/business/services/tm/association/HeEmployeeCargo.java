package src.us.mi.state.dhs.ucl.business.services.tm.association;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An employee's personnel record (table T_HE_EMPLOYEE).
 */
public class HeEmployeeCargo extends AbstractCargo {
	private long employeeNum;
	private String terminationDate;

	/** Returns the employee num. */
	public long getEmployeeNum() {
		return employeeNum;
	}

	/** Sets the employee num. */
	public void setEmployeeNum(long employeeNum) {
		this.employeeNum = employeeNum;
	}

	/** Returns the termination date. */
	public String getTerminationDate() {
		return terminationDate;
	}

	/** Sets the termination date. */
	public void setTerminationDate(String terminationDate) {
		this.terminationDate = terminationDate;
	}

	/** Returns the termination date he; another name of the termination date. */
	public String getTerminationDateHe() {
		return terminationDate;
	}

	/** Sets the termination date he; another name of the termination date. */
	public void setTerminationDateHe(String terminationDateHe) {
		this.terminationDate = terminationDateHe;
	}
}
