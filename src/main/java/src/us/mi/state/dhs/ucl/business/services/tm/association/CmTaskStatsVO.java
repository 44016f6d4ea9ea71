package src.us.mi.state.dhs.ucl.business.services.tm.association;

/**
 * Task counts of one employee.
 */
public class CmTaskStatsVO {
	private int onHold;

	/**
	 * The number of the employee's tasks on hold.
	 */
	public int getOnHold() {
		return onHold;
	}

	/**
	 * Sets the number of the employee's tasks on hold.
	 */
	public void setOnHold(int onHold) {
		this.onHold = onHold;
	}
}
