package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * A business service refused or failed one record; the batch logs it and goes on.
 */
public class UclBusinessServiceException extends TIERSBatchException {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception with the given message.
	 */
	public UclBusinessServiceException(String message) {
		super(message);
	}
}
