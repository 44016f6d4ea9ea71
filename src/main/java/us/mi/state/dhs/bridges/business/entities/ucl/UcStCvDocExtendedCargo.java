package us.mi.state.dhs.bridges.business.entities.ucl;

/**
 * A staged document with its group details.
 */
public class UcStCvDocExtendedCargo extends UcStCvDocCargo {
	/** The task type of the document's task, not a column: null lets the task service choose it. */
	private String taskTypeCd;

	/** Returns the task type of the document's task. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type of the document's task. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}
}
