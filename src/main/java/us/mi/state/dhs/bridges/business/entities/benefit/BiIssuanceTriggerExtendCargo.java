package us.mi.state.dhs.bridges.business.entities.benefit;

/**
 * A benefit issuance trigger with its case details.
 */
public class BiIssuanceTriggerExtendCargo extends BiIssuanceTriggerCargo {
}
