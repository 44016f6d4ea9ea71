package us.mi.state.dhs.bridges.business.entities.appointment;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An appointment (table T_SH_APPOINTMENTS).
 */
public class ShAppointmentsCargo extends AbstractCargo {
	private long apptId;
	private long caseNum;
	private long empId;
	private String resourceCode;
	private String resourceLocCode;
	private Timestamp apptStartTms;
	private Timestamp apptEndTms;
	private Timestamp callTimestamp;
	private Timestamp lastUpdateTimestamp;
	private String femaleHl7Trans;
	private String hl7Tc1;
	private String catchAll5;
	private String lookupId;
	private String historyInd;
	private String requestByCaseInd;
	private long hshnAppointmentId;
	private long hshnClientMasterId;
	private String firstName;
	private String middleName;
	private String lastName;
	private String apptModeCd;

	/** Returns the appt id. */
	public long getApptId() {
		return apptId;
	}

	/** Sets the appt id. */
	public void setApptId(long apptId) {
		this.apptId = apptId;
	}

	/** Returns the sh appointments id; another name of the appt id. */
	public long getShAppointmentsId() {
		return apptId;
	}

	/** Sets the sh appointments id; another name of the appt id. */
	public void setShAppointmentsId(long shAppointmentsId) {
		this.apptId = shAppointmentsId;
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

	/** Returns the resource code. */
	public String getResourceCode() {
		return resourceCode;
	}

	/** Sets the resource code. */
	public void setResourceCode(String resourceCode) {
		this.resourceCode = resourceCode;
	}

	/** Returns the resource loc code. */
	public String getResourceLocCode() {
		return resourceLocCode;
	}

	/** Sets the resource loc code. */
	public void setResourceLocCode(String resourceLocCode) {
		this.resourceLocCode = resourceLocCode;
	}

	/** Returns the appt start tms. */
	public Timestamp getApptStartTms() {
		return apptStartTms;
	}

	/** Sets the appt start tms. */
	public void setApptStartTms(Timestamp apptStartTms) {
		this.apptStartTms = apptStartTms;
	}

	/** Returns the time the appointment ends. */
	public Timestamp getApptEndTms() {
		return apptEndTms;
	}

	/** Sets the time the appointment ends. */
	public void setApptEndTms(Timestamp apptEndTms) {
		this.apptEndTms = apptEndTms;
	}

	/** Returns the call timestamp. */
	public Timestamp getCallTimestamp() {
		return callTimestamp;
	}

	/** Sets the call timestamp. */
	public void setCallTimestamp(Timestamp callTimestamp) {
		this.callTimestamp = callTimestamp;
	}

	/** Returns the last update timestamp. */
	public Timestamp getLastUpdateTimestamp() {
		return lastUpdateTimestamp;
	}

	/** Sets the last update timestamp. */
	public void setLastUpdateTimestamp(Timestamp lastUpdateTimestamp) {
		this.lastUpdateTimestamp = lastUpdateTimestamp;
	}

	/** Returns the female hl7 trans. */
	public String getFemaleHl7Trans() {
		return femaleHl7Trans;
	}

	/** Sets the female hl7 trans. */
	public void setFemaleHl7Trans(String femaleHl7Trans) {
		this.femaleHl7Trans = femaleHl7Trans;
	}

	/** Returns the hl7 tc1. */
	public String getHl7Tc1() {
		return hl7Tc1;
	}

	/** Sets the hl7 tc1. */
	public void setHl7Tc1(String hl7Tc1) {
		this.hl7Tc1 = hl7Tc1;
	}

	/** Returns the catch all5. */
	public String getCatchAll5() {
		return catchAll5;
	}

	/** Sets the catch all5. */
	public void setCatchAll5(String catchAll5) {
		this.catchAll5 = catchAll5;
	}

	/** Returns the lookup id. */
	public String getLookupId() {
		return lookupId;
	}

	/** Sets the lookup id. */
	public void setLookupId(String lookupId) {
		this.lookupId = lookupId;
	}

	/** Returns the history ind. */
	public String getHistoryInd() {
		return historyInd;
	}

	/** Sets the history ind. */
	public void setHistoryInd(String historyInd) {
		this.historyInd = historyInd;
	}

	/** Returns the request by case ind. */
	public String getRequestByCaseInd() {
		return requestByCaseInd;
	}

	/** Sets the request by case ind. */
	public void setRequestByCaseInd(String requestByCaseInd) {
		this.requestByCaseInd = requestByCaseInd;
	}

	/** Returns the hshn appointment id. */
	public long getHshnAppointmentId() {
		return hshnAppointmentId;
	}

	/** Sets the hshn appointment id. */
	public void setHshnAppointmentId(long hshnAppointmentId) {
		this.hshnAppointmentId = hshnAppointmentId;
	}

	/** Returns the hshn client master id. */
	public long getHshnClientMasterId() {
		return hshnClientMasterId;
	}

	/** Sets the hshn client master id. */
	public void setHshnClientMasterId(long hshnClientMasterId) {
		this.hshnClientMasterId = hshnClientMasterId;
	}

	/** Returns the first name. */
	public String getFirstName() {
		return firstName;
	}

	/** Sets the first name. */
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	/** Returns the middle name. */
	public String getMiddleName() {
		return middleName;
	}

	/** Sets the middle name. */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/** Returns the last name. */
	public String getLastName() {
		return lastName;
	}

	/** Sets the last name. */
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	/** Returns the appointment mode (in person, phone ...). */
	public String getApptModeCd() {
		return apptModeCd;
	}

	/** Sets the appointment mode. */
	public void setApptModeCd(String apptModeCd) {
		this.apptModeCd = apptModeCd;
	}
}
