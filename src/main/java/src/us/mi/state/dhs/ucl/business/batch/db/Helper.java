package src.us.mi.state.dhs.ucl.business.batch.db;

import java.util.UUID;

/**
 * Helpers of the batch runs.
 */
public final class Helper {
	private Helper() {
	}

	/**
	 * A new id, unique to this call, for a batch run.
	 */
	public static String getUniqueId() {
		return UUID.randomUUID().toString();
	}
}
