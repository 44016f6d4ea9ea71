package us.mi.state.dhs.bridges.business.entities.office;

import java.sql.Date;
import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * One span during which an employee is unavailable (table T_MO_EMPLOYEE_UNAVAILABILITY).
 */
public class MoEmployeeUnavailabilityCargo extends AbstractCargo {
	private long unavailabilityId;
	private long empId;
	private Date beginDate;
	private Date endDate;
	private Timestamp endTime;
	private long operatorId;
	private Timestamp beginTime;

	/** Returns the unavailability id. */
	public long getUnavailabilityId() {
		return unavailabilityId;
	}

	/** Sets the unavailability id. */
	public void setUnavailabilityId(long unavailabilityId) {
		this.unavailabilityId = unavailabilityId;
	}

	/** Returns the emp id. */
	public long getEmpId() {
		return empId;
	}

	/** Sets the emp id. */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/** Returns the begin date. */
	public Date getBeginDate() {
		return beginDate;
	}

	/** Sets the begin date. */
	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/** Returns the end date. */
	public Date getEndDate() {
		return endDate;
	}

	/** Sets the end date. */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/** Returns the will curr records be end their dt; another name of the end date. */
	public Date getWillCurrRecordsBeEndTheirDt() {
		return endDate;
	}

	/** Sets the will curr records be end their dt; another name of the end date. */
	public void setWillCurrRecordsBeEndTheirDt(Date willCurrRecordsBeEndTheirDt) {
		this.endDate = willCurrRecordsBeEndTheirDt;
	}

	/** Returns the end time. */
	public Timestamp getEndTime() {
		return endTime;
	}

	/** Sets the end time. */
	public void setEndTime(Timestamp endTime) {
		this.endTime = endTime;
	}

	/** Returns the operator id. */
	public long getOperatorId() {
		return operatorId;
	}

	/** Sets the operator id. */
	public void setOperatorId(long operatorId) {
		this.operatorId = operatorId;
	}

	/** Returns the begin time of the span. */
	public Timestamp getBeginTime() {
		return beginTime;
	}

	/** Sets the begin time of the span. */
	public void setBeginTime(Timestamp beginTime) {
		this.beginTime = beginTime;
	}
}
