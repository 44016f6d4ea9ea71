package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.util.Date;

/**
 * Plain value holder. Unset long fields read as 0, and the date and team type read as null.
 */
public class MoAssignedCaseVO {

	private long caseNum;
	private Date assignExpireDate;
	private long empId;
	private long orgNum;
	private String teamTypeCode;

	/**
	 * Constructor
	 */
	public MoAssignedCaseVO() {
		super();
	}

	/**
	 * @return the caseNum
	 */
	public long getCaseNum() {
		return caseNum;
	}

	/**
	 * @param caseNum
	 *            the caseNum to set
	 */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/**
	 * @return the assignExpireDate
	 */
	public Date getAssignExpireDate() {
		return assignExpireDate;
	}

	/**
	 * @param assignExpireDate
	 *            the assignExpireDate to set
	 */
	public void setAssignExpireDate(Date assignExpireDate) {
		// The Date reference is stored as given, so later changes to that object show through the
		// getter.
		this.assignExpireDate = assignExpireDate;
	}

	/**
	 * @return the empId
	 */
	public long getEmpId() {
		return empId;
	}

	/**
	 * @param empId
	 *            the empId to set
	 */
	public void setEmpId(long empId) {
		this.empId = empId;
	}

	/**
	 * @return the orgNum
	 */
	public long getOrgNum() {
		return orgNum;
	}

	/**
	 * @param orgNum
	 *            the orgNum to set
	 */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/**
	 * @return the teamTypeCode
	 */
	public String getTeamTypeCode() {
		return teamTypeCode;
	}

	/**
	 * @param teamTypeCode
	 *            the teamTypeCode to set
	 */
	public void setTeamTypeCode(String teamTypeCode) {
		this.teamTypeCode = teamTypeCode;
	}

}
