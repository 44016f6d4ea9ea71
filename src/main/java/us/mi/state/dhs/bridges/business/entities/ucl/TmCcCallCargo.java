package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A contact centre call (table T_TM_CC_CALL).
 */
public class TmCcCallCargo extends AbstractCargo {
}
