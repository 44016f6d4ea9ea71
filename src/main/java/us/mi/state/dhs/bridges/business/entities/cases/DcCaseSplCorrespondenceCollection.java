package us.mi.state.dhs.bridges.business.entities.cases;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * The special correspondence sent for cases (T_DC_CASE_SPL_CORRESPONDENCE).
 */
public class DcCaseSplCorrespondenceCollection extends AbstractCollectionImpl {
	/** The correspondence type code of a review correspondence. */
	public static final String REVIEW_TYPE_CD = "REVIEW";

	/**
	 * A collection on the current thread's connection.
	 */
	public DcCaseSplCorrespondenceCollection() {
	}

	/**
	 * The review correspondence sent from the first time (inclusive) to the second (exclusive),
	 * by date and case.
	 */
	public DcCaseSplCorrespondenceCargo[] findByReviewCorrespondence(Timestamp from, Timestamp to) {
		return query(DcCaseSplCorrespondenceCargo.class, "SELECT * FROM T_DC_CASE_SPL_CORRESPONDENCE"
				+ " WHERE CORRESPONDENCE_TYPE_CD = ? AND SENT_DATE >= ? AND SENT_DATE < ? ORDER BY SENT_DATE, CASE_NUM",
				REVIEW_TYPE_CD, from, to);
	}
}
