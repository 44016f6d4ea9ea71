package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A tag of a document task (table T_DM_TASK_TAG).
 */
public class DmTaskTagCargo extends AbstractCargo {
}
