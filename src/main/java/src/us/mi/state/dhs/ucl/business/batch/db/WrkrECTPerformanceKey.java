package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * Wrapper instance used to transport data across methods
 */
public class WrkrECTPerformanceKey {

	/**
	 * employeeId
	 */
	private long empId;

	/**
	 * queue type code
	 */
	private String moQueueTypeCd;

	/**
	 * organisation number
	 */
	private long orgNum;

	/**
	 * task type code
	 */
	private String taskTypeCd;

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
	 * @return the moQueueTypeCd
	 */
	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	/**
	 * @param moQueueTypeCd
	 *            the moQueueTypeCd to set
	 */
	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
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
	 * @return the taskTypeCd
	 */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/**
	 * @param taskTypeCd
	 *            the taskTypeCd to set
	 */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// Hashes the same four fields that equals compares, and the two must be kept in step. All
		// four fields have setters. Changing one after the key is put in a HashMap changes its
		// hash, and the entry can then no longer be found.
		final int prime = 31;
		int result = 1;
		// Folds the high and low 32 bits of the long together, so ids that differ only above bit
		// 31 still hash differently.
		result = prime * result + (int) (empId ^ (empId >>> 32));
		result = prime * result + ((moQueueTypeCd == null) ? 0 : moQueueTypeCd.hashCode());
		result = prime * result + (int) (orgNum ^ (orgNum >>> 32));
		result = prime * result + ((taskTypeCd == null) ? 0 : taskTypeCd.hashCode());
		return result;
	}

	/*
	 * (non-Javadoc)
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Exact class match, so an instance of a subclass is never equal to a base key.
		if (getClass() != obj.getClass())
			return false;
		WrkrECTPerformanceKey other = (WrkrECTPerformanceKey) obj;
		if (empId != other.empId)
			return false;
		// A null code equals only another null code.
		if (moQueueTypeCd == null) {
			if (other.moQueueTypeCd != null)
				return false;
		} else if (!moQueueTypeCd.equals(other.moQueueTypeCd))
			return false;
		if (orgNum != other.orgNum)
			return false;
		if (taskTypeCd == null) {
			if (other.taskTypeCd != null)
				return false;
		} else if (!taskTypeCd.equals(other.taskTypeCd))
			return false;
		return true;
	}
}
