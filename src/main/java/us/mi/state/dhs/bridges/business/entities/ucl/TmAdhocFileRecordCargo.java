package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A record of an ad hoc report file (table T_TM_ADHOC_FILE_RECORD).
 */
public class TmAdhocFileRecordCargo extends AbstractCargo {
}
