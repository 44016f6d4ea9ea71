package us.mi.state.dhs.bridges.business.entities.office;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A case kept with one worker (table T_MO_ASSIGNED_CASE).
 */
public class MoAssignedCaseCargo extends AbstractCargo {
}
