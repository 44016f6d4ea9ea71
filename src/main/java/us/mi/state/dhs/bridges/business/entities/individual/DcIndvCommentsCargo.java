package us.mi.state.dhs.bridges.business.entities.individual;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A comment on a case individual (table T_DC_INDV_COMMENTS).
 */
public class DcIndvCommentsCargo extends AbstractCargo {
	private long indvCommentsId;
	private long caseNum;
	private String commentTypeCd;
	private String commentTxt;
	private String createdBy;
	private java.sql.Timestamp createdDate;

	/** Returns the indv comments id. */
	public long getIndvCommentsId() {
		return indvCommentsId;
	}

	/** Sets the indv comments id. */
	public void setIndvCommentsId(long indvCommentsId) {
		this.indvCommentsId = indvCommentsId;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the comment type cd. */
	public String getCommentTypeCd() {
		return commentTypeCd;
	}

	/** Sets the comment type cd. */
	public void setCommentTypeCd(String commentTypeCd) {
		this.commentTypeCd = commentTypeCd;
	}

	/** Returns the comment txt. */
	public String getCommentTxt() {
		return commentTxt;
	}

	/** Sets the comment txt. */
	public void setCommentTxt(String commentTxt) {
		this.commentTxt = commentTxt;
	}

	/** Returns the created by. */
	public String getCreatedBy() {
		return createdBy;
	}

	/** Sets the created by. */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}

	/** Returns the created date. */
	public java.sql.Timestamp getCreatedDate() {
		return createdDate;
	}

	/** Sets the created date. */
	public void setCreatedDate(java.sql.Timestamp createdDate) {
		this.createdDate = createdDate;
	}
}
