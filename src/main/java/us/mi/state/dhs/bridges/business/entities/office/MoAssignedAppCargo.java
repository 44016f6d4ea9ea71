package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An application kept with one worker (table T_MO_ASSIGNED_APP).
 */
public class MoAssignedAppCargo extends AbstractCargo {
}
