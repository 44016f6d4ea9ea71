package src.us.mi.state.dhs.ucl.business.batch.tm;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * An error a batch process logged (table T_TM_PROCESS_ERROR_LOG).
 */
public class TmProcessErrorLogCargo extends AbstractCargo {
	private long processErrorLogId;
	private String actionId;
	private String actionString;
	private String objectId;
	private String exceptionText;
	private String exceptionString;

	/** Returns the process error log id. */
	public long getProcessErrorLogId() {
		return processErrorLogId;
	}

	/** Sets the process error log id. */
	public void setProcessErrorLogId(long processErrorLogId) {
		this.processErrorLogId = processErrorLogId;
	}

	/** Returns the action id. */
	public String getActionId() {
		return actionId;
	}

	/** Sets the action id. */
	public void setActionId(String actionId) {
		this.actionId = actionId;
	}

	/** Returns the action string. */
	public String getActionString() {
		return actionString;
	}

	/** Sets the action string. */
	public void setActionString(String actionString) {
		this.actionString = actionString;
	}

	/** Returns the object id. */
	public String getObjectId() {
		return objectId;
	}

	/** Sets the object id. */
	public void setObjectId(String objectId) {
		this.objectId = objectId;
	}

	/** Returns the exception text. */
	public String getExceptionText() {
		return exceptionText;
	}

	/** Sets the exception text. */
	public void setExceptionText(String exceptionText) {
		this.exceptionText = exceptionText;
	}

	/** Returns the exception string. */
	public String getExceptionString() {
		return exceptionString;
	}

	/** Sets the exception string. */
	public void setExceptionString(String exceptionString) {
		this.exceptionString = exceptionString;
	}
}
