/*
 * Creates a task from an alert for a case and records it through the inherited writeTask.
 * createTask fills a missing task type code and description by alert id using TmTaskUtil. It then
 * rejects the request if an open task of that type already exists for the case and alert, and
 * requires the case to map to a UCL office. Next it sets the office, org, source and comment on
 * the request and inserts a case comment from the description. Every query and insert runs on the
 * shared conn field, which a constructor or setConn sets.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;
import java.util.StringTokenizer;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import us.mi.state.dhs.bridges.business.entities.individual.DcIndvCommentsCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class TmTaskFromAlertBO extends AbstractTmTaskAlert {

	/**
	 * Replaces the connection that every later lookup, query and insert in createTask uses, so
	 * call it before createTask.
	 */
	public void setConn(Connection conn) {
		this.conn = conn;
	}

	public TmTaskFromAlertBO() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}

	public TmTaskFromAlertBO(Connection conn) {
		this.conn = conn;
	}

	/**
	 * The type code is resolved before the duplicate check because the check matches on it, and
	 * the description before the case comment, which is built from it. The case comment row is
	 * inserted before writeTask runs.
	 */
	@Override
	public Map<String, ICargo> createTask(TmTaskRequest tsk_req) throws ApplicationException, FrameworkException {
		TmTaskUtil util = new TmTaskUtil(conn);
		if (tsk_req.getTaskTypeCd() == null) {
			tsk_req.setTaskTypeCd(util.getTaskTypeCd(null, String.valueOf(tsk_req.getAlertId())));
		}
		// A match throws an ApplicationException naming the type, case and alert, so nothing is
		// inserted for that request.
		if (isDuplicateTask(tsk_req)) {
			throw new ApplicationException(getClass().getName() + " : " + "createTask" + " : " + "an open task of type "
					+ tsk_req.getTaskTypeCd() + " exists for case " + tsk_req.getCaseNum() + " and alert " + tsk_req.getAlertId());
		}
		if (tsk_req.getDescription() == null) {
			tsk_req.setDescription(util.getAlertDescForAlertId(String.valueOf(tsk_req.getAlertId())));
		}
		long officeNum = getUclOfficeByCase(tsk_req.getCaseNum());
		// getUclOfficeByCase signals a case outside any UCL office with the CommonUtils.NOT_FOUND
		// sentinel rather than an exception.
		if (CommonUtils.NOT_FOUND == officeNum) {
			throw new ApplicationException(getClass().getName() + " : " + "createTask" + " : " + "case "
					+ tsk_req.getCaseNum() + " is not in a UCL office");
		}
		tsk_req.setOfficeNum(officeNum);
		// This runs after the office number is set, so the request passed to getTeamId already
		// carries it.
		tsk_req.setOrgNum(util.getTeamId(tsk_req).getOrgNum());
		tsk_req.setSourceTypeCd(TmConstants.SOURCE_ALERT);
		tsk_req.setCommentDesc(util.getTmTaskAlertCommentCargo(tsk_req).getCommentDesc());
		insertCaseComments(tsk_req.getCaseNum(), tsk_req.getDescription());
		return writeTask(tsk_req);
	}

	/**
	 * Adds one comment row for the case, typed ALERT_COMMENT_CD, stamped with the current time and
	 * UCL_A_USER. createTask ignores the returned cargo.
	 */
	private DcIndvCommentsCargo insertCaseComments(long caseId, String tm_task_subject) throws ApplicationException,
			FrameworkException {
		DcIndvCommentsCargo comment = new DcIndvCommentsCargo();
		comment.setCaseNum(caseId);
		comment.setCommentTypeCd(TmConstants.ALERT_COMMENT_CD);
		comment.setCommentTxt(tokenizeComments(tm_task_subject));
		comment.setCreatedBy(TmConstants.UCL_A_USER);
		comment.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		new AbstractCollectionImpl(conn).insert(comment);
		return comment;
	}

	private static String tokenizeComments(String tm_task_subject) throws ApplicationException, FrameworkException {
		// The words of the subject, one space apart, cut to the width of the comment column (255).
		StringBuilder comment = new StringBuilder();
		// A null subject is treated as empty, so it yields no tokens and an empty comment text.
		StringTokenizer words = new StringTokenizer(tm_task_subject == null ? "" : tm_task_subject);
		while (words.hasMoreTokens()) {
			// Any run of whitespace between words collapses to one space, and leading and trailing
			// whitespace is dropped. For example, "  late\t\treview  " becomes "late review".
			comment.append(comment.length() == 0 ? "" : " ").append(words.nextToken());
		}
		// A 300-character joined string keeps characters 0 to 254, and anything of 255 characters
		// or fewer is returned whole.
		return comment.length() > 255 ? comment.substring(0, 255) : comment.toString();
	}

	private boolean isDuplicateTask(TmTaskRequest tsk_req) throws ApplicationException, FrameworkException {
		return checkDuplicateAlertTask(tsk_req.getCaseNum(), tsk_req.getTaskTypeCd(), tsk_req.getAlertId());
	}

	/**
	 * A task counts as open when it has no status row with the COMPLETE code. A task with a
	 * COMPLETE row anywhere in its status history is never reported as a duplicate.
	 */
	private boolean checkDuplicateAlertTask(long caseId, String taskTypeCd, long alertId) throws ApplicationException,
			FrameworkException {
		TmTaskSourceCargo[] open = new AbstractCollectionImpl(conn).query(TmTaskSourceCargo.class,
				"SELECT S.* FROM T_TM_TASK_SOURCE S JOIN T_TM_TASK T ON T.TASK_ID = S.TASK_ID"
						+ " WHERE S.CASE_NUM = ? AND T.TASK_TYPE_CD = ? AND S.ALERT_ID = ? AND NOT EXISTS"
						+ " (SELECT 1 FROM T_TM_TASK_STATUS X WHERE X.TASK_ID = S.TASK_ID AND X.STATUS_CD = ?)",
				caseId, taskTypeCd, alertId, TmConstants.COMPLETE);
		// Any matching source row counts, so several open tasks give the same result as one.
		return open.length > 0;
	}
}
