package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An electronic document (table T_DM_DOC).
 */
public class DmDocCargo extends AbstractCargo {
}
