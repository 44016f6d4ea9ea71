package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A manager dashboard extract row with its counts.
 */
public class RpTmExtractMgrDshbrdExtendCargo extends RpTmExtractMgrDshbrdCargo {
}
