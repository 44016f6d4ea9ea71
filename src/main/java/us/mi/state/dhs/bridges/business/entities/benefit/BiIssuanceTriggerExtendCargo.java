package us.mi.state.dhs.bridges.business.entities.benefit;

/**
 * A benefit issuance trigger with its case details.
 */
public class BiIssuanceTriggerExtendCargo extends BiIssuanceTriggerCargo {
	private long officeNum;

	/** Returns the office num of the case. */
	public long getOfficeNum() {
		return officeNum;
	}

	/** Sets the office num of the case. */
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}
}
