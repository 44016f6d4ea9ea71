package us.mi.state.dhs.bridges.business.entities.interfaces;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A cross reference of a case transfer (table T_SS_CASE_XREF).
 */
public class SsCaseXrefCargo extends AbstractCargo {
}
