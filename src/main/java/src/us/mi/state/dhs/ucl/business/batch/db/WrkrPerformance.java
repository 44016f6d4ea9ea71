package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * Wrapper instance used to transport data to an from RpTmExtractWrkrDshbrdTb
 */
public class WrkrPerformance {

	/**
	 * The completed task number.
	 */
	private long statusCompletedTaskNum;

	/**
	 * the on hold task number
	 */
	private long statusonHoldTaskNum;

	/**
	 * away time total in sec
	 */
	private long statusAwayTimeNum;

	/**
	 * assigned manager time total in sec
	 */
	private long statusAssignMgrTimeNum;

	/**
	 * Service provider time total in sec
	 */
	private long statusAssignSpTimeNum;

	/**
	 * navigator time total in sec
	 */
	private long statusNavigatorTimeNum;

	/**
	 * training time total in sec
	 */
	private long statusTrainingTimeNum;

	/**
	 * meeting time total
	 */
	private long statusMeetingTimeNum;

	/**
	 * break time total in sec
	 */
	private long statusBreakTimeNum;

	/**
	 * active time total in sec
	 */
	private long statusActiveTimeNum;

	/**
	 * @return the statusCompletedTaskNum
	 */
	public long getStatusCompletedTaskNum() {
		// Counts and times on this class default to 0, so an unset status reads as zero rather
		// than unknown.
		return statusCompletedTaskNum;
	}

	/**
	 * @param statusCompletedTaskNum the statusCompletedTaskNum to set
	 */
	public void setStatusCompletedTaskNum(long statusCompletedTaskNum) {
		this.statusCompletedTaskNum = statusCompletedTaskNum;
	}

	/**
	 * @return the statusonHoldTaskNum
	 */
	public long getStatusonHoldTaskNum() {
		// The lowercase "on" in this name carries through to any property name derived from the
		// getter.
		return statusonHoldTaskNum;
	}

	/**
	 * @param statusonHoldTaskNum the statusonHoldTaskNum to set
	 */
	public void setStatusonHoldTaskNum(long statusonHoldTaskNum) {
		this.statusonHoldTaskNum = statusonHoldTaskNum;
	}

	/**
	 * @return the statusAwayTimeNum
	 */
	public long getStatusAwayTimeNum() {
		return statusAwayTimeNum;
	}

	/**
	 * @param statusAwayTimeNum the statusAwayTimeNum to set
	 */
	public void setStatusAwayTimeNum(long statusAwayTimeNum) {
		this.statusAwayTimeNum = statusAwayTimeNum;
	}

	/**
	 * @return the statusAssignMgrTimeNum
	 */
	public long getStatusAssignMgrTimeNum() {
		return statusAssignMgrTimeNum;
	}

	/**
	 * @param statusAssignMgrTimeNum the statusAssignMgrTimeNum to set
	 */
	public void setStatusAssignMgrTimeNum(long statusAssignMgrTimeNum) {
		this.statusAssignMgrTimeNum = statusAssignMgrTimeNum;
	}

	/**
	 * @return the statusAssignSpTimeNum
	 */
	public long getStatusAssignSpTimeNum() {
		return statusAssignSpTimeNum;
	}

	/**
	 * @param statusAssignSpTimeNum the statusAssignSpTimeNum to set
	 */
	public void setStatusAssignSpTimeNum(long statusAssignSpTimeNum) {
		this.statusAssignSpTimeNum = statusAssignSpTimeNum;
	}

	/**
	 * @return the statusNavigatorTimeNum
	 */
	public long getStatusNavigatorTimeNum() {
		return statusNavigatorTimeNum;
	}

	/**
	 * @param statusNavigatorTimeNum the statusNavigatorTimeNum to set
	 */
	public void setStatusNavigatorTimeNum(long statusNavigatorTimeNum) {
		this.statusNavigatorTimeNum = statusNavigatorTimeNum;
	}

	/**
	 * @return the statusTrainingTimeNum
	 */
	public long getStatusTrainingTimeNum() {
		return statusTrainingTimeNum;
	}

	/**
	 * @param statusTrainingTimeNum the statusTrainingTimeNum to set
	 */
	public void setStatusTrainingTimeNum(long statusTrainingTimeNum) {
		this.statusTrainingTimeNum = statusTrainingTimeNum;
	}

	/**
	 * @return the statusMeetingTimeNum
	 */
	public long getStatusMeetingTimeNum() {
		// Unlike the other time fields, its field comment states no unit.
		return statusMeetingTimeNum;
	}

	/**
	 * @param statusMeetingTimeNum the statusMeetingTimeNum to set
	 */
	public void setStatusMeetingTimeNum(long statusMeetingTimeNum) {
		this.statusMeetingTimeNum = statusMeetingTimeNum;
	}

	/**
	 * @return the statusBreakTimeNum
	 */
	public long getStatusBreakTimeNum() {
		return statusBreakTimeNum;
	}

	/**
	 * @param statusBreakTimeNum the statusBreakTimeNum to set
	 */
	public void setStatusBreakTimeNum(long statusBreakTimeNum) {
		this.statusBreakTimeNum = statusBreakTimeNum;
	}

	/**
	 * @return the statusActiveTimeNum
	 */
	public long getStatusActiveTimeNum() {
		return statusActiveTimeNum;
	}

	/**
	 * @param statusActiveTimeNum the statusActiveTimeNum to set
	 */
	public void setStatusActiveTimeNum(long statusActiveTimeNum) {
		// The time fields are plain longs with no unit check. Their field comments give seconds
		// for every one except meeting time. Summing these totals assumes every value uses the
		// same unit.
		this.statusActiveTimeNum = statusActiveTimeNum;
	}

}
