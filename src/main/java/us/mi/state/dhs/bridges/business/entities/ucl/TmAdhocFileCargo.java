package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An ad hoc report file (table T_TM_ADHOC_FILE).
 */
public class TmAdhocFileCargo extends AbstractCargo {
}
