package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * An exception recorded by the conversion (table T_UC_ST_CV_EXCEPTION).
 */
public class UcStCvExceptionCargo extends AuditType0Cargo {
}
