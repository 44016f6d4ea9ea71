package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An individual of an application program (table T_AR_APP_PROGRAM_INDV).
 */
public class ArAppProgramIndvCargo extends AbstractCargo {
}
