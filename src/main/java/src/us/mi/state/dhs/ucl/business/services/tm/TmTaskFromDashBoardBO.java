/*
 * Carries out task-dashboard actions on one database connection: completing, deferring, flagging,
 * returning, reassigning, requeuing, moving to another office, reopening and cancelling tasks, and
 * reindexing, deleting and transferring documents, plus loading ad hoc report files and a set of
 * task lookups. Most mutating actions first check that the request names a task id, then build a
 * map of cargos keyed by TmConstants keys through TmTaskDashBoardService, and hand that map to
 * saveCargos. saveCargos writes those cargos in a fixed order, with the status first so the pool
 * row can point at it. Associated tasks are the open tasks whose PARENT_TASK_ID is the primary
 * task. Reassignment carries them along, while completion detaches those not being completed with
 * it. Every helper and query is created on the connection held in conn.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TMTaskAssignUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TaskToWorkerResponseVO;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TmCargoMapper;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TmTaskAssignService;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmAssignUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;

import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCollection;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Implements the AbstractTmTaskDashboard operations. Helper objects are not kept between calls:
 * each operation builds its own TmTaskUtil, TmTaskDashBoardService or AbstractCollectionImpl on
 * conn, so the only state the operations share is that connection.
 */
public class TmTaskFromDashBoardBO extends AbstractTmTaskDashboard {
    public TmTaskFromDashBoardBO() {
        super();
        // The current thread's connection is used.
    }

    /**
     * Binds every helper and query this object creates afterward to the given connection, instead
     * of the one the no-argument constructor leaves to the superclass.
     */
    public TmTaskFromDashBoardBO(Connection connection) {
        super();
        this.conn = connection;
    }

    /**
     * Completes one task in four steps: it saves the completion cargos, detaches associated tasks
     * not being completed with it, may create a pre-hearing conference for a FAP complaint, and
     * creates subsequent tasks for an application. It returns the request's own task id. The
     * request is changed along the way: its appNum, and its caseNum when not positive, are copied
     * from the task's source before SubSequentTaskService sees it.
     */
    @Override
    public long completeTask(TmTaskRequest tmTaskRequest) throws ApplicationException, FrameworkException {
        // Fails before any helper is built when the request is null or its task id is not
        // positive.
        validateRequest(tmTaskRequest);
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        // The map holds status, comment and pool cargos, plus an assign cargo and a defer cargo
        // when the service finds them.
        Map<String, ICargo> cargos = prepareCargoMapForCompletion(tmTaskRequest, taskUtil, service);
        saveCargos(cargos);
        List<TmTaskAssignCargo> taskAssignCargos = new ArrayList<TmTaskAssignCargo>();
        // Only the assignment that completion ended is passed on. breakAssociationOfPrimaryTask
        // keeps the parent link of task ids in this list and clears it for every other open
        // associated task.
        if (cargos.get(TmConstants.TASK_ASSIGN_CARGO) != null) {
            taskAssignCargos.add((TmTaskAssignCargo) cargos.get(TmConstants.TASK_ASSIGN_CARGO));
        }
        // Runs after saveCargos, so the completion is already written when the associated tasks
        // are read.
        breakAssociationOfPrimaryTask(tmTaskRequest.getTaskId(), taskAssignCargos);
        createHearingSubsequent(tmTaskRequest);
        // A task of an application is followed by its subsequent tasks, unless it is one of them.
        TmTaskSourceCargo source = taskUtil.getTaskSourceByTaskId(tmTaskRequest.getTaskId());
        if (!tmTaskRequest.isCompletingSubsequentTask() && source != null
                && !CommonUtils.isNullOrEmpty(source.getAppNum())) {
            tmTaskRequest.setAppNum(source.getAppNum());
            // A case number the caller gave wins over the source's. For example, caseNum 0 with a
            // source case of 5012 becomes 5012, while a caseNum of 777 is kept.
            if (tmTaskRequest.getCaseNum() <= 0) {
                tmTaskRequest.setCaseNum(source.getCaseNum());
            }
            new SubSequentTaskService(conn).createSubSequent(tmTaskRequest);
        }
        return tmTaskRequest.getTaskId();
    }

    /**
     * Returns how many requests were completed, or 0 for a null or empty array. Completion runs in
     * array order, and this method does not undo earlier completions when a later one throws.
     */
    @Override
    public long completeMultipleTasks(TmTaskRequest[] requests) throws ApplicationException, FrameworkException {
        if (CommonUtils.isNullOrEmpty(requests)) {
            return 0;
        }
        // Every request is checked before any task is completed.
        for (TmTaskRequest request : requests) {
            validateRequest(request);
        }
        long completed = 0;
        for (TmTaskRequest request : requests) {
            // completeTask checks the request again. The earlier pass only makes a bad task id in
            // any request stop the batch before the first completion.
            completeTask(request);
            completed++;
        }
        return completed;
    }

