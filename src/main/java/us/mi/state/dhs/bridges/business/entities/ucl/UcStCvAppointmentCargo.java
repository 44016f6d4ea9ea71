package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * A staged appointment of the conversion (table T_UC_ST_CV_APPOINTMENT).
 */
public class UcStCvAppointmentCargo extends AuditType0Cargo {
}
