package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A status of a document task (table T_DM_TASK_STATUS).
 */
public class DmTaskStatusCargo extends AbstractCargo {
}
