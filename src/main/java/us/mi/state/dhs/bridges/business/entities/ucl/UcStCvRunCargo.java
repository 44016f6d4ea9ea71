package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A run of the staging (table T_UC_ST_CV_RUN).
 */
public class UcStCvRunCargo extends AuditType0Cargo {
}
