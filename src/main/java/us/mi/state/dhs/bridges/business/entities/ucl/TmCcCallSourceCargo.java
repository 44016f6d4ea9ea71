package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * The case of a contact centre call (table T_TM_CC_CALL_SOURCE).
 */
public class TmCcCallSourceCargo extends AbstractCargo {
}
