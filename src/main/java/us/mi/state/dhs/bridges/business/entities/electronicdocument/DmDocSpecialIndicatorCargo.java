package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special indicator of an electronic document (table T_DM_DOC_SPECIAL_INDICATOR).
 */
public class DmDocSpecialIndicatorCargo extends AbstractCargo {
}
