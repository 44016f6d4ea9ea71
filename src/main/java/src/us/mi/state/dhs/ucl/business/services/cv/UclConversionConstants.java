package src.us.mi.state.dhs.ucl.business.services.cv;

/**
 * Constants of the staging and conversion batches: flag values, the search key fields of the
 * staging rows, run statuses and the geo group argument's separators.
 */
public class UclConversionConstants {
	/** Yes value of a staging row's char flag. */
	public static final char YES = 'Y';
	/** No value of a staging row's char flag. */
	public static final char NO = 'N';
	/** Search key and setter stem: whether a staging row is converted (IS_CV_STAGED). */
	public static final String IS_CV_STAGED = "IsCvStaged";
	/** Search key: whether the staging review queued a staged case for the conversion (CV_QUEUED). */
	public static final String CV_QUEUED = "cvQueued";
	/** Search key: the sticky case of a staging row. */
	public static final String STICKY_CASE = "stickyCase";
	/** Search key: the sticky application of a staging row. */
	public static final String STICKY_APP = "stickyApp";
	/** Search key: the office of a staging row. */
	public static final String OFFICE_NUM = "officeNum";
	/** Search key: the staging sequence number of a staging row (0 selects all). */
	public static final String STAGING_SEQ_NUM = "stagingSeqNum";
	/** Search key: the geographic group (region) of an office. */
	public static final String GEO_REGION_NUM = "geoRegionNum";
	/** Source of the exception rows of the batches. */
	public static final String CONVERSION_SOURCE = "UCL_CV_BATCH";
	/** Status of a run or run process that has started. */
	public static final String STATUS_STARTED = "STARTED";
	/** Status of a run or run process that has ended. */
	public static final String STATUS_COMPLETED = "COMPLETED";
	/** Records converted between two commits. */
	public static final int COMMIT_SIZE = 100;
	/** Width of the exception trace column. */
	public static final int EXCEPTION_TRACE_LENGTH = 4000;
	/** Separates the geo groups of the geo group argument. */
	public static final String GEO_GROUP_SEPARATOR = ",";
	/** Separates a geo group from its default employee id ("geoGroup:empId"). */
	public static final String GEO_GROUP_EMP_SEPARATOR = ":";
	/** Task type of the application conversion task. */
	public static final String APP_CONVERSION_TASK_TYPE = "APP_CONVERSION";
}
