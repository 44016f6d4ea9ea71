package us.mi.state.dhs.bridges.business.rules.dm.util;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A document as the document rules see it.
 */
public class DMDocumentCargo extends AbstractCargo {
}
