package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special indicator of an application (table T_AR_APP_SP_IND).
 */
public class ArAppSpIndCargo extends AbstractCargo {
}
