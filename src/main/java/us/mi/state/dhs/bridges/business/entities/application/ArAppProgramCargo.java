package us.mi.state.dhs.bridges.business.entities.application;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A program of an application (table T_AR_APP_PROGRAM).
 */
public class ArAppProgramCargo extends AbstractCargo {
}
