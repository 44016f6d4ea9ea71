package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An individual of an application (table T_AR_APP_INDV).
 */
public class ArAppIndvCargo extends AbstractCargo {
}
