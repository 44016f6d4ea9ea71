/*
 * Builds and saves task-management records over one JDBC connection: task assignments, status
 * rows, task pool rows, defers, comments and document links. The prepare methods return unsaved
 * cargos, often copies that keep the source row's key, so callers can write them later. Other
 * methods query or update tables directly through AbstractCollectionImpl on the same conn. An
 * assignment counts as active when ACTIVE_FOR_FLAG is YES or null. Methods that touch the database
 * need the connection constructor, because the no-arg constructor leaves conn null.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmAssignUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TmCargoMapper;

import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class TmTaskDashBoardService
{
/**
 * Set by the no-arg constructor, which the connection constructor also runs through this(); only
 * insertLog writes to it.
 */
ILog logger;
/**
 * Database connection object.
 */
protected Connection conn;
/**
 * The active assignments of a task and of its associated tasks (the tasks whose parent it is).
 */
private static final String TASK_AND_ASSOCIATED_ASSIGNS = "SELECT A.* FROM T_TM_TASK_ASSIGN A"
		+ " JOIN T_TM_TASK T ON T.TASK_ID = A.TASK_ID WHERE (T.TASK_ID = ? OR T.PARENT_TASK_ID = ?)"
		+ " AND COALESCE(A.ACTIVE_FOR_FLAG, ?) = ?";

/**
 * Leaves conn null, so any method that queries or writes fails on a service built this way; the
 * methods that only build cargos still work.
 */
public TmTaskDashBoardService() {
	logger = UclLogger.getLogger(getClass());
}

public TmTaskDashBoardService(Connection connection) {
	this();
	this.conn = connection;
}

/**
 * Binds YES twice: the first fills the COALESCE default for a null flag and the second is the
 * value compared against; the argument order must follow the placeholders.
 */
protected TmTaskAssignCargo findTaskByTaskIdforEmployee(TmTaskRequest request)
throws ApplicationException,FrameworkException {
	// The employee's active assignment of the task (a row with no active flag yet is active).
	TmTaskAssignCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
			"SELECT * FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND EMP_ID = ? AND COALESCE(ACTIVE_FOR_FLAG, ?) = ?"
					+ " ORDER BY TASK_ASSIGN_ID DESC",
			request.getTaskId(), request.getEmpId(), TmConstants.YES, TmConstants.YES);
	// Rows come newest first by TASK_ASSIGN_ID, so when the employee holds several active rows the
	// latest wins; no row gives null, which getCurrentTaskForAssigning reads as "not yet
	// assigned".
	return rows.length == 0 ? null : rows[0];
}

/**
 * The assignment ended on the task's completion (same key, not active).
 */
public TmTaskAssignCargo prepareTaskAssignOnTskCompltn(TmTaskAssignCargo cargo)
                                  throws ApplicationException,FrameworkException {
	// The copy keeps the row's key, so the assignment ends in place.
	TmTaskAssignCargo completed = TmCargoMapper.getInstance().populateNewTmTaskAssignCargo(cargo);
	completed.setTaskAssignId(cargo.getTaskAssignId());
	completed.setTaskStatus(TmConstants.TASK_COMPLETED);
	// Setting NO removes the row from every COALESCE(ACTIVE_FOR_FLAG, YES) = YES filter in this
	// service, so later lookups no longer find it.
	completed.setActiveForFlag(TmConstants.NO);
	completed.setUpdatedDate(new Timestamp(System.currentTimeMillis()));
	return completed;
}

protected TmTaskStatusCargo prepareTskStatusOnCompletion(TmTaskPoolCargo poolCargo,TmTaskRequest request)
                                                          throws ApplicationException,FrameworkException {
	// The request may name the closing status (a cancellation); complete otherwise.
	TmTaskStatusCargo status = prepareTaskStatus(poolCargo.getTmTaskId(),
			request.getTaskStatusCd() != null ? request.getTaskStatusCd() : TmConstants.COMPLETE,
			request.getTaskStatusRsnCd(), 0);
	// The case and org come from the pool row and the employee from the request, so the status row
	// records where the task was closed and by whom.
	status.setCaseNum(poolCargo.getCaseNum());
	status.setOrgNum(poolCargo.getOrgNum());
	status.setEmpId(request.getEmpId());
	return status;
}

