package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A comment on an electronic document (table T_DM_DOC_COMMENT).
 */
public class DmDocCommentCargo extends AbstractCargo {
	private long docCommentSeqNum;
	private long docGrpNum;
	private long docSeqNum;
	private long dmTaskSeqNum;
	private long orgNum;
	private String commentTxt;
	private java.sql.Timestamp createdDate;

	/** Returns the doc comment seq num. */
	public long getDocCommentSeqNum() {
		return docCommentSeqNum;
	}

	/** Sets the doc comment seq num. */
	public void setDocCommentSeqNum(long docCommentSeqNum) {
		this.docCommentSeqNum = docCommentSeqNum;
	}

	/** Returns the doc grp num. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc grp num. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the doc seq num. */
	public long getDocSeqNum() {
		return docSeqNum;
	}

	/** Sets the doc seq num. */
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}

	/** Returns the dm task seq num. */
	public long getDmTaskSeqNum() {
		return dmTaskSeqNum;
	}

	/** Sets the dm task seq num. */
	public void setDmTaskSeqNum(long dmTaskSeqNum) {
		this.dmTaskSeqNum = dmTaskSeqNum;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the comment txt. */
	public String getCommentTxt() {
		return commentTxt;
	}

	/** Sets the comment txt. */
	public void setCommentTxt(String commentTxt) {
		this.commentTxt = commentTxt;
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
