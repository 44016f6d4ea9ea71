package us.mi.state.dhs.bridges.business.entities.electronicdocument;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A comment on an electronic document (table T_DM_DOC_COMMENT).
 */
public class DmDocCommentCargo extends AbstractCargo {
}