/**
 * Passes the request's comment code and text to the overload below, which applies the defaults.
 */
protected TmTaskCommentCargo prepareTaskCmmnt(long taskId,TmTaskRequest request)throws ApplicationException,FrameworkException {
    return prepareTaskCmmnt(taskId, request.getCommentCd(), request.getCommentDesc());
}
protected TmTaskCommentCargo prepareTaskCmmnt(long taskId,String commntType,String commnts)
{
    TmTaskCommentCargo comment = new TmTaskCommentCargo();
    comment.setTaskId(taskId);
    // A null or empty code becomes COMMENT_CD_TASK_UPDATED; prepareTaskPoolForUrgencyRsn passes
    // null, so its comments always get this code.
    comment.setCommentCd(CommonUtils.isNullOrEmpty(commntType) ? TmConstants.COMMENT_CD_TASK_UPDATED : commntType);
    comment.setCommentDesc(CommonUtils.isNullOrEmpty(commnts) ? null : commnts.trim());
    return comment;
}

/**
 * Returns an unsaved row; getTasksInEmployeesBucketAndUpdateStatus saves it with
 * insertTmTaskStatus and uses the id that call returns.
 */
public TmTaskStatusCargo prepareTaskStatus(long taskId,String tskStsCode,String statusRsnCd,long lServerVersion)
                                                    throws ApplicationException,FrameworkException {
        // A status row is always new, so the caller's server version is not written.
        TmTaskStatusCargo status = new TmTaskStatusCargo();
        status.setTaskId(taskId);
        status.setStatusCd(tskStsCode);
        status.setStatusRsnCd(statusRsnCd);
        status.setStatusTms(new Timestamp(System.currentTimeMillis()));
        return status;
    }

/**
 * The task id is bound twice, once for the task and once for its children, then YES twice for the
 * active filter, then the employee id for the appended EMP_ID condition.
 */
protected TmTaskAssignCargo[] getTaskAndAssociatedTasksForEmployee(TmTaskRequest request)
throws ApplicationException,FrameworkException {
	return new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
			TASK_AND_ASSOCIATED_ASSIGNS + " AND A.EMP_ID = ? ORDER BY A.TASK_ID", request.getTaskId(),
			request.getTaskId(), TmConstants.YES, TmConstants.YES, request.getEmpId());
}

/**
 * The same query without the employee condition, so it returns the active assignments of every
 * worker on the task and its associated tasks.
 */
protected TmTaskAssignCargo[] getTaskAndAssociatedTask(TmTaskRequest request)
throws ApplicationException,FrameworkException {
	return new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
			TASK_AND_ASSOCIATED_ASSIGNS + " ORDER BY A.TASK_ID", request.getTaskId(), request.getTaskId(),
			TmConstants.YES, TmConstants.YES);
}

/**
 * Starts from the current pool row, which prepareTaskPoolForDeferTask requires to exist. For
 * example, COMPLETE closes the row and leaves its worker alone. Any other code reopens it as OPEN
 * and sets the worker to the request's employee, but only when that id is positive; an id of 0
 * keeps the current worker.
 */
protected TmTaskPoolCargo prepareTaskPool(TmTaskRequest request,String taskStatusCode)throws ApplicationException,FrameworkException {
	TmTaskPoolCargo pool = prepareTaskPoolForDeferTask(request.getTaskId());
	// A completed task closes its pool row; any other status keeps it open, with the request's worker.
	if (TmConstants.COMPLETE.equals(taskStatusCode)) {
		pool.setTmStCd(TmConstants.COMPLETE);
	} else {
		pool.setTmStCd(TmConstants.OPEN_STATUS_CD);
		if (request.getEmpId() > 0) {
			pool.setAssignWorkerId(request.getEmpId());
		}
	}
	return pool;
}

