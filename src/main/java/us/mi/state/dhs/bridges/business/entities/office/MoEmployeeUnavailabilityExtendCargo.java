package us.mi.state.dhs.bridges.business.entities.office;

/**
 * An employee unavailability span with its status.
 */
public class MoEmployeeUnavailabilityExtendCargo extends MoEmployeeUnavailabilityCargo {
}
