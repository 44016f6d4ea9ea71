package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An employee's assignment to an organisation unit and its queue (table T_MO_ORG_ASSIGN_EMPLOYEE).
 */
public class MoOrgAssignEmployeeExtendCargo extends AbstractCargo {
	private long emplId;
	private long assignedOrgNum;
	private String newFlag;
	private String primaryIndicator;
	private String secondaryIndicator;
	private String indicator;
	private String isVirtual;
	private int primaryQueue;
	private int secondaryQueue;
	private long orgGrpNumber;
	private String teamTypeCode;

	/** Returns the empl id. */
	public long getEmplId() {
		return emplId;
	}

	/** Sets the empl id. */
	public void setEmplId(long emplId) {
		this.emplId = emplId;
	}

	/** Returns the assigned org num. */
	public long getAssignedOrgNum() {
		return assignedOrgNum;
	}

	/** Sets the assigned org num. */
	public void setAssignedOrgNum(long assignedOrgNum) {
		this.assignedOrgNum = assignedOrgNum;
	}

	/** Returns the new flag. */
	public String getNewFlag() {
		return newFlag;
	}

	/** Sets the new flag. */
	public void setNewFlag(String newFlag) {
		this.newFlag = newFlag;
	}

	/** Returns the new flag ae; another name of the new flag. */
	public String getNewFlagAe() {
		return newFlag;
	}

	/** Sets the new flag ae; another name of the new flag. */
	public void setNewFlagAe(String newFlagAe) {
		this.newFlag = newFlagAe;
	}

	/** Returns the primary indicator. */
	public String getPrimaryIndicator() {
		return primaryIndicator;
	}

	/** Sets the primary indicator. */
	public void setPrimaryIndicator(String primaryIndicator) {
		this.primaryIndicator = primaryIndicator;
	}

	/** Returns the primary indicator ae; another name of the primary indicator. */
	public String getPrimaryIndicatorAe() {
		return primaryIndicator;
	}

	/** Sets the primary indicator ae; another name of the primary indicator. */
	public void setPrimaryIndicatorAe(String primaryIndicatorAe) {
		this.primaryIndicator = primaryIndicatorAe;
	}

	/** Returns the secondary indicator. */
	public String getSecondaryIndicator() {
		return secondaryIndicator;
	}

	/** Sets the secondary indicator. */
	public void setSecondaryIndicator(String secondaryIndicator) {
		this.secondaryIndicator = secondaryIndicator;
	}

	/** Returns the secondary indicator ae; another name of the secondary indicator. */
	public String getSecondaryIndicatorAe() {
		return secondaryIndicator;
	}

	/** Sets the secondary indicator ae; another name of the secondary indicator. */
	public void setSecondaryIndicatorAe(String secondaryIndicatorAe) {
		this.secondaryIndicator = secondaryIndicatorAe;
	}

	/** Returns the indicator. */
	public String getIndicator() {
		return indicator;
	}

	/** Sets the indicator. */
	public void setIndicator(String indicator) {
		this.indicator = indicator;
	}

	/** Returns the indicator ae; another name of the indicator. */
	public String getIndicatorAe() {
		return indicator;
	}

	/** Sets the indicator ae; another name of the indicator. */
	public void setIndicatorAe(String indicatorAe) {
		this.indicator = indicatorAe;
	}

	/** Returns the is virtual. */
	public String getIsVirtual() {
		return isVirtual;
	}

	/** Sets the is virtual. */
	public void setIsVirtual(String isVirtual) {
		this.isVirtual = isVirtual;
	}

	/** Returns the is virtual ae; another name of the is virtual. */
	public String getIsVirtualAe() {
		return isVirtual;
	}

	/** Sets the is virtual ae; another name of the is virtual. */
	public void setIsVirtualAe(String isVirtualAe) {
		this.isVirtual = isVirtualAe;
	}

	/** Returns the primary queue. */
	public int getPrimaryQueue() {
		return primaryQueue;
	}

	/** Sets the primary queue. */
	public void setPrimaryQueue(int primaryQueue) {
		this.primaryQueue = primaryQueue;
	}

	/** Returns the primary queue ae; another name of the primary queue. */
	public int getPrimaryQueueAe() {
		return primaryQueue;
	}

	/** Sets the primary queue ae; another name of the primary queue. */
	public void setPrimaryQueueAe(int primaryQueueAe) {
		this.primaryQueue = primaryQueueAe;
	}

	/** Returns the secondary queue. */
	public int getSecondaryQueue() {
		return secondaryQueue;
	}

	/** Sets the secondary queue. */
	public void setSecondaryQueue(int secondaryQueue) {
		this.secondaryQueue = secondaryQueue;
	}

	/** Returns the secondary queue ae; another name of the secondary queue. */
	public int getSecondaryQueueAe() {
		return secondaryQueue;
	}

	/** Sets the secondary queue ae; another name of the secondary queue. */
	public void setSecondaryQueueAe(int secondaryQueueAe) {
		this.secondaryQueue = secondaryQueueAe;
	}

	/** Returns the org grp number. */
	public long getOrgGrpNumber() {
		return orgGrpNumber;
	}

	/** Sets the org grp number. */
	public void setOrgGrpNumber(long orgGrpNumber) {
		this.orgGrpNumber = orgGrpNumber;
	}

	/** Returns the org grp number ae; another name of the org grp number. */
	public long getOrgGrpNumberAe() {
		return orgGrpNumber;
	}

	/** Sets the org grp number ae; another name of the org grp number. */
	public void setOrgGrpNumberAe(long orgGrpNumberAe) {
		this.orgGrpNumber = orgGrpNumberAe;
	}

	/** Returns the team type code. */
	public String getTeamTypeCode() {
		return teamTypeCode;
	}

	/** Sets the team type code. */
	public void setTeamTypeCode(String teamTypeCode) {
		this.teamTypeCode = teamTypeCode;
	}

	/** Returns the team type code ae; another name of the team type code. */
	public String getTeamTypeCodeAe() {
		return teamTypeCode;
	}

	/** Sets the team type code ae; another name of the team type code. */
	public void setTeamTypeCodeAe(String teamTypeCodeAe) {
		this.teamTypeCode = teamTypeCodeAe;
	}
}
