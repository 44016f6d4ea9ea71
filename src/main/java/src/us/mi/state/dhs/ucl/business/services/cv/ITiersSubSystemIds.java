package src.us.mi.state.dhs.ucl.business.services.cv;

/**
 * Ids of the subsystems that ask for database resources.
 */
public interface ITiersSubSystemIds {
	/** The UCL subsystem. */
	String UCL_SUBSYS_ID = "UCL";
}
