package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An ad hoc report file (table T_TM_ADHOC_FILE).
 */
public class TmAdhocFileCargo extends AbstractCargo {
	private long fileSeqNum;
	private String adhocFileName;
	private String adhocSystemFileName;
	private String reportTypeCd;
	private String adhocHeader;
	private String createdBy;

	/** Returns the file seq num. */
	public long getFileSeqNum() {
		return fileSeqNum;
	}

	/** Sets the file seq num. */
	public void setFileSeqNum(long fileSeqNum) {
		this.fileSeqNum = fileSeqNum;
	}

	/** Returns the adhoc file name. */
	public String getAdhocFileName() {
		return adhocFileName;
	}

	/** Sets the adhoc file name. */
	public void setAdhocFileName(String adhocFileName) {
		this.adhocFileName = adhocFileName;
	}

	/** Returns the adhoc system file name. */
	public String getAdhocSystemFileName() {
		return adhocSystemFileName;
	}

	/** Sets the adhoc system file name. */
	public void setAdhocSystemFileName(String adhocSystemFileName) {
		this.adhocSystemFileName = adhocSystemFileName;
	}

	/** Returns the report type cd. */
	public String getReportTypeCd() {
		return reportTypeCd;
	}

	/** Sets the report type cd. */
	public void setReportTypeCd(String reportTypeCd) {
		this.reportTypeCd = reportTypeCd;
	}

	/** Returns the adhoc header. */
	public String getAdhocHeader() {
		return adhocHeader;
	}

	/** Sets the adhoc header. */
	public void setAdhocHeader(String adhocHeader) {
		this.adhocHeader = adhocHeader;
	}

	/** Returns the created by. */
	public String getCreatedBy() {
		return createdBy;
	}

	/** Sets the created by. */
	public void setCreatedBy(String createdBy) {
		this.createdBy = createdBy;
	}
}
