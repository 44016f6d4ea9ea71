package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged document of the conversion (table T_UC_ST_CV_DOC).
 */
public class UcStCvDocCargo extends AuditType0Cargo {
}