/**
 * The task id comes from the parameter, not the request; only the defer date is read from the
 * request, and the row is built active.
 */
protected TmTaskDeferCargo prepareTaskDefer(TmTaskRequest request,long taskId)throws ApplicationException,FrameworkException {
	TmTaskDeferCargo defer = new TmTaskDeferCargo();
	defer.setTaskId(taskId);
	defer.setDeferUntilDate(request.getDeferUntilDate());
	defer.setDeferActiveSw(TmConstants.YES_IND);
	return defer;
}

/**
 * Returns either the employee's existing active row or a fresh unsaved cargo built from the task's
 * pool row. A task with no pool row throws ApplicationException rather than returning null.
 */
protected TmTaskAssignCargo getCurrentTaskForAssigning(TmTaskRequest request)
throws ApplicationException,FrameworkException {
	TmTaskAssignCargo assign = findTaskByTaskIdforEmployee(request);
	// A worker who holds no active assignment of the task gets a new one made from its pool row.
	if (assign == null) {
		assign = TmCargoMapper.getInstance().populateTmTaskAssignCargofromTaskPool(
				prepareTaskPoolForDeferTask(request.getTaskId()), TmConstants.YES_IND, TmConstants.NO_IND);
		assign.setEmpId(request.getEmpId());
		assign.setTaskStatus(TmConstants.TASK_ASSIGNED);
		assign.setOnHoldInd(TmConstants.NO_IND);
		assign.setAssignmentTms(new Timestamp(System.currentTimeMillis()));
	}
	return assign;
}

/**
 * For each active assignment of the employee that is not yet in progress, it first updates the
 * assignment, then inserts a status row, then points the pool row at that status. The pool update
 * has to come last because it needs the TASK_STATUS_ID that the insert returns. Rows already in
 * progress are skipped, so calling again adds no status rows.
 */
protected void getTasksInEmployeesBucketAndUpdateStatus(TmTaskRequest request)
throws ApplicationException,FrameworkException {
	TmTaskWriter writer = new TmTaskWriter(conn);
	AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
	// The employee's assignments of the task and of its associated tasks go in progress.
	for (TmTaskAssignCargo assign : getTaskAndAssociatedTasksForEmployee(request)) {
		if (assign.getTaskStatus() != TmConstants.TASK_IN_PROGRESS) {
			assign.setTaskStatus(TmConstants.TASK_IN_PROGRESS);
			// Rows found through the COALESCE default may have a null flag; this writes an
			// explicit YES.
			assign.setActiveForFlag(TmConstants.YES);
			assign.setUpdatedDate(new Timestamp(System.currentTimeMillis()));
			writer.updateTask(assign);
			TmTaskStatusCargo status = writer.insertTmTaskStatus(prepareTaskStatus(assign.getTaskId(),
					TmConstants.TASK_STATUS_IN_PROGRESS, null, 0));
			coll.execute("UPDATE T_TM_TASK_POOL SET TASK_STATUS_ID = ? WHERE TM_TASK_ID = ?", status.getTaskStatusId(),
					assign.getTaskId());
		}
	}
}

/**
 * Returns an unsaved cargo; the escalation time is the moment of this call.
 */
protected TmTaskAssignCargo prepareTaskAssignForFlagging(TmTaskAssignCargo cargo)throws ApplicationException,FrameworkException {
      // The copy keeps the row's key: the assignment is flagged (escalated) in place.
      TmTaskAssignCargo flagged = TmCargoMapper.getInstance().populateNewTmTaskAssignCargo(cargo);
      flagged.setTaskAssignId(cargo.getTaskAssignId());
      flagged.setEscalatedInd(TmConstants.YES_IND);
      flagged.setEscalatedDate(new Timestamp(System.currentTimeMillis()));
      return flagged;
}

