package us.mi.state.dhs.bridges.business.entities.employee;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A special skill of an employee (table T_MO_EMPLOYEE_SP_SKILLS).
 */
public class MoEmployeeSpSkillsCargo extends AbstractCargo {
}
