package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A contact centre call (table T_TM_CC_CALL).
 */
public class TmCcCallCargo extends AbstractCargo {
	private long callSeqNum;
	private String callCenterRefNum;
	private String taskTypeCd;
	private long applicationId;
	private String createdBy;
	private Timestamp startTime;
	private Timestamp callEndTime;
	private Timestamp dispEndTime;
	private String ivrCode;
	private String contextId;
	private String contextValue;

	/** Returns the call seq num. */
	public long getCallSeqNum() {
		return callSeqNum;
	}

	/** Sets the call seq num. */
	public void setCallSeqNum(long callSeqNum) {
		this.callSeqNum = callSeqNum;
	}

	/** Returns the call center ref num. */
	public String getCallCenterRefNum() {
		return callCenterRefNum;
	}

	/** Sets the call center ref num. */
	public void setCallCenterRefNum(String callCenterRefNum) {
		this.callCenterRefNum = callCenterRefNum;
	}

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the application id. */
	public long getApplicationId() {
		return applicationId;
	}

	/** Sets the application id. */
	public void setApplicationId(long applicationId) {
		this.applicationId = applicationId;
	}

	/** Returns the created by. */
	public String getCreatedBy() {
		return createdBy;
	}

	/** Sets the created by. */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/** Returns the start time. */
	public Timestamp getStartTime() {
		return startTime;
	}

	/** Sets the start time. */
	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	/** Returns the call end time. */
	public Timestamp getCallEndTime() {
		return callEndTime;
	}

	/** Sets the call end time. */
	public void setCallEndTime(Timestamp callEndTime) {
		this.callEndTime = callEndTime;
	}

	/** Returns the disp end time. */
	public Timestamp getDispEndTime() {
		return dispEndTime;
	}

	/** Sets the disp end time. */
	public void setDispEndTime(Timestamp dispEndTime) {
		this.dispEndTime = dispEndTime;
	}

	/** Returns the ivr code. */
	public String getIvrCode() {
		return ivrCode;
	}

	/** Sets the ivr code. */
	public void setIvrCode(String ivrCode) {
		this.ivrCode = ivrCode;
	}

	/** Returns the context id. */
	public String getContextId() {
		return contextId;
	}

	/** Sets the context id. */
	public void setContextId(String contextId) {
		this.contextId = contextId;
	}

	/** Returns the context value. */
	public String getContextValue() {
		return contextValue;
	}

	/** Sets the context value. */
	public void setContextValue(String contextValue) {
		this.contextValue = contextValue;
	}
}
