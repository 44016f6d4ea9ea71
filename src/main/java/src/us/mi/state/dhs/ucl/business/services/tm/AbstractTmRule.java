package src.us.mi.state.dhs.ucl.business.services.tm;

import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * The creation rule of a task request: which kind of task cargo the request gives.
 */
public abstract class AbstractTmRule {

	private final TmTaskRequest request;

	/**
	 * A rule for the given request.
	 */
	protected AbstractTmRule(TmTaskRequest request) {
		this.request = request;
	}

	/**
	 * The creation rule of the request.
	 */
	public static AbstractTmRule getRuleInstance(TmTaskRequest request) {
		return new AbstractTmRule(request) {
		};
	}

	/**
	 * The request the rule was picked for.
	 */
	public TmTaskRequest getRequest() {
		return request;
	}

	/**
	 * The action type of the rule: the request's TASKRULE_ACTIONTYPE attribute, else its task type.
	 */
	public String getActionType() {
		String actionType = request.getString(TmConstants.TASKRULE_ACTIONTYPE);
		return actionType != null ? actionType : request.getTaskTypeCd();
	}
}
