package us.mi.state.dhs.bridges.business.entities.mci;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A master client index individual (table T_CV_DC_MCI_INDV).
 */
public class CvDcMciIndvCargo extends AbstractCargo {
	private long indvId;
	private long caseNum;
	private String firstName;
	private String lastName;
	private java.sql.Timestamp dob;
	private String disabilitySw;
	private String mrtSw;
	private String stateCd;
	private long officeNum;

	/** Returns the indv id. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the indv id. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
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

	/** Returns the date of birth. */
	public java.sql.Timestamp getDob() {
		return dob;
	}

	/** Sets the date of birth. */
	public void setDob(java.sql.Timestamp dob) {
		this.dob = dob;
	}

	/** Returns the disability sw. */
	public String getDisabilitySw() {
		return disabilitySw;
	}

	/** Sets the disability sw. */
	public void setDisabilitySw(String disabilitySw) {
		this.disabilitySw = disabilitySw;
	}

	/** Returns the MRT sw (the current record is with the medical review team). */
	public String getMrtSw() {
		return mrtSw;
	}

	/** Sets the MRT sw. */
	public void setMrtSw(String mrtSw) {
		this.mrtSw = mrtSw;
	}

	/** Returns the state cd (living arrangement: STATEWIDE, CD, JJ, POL, FOS ...). */
	public String getStateCd() {
		return stateCd;
	}

	/** Sets the state cd. */
	public void setStateCd(String stateCd) {
		this.stateCd = stateCd;
	}

	/** Returns the office num. */
	public long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office num. */
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}
}
