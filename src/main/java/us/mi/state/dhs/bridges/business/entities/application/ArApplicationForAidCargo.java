package us.mi.state.dhs.bridges.business.entities.application;

import java.io.Serializable;
import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An application for aid (table T_AR_APPLICATION_FOR_AID).
 */
public class ArApplicationForAidCargo extends AbstractCargo {
	private String appNum;
	private long caseNm;
	private String firstName;
	private String lastName;
	private String middleName;
	private long opId;
	private String taskCrtdForType;
	private Timestamp applicationDate;

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the case nm. */
	public long getCaseNm() {
		return caseNm;
	}

	/** Sets the case nm. */
	public void setCaseNm(long caseNm) {
		this.caseNm = caseNm;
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

	/** Returns the middle name. */
	public String getMiddleName() {
		return middleName;
	}

	/** Sets the middle name. */
	public void setMiddleName(String middleName) {
		this.middleName = middleName;
	}

	/** Returns the op id. */
	public long getOpId() {
		return opId;
	}

	/** Sets the op id. */
	public void setOpId(long opId) {
		this.opId = opId;
	}

	/** Returns the task crtd for type. */
	public String getTaskCrtdForType() {
		return taskCrtdForType;
	}

	/** Sets the task crtd for type. */
	public void setTaskCrtdForType(String taskCrtdForType) {
		this.taskCrtdForType = taskCrtdForType;
	}

	/** Returns the application date. */
	public Timestamp getApplicationDate() {
		return applicationDate;
	}

	/** Sets the application date. */
	public void setApplicationDate(Timestamp applicationDate) {
		this.applicationDate = applicationDate;
	}

	private String appTypeCd;
	private String appSourceCd;
	private String appStatusCd;
	private String confidentialInd;

	/** Returns the application type cd (LTC, IAA, IT, S, CM, CU ...). */
	public String getAppTypeCd() {
		return appTypeCd;
	}

	/** Sets the application type cd. */
	public void setAppTypeCd(String appTypeCd) {
		this.appTypeCd = appTypeCd;
	}

	/** Returns the application source cd. */
	public String getAppSourceCd() {
		return appSourceCd;
	}

	/** Sets the application source cd. */
	public void setAppSourceCd(String appSourceCd) {
		this.appSourceCd = appSourceCd;
	}

	/** Returns the application status cd (PE, AP, DN, RC ...). */
	public String getAppStatusCd() {
		return appStatusCd;
	}

	/** Sets the application status cd. */
	public void setAppStatusCd(String appStatusCd) {
		this.appStatusCd = appStatusCd;
	}

	/** Returns the confidential flag (Y: confidential application). */
	public String getConfidentialInd() {
		return confidentialInd;
	}

	/** Sets the confidential flag. */
	public void setConfidentialInd(String confidentialInd) {
		this.confidentialInd = confidentialInd;
	}

	private DateRangeCargo dateRangeCargo = new DateRangeCargo();

	/** Returns the date range searched by (never null). */
	public DateRangeCargo getDateRangeCargo() {
		return dateRangeCargo;
	}

	/** Sets the date range searched by. */
	public void setDateRangeCargo(DateRangeCargo dateRangeCargo) {
		this.dateRangeCargo = dateRangeCargo;
	}

	/**
	 * A begin and end date to search applications by.
	 */
	public static class DateRangeCargo implements Serializable {
		private static final long serialVersionUID = 1L;
		private Timestamp beginDate;
		private Timestamp endDate;

		/** Returns the begin date. */
		public Timestamp getBeginDate() {
			return beginDate;
		}

		/** Sets the begin date. */
		public void setBeginDate(Timestamp beginDate) {
			this.beginDate = beginDate;
		}

		/** Returns the end date. */
		public Timestamp getEndDate() {
			return endDate;
		}

		/** Sets the end date. */
		public void setEndDate(Timestamp endDate) {
			this.endDate = endDate;
		}
	}
}
