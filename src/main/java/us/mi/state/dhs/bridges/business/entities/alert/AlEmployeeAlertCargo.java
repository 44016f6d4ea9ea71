package us.mi.state.dhs.bridges.business.entities.alert;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An alert for an employee (table T_AL_EMPLOYEE_ALERT).
 */
public class AlEmployeeAlertCargo extends AbstractCargo {
	private long alertId;
	private long caseNum;
	private long empId;
	private String alertDesc;

	/** Returns the alert id. */
	public long getAlertId() {
		return alertId;
	}

	/** Sets the alert id. */
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the alert desc. */
	public String getAlertDesc() {
		return alertDesc;
	}

	/** Sets the alert desc. */
	public void setAlertDesc(String alertDesc) {
		this.alertDesc = alertDesc;
	}
}
