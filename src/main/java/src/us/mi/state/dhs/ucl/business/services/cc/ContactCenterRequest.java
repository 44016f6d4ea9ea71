/*
 * Holds the data of one contact-center call as a mutable bean: each private field is read and
 * written only through its own getter and setter, with no checks, conversion or links between
 * fields, so callers may fill it in any order.
 */
package src.us.mi.state.dhs.ucl.business.services.cc;

public class ContactCenterRequest {
	
	private String callId;
	/**
	 * Times are kept as raw strings; nothing here parses or checks their format, so any ordering
	 * or comparison is left to the caller.
	 */
	private String startTime;
	private String ivrCode;
	/**
	 * appNum is a String while the other numbers are longs, so it can keep leading zeros or
	 * non-digit characters.
	 */
	private String appNum;	
	/**
	 * An unset long field reads as 0, so 0 cannot be told apart from "not supplied"; an unset
	 * String field reads as null.
	 */
	private long empId;
	private long caseNum;
	private long callSeqNum;
	/**
	 * contextId and contextValue are stored independently, and nothing checks that both are set
	 * together.
	 */
	private String contextId;
	private String contextValue;
	private String callEndTime;
	private String dispEndTime;
	private long officeNum;
	private long indvId;

	public long getIndvId() {
		return indvId;
	}

	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	public long getOfficeNum() {
		return officeNum;
	}

	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}

	public String getCallId() {
		return callId;
	}

	public void setCallId(String callId) {
		this.callId = callId;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	public String getIvrCode() {
		return ivrCode;
	}

	public void setIvrCode(String ivrCode) {
		this.ivrCode = ivrCode;
	}

	public String getAppNum() {
		return appNum;
	}

	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	public long getEmpId() {
		return empId;
	}

	public void setEmpId(long empId) {
		this.empId = empId;
	}

	public long getCaseNum() {
		return caseNum;
	}

	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}							

	public long getCallSeqNum() {
		return callSeqNum;
	}

	public void setCallSeqNum(long callSeqNum) {
		this.callSeqNum = callSeqNum;
	}

	public String getContextId() {
		return contextId;
	}

	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	public String getContextValue() {
		return contextValue;
	}

	public void setContextValue(String contextValue) {
		this.contextValue = contextValue;
	}
	
	public String getCallEndTime() {
		return callEndTime;
	}

	public void setCallEndTime(String callEndTime) {
		this.callEndTime = callEndTime;
	}
						
	public String getDispEndTime() {
		return dispEndTime;
	}

	/**
	 * Setters store whatever they are given, including null or empty strings, without trimming or
	 * normalising.
	 */
	public void setDispEndTime(String dispEndTime) {
		this.dispEndTime = dispEndTime;
	}

}
