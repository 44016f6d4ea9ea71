package src.us.mi.state.dhs.ucl.business.batch.db;

/**
 * A summary report: a title and label/value lines paired by index, for one job.
 */
public class MixedReport {
	private final Object[] labels;
	private final Object[] values;
	private final String title;
	private String jobID;

	/**
	 * A report of the given labels and values (paired by index) under the given title.
	 */
	public MixedReport(Object[] labels, Object[] values, String title) {
		this.labels = labels;
		this.values = values;
		this.title = title;
	}

	/**
	 * Sets the id of the job the report belongs to.
	 */
	public void setJobID(String jobID) {
		this.jobID = jobID;
	}

	/**
	 * The id of the job the report belongs to.
	 */
	public String getJobID() {
		return jobID;
	}

	/**
	 * The title.
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * The labels of the lines.
	 */
	public Object[] getLabels() {
		return labels;
	}

	/**
	 * The values of the lines.
	 */
	public Object[] getValues() {
		return values;
	}
}
