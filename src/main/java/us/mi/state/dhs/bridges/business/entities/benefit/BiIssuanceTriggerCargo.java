package us.mi.state.dhs.bridges.business.entities.benefit;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A benefit issuance trigger (table T_BI_ISSUANCE_TRIGGER).
 */
public class BiIssuanceTriggerCargo extends AbstractCargo {
}
