package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged alert of the conversion (table T_UC_ST_CV_ALERT).
 */
public class UcStCvAlertCargo extends AuditType0Cargo {
}
