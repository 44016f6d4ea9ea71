package us.mi.state.dhs.bridges.business.entities.interfaces;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A triage assignment received from the interface (table T_IN_ET_TRIAGE_ASSIGNMENT): the
 * employment and training office that sends a case to triage, the day it was assigned, and the
 * key of the case's non-compliance that it is about.
 */
public class InEtTriageAssignmentCargo extends AbstractCargo {
	private long etOfcId;
	private long caseId;
	private Timestamp assignmentDt;
	private long followUpKey;
	private String indRole;
	private long noncheckSeq;
	private long status;

	/** Returns the office that sent the case to triage. */
	public long getEtOfcId() {
		return etOfcId;
	}

	/** Sets the office that sent the case to triage. */
	public void setEtOfcId(long etOfcId) {
		this.etOfcId = etOfcId;
	}

	/** Returns the case. */
	public long getCaseId() {
		return caseId;
	}

	/** Sets the case. */
	public void setCaseId(long caseId) {
		this.caseId = caseId;
	}

	/** Returns the time the assignment was made. */
	public Timestamp getAssignmentDt() {
		return assignmentDt;
	}

	/** Sets the time the assignment was made. */
	public void setAssignmentDt(Timestamp assignmentDt) {
		this.assignmentDt = assignmentDt;
	}

	/** Returns the follow-up key of the non-compliance. */
	public long getFollowUpKey() {
		return followUpKey;
	}

	/** Sets the follow-up key of the non-compliance. */
	public void setFollowUpKey(long followUpKey) {
		this.followUpKey = followUpKey;
	}

	/** Returns the role of the individual in the non-compliance. */
	public String getIndRole() {
		return indRole;
	}

	/** Sets the role of the individual in the non-compliance. */
	public void setIndRole(String indRole) {
		this.indRole = indRole;
	}

	/** Returns the sequence of the non-compliance check. */
	public long getNoncheckSeq() {
		return noncheckSeq;
	}

	/** Sets the sequence of the non-compliance check. */
	public void setNoncheckSeq(long noncheckSeq) {
		this.noncheckSeq = noncheckSeq;
	}

	/** Returns the status of the non-compliance. */
	public long getStatus() {
		return status;
	}

	/** Sets the status of the non-compliance. */
	public void setStatus(long status) {
		this.status = status;
	}
}
