package us.mi.state.dhs.fw.persistence.data;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * Base of the conversion staging cargos: the conversion flags every staged row carries.
 */
public class AuditType0Cargo extends AbstractCargo implements IAudit {
	private char cvException;
	private char overrideInd;
	private Character caseExist;
	private Character casePrgNotActive;
	private Character caseDupEntryFound;
	private Character cctrNotFound;
	private Character cctrNotActiveCase;
	private Character progCntrNotFound;
	private char cvQueued;
	private char cvCycleHalted;
	private char prmpbqSent;
	private char noClientIndSet;

	/** Returns the cv exception. */
	public char getCvException() {
		return cvException;
	}

	/** Sets the cv exception. */
	public void setcvException(char cvException) {
		this.cvException = cvException;
	}

	/** Returns the override ind. */
	public char getOverrideInd() {
		return overrideInd;
	}

	/** Sets the override ind. */
	public void setOverrideInd(char overrideInd) {
		this.overrideInd = overrideInd;
	}

	/** Returns the case exist. */
	public Character getCaseExist() {
		return caseExist;
	}

	/** Sets the case exist. */
	public void setcaseExist(Character caseExist) {
		this.caseExist = caseExist;
	}

	/** Returns the case prg not active. */
	public Character getCasePrgNotActive() {
		return casePrgNotActive;
	}

	/** Sets the case prg not active. */
	public void setcasePrgNotActive(Character casePrgNotActive) {
		this.casePrgNotActive = casePrgNotActive;
	}

	/** Returns the case dup entry found. */
	public Character getCaseDupEntryFound() {
		return caseDupEntryFound;
	}

	/** Sets the case dup entry found. */
	public void setcaseDupEntryFound(Character caseDupEntryFound) {
		this.caseDupEntryFound = caseDupEntryFound;
	}

	/** Returns the cctr not found. */
	public Character getCctrNotFound() {
		return cctrNotFound;
	}

	/** Sets the cctr not found. */
	public void setcctrNotFound(Character cctrNotFound) {
		this.cctrNotFound = cctrNotFound;
	}

	/** Returns the cctr not active case. */
	public Character getCctrNotActiveCase() {
		return cctrNotActiveCase;
	}

	/** Sets the cctr not active case. */
	public void setcctrNotActiveCase(Character cctrNotActiveCase) {
		this.cctrNotActiveCase = cctrNotActiveCase;
	}

	/** Returns the prog cntr not found. */
	public Character getProgCntrNotFound() {
		return progCntrNotFound;
	}

	/** Sets the prog cntr not found. */
	public void setProgCntrNotFound(Character progCntrNotFound) {
		this.progCntrNotFound = progCntrNotFound;
	}

	/** Returns the cv queued. */
	public char getCvQueued() {
		return cvQueued;
	}

	/** Sets the cv queued. */
	public void setCvQueued(char cvQueued) {
		this.cvQueued = cvQueued;
	}

	/** Returns the cv cycle halted. */
	public char getCvCycleHalted() {
		return cvCycleHalted;
	}

	/** Sets the cv cycle halted. */
	public void setCvCycleHalted(char cvCycleHalted) {
		this.cvCycleHalted = cvCycleHalted;
	}

	/** Returns the prmpbq sent. */
	public char getPrmpbqSent() {
		return prmpbqSent;
	}

	/** Sets the prmpbq sent. */
	public void setPrmpbqSent(char prmpbqSent) {
		this.prmpbqSent = prmpbqSent;
	}

	/** Returns the no client ind set. */
	public char getNoClientIndSet() {
		return noClientIndSet;
	}

	/** Sets the no client ind set. */
	public void setNoClientIndSet(char noClientIndSet) {
		this.noClientIndSet = noClientIndSet;
	}
}
