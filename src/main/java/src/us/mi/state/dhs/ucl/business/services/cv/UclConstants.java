package src.us.mi.state.dhs.ucl.business.services.cv;

/**
 * Constants of the conversion services: DAO processor names and search key fields.
 */
public class UclConstants {
	/** Name of the DAO processor that reads and writes the conversion rows. */
	public static final String CVDAOPFACTORYTASK = "CVDAOPFACTORYTASK";
	/** Name of the DAO processor that writes the conversion exception rows. */
	public static final String CVEXCEPTIONDAOPFACTORYTASK = "CVEXCEPTIONDAOPFACTORYTASK";
	/** Search key: the case number field of a cargo. */
	public static final String CASENBR = "caseNbr";
	/** Search key: the type of assistance field of a cargo. */
	public static final String TOA = "toa";
}
