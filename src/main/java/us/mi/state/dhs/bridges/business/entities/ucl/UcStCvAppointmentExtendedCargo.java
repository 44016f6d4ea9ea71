package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A staged appointment with its case details.
 */
public class UcStCvAppointmentExtendedCargo extends UcStCvAppointmentCargo {
}
