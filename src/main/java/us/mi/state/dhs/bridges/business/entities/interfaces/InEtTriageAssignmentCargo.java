package us.mi.state.dhs.bridges.business.entities.interfaces;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A triage assignment received from the interface (table T_IN_ET_TRIAGE_ASSIGNMENT).
 */
public class InEtTriageAssignmentCargo extends AbstractCargo {
}
