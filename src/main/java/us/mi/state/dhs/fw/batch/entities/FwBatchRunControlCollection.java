package us.mi.state.dhs.fw.batch.entities;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The recorded runs of the batch jobs (T_FW_BATCH_RUN_CONTROL: JOB_ID, START_TIME).
 */
public class FwBatchRunControlCollection extends AbstractCollectionImpl {

	/**
	 * A collection on the current thread's connection.
	 */
	public FwBatchRunControlCollection() {
	}

	/**
	 * The latest start time recorded for the given job, or null when it never ran.
	 */
	public Timestamp findByMaxStartTime(String jobId) {
		String sql = "SELECT MAX(START_TIME) FROM T_FW_BATCH_RUN_CONTROL WHERE JOB_ID = ?";
		try (PreparedStatement ps = getConnection().prepareStatement(sql)) {
			ps.setString(1, jobId);
			try (ResultSet rs = ps.executeQuery()) {
				return rs.next() ? rs.getTimestamp(1) : null;
			}
		} catch (SQLException e) {
			throw new TIERSRunTimeException("query failed: " + sql + " : " + e.getMessage(), e);
		}
	}

	/**
	 * Records a run of the given job that started at the given time.
	 */
	public void insert(String jobId, Timestamp startTime) {
		execute("INSERT INTO T_FW_BATCH_RUN_CONTROL (JOB_ID, START_TIME) VALUES (?, ?)", jobId, startTime);
	}
}
