package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The counts and times of one batch run (table T_TM_BATCH_RUN_CONTROL).
 */
public class TmBatchRunControlCargo extends AbstractCargo {
	private long batchRunControlId;
	private String batchName;
	private int recordsRead;
	private int recordsInserted;
	private int totalUpdates;
	private Timestamp startTime;
	private Timestamp stopTime;

	/** Returns the batch run control id. */
	public long getBatchRunControlId() {
		return batchRunControlId;
	}

	/** Sets the batch run control id. */
	public void setBatchRunControlId(long batchRunControlId) {
		this.batchRunControlId = batchRunControlId;
	}

	/** Returns the batch name. */
	public String getBatchName() {
		return batchName;
	}

	/** Sets the batch name. */
	public void setBatchName(String batchName) {
		this.batchName = batchName;
	}

	/** Returns the records read. */
	public int getRecordsRead() {
		return recordsRead;
	}

	/** Sets the records read. */
	public void setRecordsRead(int recordsRead) {
		this.recordsRead = recordsRead;
	}

	/** Returns the records inserted. */
	public int getRecordsInserted() {
		return recordsInserted;
	}

	/** Sets the records inserted. */
	public void setRecordsInserted(int recordsInserted) {
		this.recordsInserted = recordsInserted;
	}

	/** Returns the total updates. */
	public int getTotalUpdates() {
		return totalUpdates;
	}

	/** Sets the total updates. */
	public void setTotalUpdates(int totalUpdates) {
		this.totalUpdates = totalUpdates;
	}

	/** Returns the start time. */
	public Timestamp getStartTime() {
		return startTime;
	}

	/** Sets the start time. */
	public void setStartTime(Timestamp startTime) {
		this.startTime = startTime;
	}

	/** Returns the stop time. */
	public Timestamp getStopTime() {
		return stopTime;
	}

	/** Sets the stop time. */
	public void setStopTime(Timestamp stopTime) {
		this.stopTime = stopTime;
	}
}
