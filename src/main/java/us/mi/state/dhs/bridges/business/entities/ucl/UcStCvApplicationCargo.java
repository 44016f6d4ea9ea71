package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged application of the conversion (table T_UC_ST_CV_APPLICATION).
 */
public class UcStCvApplicationCargo extends AuditType0Cargo {
}
