package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A staged alert with its case details.
 */
public class UcStCvAlertExtendedCargo extends UcStCvAlertCargo {
}
