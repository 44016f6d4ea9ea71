package us.mi.state.dhs.bridges.business.entities.correspondence;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A correspondence request (view V_CO_REQUEST, table T_V_CO_REQUEST).
 */
public class VCoRequestCargo extends AbstractCargo {
	private long caseNum;
	private long officeId;
	private String documentId;
	private Timestamp requestDate;

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the office id. */
	public long getOfficeId() {
		return officeId;
	}

	/** Sets the office id. */
	public void setOfficeId(long officeId) {
		this.officeId = officeId;
	}

	/** Returns the document id. */
	public String getDocumentId() {
		return documentId;
	}

	/** Sets the document id. */
	public void setDocumentId(String documentId) {
		this.documentId = documentId;
	}

	/** Returns the request date. */
	public Timestamp getRequestDate() {
		return requestDate;
	}

	/** Sets the request date. */
	public void setRequestDate(Timestamp requestDate) {
		this.requestDate = requestDate;
	}
}