    /**
     * Replaces the task's defer state. Active defer rows are switched off, then the task is either
     * deferred again with a new defer row and status DEFERRED, or set back to status NEW when the
     * request has no defer date. A comment and the pool row are saved in both cases.
     */
    @Override
    public void deferTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        long taskId = request.getTaskId();
        List<TmTaskDeferCargo> deferCargos = new ArrayList<TmTaskDeferCargo>();
        // Active defer rows are closed and updated directly here, before the new row is prepared,
        // so re-deferring replaces an active defer instead of stacking a second one.
        removeDeferFlag(deferCargos, new TmTaskDeferCollection(conn), taskId);
        // A request without a defer date only removes the task's defer.
        boolean isDefer = request.getDeferUntilDate() != null;
        Map<String, ICargo> cargos = new HashMap<String, ICargo>();
        if (isDefer) {
            cargos.put(TmConstants.TASK_DEFER_CARGO, service.prepareTaskDefer(request, taskId));
        }
        cargos.put(TmConstants.TM_TASK_POOL_CARGO, service.prepareTaskPoolForDeferTask(taskId));
        // The status row's employee is 0. The reason code comes from the request for both
        // outcomes.
        cargos.put(TmConstants.TASK_STATUS_CARGO, service.prepareTaskStatus(taskId,
                isDefer ? TmConstants.TASK_STATUS_DEFERRED : TmConstants.TASK_STATUS_NEW, request.getTaskStatusRsnCd(), 0));
        cargos.put(TmConstants.TASK_COMMENT_CARGO, service.prepareTaskCmmnt(taskId, request));
        saveCargos(cargos);
    }

    /**
     * Returns false and changes nothing when the service finds no task or associated task for the
     * request's worker. Otherwise the service updates the tasks in that worker's bucket and the
     * method returns true.
     */
    @Override
    public boolean startAssociatedTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        // Nothing starts when the worker holds neither the task nor one of its associated tasks.
        if (service.getTaskAndAssociatedTasksForEmployee(request).length == 0) {
            return false;
        }
        service.getTasksInEmployeesBucketAndUpdateStatus(request);
        return true;
    }

    /**
     * Flags the task to the manager. The worker's assignment is changed only when the service
     * finds one for the request, but the FLAGGED status and the comment are saved either way.
     */
    @Override
    public void flagTaskToManager(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        Map<String, ICargo> cargos = new HashMap<String, ICargo>();
        TmTaskAssignCargo assign = service.findTaskByTaskIdforEmployee(request);
        if (assign != null) {
            cargos.put(TmConstants.TASK_ASSIGN_CARGO, service.prepareTaskAssignForFlagging(assign));
        }
        cargos.put(TmConstants.TASK_STATUS_CARGO, service.prepareTaskStatus(request.getTaskId(),
                TmConstants.TASK_STATUS_FLAGGED, request.getTaskStatusRsnCd(), 0));
        cargos.put(TmConstants.TASK_COMMENT_CARGO, service.prepareTaskCmmnt(request.getTaskId(), request));
        saveCargos(cargos);
    }

    @Override
    public void returnTaskToWorker(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        Map<String, ICargo> cargos = new HashMap<String, ICargo>();
        // The worker's assignment is no longer flagged to the manager.
        TmTaskAssignCargo assign = service.findTaskByTaskIdforEmployee(request);
        if (assign != null) {
            assign.setEscalatedInd(TmConstants.NO_IND);
            cargos.put(TmConstants.TASK_ASSIGN_CARGO, assign);
        }
        cargos.put(TmConstants.TASK_STATUS_CARGO, service.prepareTaskStatus(request.getTaskId(),
                TmConstants.TASK_STATUS_RETURNED, request.getTaskStatusRsnCd(), 0));
        cargos.put(TmConstants.TASK_COMMENT_CARGO, service.prepareTaskCmmnt(request.getTaskId(), request));
        saveCargos(cargos);
    }

    /**
     * Works from the document's sequence and group numbers, so the request is not checked for a
     * task id. Returns a map with TmConstants.CASE_ID set to the request's case number and
     * TmConstants.TASK_ID set to the list of UCL task ids found for the document, which is empty
     * when it has none.
     */
    @Override
    public Map reindexUclDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        // The document and its tasks move to the request's case and application.
        AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
        for (DmDocCargo doc : taskUtil.getDmDoc(request.getDocSeqNum(), request.getGroupSeqNum())) {
            // Each document row is updated by its docGrpNum and docSeqNum keys with the values
            // populateDoc takes from the request.
            coll.update(service.populateDoc(doc, request), "docGrpNum", "docSeqNum");
        }
        List<Long> taskIds = new ArrayList<Long>();
        TmTaskExtendCargo[] tasks = taskUtil.getUclTasksForDoc(request.getDocSeqNum(), request.getGroupSeqNum());
        if (!CommonUtils.isNullOrEmpty(tasks)) {
            for (TmTaskExtendCargo task : tasks) {
                taskIds.add(task.getTaskId());
            }
        }
        // The service's result is stored on the request itself, so the caller can read it after
        // this method returns.
        request.setDocReindexed(service.updateReindexedDoc(request));
        Map<String, Object> reindexed = new HashMap<String, Object>();
        reindexed.put(TmConstants.CASE_ID, request.getCaseNum());
        reindexed.put(TmConstants.TASK_ID, taskIds);
        return reindexed;
    }

    @Override
    public Map<String, ICargo> createTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        return writeTask(request);
    }

    /**
     * Creates the tasks of an ad hoc report file: sheet 0 of an Excel (.xls) workbook, read as the
     * rows of the list form; any other file is refused.
     * @return the number of tasks created
     */
    @Override
    public long createTaskFromReport(File reportFile, String userId) throws ApplicationException, FrameworkException,
            IOException {
        TmAdhocReportBO adhocReportBO = new TmAdhocReportBO(conn);
        try {
            // Passes the file's full path, so the list overload stores the path as the system file
            // name and only the base name as the ad hoc file name.
            return createTaskFromReport(adhocReportBO.parseExcelFile(adhocReportBO.getSheetFromFile(reportFile)),
                    reportFile.getPath(), userId);
        } catch (us.mi.state.dhs.fw.business.exceptions.TIERSValidationException e) {
            // The new message reads "<class name> : createTaskFromReport : <original message>" and
            // keeps the validation exception as its cause.
            throw new ApplicationException(getClass().getName() + " : " + "createTaskFromReport" + " : " + e.getMessage(), e);
        }
    }

    /**
     * Creates one task per good record of an ad hoc report (its rows of cells; the report type is the
     * file's name up to its first "_" or "."), and writes the file, one record per row (with its task
     * or its error) and the record's context: T_TM_ADHOC_FILE, T_TM_ADHOC_FILE_RECORD and
     * T_TM_ADHOC_FILE_CONTEXT.
     * @return the number of tasks created
     */
    @Override
    public long createTaskFromReport(List<List<String>> reportRows, String fileName, String userId)
            throws ApplicationException, FrameworkException, IOException {
        // The report type is taken from the base name's text before its first "_" or "." and
        // upper-cased. For example, "in/medrev_batch.xls" gives "medrev_batch.xls" and then
        // "MEDREV". A name with neither character is used whole.
        String adhocFileName = new File(fileName).getName();
        List<TmTaskRequest> requests;
        try {
            requests = new TmAdhocReportBO(conn).createTaskRequests(reportRows,
                    adhocFileName.split("[_.]")[0].toUpperCase(), userId);
        } catch (us.mi.state.dhs.fw.business.exceptions.TIERSValidationException e) {
            throw new ApplicationException(getClass().getName() + " : " + "createTaskFromReport" + " : " + e.getMessage(), e);
        }
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter taskWriter =
                new src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter(conn);
        long fileSeqNum = 0;
        long tasksCreated = 0;
        for (TmTaskRequest request : requests) {
            request.setAdhocFileName(adhocFileName);
            request.setAdhocSystemFileName(fileName);
            // The file row is inserted only when the first request arrives, so a report that
            // yields no requests writes no file row. All records then share its fileSeqNum: three
            // requests give one file row, three record rows and three context rows.
            if (fileSeqNum == 0) {
                fileSeqNum = taskWriter.insertAdhocFile(taskUtil.getTmAdhocFileCargo(request)).getFileSeqNum();
            }
            request.setFileSeqNum(fileSeqNum);
            // A request carrying an error code gets no task and no success load indicator, but it
            // still gets its record and context rows, so the error is kept with the file.
            if (request.getErrorCd() == null) {
                // The task id is taken from the TmTaskCargo in the written map. Any other cargo in
                // the map is ignored.
                for (ICargo cargo : createTask(request).values()) {
                    if (cargo instanceof TmTaskCargo) {
                        request.setTaskId(((TmTaskCargo) cargo).getTaskId());
                    }
                }
                request.setLoadStatusInd(us.mi.state.dhs.ucl.business.rules.TmConstants.ADHOC_LOAD_SUCCESS);
                tasksCreated++;
            }
            // The record's sequence number is set on the request before the context row is built
            // from it, so the context row can refer to its record.
            request.setRecordSeqNum(
                    taskWriter.insertAdhocFileRecord(taskUtil.getTmAdhocFileRecordCargo(request)).getRecordSeqNum());
            taskWriter.insertAdhocFileContext(taskUtil.getTmAdhocFileContextCargo(request));
        }
        // Counts only error-free requests. For example, five rows with two errors return 3.
        return tasksCreated;
    }

    /**
     * Creates a manual task and returns its id from the TASK_CARGO entry of the written map.
     */
    @Override
    public long createManualTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        request.setManualTask(true);
        // A task made for an office goes to that office's org.
        if (request.getOrgNum() <= 0 && request.getOfficeNum() > 0) {
            request.setOrgNum(new TmTaskUtil(conn).findOrgNumByOfficeNum(request.getOfficeNum()));
        }
        Map<String, ICargo> cargos = createTask(request);
        return ((TmTaskCargo) cargos.get(TmConstants.TASK_CARGO)).getTaskId();
    }

    /**
     * Moves the task to a worker. All its active assignments are ended and a new one is built from
     * the pool row, the pool row is reopened for the worker, an ASSIGNED status is prepared, and
     * the open, not-in-progress associated tasks are given the same treatment. The cargos are
     * collected in lists and saved only at the end. Returns the request's task id.
     */
    @Override
    public long reassignTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TMTaskAssignUtil assignUtil = new TMTaskAssignUtil(conn);
        long taskId = request.getTaskId();
        // With no worker named, the task goes to the worker of its appointment.
        if (request.getEmpId() <= 0) {
            request.setEmpId(findShAppointmentsEmpID(request.getApptId()));
        }
        long empId = request.getEmpId();
        String userId = request.getUserId();
        long officeId = request.getOfficeNum();
        // This pool cargo is the source for both the new assignment and the reopened pool copy.
        TmTaskPoolCargo taskPoolCargo = new TmTaskDashBoardService(conn).prepareTaskPoolForDeferTask(taskId);
        TmTaskAssignCargo[] activeAssigns = activeAssignments(taskId);
        // The active assignments come latest first, so this is the most recent one. Only its
        // on-hold indicator is carried into the new assignment.
        TmTaskAssignCargo taskAssignCargo = activeAssigns.length == 0 ? null : activeAssigns[0];
        List<TmTaskAssignCargo> taskAssignCargos = new ArrayList<TmTaskAssignCargo>();
        List<TmTaskPoolCargo> taskPoolCargos = new ArrayList<TmTaskPoolCargo>();
        List<TmTaskStatusCargo> taskStatusCargos = new ArrayList<TmTaskStatusCargo>();
        overrideTaskAssignCargo(request, userId, assignUtil, taskId, empId, taskAssignCargos, taskPoolCargo,
                taskAssignCargo, activeAssigns, officeId);
        // A sticky case passes YES, which makes the worker the task's owner as well as its
        // assignee.
        overrideTaskPool(request, userId, taskId, officeId,
                request.isStickyCase() ? TmConstants.YES_IND : TmConstants.NO_IND, taskPoolCargos, taskPoolCargo);
        taskStatusCargos.add(prepareTaskStatusCargos(taskId, TmConstants.TASK_STATUS_ASSIGNED,
                request.getTaskStatusRsnCd(), empId));
        assignAssociatedTaskForQueueReassign(taskPoolCargo, taskId, empId, new TaskToWorkerResponseVO(),
                taskAssignCargos, taskStatusCargos, taskPoolCargos, userId, officeId);
        // Each cargo is saved in a map of its own, so every saveCargos call handles exactly one
        // kind. Ended assignments have positive ids and are updated, while the others are
        // inserted.
        for (TmTaskAssignCargo cargo : taskAssignCargos) {
            saveCargos(Collections.<String, ICargo> singletonMap(TmConstants.TASK_ASSIGN_CARGO, cargo));
        }
        for (TmTaskPoolCargo cargo : taskPoolCargos) {
            saveCargos(Collections.<String, ICargo> singletonMap(TmConstants.TM_TASK_POOL_CARGO, cargo));
        }
        // Statuses are saved after the pool rows. Each status save points TASK_STATUS_ID at the
        // new status after the pool rows have already been written.
        for (TmTaskStatusCargo cargo : taskStatusCargos) {
            saveCargos(Collections.<String, ICargo> singletonMap(TmConstants.TASK_STATUS_CARGO, cargo));
        }
        return taskId;
    }

    /**
     * Adds to the list, and returns, a copy of the pool cargo that keeps the original row's key,
     * so a later update rewrites that row. The reason text reads, for example, "Task 901
     * reassigned by W1".
     */
    private TmTaskPoolCargo overrideTaskPool(TmTaskRequest request, String userId, long taskId, long officeId,
            char overrideFlag, List<TmTaskPoolCargo> taskPoolCargos, TmTaskPoolCargo taskPoolCargo)
            throws ApplicationException, FrameworkException {
        // The copy keeps the row's key: the row is open and assigned to the request's worker.
        TmTaskPoolCargo pool = TmCargoMapper.getInstance().populateNewTaskPool(taskPoolCargo);
        pool.setTmTskPoolId(taskPoolCargo.getTmTskPoolId());
        pool.setAssignWorkerId(request.getEmpId());
        pool.setTmStCd(TmConstants.OPEN_STATUS_CD);
        // An override (a sticky case) makes the worker the owner of the task as well.
        if (overrideFlag == TmConstants.YES_IND) {
            pool.setWorkerIdOwner(request.getEmpId());
        }
        pool.setUpdtDetailRsn("Task " + taskId + " reassigned by " + userId);
        taskPoolCargos.add(pool);
        return pool;
    }

    /**
     * Looks up the appointment by apptId and returns the worker of the first row found, or
     * TmConstants.ZERO when there is none.
     */
    private long findShAppointmentsEmpID(long shApptId) throws ApplicationException, FrameworkException {
        ShAppointmentsCargo example = new ShAppointmentsCargo();
        example.setApptId(shApptId);
        ShAppointmentsCargo[] appts = new AbstractCollectionImpl(conn).select(ShAppointmentsCargo.class, example,
                new String[] { "apptId" }, "=");
        return appts.length == 0 ? TmConstants.ZERO : appts[0].getEmpId();
    }

    /**
     * Switches off each defer row of the task whose DEFER_ACTIVE_SW equals YES_IND (compared as a
     * one-character string), updates it by taskDeferId, and adds it to the given list.
     */
    private void removeDeferFlag(List<TmTaskDeferCargo> deferCargos, TmTaskDeferCollection deferCollection,
            long taskId) throws ApplicationException, FrameworkException {
        TmTaskDeferCargo[] active = deferCollection.query(TmTaskDeferCargo.class,
                "SELECT * FROM T_TM_TASK_DEFER WHERE TASK_ID = ? AND DEFER_ACTIVE_SW = ?", taskId,
                String.valueOf(TmConstants.YES_IND));
        for (TmTaskDeferCargo defer : active) {
            defer.setDeferActiveSw(TmConstants.NO_IND);
            deferCollection.update(defer, "taskDeferId");
            deferCargos.add(defer);
        }
    }

    /**
     * Ends the task's given active assignments and adds them to the list with the worker's new one,
     * made from the pool row.
     */
    public void overrideTaskAssignCargo(TmTaskRequest request, String userId, TMTaskAssignUtil assignUtil, long taskId,
            long empId, List<TmTaskAssignCargo> taskAssignCargos, TmTaskPoolCargo taskPoolCargo,
            TmTaskAssignCargo taskAssignCargo, TmTaskAssignCargo[] taskAssignCargoArray, long officeId)
            throws ApplicationException, FrameworkException {
        // One timestamp is shared, so the ended rows and the new row carry the same moment.
        Timestamp now = new Timestamp(System.currentTimeMillis());
        // The task's active assignments end; the worker gets a new one made from the pool row.
        for (TmTaskAssignCargo current : taskAssignCargoArray) {
            // Every assignment in the array ends, not only taskAssignCargo, so no earlier active
            // assignment stays alongside the new one.
            current.setActiveForFlag(TmConstants.NO);
            current.setUpdatedBy(userId);
            current.setUpdatedDate(now);
            taskAssignCargos.add(current);
        }
        TmTaskAssignCargo assign = assignUtil.mapTaskPoolToTaskAssign(taskPoolCargo, empId, TmConstants.ZERO);
        assign.setTaskId(taskId);
        assign.setTaskCode(taskPoolCargo.getTaskTypeCd());
        assign.setTaskStatus(TmConstants.TASK_ASSIGNED);
        assign.setActiveForFlag(TmConstants.YES);
        // For example, a latest assignment on hold with Y gives a new row on hold with Y. With no
        // current assignment the new row gets N.
        assign.setOnHoldInd(taskAssignCargo != null ? taskAssignCargo.getOnHoldInd() : TmConstants.NO_IND);
        // The new assignment starts unflagged even when the old one was escalated to a manager.
        assign.setEscalatedInd(TmConstants.NO_IND);
        assign.setAssignmentTms(now);
        assign.setUpdatedBy(userId);
        taskAssignCargos.add(assign);
    }

    /**
     * Guard used at the start of most operations that change a task. reindexUclDoc, deleteDmDoc,
     * cancelTaskWithApptId and task creation do not call it.
     */
    private void validateRequest(TmTaskRequest request) throws ApplicationException {
        if (request == null || request.getTaskId() <= 0) {
            throw new ApplicationException("A task id is required");
        }
    }

    /**
     * Deletes a document and closes its work. Each UCL task found for the document is completed
     * with status COMPLETE and the deletion reason, then the service ends the document's EDM task
     * and deletes the document. Returns the request's doc id when the deletion reports success, or
     * null otherwise.
     */
    @Override
    public String deleteDmDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        // The flag is set on the request before the EDM step and the delete, which both receive
        // this request.
        request.setFromDocDeletion(true);
        // The document's open UCL and EDM tasks close with it.
        TmTaskExtendCargo[] tasks = new TmTaskUtil(conn).getUclTasksForDoc(request.getDocSeqNum(), request.getGroupSeqNum());
        if (!CommonUtils.isNullOrEmpty(tasks)) {
            for (TmTaskExtendCargo task : tasks) {
                completeTaskForDoc(task.getTaskId(), request.getEmpId(), request.getDocId(), request.getDocTitle(),
                        TmConstants.COMPLETE, request.getDocDeleteRsnCd());
            }
        }
        service.endEdmTaskForDoc(request);
        return service.deleteDmDoc(request) ? request.getDocId() : null;
    }

    @Override
    public List<TaskToWorkerResponseVO> assignTaskToWorker(TmTaskRequest request) throws ApplicationException,
            FrameworkException {
        return new TmTaskAssignService(conn).assignTaskToWorker(request);
    }

    /**
     * Sets the task's urgency reason. reasonCode is the value CommonUtils.getload gives for the
     * request's code. The pool-row maps are always prepared, while the assignment maps are added
     * only when the task has an active assignment. A positive reasonCode gives the assignment
     * indicator Y, and anything else gives N. Each map is saved in the order the service built it.
     */
    @Override
    public void updateUrgencyRsnCd(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        long taskId = request.getTaskId();
        long reasonCode = CommonUtils.getload(request.getUrgencyReasonCd(), 0, " for urgency reason", TmConstants.UCL);
        TmTaskAssignCargo[] activeAssigns = activeAssignments(taskId);
        TmTaskAssignCargo assign = activeAssigns.length == 0 ? null : activeAssigns[0];
        // Y when the task has no active assignment, which tells both preparations that the task is
        // unassigned.
        char unAssigned = assign == null ? TmConstants.YES_IND : TmConstants.NO_IND;
        List<Map> cargoMaps = service.prepareTaskPoolForUrgencyRsn(service.prepareTaskPoolForDeferTask(taskId),
                new ArrayList<Map>(), reasonCode, taskId, request.getUrgencyReasonCd(), unAssigned, request.getCommentDesc());
        if (assign != null) {
            service.prepareTaskAssignForUrgencyRsn(assign, cargoMaps, reasonCode, taskId, request.getUrgencyReasonCd(),
                    unAssigned, reasonCode > 0 ? TmConstants.YES_IND : TmConstants.NO_IND);
        }
        for (Map cargos : cargoMaps) {
            saveCargos(cargos);
        }
    }

    /**
     * True only when the task has an active assignment and TmTaskUtil judges the latest one to be
     * in progress. Reassignment uses this to leave such associated tasks with their current
     * worker.
     */
    private boolean isTaskAssigned(TmTaskPoolCargo taskPoolCargo) throws ApplicationException, FrameworkException {
        TmTaskAssignCargo[] activeAssigns = activeAssignments(taskPoolCargo.getTmTaskId());
        return activeAssigns.length > 0 && new TmTaskUtil(conn).isTaskInProgress(activeAssigns[0]);
    }

    /**
     * Moves the task and its unassigned associated tasks to another queue. The service turns them
     * into maps, and the extended pool cargo in each map is written through updateQueue.
     */
    @Override
    public void adjustTaskQueue(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        TmTaskPoolExtendCargo pool = new TmTaskPoolExtendCargo(service.prepareTaskPoolForDeferTask(request.getTaskId()), null);
        // With no queue named, the task goes to the first-ranked queue of its type.
        String queueTypeCd = request.getMoQueueTypeCd();
        if (CommonUtils.isNullOrEmpty(queueTypeCd)) {
            queueTypeCd = (String) new TmAssignUtil(conn).findMinQueueTypeCd(pool, TmConstants.EXT_TASK_POOL_CARGO,
                    TmConstants.NODE_TYPE_RULE_TASKPOOL);
        }
        // The task's unassigned associated tasks move with it.
        List<TmTaskPoolExtendCargo> cargos = new ArrayList<TmTaskPoolExtendCargo>();
        cargos.add(pool);
        cargos.addAll(Arrays.asList(service.getUnAssignedAssociatedTasks(pool, request.getUserId())));
        // The request's org wins when positive. Otherwise the task's own org is used: org 0 in the
        // request with a pool org of 15 gives 15.
        long qid = request.getOrgNum() > 0 ? request.getOrgNum() : pool.getOrgNum();
        for (Map move : service.prepareTaskPoolCargoForAdjustingQueue(request, request.getUserId(), queueTypeCd,
                cargos.toArray(new TmTaskPoolExtendCargo[cargos.size()]), qid, new ArrayList<TmTaskPoolExtendCargo>())) {
            service.updateQueue((TmTaskPoolExtendCargo) move.get(TmConstants.EXT_TASK_POOL_CARGO));
        }
    }

    /**
     * Moves the task and its unassigned associated tasks to the org of the request's office. Each
     * pool row is saved with a comment but without a status, so saveCargos leaves the status
     * untouched. Returns the moved task ids with the primary task first.
     */
    @Override
    public List<Long> updateOffice(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        long orgNum = new TmTaskUtil(conn).findOrgNumByOfficeNum(request.getOfficeNum());
        // The task and its unassigned associated tasks go to the org of the new office.
        TmTaskPoolExtendCargo pool = new TmTaskPoolExtendCargo(service.prepareTaskPoolForDeferTask(request.getTaskId()), null);
        List<TmTaskPoolCargo> pools = new ArrayList<TmTaskPoolCargo>();
        pools.add(pool);
        pools.addAll(Arrays.asList(service.getUnAssignedAssociatedTasks(pool, request.getUserId())));
        List<Long> movedTaskIds = new ArrayList<Long>();
        for (TmTaskPoolCargo cargo : pools) {
            cargo.setOrgNum(orgNum);
            Map<String, ICargo> cargos = new HashMap<String, ICargo>();
            cargos.put(TmConstants.TM_TASK_POOL_CARGO, cargo);
            cargos.put(TmConstants.TASK_COMMENT_CARGO, service.prepareTaskCmmnt(cargo.getTmTaskId(), request));
            saveCargos(cargos);
            movedTaskIds.add(cargo.getTmTaskId());
        }
        return movedTaskIds;
    }

    /**
     * Reopens the task with a REOPENED pool row, status and comment. The task is given back to a
     * worker only when the request names one (empId greater than 0). Returns the request's task
     * id.
     */
    @Override
    public long reopenTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        validateRequest(request);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        long taskId = request.getTaskId();
        Map<String, ICargo> cargos = new HashMap<String, ICargo>();
        cargos.put(TmConstants.TM_TASK_POOL_CARGO, service.prepareTaskPool(request, TmConstants.TASK_STATUS_REOPENED));
        cargos.put(TmConstants.TASK_STATUS_CARGO, service.prepareTaskStatus(taskId, TmConstants.TASK_STATUS_REOPENED,
                request.getTaskStatusRsnCd(), 0));
        cargos.put(TmConstants.TASK_COMMENT_CARGO, service.prepareTaskCmmnt(taskId, request));
        // The reopened task goes back to the request's worker.
        if (request.getEmpId() > 0) {
            cargos.put(TmConstants.TASK_ASSIGN_CARGO, service.getCurrentTaskForAssigning(request));
        }
        saveCargos(cargos);
        return taskId;
    }

    /**
     * A task type the caller already set is kept. Because the task is created through
     * createManualTask, the office-to-org lookup applies here too.
     */
    @Override
    public long createFapComplaintTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        // A complaint is a manual task of the FAP complaint type, on the complaint's case.
        if (request.getTaskTypeCd() == null) {
            request.setTaskTypeCd(TmConstants.TASK_TYPE_FAP_COMPLAINT);
        }
        return createManualTask(request);
    }

    /**
     * Returns the id of the first task the lookup gives, or 0 when the document or its parent task
     * is not found.
     */
    @Override
    public long getParentTaskByDoc(String docId, String docType) throws ApplicationException, FrameworkException {
        // The parent task of the type made from the document (docId is its system number); 0 when none.
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        DmDocCargo doc = taskUtil.getDmDoc(docId);
        TmTaskExtendCargo[] tasks = doc == null ? null
                : taskUtil.getParentTmTaskForDoc(doc.getDocSeqNum(), doc.getDocGrpNum(), docType);
        return CommonUtils.isNullOrEmpty(tasks) ? TmConstants.ZERO : tasks[0].getTaskId();
    }

    @Override
    public long getParentTaskByApplication(String appNumber, String appTypeCd) {
        // The application's first task that is no other task's subsequent; 0 when none. The app
        // type does not narrow the search.
        try {
            TmTaskExtendCargo[] tasks = new TmTaskUtil(conn).getTaskSourceByCaseAppNum(appNumber);
            for (TmTaskExtendCargo task : CommonUtils.isNullOrEmpty(tasks) ? new TmTaskExtendCargo[0] : tasks) {
                if (task.getParentTaskId() <= 0) {
                    return task.getTaskId();
                }
            }
            return TmConstants.ZERO;
        } catch (ApplicationException | FrameworkException e) {
            throw new TIERSRunTimeException(getClass().getName() + " : " + "getParentTaskByApplication" + " : "
                    + e.getMessage(), e);
        }
    }

    @Override
    public long getOrgNumforOffice(long officeId) throws ApplicationException, FrameworkException {
        return new TmTaskUtil(conn).findOrgNumByOfficeNum(officeId);
    }

    /**
     * Returns TmTaskUtil's default UCL worker for the office.
     */
    @Override
    public long getReceiveEmpId(long officeNum) {
        // The receiving worker is the office's default UCL worker.
        return new TmTaskUtil(conn).getDefaultUclWorkerByOffice(officeNum);
    }

    /**
     * True when any sticky-case detail is found for the case number.
     */
    @Override
    public boolean isStickyCase(long caseNumber) throws ApplicationException, FrameworkException {
        return new TmTaskUtil(conn).getStickyCaseDetail(caseNumber) != null;
    }

    /**
     * Returns the incomplete tasks keyed by task id. A duplicate id keeps the last task returned,
     * and the map is empty when there are none.
     */
    @Override
    public Map getInCompleteTmTasksByCaseApp(String caseAppNumber) throws ApplicationException, FrameworkException {
        Map<Long, TmTaskExtendCargo> tasks = new HashMap<Long, TmTaskExtendCargo>();
        TmTaskExtendCargo[] incomplete = new TmTaskUtil(conn).getInCompleteTmTasksByAppNum(caseAppNumber);
        if (!CommonUtils.isNullOrEmpty(incomplete)) {
            for (TmTaskExtendCargo task : incomplete) {
                tasks.put(task.getTaskId(), task);
            }
        }
        return tasks;
    }

    @Override
    public TmTaskExtendCargo[] getTaskSourceByCaseAppNum(String caseAppNumber) throws ApplicationException,
            FrameworkException {
        return new TmTaskUtil(conn).getTaskSourceByCaseAppNum(caseAppNumber);
    }

    /**
     * Cancels the appointment's open tasks without checking for a task id, since it works from the
     * apptId. Tasks with no pool row, or whose pool row is already COMPLETE, are skipped. Returns
     * the id of the last task cancelled, or 0 when none was. For example, tasks 11, 12 and 13 with
     * 12 complete cancel 11 and 13 and return 13.
     */
    @Override
    public long cancelTaskWithApptId(TmTaskRequest request) throws ApplicationException, FrameworkException {
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
        ShAppointmentsCargo appt = new ShAppointmentsCargo();
        appt.setApptId(request.getApptId());
        TmTaskCargo[] tasks = taskUtil.getTmTasksForApptId(appt);
        long cancelled = 0;
        if (CommonUtils.isNullOrEmpty(tasks)) {
            return cancelled;
        }
        // Each open task of the appointment is closed as cancelled.
        for (TmTaskCargo task : tasks) {
            TmTaskPoolCargo pool = taskUtil.getTaskFromPool(task.getTaskId());
            if (pool == null || TmConstants.COMPLETE.equals(pool.getTmStCd())) {
                continue;
            }
            TmTaskRequest cancel = new TmTaskRequest();
            cancel.setTaskId(task.getTaskId());
            cancel.setEmpId(request.getEmpId());
            cancel.setTaskStatusCd(TmConstants.TASK_STATUS_CANCELLED);
            cancel.setTaskStatusRsnCd(request.getTaskStatusRsnCd());
            cancel.setCommentCd(request.getCommentCd());
            cancel.setCommentDesc(request.getCommentDesc());
            // Only the completion cargos are saved. Unlike completeTask, associated tasks are not
            // detached and no subsequent or hearing tasks are created.
            saveCargos(prepareCargoMapForCompletion(cancel, taskUtil, service));
            cancelled = task.getTaskId();
        }
        return cancelled;
    }

    /**
     * Returns TmTaskUtil's default UCL worker for the program code and office.
     */
    @Override
    public long getDefaultUCLEmpId(String programCode, long officeId) throws ApplicationException, FrameworkException {
        return new TmTaskUtil(conn).getDefaultUCLWorker(programCode, officeId);
    }

    /**
     * The case number does not narrow the search. "First" follows the order the lookup returns.
     */
    @Override
    public long getParentTaskForApp(String appNumber, String caseNumber) throws ApplicationException,
            FrameworkException {
        // The parent is the application's first incomplete task; 0 when it has none.
        TmTaskExtendCargo[] tasks = new TmTaskUtil(conn).getInCompleteTmTasksByAppNum(appNumber);
        return CommonUtils.isNullOrEmpty(tasks) ? TmConstants.ZERO : tasks[0].getTaskId();
    }

    /**
     * Returns the UCL office of the case or application. For example, " 1002 " is trimmed and read
     * as case 1002, and "AB12" is looked up as an application. A digit string beyond the long
     * range throws NumberFormatException, and a null argument fails on trim.
     */
    @Override
    public long getUCLOfficeByAppCase(String caseAppNumber) throws FrameworkException, ApplicationException {
        // A number is a case number; anything else is an application number.
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        if (caseAppNumber.trim().matches("[0-9]+")) {
            return taskUtil.getUclOfficeForCase(Long.parseLong(caseAppNumber.trim()));
        }
        return taskUtil.getUclOfficeForApp(caseAppNumber);
    }

    /**
     * Same case-or-application split as getUCLOfficeByAppCase, but returns the ordinary office
     * instead of the UCL office.
     */
    @Override
    public long getOfficeByAppCase(String caseAppNumber) throws FrameworkException, ApplicationException {
        // A number is a case number; anything else is an application number.
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        if (caseAppNumber.trim().matches("[0-9]+")) {
            return taskUtil.getOfficeNumByCaseNum(Long.parseLong(caseAppNumber.trim()));
        }
        return taskUtil.getOfficeNumByAppNum(caseAppNumber);
    }

    /**
     * Writes the message through the dashboard service's log.
     */
    public void insertLog(String message) {
        new TmTaskDashBoardService(conn).insertLog(message);
    }

    /**
     * Reads the task row after the completion has been saved. The pre-conference flag comes from
     * the caller's request, not from the task.
     */
    private void createHearingSubsequent(TmTaskRequest request) throws ApplicationException, FrameworkException {
        // A completed FAP complaint is followed by its pre-hearing conference when one is required.
        TmTaskExtendCargo task = getTaskDetails(request.getTaskId());
        if (task != null && TmConstants.TASK_TYPE_FAP_COMPLAINT.equals(task.getTaskTypeCd())
                && request.isPreConfRequired()) {
            createPreHearingConfTask(request.getUserId(), task);
        }
    }

    /**
     * Returns the cargo map of the created task. When the parent has no task source, the new task
     * is created without a case or application.
     */
    private Map<String, ICargo> createNewTask(String userId, TmTaskExtendCargo extendCargo)
            throws ApplicationException, FrameworkException {
        // The new task is on the case and application of its parent task.
        TmTaskRequest request = new TmTaskRequest();
        request.setTaskTypeCd(extendCargo.getTaskTypeCd());
        request.setDescription(extendCargo.getDescription());
        request.setPriorityNum(extendCargo.getPriorityNum());
        request.setParentTaskId(extendCargo.getParentTaskId());
        request.setUserId(userId);
        TmTaskSourceCargo source = new TmTaskUtil(conn).getTaskSourceByTaskId(extendCargo.getParentTaskId());
        if (source != null) {
            request.setCaseNum(source.getCaseNum());
            request.setAppNum(source.getAppNum());
        }
        return createTask(request);
    }

    /**
     * The conference takes its parent's description and priority, and its parent id is the
     * completed complaint's task id. Returns true whenever a cargo map came back.
     */
    private boolean createPreHearingConfTask(String userId, TmTaskExtendCargo extendCargo)
            throws ApplicationException, FrameworkException {
        TmTaskExtendCargo conference = new TmTaskExtendCargo();
        conference.setTaskTypeCd(TmConstants.TASK_TYPE_PRE_HEARING_CONF);
        conference.setDescription(extendCargo.getDescription());
        conference.setPriorityNum(extendCargo.getPriorityNum());
        conference.setParentTaskId(extendCargo.getTaskId());
        return createNewTask(userId, conference) != null;
    }

    /**
     * Returns the T_TM_TASK row of the id, or null when there is none.
     */
    public TmTaskExtendCargo getTaskDetails(long taskId) {
        TmTaskExtendCargo[] tasks = new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class,
                "SELECT * FROM T_TM_TASK WHERE TASK_ID = ?", taskId);
        return CommonUtils.isNullOrEmpty(tasks) ? null : tasks[0];
    }

    /**
     * For example, primary task 100 with open children 101 and 103, and a list holding only task
     * 100, clears the parent of both 101 and 103 and updates them by taskId. Children whose pool
     * row is COMPLETE are never read.
     */
    public void breakAssociationOfPrimaryTask(long taskId, List<TmTaskAssignCargo> taskAssignCargos)
            throws ApplicationException, FrameworkException {
        // Tasks being completed with the primary one keep their link.
        List<Long> completing = new ArrayList<Long>();
        for (TmTaskAssignCargo assign : taskAssignCargos) {
            completing.add(assign.getTaskId());
        }
        AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
        for (TmTaskCargo task : getOpenAssociatedTasks(taskId)) {
            if (!completing.contains(task.getTaskId())) {
                task.setParentTaskId(TmConstants.ZERO);
                coll.update(task, "taskId");
            }
        }
    }

    /**
     * Shared by completeTask, cancelTaskWithApptId and completeTaskForDoc. The pool cargo is
     * prepared first because the status cargo is built from it. The map always holds status,
     * comment and pool, and adds assign and defer when found.
     */
    Map<String, ICargo> prepareCargoMapForCompletion(TmTaskRequest request, TmTaskUtil taskUtil,
            TmTaskDashBoardService service) throws ApplicationException, FrameworkException {
        long taskId = request.getTaskId();
        Map<String, ICargo> cargos = new HashMap<String, ICargo>();
        TmTaskPoolCargo pool = service.prepareTaskPoolForCompletedTask(request);
        // The completing worker's assignment ends, or the task's active one when the worker holds none.
        TmTaskAssignCargo assign = service.findTaskByTaskIdforEmployee(request);
        if (assign == null) {
            TmTaskAssignCargo[] activeAssigns = activeAssignments(taskId);
            assign = activeAssigns.length == 0 ? null : activeAssigns[0];
        }
        if (assign != null) {
            cargos.put(TmConstants.TASK_ASSIGN_CARGO, service.prepareTaskAssignOnTskCompltn(assign));
        }
        cargos.put(TmConstants.TASK_STATUS_CARGO, service.prepareTskStatusOnCompletion(pool, request));
        cargos.put(TmConstants.TASK_COMMENT_CARGO, service.prepareTaskCmmnt(taskId, request));
        cargos.put(TmConstants.TM_TASK_POOL_CARGO, pool);
        TmTaskDeferCargo defer = service.prepareTaskDeferforCompletion(taskId);
        if (defer != null) {
            cargos.put(TmConstants.TASK_DEFER_CARGO, defer);
        }
        return cargos;
    }

    @Override
    public List<Long> cancelAllTaskWithApptId(List<TmTaskRequest> requests) throws ApplicationException,
            FrameworkException {
        List<Long> cancelled = new ArrayList<Long>();
        if (!CommonUtils.isNullOrEmpty(requests)) {
            for (TmTaskRequest request : requests) {
                long taskId = cancelTaskWithApptId(request);
                if (taskId > 0) {
                    cancelled.add(taskId);
                }
            }
        }
        return cancelled;
    }

    @Override
    public List<Long> createAllManualTask(List<TmTaskRequest> requests) throws ApplicationException,
            FrameworkException {
        List<Long> taskIds = new ArrayList<Long>();
        if (!CommonUtils.isNullOrEmpty(requests)) {
            for (TmTaskRequest request : requests) {
                taskIds.add(createManualTask(request));
            }
        }
        return taskIds;
    }

    @Override
    public List<Long> reassignMultipleTask(List<TmTaskRequest> requests) throws ApplicationException,
            FrameworkException {
        List<Long> taskIds = new ArrayList<Long>();
        if (!CommonUtils.isNullOrEmpty(requests)) {
            for (TmTaskRequest request : requests) {
                taskIds.add(reassignTask(request));
            }
        }
        return taskIds;
    }

    /**
     * Saves nothing itself: it appends ended and new assignments, pool copies and ASSIGNED
     * statuses to the caller's lists and fills responseVO with the primary id, the worker and the
     * associated ids it handled. An associated task's status has no reason code, and its pool copy
     * never makes the worker its owner.
     */
    public void assignAssociatedTaskForQueueReassign(TmTaskPoolCargo taskPoolCargo, long taskId, long empId,
            TaskToWorkerResponseVO responseVO, List<TmTaskAssignCargo> taskAssignCargos,
            List<TmTaskStatusCargo> taskStatusCargos, List<TmTaskPoolCargo> taskPoolCargos, String userId,
            long officeId) throws ApplicationException, FrameworkException {
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        TMTaskAssignUtil assignUtil = new TMTaskAssignUtil(conn);
        List<Long> associatedTaskIds = new ArrayList<Long>();
        // The associated tasks follow their primary task, except those in progress with their worker.
        for (TmTaskCargo task : getOpenAssociatedTasks(taskId)) {
            TmTaskPoolCargo pool = taskUtil.getTaskFromPool(task.getTaskId());
            if (pool == null || isTaskAssigned(pool)) {
                continue;
            }
            TmTaskRequest request = new TmTaskRequest();
            request.setTaskId(task.getTaskId());
            request.setEmpId(empId);
            TmTaskAssignCargo[] activeAssigns = activeAssignments(task.getTaskId());
            overrideTaskAssignCargo(request, userId, assignUtil, task.getTaskId(), empId, taskAssignCargos, pool,
                    activeAssigns.length == 0 ? null : activeAssigns[0], activeAssigns, officeId);
            overrideTaskPool(request, userId, task.getTaskId(), officeId, TmConstants.NO_IND, taskPoolCargos, pool);
            taskStatusCargos.add(prepareTaskStatusCargos(task.getTaskId(), TmConstants.TASK_STATUS_ASSIGNED, null, empId));
            associatedTaskIds.add(task.getTaskId());
        }
        responseVO.setTaskId(taskId);
        responseVO.setWorkerId(empId);
        responseVO.setAssociatedTaskId(associatedTaskIds);
    }

    /**
     * The service prepares the status with employee 0, and the given employee is set on the cargo
     * afterward.
     */
    public TmTaskStatusCargo prepareTaskStatusCargos(long taskId, String status, String reasonCode, long empId)
            throws ApplicationException, FrameworkException {
        TmTaskStatusCargo statusCargo = new TmTaskDashBoardService(conn).prepareTaskStatus(taskId, status, reasonCode, 0);
        statusCargo.setEmpId(empId);
        return statusCargo;
    }

    @Override
    public List processDocumentTransfer(TmTaskRequest request) throws ApplicationException, FrameworkException {
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        long toOfficeId = request.getDocRcvOffice();
        // The receiving worker is the one the request names, else the receiving office's default.
        long toEmpId = request.isTrafReqStWithEmpID() ? request.getPoolEmpId() : getReceiveEmpId(toOfficeId);
        if (!taskUtil.isUclOffice(toOfficeId)) {
            return processUclToNonUclTransfer(request.getTaskId(), request.getEmpId(), toEmpId, request.getDocSrcOffice(),
                    toOfficeId, request.getLoginWorkerId(), String.valueOf(request.getCaseNum()), request.getDocId(),
                    request.getDocTitle(), request.getDocTransferRsnCd());
        }
        try {
            return processUclToUclTransfer(request.getTaskId(), request.getEmpId(), toEmpId, request.getDocSrcOffice(),
                    toOfficeId, request.getLoginWorkerId(), String.valueOf(request.getCaseNum()), request.getDocId(),
                    request.getDocTitle(), request.getDocTransferRsnCd());
        } catch (ApplicationException | FrameworkException e) {
            throw e;
        } catch (Exception e) {
            throw new FrameworkException(e);
        }
    }

    /**
     * Moves the task and its unassigned associated tasks to the receiving office's org, then
     * reassigns the task only when a receiving worker is known (toEmpId greater than 0). The
     * comment reads, for example, "Document D1 of case 5 transferred from office 3 (worker 8):
     * R1". Returns the ids updateOffice moved.
     */
    public List processUclToUclTransfer(long taskId, long fromEmpId, long toEmpId, long fromOfficeId,
            long toOfficeId, long userId, String caseNumber, String docId, String docType, String reason)
            throws Exception {
        // The task goes to the org of the receiving office, and to its worker when there is one.
        TmTaskRequest request = new TmTaskRequest();
        request.setTaskId(taskId);
        request.setEmpId(toEmpId);
        request.setOfficeNum(toOfficeId);
        request.setUserId(String.valueOf(userId));
        request.setCommentDesc("Document " + docId + " of case " + caseNumber + " transferred from office " + fromOfficeId
                + " (worker " + fromEmpId + "): " + reason);
        List<Long> movedTaskIds = updateOffice(request);
        if (toEmpId > 0) {
            reassignTask(request);
        }
        return movedTaskIds;
    }

    /**
     * Returns a list holding only the closed task's id.
     */
    public List processUclToNonUclTransfer(long taskId, long fromEmpId, long toEmpId, long fromOfficeId,
            long toOfficeId, long userId, String caseNumber, String docId, String docType, String reason)
            throws ApplicationException, FrameworkException {
        // The office outside UCL takes the document's work over, so the UCL task closes.
        completeTaskForDoc(taskId, fromEmpId, docId, docType, TmConstants.COMPLETE, reason);
        List<Long> closedTaskIds = new ArrayList<Long>();
        closedTaskIds.add(taskId);
        return closedTaskIds;
    }

    /**
     * Closes one task with the given status and reason, saving only the completion cargos. For
     * example, docId "D7", docType "LETTER" and reason "R1" give the comment "Document D7 (LETTER)
     * : R1", and a null docType gives "Document D7 : R1".
     */
    public void completeTaskForDoc(long taskId, long empId, String docId, String docType, String status,
            String reason) throws ApplicationException, FrameworkException {
        TmTaskRequest request = new TmTaskRequest();
        request.setTaskId(taskId);
        request.setEmpId(empId);
        request.setDocId(docId);
        request.setTaskStatusCd(status);
        request.setTaskStatusRsnCd(reason);
        request.setCommentDesc("Document " + docId + (docType == null ? "" : " (" + docType + ")") + " : " + reason);
        saveCargos(prepareCargoMapForCompletion(request, new TmTaskUtil(conn), new TmTaskDashBoardService(conn)));
    }

    @Override
    public List<TmTaskCargo> deleteTasks(List<Long> taskIds) throws ApplicationException, FrameworkException {
        List taskCargos = CommonUtils.retrieveResults(taskIds, TmConstants.tskStrCargoMap, conn);
        return new TmTaskUtil(conn).deleteTasks(taskCargos);
    }

    /**
     * Records a task as the request describes it (its status is the request's, for example
     * TmConstants.COMPLETE for a task already done).
     * @return the written cargos by key
     * @throws TIERSBatchException when the task cannot be written
     */
    public Map<String, ICargo> insertCompletedTaskNew(TmTaskRequest request) throws TIERSBatchException {
        try {
            return writeTask(request);
        } catch (ApplicationException | FrameworkException e) {
            // The batch exception's message reads "<class name> : insertCompletedTaskNew :
            // <original message>" and keeps the cause.
            throw new TIERSBatchException(getClass().getName() + " : " + "insertCompletedTaskNew" + " : " + e.getMessage(), e);
        }
    }

    /**
     * Writes the cargos of a dashboard action: a status row and a comment are inserted, and the
     * task's pool row then refers to the new status; the pool row is updated, and the assign and
     * defer rows are inserted when new and updated by their keys otherwise.
     */
    private void saveCargos(Map<String, ICargo> cargos) throws ApplicationException, FrameworkException {
        TmTaskWriter writer = new TmTaskWriter(conn);
        AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
        TmTaskStatusCargo status = (TmTaskStatusCargo) cargos.get(TmConstants.TASK_STATUS_CARGO);
        TmTaskCommentCargo comment = (TmTaskCommentCargo) cargos.get(TmConstants.TASK_COMMENT_CARGO);
        TmTaskPoolCargo pool = (TmTaskPoolCargo) cargos.get(TmConstants.TM_TASK_POOL_CARGO);
        TmTaskAssignCargo assign = (TmTaskAssignCargo) cargos.get(TmConstants.TASK_ASSIGN_CARGO);
        TmTaskDeferCargo defer = (TmTaskDeferCargo) cargos.get(TmConstants.TASK_DEFER_CARGO);
        // The status is inserted before anything else, so its id can be written into the pool row.
        // The direct UPDATE keeps the pool row pointing at the new status even when the map holds
        // no pool cargo, as in flagTaskToManager and returnTaskToWorker.
        if (status != null) {
            writer.insertTmTaskStatus(status);
            coll.execute("UPDATE T_TM_TASK_POOL SET TASK_STATUS_ID = ? WHERE TM_TASK_ID = ?", status.getTaskStatusId(),
                    status.getTaskId());
            if (pool != null) {
                // Copying the id onto the cargo lets the pool update that follows carry the same
                // status id.
                pool.setTaskStatusId(status.getTaskStatusId());
            }
        }
        if (comment != null) {
            writer.insertTmTaskComment(comment);
        }
        if (pool != null) {
            coll.update(pool, "tmTskPoolId");
        }
        if (assign != null) {
            // A positive assign id marks an existing row, which is updated. Zero or less marks a
            // new row, which is inserted. Defer rows follow the same rule by taskDeferId.
            if (assign.getTaskAssignId() > 0) {
                writer.updateTask(assign);
            } else {
                writer.insertTmTaskAssign(assign);
            }
        }
        if (defer != null) {
            if (defer.getTaskDeferId() > 0) {
                coll.update(defer, "taskDeferId");
            } else {
                writer.insertTmTaskDefer(defer);
            }
        }
    }

    /**
     * The open tasks (pool row not complete) associated with the given primary task: the tasks
     * whose parent it is.
     */
    private TmTaskCargo[] getOpenAssociatedTasks(long taskId) {
        return new AbstractCollectionImpl(conn).query(TmTaskCargo.class, "SELECT T.* FROM T_TM_TASK T"
                + " WHERE T.PARENT_TASK_ID = ? AND NOT EXISTS (SELECT 1 FROM T_TM_TASK_POOL P"
                + " WHERE P.TM_TASK_ID = T.TASK_ID AND P.TM_ST_CD = ?) ORDER BY T.TASK_ID", taskId, TmConstants.COMPLETE);
    }

    /**
     * The task's active assignments, the latest first (a row with no active flag yet is active).
     */
    public TmTaskAssignCargo[] activeAssignments(long taskId) {
        return new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class, "SELECT * FROM T_TM_TASK_ASSIGN"
                + " WHERE TASK_ID = ? AND COALESCE(ACTIVE_FOR_FLAG, ?) = ? ORDER BY TASK_ASSIGN_ID DESC", taskId,
                TmConstants.YES, TmConstants.YES);
    }
}
