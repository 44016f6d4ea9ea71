package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A document task (table T_DM_TASK).
 */
public class DmTaskCargo extends AbstractCargo {
}
