/*
 * Turns an electronic document into work: createTask finds the document's UCL office from its
 * case, its application or the request, and writes a UCL task through the inherited writeTask, or,
 * when no UCL office is found, falls back to an EDM task (task, status, tag and comment rows) for
 * the team's org. The same class also completes tasks for documents, appointments and re-indexed
 * documents, and it moves the wait flag on a case's task assignments on and off around automatic
 * appointment processing. Every query and insert runs on the one conn field, through a new
 * TmTaskUtil or AbstractCollectionImpl each time.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseProgramCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCommentCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocExtendCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskTagCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.framework.business.services.rulesengine.helperclasses.EDBCException;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * 
 * UC/UCL Task implementation handling EDM specific functionality.
 *
 */
public class TmTaskFromEDMBO extends AbstractTmTaskEdm {

	public TmTaskFromEDMBO() {
		super();
		// The current thread's connection is used.
	}

	/**
	 * The given connection goes into the inherited conn field, which every helper and insert below
	 * is built on.
	 */
	public TmTaskFromEDMBO(Connection conn) {
		super();
		this.conn = conn;
	}

	@Override
	public Map<String, ICargo> createTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException,
			TIERSRunTimeException {
		// The office comes from the case when the case number is positive, else from the request
		// when there is no application number, else from the application; case 0 with app "A1"
		// takes the application branch.
		TmTaskUtil util = new TmTaskUtil(conn);
		// A document with neither case nor application is in the request's own office.
		long officeNum = request.getCaseNum() > 0 ? getUclOfficeByCase(request.getCaseNum())
				: CommonUtils.isNullOrEmpty(request.getAppNum()) ? util.getUclOfficeNum(request)
				: getUclOfficeByApp(request.getAppNum());
		if (CommonUtils.NOT_FOUND == officeNum) {
			// Not in a UCL office: the document becomes an EDM task of its office's org.
			request.setOfficeNum(util.getOfficeNum(request));
			// createEdmTask persists one map, so element 0 is that map with its four cargos; no
			// UCL task row is written on this path.
			return (Map<String, ICargo>) createEdmTask(request.getDocSeqNum(), request.getGroupSeqNum(),
					request.getCaseNum(), getTeamId(request).getOrgNum()).get(0);
		}
		request.setOfficeNum(officeNum);
		// The org comes from the team lookup after the office number is set, since getTeamId reads
		// the request.
		request.setOrgNum(getTeamId(request).getOrgNum());
		if (request.getTaskTypeCd() == null) {
			// With no case, an application number and an unfinished registration, the type comes
			// from the application; in any other case, such as a positive case number, it comes
			// from the document's sequence number.
			request.setTaskTypeCd(request.getCaseNum() <= 0 && !CommonUtils.isNullOrEmpty(request.getAppNum())
					&& !isAppRegsitered(request.getAppNum())
					? getTaskTypeForAppRegDoc(util.getApplicationDetails(request.getAppNum()))
					: util.getTaskTypeCd(String.valueOf(request.getDocSeqNum()), null));
		}
		if (request.getSourceTypeCd() == null) {
			request.setSourceTypeCd(TmConstants.SOURCE_EDM);
		}
		// writeTask gets the request with office, org, task type and source filled in.
		return writeTask(request);
	}

	public boolean isAppRegsitered(String appNum) throws FrameworkException,
			ApplicationException {
		TmTaskUtil util = new TmTaskUtil(conn);
		return util.isAppRegComplete(appNum);
	}

	/**
	 * An empty or null task-type value on the application gives the registration task type.
	 */
	public String getTaskTypeForAppRegDoc(ArApplicationForAidCargo appCargo)
			throws TIERSRunTimeException {
		// The task type the application names for itself, else the registration task.
		return CommonUtils.isNullOrEmpty(appCargo.getTaskCrtdForType()) ? TmConstants.TASK_TYPE_APP_REG
				: appCargo.getTaskCrtdForType();
	}