/**
 * Updates the pool rows first, finding them through the source rows by document keys, and then the
 * source rows. The pool rows get only CASE_NUM, while the source rows get both CASE_NUM and
 * APP_NUM. The result is true only when at least one source row changed; the pool update count is
 * ignored.
 */
protected boolean updateReindexedDoc(TmTaskRequest request) throws ApplicationException,FrameworkException {
  // The tasks of the document follow it to the request's case and application.
  AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
  coll.execute("UPDATE T_TM_TASK_POOL SET CASE_NUM = ? WHERE TM_TASK_ID IN (SELECT TASK_ID FROM T_TM_TASK_SOURCE"
          + " WHERE DOC_SEQ_NUM = ? AND DOC_GRP_NUM = ?)", request.getCaseNum(), request.getDocSeqNum(),
          request.getGroupSeqNum());
  return coll.execute("UPDATE T_TM_TASK_SOURCE SET CASE_NUM = ?, APP_NUM = ?"
          + " WHERE DOC_SEQ_NUM = ? AND DOC_GRP_NUM = ?", request.getCaseNum(), request.getAppNum(),
          request.getDocSeqNum(), request.getGroupSeqNum()) > 0;
}

/**
 * Each field is copied only when the request sets it: a positive case or individual id, or a
 * non-empty app number. A request that names only a case leaves the application and individual as
 * they were; the same object is returned.
 */
protected DmDocCargo populateDoc(DmDocCargo dmDoccargo,TmTaskRequest request) throws ApplicationException,FrameworkException,TIERSRunTimeException {
 // The document takes the case, application and individual the request names.
 if (request.getCaseNum() > 0) {
     dmDoccargo.setCaseNum(request.getCaseNum());
 }
 if (!CommonUtils.isNullOrEmpty(request.getAppNum())) {
     dmDoccargo.setAppNum(request.getAppNum());
 }
 if (request.getIndivId() > 0) {
     dmDoccargo.setIndvId(request.getIndivId());
 }
 return dmDoccargo;
}

/**
 * True when at least one T_DM_DOC row was deleted; the group number binds before the sequence
 * number, matching the placeholders.
 */
protected boolean deleteDmDoc(TmTaskRequest request) throws ApplicationException,FrameworkException,TIERSRunTimeException {
 return new AbstractCollectionImpl(conn).execute("DELETE FROM T_DM_DOC WHERE DOC_GRP_NUM = ? AND DOC_SEQ_NUM = ?",
         request.getGroupSeqNum(), request.getDocSeqNum()) > 0;
}

/**
 * Because of the COALESCE, a null status counts as not complete and is updated too; the result is
 * false when no open row remained.
 */
protected boolean endEdmTaskForDoc(TmTaskRequest request) throws ApplicationException,FrameworkException,TIERSRunTimeException {
	  // The document's open EDM tasks are completed.
	  return new AbstractCollectionImpl(conn).execute("UPDATE T_DM_TASK_STATUS SET STATUS_CD = ? WHERE DOC_GRP_NUM = ?"
			  + " AND DOC_SEQ_NUM = ? AND COALESCE(STATUS_CD, '') <> ?", TmConstants.COMPLETE, request.getGroupSeqNum(),
			  request.getDocSeqNum(), TmConstants.COMPLETE) > 0;
}

/**
 * An empty list does nothing. An element that is not a DmDocCargo throws ClassCastException after
 * the earlier deletes have already run on the connection; delete counts are ignored.
 */
protected void deleteCaseFolder(List caseFolders) throws ApplicationException,FrameworkException {
    // Each element is a document (DmDocCargo) of the case folder.
    AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
    for (Object folder : caseFolders) {
        DmDocCargo doc = (DmDocCargo) folder;
        coll.execute("DELETE FROM T_DM_DOC WHERE DOC_GRP_NUM = ? AND DOC_SEQ_NUM = ?", doc.getDocGrpNum(),
                doc.getDocSeqNum());
    }
}

