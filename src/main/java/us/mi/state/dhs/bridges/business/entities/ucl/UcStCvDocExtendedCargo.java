package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A staged document with its group details.
 */
public class UcStCvDocExtendedCargo extends UcStCvDocCargo {
}
