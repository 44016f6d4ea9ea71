package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A task type (table T_TM_TASK_TYPE): its description and group, the document type or alert it is
 * made for, and its deferral rule.
 */
public class TmTaskTypeCargo extends AbstractCargo {
	private String taskTypeCd;
	private String taskTypeDesc;
	private String taskGroupCd;
	private String docTypeCd;
	private long alertId;
	private String autoDeferSw;
	private int alertDueDays;

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the task type desc. */
	public String getTaskTypeDesc() {
		return taskTypeDesc;
	}

	/** Sets the task type desc. */
	public void setTaskTypeDesc(String taskTypeDesc) {
		this.taskTypeDesc = taskTypeDesc;
	}

	/** Returns the task group cd. */
	public String getTaskGroupCd() {
		return taskGroupCd;
	}

	/** Sets the task group cd. */
	public void setTaskGroupCd(String taskGroupCd) {
		this.taskGroupCd = taskGroupCd;
	}

	/** Returns the document type the task is made for. */
	public String getDocTypeCd() {
		return docTypeCd;
	}

	/** Sets the document type the task is made for. */
	public void setDocTypeCd(String docTypeCd) {
		this.docTypeCd = docTypeCd;
	}

	/** Returns the alert the task is made for. */
	public long getAlertId() {
		return alertId;
	}

	/** Sets the alert the task is made for. */
	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}

	/** Returns the auto defer switch (Y: the task is deferred on creation). */
	public String getAutoDeferSw() {
		return autoDeferSw;
	}

	/** Sets the auto defer switch. */
	public void setAutoDeferSw(String autoDeferSw) {
		this.autoDeferSw = autoDeferSw;
	}

	/** Returns the days a deferred task of this type is deferred for. */
	public int getAlertDueDays() {
		return alertDueDays;
	}

	/** Sets the days a deferred task of this type is deferred for. */
	public void setAlertDueDays(int alertDueDays) {
		this.alertDueDays = alertDueDays;
	}
}
