package us.mi.state.dhs.framework.business.services.rulesengine.helperclasses;

/**
 * A failure of the eligibility determination and benefit calculation rules.
 */
public class EDBCException extends Exception {
	private static final long serialVersionUID = 1L;
}
