package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An office employee (table T_MO_EMPLOYEES).
 */
public class MoEmployeesCargo extends AbstractCargo {
}
