package us.mi.state.dhs.bridges.business.entities.appeal;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A complaint (table T_HE_COMPLAINT).
 */
public class HeComplaintCargo extends AbstractCargo {
}
