package us.mi.state.dhs.bridges.business.entities.ucl;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A comment on a task (table T_TM_TASK_COMMENT).
 */
public class TmTaskCommentCargo extends AbstractCargo {
	private long taskCommentId;
	private long taskId;
	private String commentCd;
	private String commentDesc;

	/** Returns the task comment id. */
	public long getTaskCommentId() {
		return taskCommentId;
	}

	/** Sets the task comment id. */
	public void setTaskCommentId(long taskCommentId) {
		this.taskCommentId = taskCommentId;
	}

	/** Returns the task id. */
	public long getTaskId() {
		return taskId;
	}

	/** Sets the task id. */
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}

	/** Returns the comment cd. */
	public String getCommentCd() {
		return commentCd;
	}

	/** Sets the comment cd. */
	public void setCommentCd(String commentCd) {
		this.commentCd = commentCd;
	}

	/** Returns the comment desc. */
	public String getCommentDesc() {
		return commentDesc;
	}

	/** Sets the comment desc. */
	public void setCommentDesc(String commentDesc) {
		this.commentDesc = commentDesc;
	}
}