/**
 * Finds tasks associated with the parent by its case number and task type, keeps the unassigned
 * ones via TmAssignUtil, and drops the parent by pool id. It logs how many are left and returns an
 * empty array when there are none; userId is used only in the log message.
 */
public TmTaskPoolExtendCargo[] getUnAssignedAssociatedTasks(TmTaskPoolCargo parentCargo,String userId)
			   throws ApplicationException,FrameworkException
{
		 TmAssignUtil assignUtil = new TmAssignUtil(conn);
		 List<TmTaskPoolExtendCargo> associated = assignUtil.getUnAssignedTasksList(
				 assignUtil.getAllAssociatedTasks(parentCargo.getCaseNum(), parentCargo.getTaskTypeCd()));
		 List<TmTaskPoolExtendCargo> others = new ArrayList<TmTaskPoolExtendCargo>();
		 if (!CommonUtils.isNullOrEmpty(associated)) {
			 // The parent is not one of its own associated tasks.
			 for (TmTaskPoolExtendCargo cargo : associated) {
				 if (cargo.getTmTskPoolId() != parentCargo.getTmTskPoolId()) {
					 others.add(cargo);
				 }
			 }
		 }
		 insertLog("Unassigned associated tasks of pool row " + parentCargo.getTmTskPoolId() + " for " + userId + ": "
				 + others.size());
		 return others.toArray(new TmTaskPoolExtendCargo[others.size()]);
}

public List<Map> prepareTaskPoolForUrgencyRsn(TmTaskPoolCargo parentCargo,List<Map> listofCargos,long reasonCode,long taskId,String reason,char unAgnedFlag,String comments)
{
    // The copy keeps the row's key; a positive reason code makes the task urgent.
    TmTaskPoolCargo pool = TmCargoMapper.getInstance().populateNewTaskPool(parentCargo);
    pool.setTmTskPoolId(parentCargo.getTmTskPoolId());
    // For example, reasonCode 0 or below clears the reason to null and sets the flag to NO; a
    // positive code stores the reason text.
    pool.setUrgencyRsnCd(reasonCode > 0 ? reason : null);
    pool.setUrgentFlag(reasonCode > 0 ? TmConstants.YES : TmConstants.NO);
    Map<String, ICargo> cargos = new HashMap<String, ICargo>();
    cargos.put(TmConstants.TM_TASK_POOL_CARGO, pool);
    cargos.put(TmConstants.TASK_COMMENT_CARGO, prepareTaskCmmnt(taskId, null, comments));
    // Adds one map to the caller's list and returns that same list, so successive calls build up
    // one batch of pool and comment cargos.
    listofCargos.add(cargos);
    return listofCargos;
}

/**
 * Urgency here comes from the char flag, not reasonCode; the map holds only the assignment copy,
 * keyed by TASK_ASSIGN_CARGO, and is added to the caller's list.
 */
public List<Map> prepareTaskAssignForUrgencyRsn(TmTaskAssignCargo assignData,List<Map> listofCargos,long reasonCode,
        long taskId,String reason,char unAgnedFlag,char flag) throws ApplicationException,FrameworkException
{
	TmTaskAssignCargo assign = TmCargoMapper.getInstance().populateNewTmTaskAssignCargo(assignData);
	assign.setTaskAssignId(assignData.getTaskAssignId());
	assign.setUrgentFlag(String.valueOf(flag));
	assign.setUpdatedDate(new Timestamp(System.currentTimeMillis()));
	Map<String, ICargo> cargos = new HashMap<String, ICargo>();
	cargos.put(TmConstants.TASK_ASSIGN_CARGO, assign);
	listofCargos.add(cargos);
	return listofCargos;
}

/**
 * Changes the queue type of the array elements in place and adds them to the caller's
 * selectedCargos, which may already hold entries. For example, with three rows of which one is
 * already in the bucket, two rows are moved and two maps come back.
 */
