package src.us.mi.state.dhs.ucl.business.batch.sh;

import java.sql.Timestamp;

/**
 * Mutable per-day overbooking values. Numbers start at 0 and appointmentDt at null until set.
 */
public class UclAptOvrBkngDtls {
	
	private int maxSlotIndex;
	private int maxEmpIndex;
	private int maxSlotsForDay; 
	private Timestamp appointmentDt;
	private long availableUnitsForDay;
	private long ssEmpId;
	
	public UclAptOvrBkngDtls() {
		super();
	}

	/**
	 * @return the availableUnitsForDay
	 */
	public long getAvailableUnitsForDay() {
		return availableUnitsForDay;
	}

	/**
	 * @param availableUnitsForDay the availableUnitsForDay to set
	 */
	public void setAvailableUnitsForDay(long availableUnitsForDay) {
		this.availableUnitsForDay = availableUnitsForDay;
	}

	/**
	 * @return the ssEmpId
	 */
	public long getSsEmpId() {
		return ssEmpId;
	}

	/**
	 * @param ssEmpId the ssEmpId to set
	 */
	public void setSsEmpId(long ssEmpId) {
		this.ssEmpId = ssEmpId;
	}

	/**
	 * @return the maxSlotIndex
	 */
	public int getMaxSlotIndex() {
		return maxSlotIndex;
	}

	/**
	 * @param maxSlotIndex the maxSlotIndex to set
	 */
	public void setMaxSlotIndex(int maxSlotIndex) {
		this.maxSlotIndex = maxSlotIndex;
	}

	/**
	 * @return the maxEmpIndex
	 */
	public int getMaxEmpIndex() {
		return maxEmpIndex;
	}

	/**
	 * @param maxEmpIndex the maxEmpIndex to set
	 */
	public void setMaxEmpIndex(int maxEmpIndex) {
		this.maxEmpIndex = maxEmpIndex;
	}

	/**
	 * @return the maxSlotsForDay
	 */
	public int getMaxSlotsForDay() {
		return maxSlotsForDay;
	}

	/**
	 * @param maxSlotsForDay the maxSlotsForDay to set
	 */
	public void setMaxSlotsForDay(int maxSlotsForDay) {
		this.maxSlotsForDay = maxSlotsForDay;
	}

	/**
	 * @return the appointmentDt
	 */
	public Timestamp getAppointmentDt() {
		return appointmentDt;
	}

	/**
	 * @param appointmentDt the appointmentDt to set
	 */
	public void setAppointmentDt(Timestamp appointmentDt) {
		// Keeps the caller's Timestamp reference, so later changes to that object show through
		// this getter.
		this.appointmentDt = appointmentDt;
	}

}
