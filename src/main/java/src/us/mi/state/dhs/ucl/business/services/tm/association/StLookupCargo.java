package src.us.mi.state.dhs.ucl.business.services.tm.association;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A lookup entry (table T_ST_LOOKUP).
 */
public class StLookupCargo extends AbstractCargo {
	private String lookupType;
	private String lookupCode;
	private String mjrLookupCode;

	/** Returns the lookup type. */
	public String getLookupType() {
		return lookupType;
	}

	/** Sets the lookup type. */
	public void setLookupType(String lookupType) {
		this.lookupType = lookupType;
	}

	/** Returns the lookup type lu; another name of the lookup type. */
	public String getLookupTypeLu() {
		return lookupType;
	}

	/** Sets the lookup type lu; another name of the lookup type. */
	public void setLookupTypeLu(String lookupTypeLu) {
		this.lookupType = lookupTypeLu;
	}

	/** Returns the lookup code. */
	public String getLookupCode() {
		return lookupCode;
	}

	/** Sets the lookup code. */
	public void setLookupCode(String lookupCode) {
		this.lookupCode = lookupCode;
	}

	/** Returns the lookup code lu; another name of the lookup code. */
	public String getLookupCodeLu() {
		return lookupCode;
	}

	/** Sets the lookup code lu; another name of the lookup code. */
	public void setLookupCodeLu(String lookupCodeLu) {
		this.lookupCode = lookupCodeLu;
	}

	/** Returns the mjr lookup code. */
	public String getMjrLookupCode() {
		return mjrLookupCode;
	}

	/** Sets the mjr lookup code. */
	public void setMjrLookupCode(String mjrLookupCode) {
		this.mjrLookupCode = mjrLookupCode;
	}

	/** Returns the mjr lookup code lu; another name of the mjr lookup code. */
	public String getMjrLookupCodeLu() {
		return mjrLookupCode;
	}

	/** Sets the mjr lookup code lu; another name of the mjr lookup code. */
	public void setMjrLookupCodeLu(String mjrLookupCodeLu) {
		this.mjrLookupCode = mjrLookupCodeLu;
	}
}
