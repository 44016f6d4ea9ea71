package src.us.mi.state.dhs.ucl.business.batch.tm;

/**
 * Carries a checked exception out of a batch step that cannot declare it, ending the run.
 */
public class TIERSUncheckedException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * An exception wrapping the given cause.
	 */
	public TIERSUncheckedException(Throwable cause) {
		super(cause);
	}
}
