package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A group of electronic documents (table T_DM_DOC_GROUP).
 */
public class DmDocGroupCargo extends AbstractCargo {
}
