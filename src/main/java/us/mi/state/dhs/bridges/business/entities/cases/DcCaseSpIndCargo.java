package us.mi.state.dhs.bridges.business.entities.cases;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special accommodation of a case (table T_DC_CASE_SP_IND).
 */
public class DcCaseSpIndCargo extends AbstractCargo {
	private long foreignKey;
	private long caseNm;

	/** Returns the foreign key. */
	public long getForeignKey() {
		return foreignKey;
	}

	/** Sets the foreign key. */
	public void setForeignKey(long foreignKey) {
		this.foreignKey = foreignKey;
	}

	/** Returns the case nm. */
	public long getCaseNm() {
		return caseNm;
	}

	/** Sets the case nm. */
	public void setCaseNm(long caseNm) {
		this.caseNm = caseNm;
	}

	private long indvId;
	private String spIndCd;
	private String accomStatusCd;

	/** Returns the indv id. */
	public long getIndvId() {
		return indvId;
	}

	/** Sets the indv id. */
	public void setIndvId(long indvId) {
		this.indvId = indvId;
	}

	/** Returns the special indicator (accommodation) code. */
	public String getSpIndCd() {
		return spIndCd;
	}

	/** Sets the special indicator (accommodation) code. */
	public void setSpIndCd(String spIndCd) {
		this.spIndCd = spIndCd;
	}

	/** Returns the accommodation status cd (A: active). */
	public String getAccomStatusCd() {
		return accomStatusCd;
	}

	/** Sets the accommodation status cd. */
	public void setAccomStatusCd(String accomStatusCd) {
		this.accomStatusCd = accomStatusCd;
	}
}
