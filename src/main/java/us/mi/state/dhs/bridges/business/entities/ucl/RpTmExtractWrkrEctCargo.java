package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A worker time-on-task extract row (table T_RP_TM_EXTRACT_WRKR_ECT).
 */
public class RpTmExtractWrkrEctCargo extends AbstractCargo {
}
