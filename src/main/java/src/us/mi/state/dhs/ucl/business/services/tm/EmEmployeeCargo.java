package src.us.mi.state.dhs.ucl.business.services.tm;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An employee (table T_EM_EMPLOYEE).
 */
public class EmEmployeeCargo extends AbstractCargo {
	/** The property name of employee id. */
	public static final String EMPLOYEEID = "employeeId";
	private long employeeId;
	private String logonId;
	private String firstName;
	private String lastName;
	private long officeNum;
	private long supervisorId;

	/** Returns the employee id. */
	public long getEmployeeId() {
		return employeeId;
	}

	/** Sets the employee id. */
	public void setEmployeeId(long employeeId) {
		this.employeeId = employeeId;
	}

	/** Returns the logon id. */
	public String getLogonId() {
		return logonId;
	}

	/** Sets the logon id. */
	public void setLogonId(String logonId) {
		this.logonId = logonId;
	}

	/** Returns the first name. */
	public String getFirstName() {
		return firstName;
	}

	/** Sets the first name. */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/** Returns the last name. */
	public String getLastName() {
		return lastName;
	}

	/** Sets the last name. */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/** Returns the office num. */
	public long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office num. */
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}

	/** Returns the supervisor id. */
	public long getSupervisorId() {
		return supervisorId;
	}

	/** Sets the supervisor id. */
	public void setSupervisorId(long supervisorId) {
		this.supervisorId = supervisorId;
	}
}