	public DcCaseProgramCargo[] getProgramDetails(long caseNum) throws ApplicationException, FrameworkException {
		DcCaseProgramCargo example = new DcCaseProgramCargo();
		example.setcaseNbr(caseNum);
		// The select matches rows on caseNbr equal to caseNum and may return an empty array.
		return new AbstractCollectionImpl(conn).select(DcCaseProgramCargo.class, example, new String[] { "caseNbr" }, "=");
	}

	@Override
	public Map<String, ICargo> createTaskForAppt(TmTaskRequest request) throws ApplicationException, FrameworkException {
		request.setSourceTypeCd(TmConstants.SOURCE_APPOINTMENT);
		return createTask(request);
	}

	/**
	 * The closure date must be strictly after the due date, so a case closing on the due instant
	 * itself does not count; a null caseCargo gives false.
	 */
	public boolean isEligbleFAP(DcCasesCargo caseCargo, DcCaseProgramCargo programCargo, Timestamp dateDue)
			throws FrameworkException {
		// A FAP program of a case still open on the due date.
		return TmConstants.PROGRAM_CD_FAP.equals(programCargo.getProgramCd()) && caseCargo != null
				&& (caseCargo.getClosureDate() == null || caseCargo.getClosureDate().after(dateDue));
	}

	public boolean isEligbleFIP(DcCasesCargo caseCargo, DcCaseProgramCargo programCargo, Timestamp dateDue)
			throws FrameworkException, ApplicationException {
		// A FIP program of a case still open on the due date.
		return TmConstants.PROGRAM_CD_FIP.equals(programCargo.getProgramCd()) && caseCargo != null
				&& (caseCargo.getClosureDate() == null || caseCargo.getClosureDate().after(dateDue));
	}

	public boolean caseIsEligibleToCreateReviewCaseTask(long caseNum, Timestamp dateDue) throws ApplicationException,
			FrameworkException, EDBCException {
		// A FAP or FIP program of the case that is neither denied nor closed by the due date.
		TmTaskUtil util = new TmTaskUtil(conn);
		// One case lookup serves the checks of every program below.
		DcCasesCargo caseCargo = util.getCaseDetails(caseNum);
		// The loop returns on the first qualifying program; with no programs, or with none that
		// pass, the result is false.
		for (DcCaseProgramCargo program : getProgramDetails(caseNum)) {
			if (isEligbleFAP(caseCargo, program, dateDue) && !util.isFapDenied(program, dateDue)
					&& !util.isFapClosed(program, dateDue)) {
				return true;
			}
			if (isEligbleFIP(caseCargo, program, dateDue) && !util.isFipDenied(program, dateDue)
					&& !util.isFipClosed(program, dateDue)) {
				return true;
			}
		}
		return false;
	}

