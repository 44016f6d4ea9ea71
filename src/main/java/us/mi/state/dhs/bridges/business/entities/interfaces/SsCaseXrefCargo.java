package us.mi.state.dhs.bridges.business.entities.interfaces;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A cross reference of a case transfer (table T_SS_CASE_XREF).
 */
public class SsCaseXrefCargo extends AbstractCargo {
	private long ssCaseXrefSeqNum;
	private long caseNum;
	private String appNum;
	private String transferStatusCd;

	/** Returns the cross reference sequence number. */
	public long getSsCaseXrefSeqNum() {
		return ssCaseXrefSeqNum;
	}

	/** Sets the cross reference sequence number. */
	public void setSsCaseXrefSeqNum(long ssCaseXrefSeqNum) {
		this.ssCaseXrefSeqNum = ssCaseXrefSeqNum;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the app num. */
	public String getAppNum() {
		return appNum;
	}

	/** Sets the app num. */
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}

	/** Returns the transfer status cd. */
	public String getTransferStatusCd() {
		return transferStatusCd;
	}

	/** Sets the transfer status cd. */
	public void setTransferStatusCd(String transferStatusCd) {
		this.transferStatusCd = transferStatusCd;
	}
}
