package us.mi.state.dhs.bridges.business.entities.mci;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A master client index individual (table T_CV_DC_MCI_INDV).
 */
public class CvDcMciIndvCargo extends AbstractCargo {
}