public List<Map> prepareTaskPoolCargoForAdjustingQueue(TmTaskRequest request,String userId,String bucket,TmTaskPoolExtendCargo[] cargos,
                                                       long qid,List<TmTaskPoolExtendCargo> selectedCargos)
						throws ApplicationException,FrameworkException
{
     // The rows not yet in the bucket (queue) are the ones to move.
     for (TmTaskPoolExtendCargo cargo : cargos) {
         if (!bucket.equals(cargo.getQueueTypeCd())) {
             cargo.setQueueTypeCd(bucket);
             selectedCargos.add(cargo);
         }
     }
     return triggerTaskToQueueAssignmentforTasks(cargos, 0, "Queue adjusted to " + bucket + " by " + userId, qid,
             selectedCargos);
}

/**
 * Membership uses the cargo's equals. Each selected row is changed in place: reason code 0 is
 * stored as "0", and a newQid of 0 or below keeps the current org. The result is a new list with
 * one map per selected row, in array order.
 */
public List<Map> triggerTaskToQueueAssignmentforTasks( TmTaskPoolExtendCargo[] cargos, long reasonCode,
                                       String caption,long newQid,List<TmTaskPoolExtendCargo> selectedList)
							throws ApplicationException,FrameworkException
{
	List<Map> moves = new ArrayList<Map>();
	for (TmTaskPoolExtendCargo cargo : cargos) {
		if (selectedList.contains(cargo)) {
			// A selected row goes to the new queue's org with the reason of the move.
			if (newQid > 0) {
				cargo.setOrgNum(newQid);
			}
			cargo.setUpdtReasonCd(String.valueOf(reasonCode));
			cargo.setUpdtDetailRsn(caption);
			Map<String, ICargo> move = new HashMap<String, ICargo>();
			move.put(TmConstants.EXT_TASK_POOL_CARGO, cargo);
			moves.add(move);
		}
	}
	return moves;
}

/**
 * Writes the single pool row through TmTaskUtil, with null as its first argument.
 */
public void updateQueue(TmTaskPoolExtendCargo cargo) throws ApplicationException,FrameworkException {
	new TmTaskUtil(conn).updateTaskPool(null, cargo);
}

/**
 * Closes the pool row as COMPLETE and leaves its assigned worker unchanged; see prepareTaskPool.
 */
protected TmTaskPoolCargo prepareTaskPoolForCompletedTask(TmTaskRequest request) throws ApplicationException,FrameworkException {
	return prepareTaskPool(request, TmConstants.COMPLETE);
}

/**
 * When several active rows match, only the first returned is switched off; the cargo is returned
 * unsaved for the caller to write.
 */
public TmTaskDeferCargo prepareTaskDeferforCompletion(long taskId)throws ApplicationException,FrameworkException {
	// The task's active defer ends with it; null when it has none.
	TmTaskDeferCargo[] defers = new AbstractCollectionImpl(conn).query(TmTaskDeferCargo.class,
			"SELECT * FROM T_TM_TASK_DEFER WHERE TASK_ID = ? AND DEFER_ACTIVE_SW = ?", taskId,
			String.valueOf(TmConstants.YES_IND));
	if (defers.length == 0) {
		return null;
	}
	defers[0].setDeferActiveSw(TmConstants.NO_IND);
	return defers[0];
}

public void insertLog(String message)
{
        logger.logInfo(message);
}

/**
 * Shared by prepareTaskPool and getCurrentTaskForAssigning; a missing pool row becomes an
 * ApplicationException, so neither caller checks for null.
 */
protected TmTaskPoolCargo prepareTaskPoolForDeferTask(long taskId)throws ApplicationException,FrameworkException {
    TmTaskPoolCargo pool = new TmTaskUtil(conn).getTaskFromPool(taskId);
    if (pool == null) {
        throw new ApplicationException("No task pool row for task " + taskId);
    }
    return pool;
}

}
