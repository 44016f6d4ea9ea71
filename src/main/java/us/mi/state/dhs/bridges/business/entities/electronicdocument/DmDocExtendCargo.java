package us.mi.state.dhs.bridges.business.entities.electronicdocument;

/**
 * An electronic document with its group details.
 */
public class DmDocExtendCargo extends DmDocCargo {
}
