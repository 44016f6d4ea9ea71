package src.us.mi.state.dhs.ucl.business.services.cv;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The conversion control row (table T_UC_CV_CONTROL).
 */
public class UcCvControlCargo extends AbstractCargo {
	private Integer execMode;

	/** Returns the exec mode. */
	public Integer getExecMode() {
		return execMode;
	}

	/** Sets the exec mode. */
	public void setExecMode(Integer execMode) {
		this.execMode = execMode;
	}
}