	@Override
	public DmDocExtendCargo[] getDocDetails(long docGrpNum, long docSeqNum) throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).getDocDetails(docGrpNum, docSeqNum);
	}

	@Override
	public long createManualAppointmentTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// The task of a booked appointment, for the appointment's case and worker.
		TmTaskUtil util = new TmTaskUtil(conn);
		// The appointment supplies case and worker, overwriting any the caller set.
		ShAppointmentsCargo appt = util.getApptDetails(request.getApptId());
		request.setCaseNum(appt.getCaseNum());
		request.setEmpId(appt.getEmpId());
		request.setManualTask(true);
		request.setTaskGroupCd(TmConstants.TM_APPOINTMENT_TASK_GROUP_CD);
		// The new task's id is read from the TASK_CARGO entry of the returned map.
		return ((TmTaskCargo) createTaskForAppt(request).get(TmConstants.TASK_CARGO)).getTaskId();
	}

	@Override
	public TmTaskSourceCargo[] getTasksForApptId(ShAppointmentsCargo apptCargo) throws ApplicationException,
			FrameworkException {
		return new TmTaskUtil(conn).getTasksForApptId(apptCargo);
	}

	@Override
	public TmTaskCargo[] getTmTasksForApptId(ShAppointmentsCargo apptCargo) throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).getTmTasksForApptId(apptCargo);
	}

	public void setWaitFlagForAutoProcess(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// The case's active assignments wait until the automatic process (the appointment) is done.
		TmTaskUtil util = new TmTaskUtil(conn);
		// All of the case's active assignments get the wait flag and a fresh update time in one
		// statement; util is needed only for that timestamp.
		new AbstractCollectionImpl(conn).execute(
				"UPDATE T_TM_TASK_ASSIGN SET WAIT_IND = ?, UPDATED_DATE = ? WHERE CASE_NUM = ? AND ACTIVE_FOR_FLAG = ?",
				TmConstants.YES, util.getCurrentSystemTimestamp(), request.getCaseNum(), TmConstants.YES);
	}

	@Override
	public void processAutoCompletion(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// The case's assignments stop waiting, then the appointment's open tasks are completed (their
		// assignments end).
		revertTaskWaitFalg(request);
		TmTaskUtil util = new TmTaskUtil(conn);
		// Only the appointment id is set, which is all the task lookup is given.
		ShAppointmentsCargo appt = new ShAppointmentsCargo();
		appt.setApptId(request.getApptId());
		for (TmTaskCargo task : util.getTmTasksForApptId(appt)) {
			// Tasks already holding a completed status are skipped, so a second call adds no
			// second completed row.
			if (!isTaskComplete(task.getTaskId())) {
				completeTask(task.getTaskId(), request);
			}
		}
	}

	@Override
	public TmTaskRequest revertTaskWaitFalg(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// One update per assignment id returned for the case; an empty list changes nothing, and
		// the same request comes back.
		for (Long assignId : new TmTaskUtil(conn).removeWaitFlagForTask(request.getCaseNum())) {
			new AbstractCollectionImpl(conn).execute("UPDATE T_TM_TASK_ASSIGN SET WAIT_IND = ? WHERE TASK_ASSIGN_ID = ?",
					TmConstants.NO, assignId);
		}
		return request;
	}

	@Override
	public TmTaskResponse getTeamId(TmTaskRequest request) throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).getTeamId(request);
	}

	@Override
	public DmDocExtendCargo[] getNotificationForApp(String appNum) throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).getDmNotificationByApp(appNum);
	}

	@Override
	public DmTaskStatusCargo[] getDmTaskByDocGrpSeqNum(long docGrpNum, long docSeqNum) throws ApplicationException, FrameworkException {
		return new TmTaskUtil(conn).getDmTaskByDocGrpSeqNum(docGrpNum, docSeqNum);
	}

	public void updateUrgencyReason(TmTaskRequest request) throws ApplicationException, FrameworkException {
		TmTaskUtil util = new TmTaskUtil(conn);
		// The pool row is wrapped, marked urgent with the request's reason code, and written back.
		TmTaskPoolExtendCargo pool = new TmTaskPoolExtendCargo(util.getTaskFromPool(request.getTaskId()), null);
		pool.setUrgencyRsnCd(request.getUrgencyReasonCd());
		pool.setUrgentFlag(TmConstants.YES);
		util.updateTaskPool(null, pool);
	}

	private boolean isPseudoAuthSER(long caseNum) throws ApplicationException, FrameworkException {
		// Reports whether the case is SER-authorized, as TmTaskUtil answers it.
		return new TmTaskUtil(conn).isCaseSerAutherized(caseNum);
	}

	public List createEdmTask(long docSeqNum, long docGrpNum, long caseNum, long orgNum) throws ApplicationException, FrameworkException {
		Map<String, ICargo> edmTask = new HashMap<String, ICargo>();
		// The EDM task, its open status, a new tag and a comment are built in memory, then written
		// in dependency order by persistList.
		DmTaskCargo dmTask = createDmTask(docSeqNum, docGrpNum);
		dmTask.setCaseNum(caseNum);
		DmTaskStatusCargo dmTaskStatus = createDMTaskStatus(dmTask, orgNum);
		edmTask.put(TmConstants.DM_TASK_CARGO, dmTask);
		edmTask.put(TmConstants.DM_TASK_STATUS_CARGO, dmTaskStatus);
		edmTask.put(TmConstants.DM_TASK_TAG_CARGO, createDMTaskTag(dmTaskStatus));
		edmTask.put(TmConstants.DM_DOC_COMMENT_CARGO, createDmDocComment(docSeqNum, dmTask.getDmTaskSeqNum(), orgNum));
		List<Map<String, ICargo>> edmTasks = new ArrayList<Map<String, ICargo>>();
		edmTasks.add(edmTask);
		// The returned list holds the single map, now with its persisted cargos.
		return persistList(edmTasks);
	}

	@Override
	public boolean updateDocumnetGroup(long docSeqNum, long docGrpNum, String userId) throws ApplicationException {
		// The document moves to the group; its tasks and EDM tasks follow it.
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		// Only the document row records who changed it; the task-source and EDM task-status rows
		// just take the new group.
		int docs = coll.execute("UPDATE T_DM_DOC SET DOC_GRP_NUM = ?, UPDATED_BY = ? WHERE DOC_SEQ_NUM = ?", docGrpNum, userId,
				docSeqNum);
		coll.execute("UPDATE T_TM_TASK_SOURCE SET DOC_GRP_NUM = ? WHERE DOC_SEQ_NUM = ?", docGrpNum, docSeqNum);
		coll.execute("UPDATE T_DM_TASK_STATUS SET DOC_GRP_NUM = ? WHERE DOC_SEQ_NUM = ?", docGrpNum, docSeqNum);
		// The result reflects the document update alone; the counts of the other two updates are
		// ignored.
		return docs > 0;
	}

	private DmTaskCargo createDmTask(long docSeqNum, long docGrpNum) throws ApplicationException {
		DmTaskCargo dmTask = new DmTaskCargo();
		dmTask.setDocSeqNum(docSeqNum);
		dmTask.setDocGrpNum(docGrpNum);
		dmTask.setTaskTypeCd(TmConstants.TASK_TYPE_RS);
		// The created time is reused as the status time, so task and open status carry the same
		// instant.
		dmTask.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		return dmTask;
	}

	private DmTaskStatusCargo createDMTaskStatus(DmTaskCargo dmTaskCargo, long orgNum) throws ApplicationException,
			TIERSRunTimeException {
		DmTaskStatusCargo dmTaskStatus = new DmTaskStatusCargo();
		// The task's sequence number read here is reset in persistMap after the task row is
		// inserted.
		dmTaskStatus.setDmTaskSeqNum(dmTaskCargo.getDmTaskSeqNum());
		dmTaskStatus.setDocGrpNum(dmTaskCargo.getDocGrpNum());
		dmTaskStatus.setDocSeqNum(dmTaskCargo.getDocSeqNum());
		dmTaskStatus.setTaskTypeCd(dmTaskCargo.getTaskTypeCd());
		dmTaskStatus.setOrgNum(orgNum);
		dmTaskStatus.setStatusCd(TmConstants.OPEN_STATUS_CD);
		dmTaskStatus.setStatusTms(dmTaskCargo.getCreatedDate());
		return dmTaskStatus;
	}

	private DmTaskTagCargo createDMTaskTag(DmTaskStatusCargo dmTaskStatusCargo) throws ApplicationException {
		DmTaskTagCargo dmTaskTag = new DmTaskTagCargo();
		// This status key is set again in persistMap once the status row is inserted.
		dmTaskTag.setDmTaskStatusSeqNum(dmTaskStatusCargo.getDmTaskStatusSeqNum());
		dmTaskTag.setOrgNum(dmTaskStatusCargo.getOrgNum());
		dmTaskTag.setTagCd(TmConstants.DM_TASK_TAG_NEW);
		return dmTaskTag;
	}

	private DmDocCommentCargo createDmDocComment(long docSeqNum, long taskSeqNum, long orgNum) throws ApplicationException {
		DmDocCommentCargo dmDocComment = new DmDocCommentCargo();
		dmDocComment.setDocSeqNum(docSeqNum);
		dmDocComment.setDmTaskSeqNum(taskSeqNum);
		dmDocComment.setOrgNum(orgNum);
		// The task sequence number passed in from createEdmTask is overwritten in persistMap, and
		// the group number is set only there.
		dmDocComment.setCommentTxt(TmConstants.DM_COMMENT_EDM_TASK);
		dmDocComment.setCreatedDate(new Timestamp(System.currentTimeMillis()));
		return dmDocComment;
	}

	public List<Map<String, ICargo>> persistList(List<Map<String, ICargo>> cargoList) throws ApplicationException,
			FrameworkException {
		// Maps are written in list order; a failure stops the loop, leaving earlier maps already
		// inserted.
		for (Map<String, ICargo> cargoMap : cargoList) {
			persistMap(cargoMap);
		}
		return cargoList;
	}

	private Map<String, ICargo> persistMap(Map<String, ICargo> cargoMap) throws FrameworkException, ApplicationException {
		// The EDM task goes first, so its new key can be handed to its status, tag and comment.
		DmTaskCargo dmTask = persistDMTask((DmTaskCargo) cargoMap.get(TmConstants.DM_TASK_CARGO));
		DmTaskStatusCargo dmTaskStatus = (DmTaskStatusCargo) cargoMap.get(TmConstants.DM_TASK_STATUS_CARGO);
		// The status must follow the task insert, and the tag must follow the status insert, for
		// each to take the key before it.
		dmTaskStatus.setDmTaskSeqNum(dmTask.getDmTaskSeqNum());
		persistDMTaskStatus(dmTaskStatus);
		DmTaskTagCargo dmTaskTag = (DmTaskTagCargo) cargoMap.get(TmConstants.DM_TASK_TAG_CARGO);
		dmTaskTag.setDmTaskStatusSeqNum(dmTaskStatus.getDmTaskStatusSeqNum());
		persistDMTaskTag(dmTaskTag);
		DmDocCommentCargo dmDocComment = (DmDocCommentCargo) cargoMap.get(TmConstants.DM_DOC_COMMENT_CARGO);
		dmDocComment.setDocGrpNum(dmTask.getDocGrpNum());
		dmDocComment.setDmTaskSeqNum(dmTask.getDmTaskSeqNum());
		persistDMDocComment(dmDocComment);
		return cargoMap;
	}

	private DmTaskCargo persistDMTask(DmTaskCargo dmTaskCargo) throws ApplicationException {
		// Each insert uses a fresh collection on the shared connection.
		new AbstractCollectionImpl(conn).insert(dmTaskCargo);
		return dmTaskCargo;
	}

	private DmDocCommentCargo persistDMDocComment(DmDocCommentCargo dmDocCommCargo) throws ApplicationException {
		new AbstractCollectionImpl(conn).insert(dmDocCommCargo);
		return dmDocCommCargo;
	}

	private DmTaskStatusCargo persistDMTaskStatus(DmTaskStatusCargo dmTaskStatusCargo) throws ApplicationException {
		new AbstractCollectionImpl(conn).insert(dmTaskStatusCargo);
		return dmTaskStatusCargo;
	}

	private DmTaskTagCargo persistDMTaskTag(DmTaskTagCargo dmTaskTagCargo) throws ApplicationException, FrameworkException {
		new AbstractCollectionImpl(conn).insert(dmTaskTagCargo);
		return dmTaskTagCargo;
	}

	public TmTaskRequest prepareTaskReq(long docSeqNum, long docGrpNum, long orgNum) throws FrameworkException, ApplicationException {
		// A task request for the document in the org, with the document's case and application.
		DmDocExtendCargo doc = getDocDetails(docGrpNum, docSeqNum)[0];
		TmTaskRequest request = new TmTaskRequest();
		request.setDocSeqNum(docSeqNum);
		request.setGroupSeqNum(docGrpNum);
		// Case, application and received date come from the document, while org is the caller's.
		request.setOrgNum(orgNum);
		request.setCaseNum(doc.getCaseNum());
		request.setAppNum(doc.getAppNum());
		request.setDocReceivedDt(doc.getReceivedDt());
		return request;
	}

	public void captureDocCmtForUCLtoUCLTrf(long docSeqNum, long docGrpNum, long orgNum) throws ApplicationException {
		// Task sequence number 0 ties the comment to no EDM task; the EDM task comment text is
		// replaced by the transfer text.
		DmDocCommentCargo dmDocComment = createDmDocComment(docSeqNum, 0, orgNum);
		dmDocComment.setDocGrpNum(docGrpNum);
		dmDocComment.setCommentTxt(TmConstants.DM_COMMENT_UCL_TRANSFER);
		persistDMDocComment(dmDocComment);
	}

	@Override
	public List<Long> completeTaskForDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// Open tasks are collected before any is completed, and the list of those ids is returned.
		List<Long> taskIds = getOpenTaskForDoc(request.getDocSeqNum(), request.getGroupSeqNum());
		for (Long taskId : taskIds) {
			completeTask(taskId, request);
		}
		return taskIds;
	}

	public List<Long> completeTaskForReIndexDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
		// The document now belongs to the request's case: its open tasks on another case are completed.
		List<Long> taskIds = new ArrayList<Long>();
		for (TmTaskExtendCargo task : new TmTaskUtil(conn).getUclTasksForDoc(request.getDocSeqNum(),
				request.getGroupSeqNum())) {
			// Tasks already on the request's case stay open; only the ids actually completed are
			// returned.
			if (task.getCaseNum() != request.getCaseNum() && !isTaskComplete(task.getTaskId())) {
				completeTask(task.getTaskId(), request);
				taskIds.add(task.getTaskId());
			}
		}
		return taskIds;
	}

	public List<Long> getOpenTaskForDoc(long docSeqNum, long docGrpNum) throws ApplicationException {
		try {
			List<Long> taskIds = new ArrayList<Long>();
			// A task counts as open when no completed status row exists for it.
			for (TmTaskExtendCargo task : new TmTaskUtil(conn).getUclTasksForDoc(docSeqNum, docGrpNum)) {
				if (!isTaskComplete(task.getTaskId())) {
					taskIds.add(task.getTaskId());
				}
			}
			return taskIds;
		} catch (FrameworkException e) {
			// The framework error is rethrown with the class and method name before its message.
			throw new ApplicationException(getClass().getName() + " : " + "getOpenTaskForDoc" + " : " + e.getMessage(), e);
		}
	}

	/**
	 * Creates the task the request describes (a task, source, status, comment and pool row).
	 * @return the written cargos by key
	 * @throws ApplicationException when the task cannot be written
	 */
	public Map<String, ICargo> generate(TmTaskRequest request) throws ApplicationException {
		try {
			// Unlike createTask, no office, org, task type or source is derived here; the request
			// must already carry them.
			return writeTask(request);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "generate" + " : " + e.getMessage(), e);
		}
	}

	/**
	 * Creates the task the request describes (see generate); a failure is thrown unchecked.
	 */
	public Map<String, ICargo> createTask1(TmTaskRequest request) {
		try {
			return writeTask(request);
		} catch (ApplicationException | FrameworkException e) {
			throw new TIERSRunTimeException(getClass().getName() + " : " + "createTask1" + " : " + e.getMessage(), e);
		}
	}

	/**
	 * Completes a task: a completed status row (by the request's worker), and the task closed with
	 * that status (see TmTaskUtil.closeTask).
	 */
	private void completeTask(long taskId, TmTaskRequest request) throws ApplicationException, FrameworkException {
		TmTaskUtil util = new TmTaskUtil(conn);
		TmTaskStatusCargo status = new TmTaskStatusCargo();
		status.setTaskId(taskId);
		status.setEmpId(request.getEmpId());
		status.setStatusCd(TmConstants.COMPLETE);
		status.setStatusTms(util.getCurrentSystemTimestamp());
		// The completed status is inserted before the pool is closed, so the status id read next
		// can be set on the pool row.
		new AbstractCollectionImpl(conn).insert(status);
		TmTaskPoolExtendCargo pool = new TmTaskPoolExtendCargo(util.getTaskFromPool(taskId), null);
		pool.setTaskStatusId(status.getTaskStatusId());
		util.closeTask(pool);
	}

	/**
	 * True when the task has a completed status row.
	 */
	private boolean isTaskComplete(long taskId) {
		// Any number of completed rows counts; one is enough.
		return new AbstractCollectionImpl(conn).query(TmTaskStatusCargo.class,
				"SELECT * FROM T_TM_TASK_STATUS WHERE TASK_ID = ? AND STATUS_CD = ?", taskId, TmConstants.COMPLETE).length > 0;
	}
}
