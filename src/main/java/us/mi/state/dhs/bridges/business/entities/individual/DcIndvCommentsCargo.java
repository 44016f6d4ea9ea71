package us.mi.state.dhs.bridges.business.entities.individual;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A comment on a case individual (table T_DC_INDV_COMMENTS).
 */
public class DcIndvCommentsCargo extends AbstractCargo {
}
