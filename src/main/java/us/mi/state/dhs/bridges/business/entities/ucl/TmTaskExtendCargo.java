package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A task with its source, assignment and status details.
 */
public class TmTaskExtendCargo extends TmTaskCargo {
}
