package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A task assignment with its task and pool details.
 */
public class TmTaskAssignExtendedCargo extends TmTaskAssignCargo {
}
