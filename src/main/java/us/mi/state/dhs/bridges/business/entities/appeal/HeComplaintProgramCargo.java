package us.mi.state.dhs.bridges.business.entities.appeal;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A program of a complaint (table T_HE_COMPLAINT_PROGRAM).
 */
public class HeComplaintProgramCargo extends AbstractCargo {
}
