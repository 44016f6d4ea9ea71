package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A language an employee speaks (table T_MO_EMPLOYEE_LANGUAGES).
 */
public class MoEmployeeLanguagesCargo extends AbstractCargo {
}
