package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A group of electronic documents (table T_DM_DOC_GROUP).
 */
public class DmDocGroupCargo extends AbstractCargo {
	private long docGrpNum;
	private String grpCode;
	private String grpName;

	/** Returns the doc group number. */
	public long getDocGrpNum() {
		return docGrpNum;
	}

	/** Sets the doc group number. */
	public void setDocGrpNum(long docGrpNum) {
		this.docGrpNum = docGrpNum;
	}

	/** Returns the group code. */
	public String getGrpCode() {
		return grpCode;
	}

	/** Sets the group code. */
	public void setGrpCode(String grpCode) {
		this.grpCode = grpCode;
	}

	/** Returns the group name. */
	public String getGrpName() {
		return grpName;
	}

	/** Sets the group name. */
	public void setGrpName(String grpName) {
		this.grpName = grpName;
	}
}
