package src.us.mi.state.dhs.ucl.business.services.tm.association;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A code master entry (table T_MSS_CODE_MSTR).
 */
public class MssCodeMstrCargo extends AbstractCargo {
	private String codeType;
	private String code;

	/** Returns the code type. */
	public String getCodeType() {
		return codeType;
	}

	/** Sets the code type. */
	public void setCodeType(String codeType) {
		this.codeType = codeType;
	}

	/** Returns the code type mc; another name of the code type. */
	public String getCodeTypeMc() {
		return codeType;
	}

	/** Sets the code type mc; another name of the code type. */
	public void setCodeTypeMc(String codeTypeMc) {
		this.codeType = codeTypeMc;
	}

	/** Returns the code. */
	public String getCode() {
		return code;
	}

	/** Sets the code. */
	public void setCode(String code) {
		this.code = code;
	}

	/** Returns the code mc; another name of the code. */
	public String getCodeMc() {
		return code;
	}

	/** Sets the code mc; another name of the code. */
	public void setCodeMc(String codeMc) {
		this.code = codeMc;
	}
}
