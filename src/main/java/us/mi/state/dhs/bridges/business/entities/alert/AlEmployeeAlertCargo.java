package us.mi.state.dhs.bridges.business.entities.alert;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An alert for an employee (table T_AL_EMPLOYEE_ALERT).
 */
public class AlEmployeeAlertCargo extends AbstractCargo {
}
