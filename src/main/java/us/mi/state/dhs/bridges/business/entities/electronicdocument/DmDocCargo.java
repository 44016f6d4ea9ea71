package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An electronic document (table T_DM_DOC).
 */
public class DmDocCargo extends AbstractCargo {
	private long docGrpNum;
	private long docSeqNum;
	private String docTypeCd;
	private String docTypeCategoryCd;
	private String appNum;
	private long caseNum;
	private long indvId;
	private java.sql.Timestamp appRecDt;
	private java.sql.Timestamp receivedDt;
	private String notificationSw;
	private String docProcessedSw;

	/** Returns the doc group number (the document's system number). */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc group number. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the doc sequence number within the group (the document number). */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc sequence number. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}

	/** Returns the doc type cd. */
	public String getDocTypeCd() {
		return docTypeCd;
	}

	/** Sets the doc type cd. */
	public void setDocTypeCd(String docTypeCd) {
		this.docTypeCd = docTypeCd;
	}

	/** Returns the doc type category cd. */
	public String getDocTypeCategoryCd() {
		return docTypeCategoryCd;
	}

	/** Sets the doc type category cd. */
	public void setDocTypeCategoryCd(String docTypeCategoryCd) {
		this.docTypeCategoryCd = docTypeCategoryCd;
	}

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the indv id. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the indv id. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/** Returns the application received date. */
	public java.sql.Timestamp getAppRecDt() {
		return appRecDt;
	}

	/** Sets the application received date. */
	public void setAppRecDt(java.sql.Timestamp appRecDt) {
		this.appRecDt = appRecDt;
	}

	/** Returns the received date. */
	public java.sql.Timestamp getReceivedDt() {
		return receivedDt;
	}

	/** Sets the received date. */
	public void setReceivedDt(java.sql.Timestamp receivedDt) {
		this.receivedDt = receivedDt;
	}

	/** Returns the notification sw. */
	public String getNotificationSw() {
		return notificationSw;
	}

	/** Sets the notification sw. */
	public void setNotificationSw(String notificationSw) {
		this.notificationSw = notificationSw;
	}

	/** Returns the doc processed sw. */
	public String getDocProcessedSw() {
		return docProcessedSw;
	}

	/** Sets the doc processed sw. */
	public void setDocProcessedSw(String docProcessedSw) {
		this.docProcessedSw = docProcessedSw;
	}
}
