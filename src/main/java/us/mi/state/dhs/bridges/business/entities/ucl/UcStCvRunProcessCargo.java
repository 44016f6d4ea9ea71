package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A process step of a conversion run (table T_UC_ST_CV_RUN_PROCESS).
 */
public class UcStCvRunProcessCargo extends AuditType0Cargo {
}
