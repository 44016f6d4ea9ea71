package src.us.mi.state.dhs.ucl.business.rules.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.util.Calendar;
import us.mi.state.dhs.framework.management.util.FwCalendar;
import java.util.List;
import java.util.Map;
import java.util.Set;

import src.us.mi.state.dhs.ucl.business.services.tm.CaseDetails;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.alert.AlEmployeeAlertCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppIndvCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppProgramCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppProgramIndvCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseProgramCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocExtendCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocGroupCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocSpecialIndicatorCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.interfaces.SsCaseXrefCargo;
import us.mi.state.dhs.bridges.business.entities.mci.CvDcMciIndvCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedAppCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedCaseCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOfficesCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrganizationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmAdhocFileCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmAdhocFileContextCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmAdhocFileRecordCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTimePeriodExpectedCargo;
import us.mi.state.dhs.bridges.business.rules.dm.util.DMDocumentCargo;
import us.mi.state.dhs.framework.business.services.rulesengine.helperclasses.EDBCException;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.framework.management.logging.UclLogger;
import us.mi.state.dhs.framework.management.util.FwDate;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import src.us.mi.state.dhs.ucl.business.batch.tm.TmBatchRunControlCollection;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import src.us.mi.state.dhs.ucl.business.services.tm.BoOfficeForInactiveApplicationIdCargo;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskDashBoardService;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskResponse;
import us.mi.state.dhs.bridges.business.entities.ucl.TmQueueTypeCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCategoryCargo;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import src.us.mi.state.dhs.ucl.business.services.tm.EmEmployeeCargo;
import src.us.mi.state.dhs.ucl.business.services.tm.association.StLookupCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskTypeCargo;
import us.mi.state.dhs.bridges.business.entities.appeal.HeComplaintCargo;

public class TmTaskUtil {

	/**
	 * Both loggers are static, so every instance and every thread shares the same two logger
	 * references.
	 */
	private static UclLogger UCLLOGGER;
	private static ILog logger;
	static {
		UCLLOGGER = (UclLogger) UclLogger.getLogger("UCL");
		logger = UclLogger.getLogger(TmTaskUtil.class);
	}
	/**
	 * The Connection is held per instance, so two instances can work against different
	 * connections. Nothing in this class closes it, so whoever supplies it keeps ownership.
	 */
	private Connection conn;

	public TmTaskUtil() {
		// The current thread's connection is used.
	}

	public TmTaskUtil(Connection connection) {
		this.conn = connection;
	}

	/**
	 * A util on a batch run's connection.
	 */
	public TmTaskUtil(Connection connection, TIERSBatchController controller) {
		this(connection);
	}


	/**
	 * This method is to validate if a given office is an UCL office or not.
	 * 
	 * @param officeNum
	 * @return
	 */
	public boolean isUclOfficeDB(long officeNum) throws ApplicationException,
			FrameworkException {
		return isUclOffice(officeNum);
	}

	public boolean isUclOffice(long officeNum) {
		// Unlike isUclOfficeDB, this form declares no checked exceptions, so callers need no
		// handler for ApplicationException or FrameworkException.
		return new AbstractCollectionImpl(conn).query(MoOfficesCargo.class,
				"SELECT * FROM T_MO_OFFICES WHERE OFFICE_NUMBER = ? AND UCL_OFFICE_IND = ?", officeNum, TmConstants.YES).length > 0;
	}

	/**
	 * This method is to get ucl office num for a given caseNum
	 * 
	 * @param caseNum
	 * @return
	 */
	public long getUclOfficeForCase(long caseNum) throws ApplicationException,
			FrameworkException {
		MoOfficesCargo[] offices = new AbstractCollectionImpl(conn).query(MoOfficesCargo.class,
				"SELECT O.* FROM T_MO_OFFICES O JOIN T_DC_CASES C ON C.OFFICE_NUM = O.OFFICE_NUMBER"
						+ " WHERE C.CASE_NM = ? AND O.UCL_OFFICE_IND = ?", caseNum, TmConstants.YES);
		return offices.length > 0 ? offices[0].getOfficeNumber()
				: src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils.NOT_FOUND;
	}

	/**
	 * This method is to get ucl office for given app
	 * 
	 * @param appnum
	 * @return
	 */
	public long getUclOfficeForApp(String appnum) throws FrameworkException,
			ApplicationException {
		ArApplicationForAidCargo[] apps = new AbstractCollectionImpl(conn).query(ArApplicationForAidCargo.class,
				"SELECT * FROM T_AR_APPLICATION_FOR_AID WHERE APP_NUM = ?", appnum);
		return apps.length > 0 ? getUclOfficeForCase(apps[0].getCaseNm())
				: src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils.NOT_FOUND;
	}

	/**
	 * This method is to get task type code for given doc number
	 * 
	 * @param docNum
	 * @param alertId
	 * @return
	 */
	public String getTaskTypeCd(String docNum, String alertId)
			throws ApplicationException, FrameworkException {
		// The two-String form returns a plain String. The long overload further down returns a
		// whole TmTaskCargo. Java picks between them by argument type, so an integer task id
		// always reaches the other overload.
		// the task type made for the document's type, else the one made for the alert
		TmTaskTypeCargo[] types = new AbstractCollectionImpl(conn).query(TmTaskTypeCargo.class,
				"SELECT T.* FROM T_TM_TASK_TYPE T WHERE T.DOC_TYPE_CD IN"
						+ " (SELECT D.DOC_TYPE_CD FROM T_DM_DOC D WHERE D.DOC_SEQ_NUM = ?) OR T.ALERT_ID = ?"
						+ " ORDER BY CASE WHEN T.DOC_TYPE_CD IS NULL THEN 1 ELSE 0 END",
				docNum, alertId);
		return types.length == 0 ? null : types[0].getTaskTypeCd();
	}

	public Map<String, String> getTaskTypeCdForDocAlertId(String docNum,
			String alertId) throws ApplicationException, FrameworkException {
		// Keys and values are both String. Callers read entries by key rather than through typed
		// fields.
		return getTaskTypeDetails(getTaskTypeCd(docNum, alertId));
	}

	public TmTimePeriodExpectedCargo getTimePeriodForTaskTypeCd(
			String taskTypeCd, Map<String, TmTimePeriodExpectedCargo> timePeriods)
			throws ApplicationException, FrameworkException {
		// Only the Map passed in is consulted by signature. getTimePeriodForAllTasks can build
		// such a map once, so several task types can share one lookup.
		if (timePeriods != null && timePeriods.containsKey(taskTypeCd)) {
			return timePeriods.get(taskTypeCd);
		}
		TmTimePeriodExpectedCargo[] rows = new AbstractCollectionImpl(conn).query(TmTimePeriodExpectedCargo.class,
				"SELECT * FROM T_TM_TIME_PERIOD_EXPECTED WHERE TASK_TYPE_CD = ?", taskTypeCd);
		return rows.length == 0 ? null : rows[0];
	}

	private Timestamp addDaysToGivenDateByCalendar(Timestamp dt, long days) {
		// This private helper takes the day count as long, while the public addDays takes int. An
		// int argument widens to long without a cast, but a long passed to addDays needs an
		// explicit narrowing cast.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(dt.getTime());
		cal.add(Calendar.DAY_OF_MONTH, (int) days);
		return new Timestamp(cal.getTimeInMillis());
	}

	public Timestamp addMin(Timestamp dt, long minutes) {
		// The offset is a long count of minutes, so negative values are legal arguments at the
		// type level.
		return new Timestamp(dt.getTime() + minutes * 60000L);
	}

	public Timestamp getTaskOverDueDate(Timestamp currentTs, long days) {
		// Both due-date helpers take the same pair of a base Timestamp and a long day count. Keep
		// their argument order the same when changing either one.
		return addWorkingDays(currentTs, (int) days);
	}

	public Timestamp getTaskStartByDate(Timestamp currentTs, long days) {
		return addWorkingDays(currentTs, (int) days);
	}

	public long findOrgNumByMoQueueTypeCd(final String fullQRefId,
			long officeNum) throws ApplicationException, FrameworkException {
		// the office's unit of the queue (team type), NOT_FOUND when the office has none
		MoOrganizationCargo[] orgs = new AbstractCollectionImpl(conn).query(MoOrganizationCargo.class,
				"SELECT * FROM T_MO_ORGANIZATION WHERE TEAM_TYPE_CODE = ? AND OFFICE_NUM = ? ORDER BY ORG_NUM",
				fullQRefId, officeNum);
		return CommonUtils.isNullOrEmpty(orgs) ? CommonUtils.NOT_FOUND : orgs[0].getOrgNum();
	}

	/**
	 * Function to get the Associated tasks for the given case number and Source
	 * Queue Name
	 * 
	 * @param casenum
	 * @param srcQName
	 * @param taskTypeCd
	 * @param statusId
	 * @return
	 */
	public TmTaskAssignCargo getAssociatedTasksBySrcQ(long casenum,
			String srcQName, String taskTypeCd, long statusId)
			throws ApplicationException, FrameworkException {
		// the earliest of the associated tasks
		TmTaskAssignCargo[] tasks = getAssociatedTasks(casenum, srcQName, taskTypeCd, statusId);
		return tasks.length == 0 ? null : tasks[0];
	}

	public TmTaskAssignExtendedCargo getTaskDetails(long taskId)
			throws ApplicationException, FrameworkException {
		// the task's latest assignment
		TmTaskAssignExtendedCargo[] assigns = new AbstractCollectionImpl(conn).query(TmTaskAssignExtendedCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? ORDER BY TASK_ASSIGN_ID DESC", taskId);
		return assigns.length == 0 ? null : assigns[0];
	}

	public DmDocCargo[] getDmDocByGrp(long docGrpNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DmDocCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_GRP_NUM = ? ORDER BY DOC_SEQ_NUM", docGrpNum);
	}

	/**
	 * Method to fetch minimum timestamp from List
	 * 
	 * @param lstTs
	 * @return
	 */
	public Timestamp getMinDateFromList(List<Timestamp> lstTs) {
		// Elements are java.sql.Timestamp. Comparing them with compareTo also takes the nanosecond
		// field into account, not only the milliseconds.
		Timestamp min = null;
		for (Timestamp ts : lstTs) {
			if (ts != null && (min == null || ts.compareTo(min) < 0)) {
				min = ts;
			}
		}
		return min;
	}

	/**
	 * method to get alert description for associated alertId
	 * 
	 * @param alertId
	 * @return desc
	 */
	public String getAlertDescForAlertId(String alertId)
			throws ApplicationException, FrameworkException {
		AlEmployeeAlertCargo[] alerts = new AbstractCollectionImpl(conn).query(AlEmployeeAlertCargo.class,
				"SELECT * FROM T_AL_EMPLOYEE_ALERT WHERE ALERT_ID = ? AND ALERT_DESC IS NOT NULL", alertId);
		return alerts.length == 0 ? null : alerts[0].getAlertDesc();
	}

	/**
	 * Method to return officeNum based on the task type.
	 */
	public long getOfficeNum(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// a task on a case takes the case's office, one on an application the office of the
		// application's case; else the request's own office
		if (request.getCaseNum() > 0) {
			return getOfficeNumByCaseNum(request.getCaseNum());
		}
		if (!CommonUtils.isNullOrEmpty(request.getAppNum())) {
			return getOfficeNumByAppNum(request.getAppNum());
		}
		return request.getOfficeNum() > 0 ? request.getOfficeNum() : CommonUtils.NOT_FOUND;
	}

	/**
	 * get office num for a given caseNum this is used from auto assign api,
	 * hence the office numbers for states are also returned
	 * 
	 * @param caseNum
	 * @return
	 */
	public long getOfficeNumByCaseNum(long caseNum)
			throws ApplicationException, FrameworkException {
		DcCasesCargo caseCargo = getCaseDetails(caseNum);
		return caseCargo == null ? CommonUtils.NOT_FOUND : caseCargo.getOfficeNum();
	}

	public long getOfficeNumByApprovedOrPendingcaseNum(long caseNum)
			throws ApplicationException, FrameworkException {
		// Takes the same long case number as getOfficeNumByCaseNum and returns the same long type.
		// Callers must choose the right one by name, since the compiler cannot tell them apart by
		// use.
		DcCasesCargo caseCargo = getCaseDetails(caseNum);
		return caseCargo != null && (TmConstants.STATUS_APPROVED.equals(caseCargo.getCaseStatusCd())
				|| TmConstants.STATUS_PENDING.equals(caseCargo.getCaseStatusCd())) ? caseCargo.getOfficeNum()
				: CommonUtils.NOT_FOUND;
	}

	/**
	 * Method returns limited office information.
	 * 
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public long getOfficeNumByAppNum(String appNum)
			throws ApplicationException, FrameworkException {
		// the office of the application's case
		ArApplicationForAidCargo app = getApplicationDetails(appNum);
		return app == null || app.getCaseNm() <= 0 ? CommonUtils.NOT_FOUND : getOfficeNumByCaseNum(app.getCaseNm());
	}

	/**
	 * This method will get the status information for the given Id.
	 * 
	 * @param statusId
	 * @return
	 */
	public TmTaskStatusCargo getStatusById(long statusId)
			throws ApplicationException, FrameworkException {
		TmTaskStatusCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskStatusCargo.class,
				"SELECT * FROM T_TM_TASK_STATUS WHERE TASK_STATUS_ID = ?", statusId);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * This method will get the pool information for the given Id.
	 * 
	 * @param poolId
	 * @return
	 */
	public TmTaskPoolCargo getPoolById(long poolId)
			throws ApplicationException, FrameworkException {
		TmTaskPoolCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskPoolCargo.class,
				"SELECT * FROM T_TM_TASK_POOL WHERE TM_TSK_POOL_ID = ?", poolId);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * This method will get the extended pool information for the given Id.
	 * 
	 * @param poolId
	 * @return
	 */
	public TmTaskPoolExtendCargo getExtendedPoolById(long poolId)
			throws ApplicationException, FrameworkException {
		TmTaskPoolExtendCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskPoolExtendCargo.class,
				"SELECT * FROM T_TM_TASK_POOL WHERE TM_TSK_POOL_ID = ?", poolId);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * This method will get the assign information for the given Id.
	 * 
	 * @param assignId
	 * @return
	 */
	public TmTaskAssignCargo getAssignById(long assignId)
			throws ApplicationException, FrameworkException {
		TmTaskAssignCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE TASK_ASSIGN_ID = ?", assignId);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * This Method is used to identify whethere the incoming doc is already in
	 * UCL Schema.
	 * 
	 * @param docCargo
	 * @return
	 */
	public boolean isDocInUcl(DMDocumentCargo docCargo)
			throws ApplicationException, FrameworkException {
		// a task has been made from the document
		return new AbstractCollectionImpl(conn).query(TmTaskSourceCargo.class,
				"SELECT * FROM T_TM_TASK_SOURCE WHERE DOC_GRP_NUM = ? AND DOC_SEQ_NUM = ?", docCargo.getDocGrpNum(),
				docCargo.getDocSeqNum()).length > 0;
	}

	public int getDocPriorityNumber(long statusId)
			throws ApplicationException, FrameworkException {
		// the priority of the task the status row belongs to (0 when there is none)
		TmTaskCargo[] tasks = new AbstractCollectionImpl(conn).query(TmTaskCargo.class,
				"SELECT T.* FROM T_TM_TASK T JOIN T_TM_TASK_STATUS S ON S.TASK_ID = T.TASK_ID WHERE S.TASK_STATUS_ID = ?",
				statusId);
		return tasks.length == 0 ? 0 : tasks[0].getPriorityNum();
	}

	public boolean isAppDoc(String appNum) throws ApplicationException,
			FrameworkException {
		// Overloaded with isAppDoc(long). A String argument selects this application-number form,
		// and any integral argument selects the document-number form.
		return !CommonUtils.isNullOrEmpty(appNum) && new AbstractCollectionImpl(conn).query(DmDocCargo.class,
				"SELECT * FROM T_DM_DOC WHERE APP_NUM = ?", appNum).length > 0;
	}

	public CvDcMciIndvCargo getIndvDetails(long indvId)
			throws ApplicationException, FrameworkException {
		CvDcMciIndvCargo[] rows = new AbstractCollectionImpl(conn).query(CvDcMciIndvCargo.class,
				"SELECT * FROM T_CV_DC_MCI_INDV WHERE INDV_ID = ?", indvId);
		return rows.length == 0 ? null : rows[0];
	}

	public DmDocExtendCargo[] getDocDetails(long docId, long statusId)
			throws ApplicationException, FrameworkException {
		// the documents of the group (docId) with the sequence number (statusId), as the EDM
		// services pass them
		return new AbstractCollectionImpl(conn).query(DmDocExtendCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_GRP_NUM = ? AND DOC_SEQ_NUM = ?", docId, statusId);
	}

	public Timestamp calculateDocDueDate(String docTypeCd, Timestamp sopdate) {
		// The result depends only on the two arguments and declares no checked exceptions, so it
		// can be called where no handler for them exists.
		Long days = TmConstants.DOC_DUE_DAYS.get(docTypeCd);
		return addDays(sopdate, (int) (days != null ? days : TmConstants.DEFAULT_OVERDUE_DAYS));
	}

	public ArApplicationForAidCargo getApplicationDetails(String appNum)
			throws FrameworkException, ApplicationException {
		if (CommonUtils.isNullOrEmpty(appNum)) {
			return null;
		}
		ArApplicationForAidCargo[] apps = new AbstractCollectionImpl(conn).query(ArApplicationForAidCargo.class,
				"SELECT * FROM T_AR_APPLICATION_FOR_AID WHERE APP_NUM = ?", appNum);
		return CommonUtils.isNullOrEmpty(apps) ? null : apps[0];
	}

	/**
	 * Method for number formatting
	 * 
	 * @param num
	 * @param size
	 * @return
	 */
	public String formatNumber(long num, int size) throws ApplicationException,
			FrameworkException {
		// num is a long and size is an int. Callers that build ids from formatted numbers rely on
		// the width given by size.
		return String.format("%0" + size + "d", num);
	}

	/**
	 * Utility method to populate and return Task Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskCargo getTmTaskCargo(TmTaskRequest request) {
		TmTaskCargo task = new TmTaskCargo();
		task.setTaskTypeCd(request.getTaskTypeCd());
		task.setDescription(request.getDescription());
		task.setPriorityNum(request.getPriorityNum());
		task.setParentTaskId(request.getParentTaskId());
		task.setCreatedDate(request.getCreatedDate() != null ? request.getCreatedDate() : getCurrentSystemTimestamp());
		return task;
	}

	/**
	 * Utility method to populate and return Task Source Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskSourceCargo getTmTaskSourceCargo(TmTaskRequest request) {
		TmTaskSourceCargo source = new TmTaskSourceCargo();
		source.setSourceTypeCd(request.getSourceTypeCd());
		source.setCaseNum(request.getCaseNum());
		source.setAppNum(request.getAppNum());
		source.setApptId(request.getApptId());
		source.setDocSeqNum(request.getDocSeqNum());
		source.setAlertId(request.getAlertId());
		source.setIndivId(request.getIndivId());
		source.setCcCallSeqNum(request.getCcCallSeqNum());
		source.setDocGrpNum(request.getGroupSeqNum());
		return source;
	}

	/**
	 * Utility method to populate and return Task Comment Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskCommentCargo getTmTaskCommentCargo(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmTaskCommentCargo comment = new TmTaskCommentCargo();
		comment.setCommentCd(request.getCommentCd() != null ? request.getCommentCd() : TmConstants.COMMENT_CD_TASK_CREATED);
		comment.setCommentDesc(request.getCommentDesc() != null ? request.getCommentDesc() : request.getDescription());
		return comment;
	}

	/**
	 * Utility method to populate and return Task Comment Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskCommentCargo getTmTaskAlertCommentCargo(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmTaskCommentCargo comment = getTmTaskCommentCargo(request);
		if (request.getAdditionalAlertText() != null) {
			comment.setCommentDesc(comment.getCommentDesc() == null ? request.getAdditionalAlertText()
					: comment.getCommentDesc() + " " + request.getAdditionalAlertText());
		}
		return comment;
	}

	/**
	 * Utility method to populate and return Task Status Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskStatusCargo getTmTaskStatusCargo(TmTaskRequest request) {
		TmTaskStatusCargo status = new TmTaskStatusCargo();
		status.setStatusCd(request.getTaskStatusCd() != null ? request.getTaskStatusCd() : TmConstants.TASK_STATUS_NEW);
		status.setStatusRsnCd(request.getTaskStatusRsnCd());
		status.setStatusTms(getCurrentSystemTimestamp());
		return status;
	}

	/**
	 * Utility method to populate and return Task Pool Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskPoolCargo getTmTaskPoolCargo(TmTaskRequest request) {
		TmTaskPoolCargo pool = new TmTaskPoolCargo();
		pool.setTaskTypeCd(request.getTaskTypeCd());
		pool.setCaseNum(request.getCaseNum());
		pool.setQueueTypeCd(request.getMoQueueTypeCd());
		pool.setOrgNum(request.getOrgNum());
		pool.setAssignWorkerId(request.getEmpId());
		// a task created complete has a closed pool row
		pool.setTmStCd(TmConstants.COMPLETE.equals(request.getTaskStatusCd()) ? TmConstants.COMPLETE : TmConstants.OPEN_STATUS_CD);
		pool.setTaskStartBy(request.getTaskStartBy());
		pool.setTaskOverdueDt(request.getTaskOverdueDt());
		pool.setUrgencyRsnCd(request.getUrgencyReasonCd());
		pool.setUrgentFlag(CommonUtils.isNullOrEmpty(request.getUrgencyReasonCd()) ? TmConstants.NO : TmConstants.YES);
		pool.setStickyFlag(request.isStickyCase() ? TmConstants.YES_FLAG : null);
		return pool;
	}

	/**
	 * Utility method to populate and return Adhoc File Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmAdhocFileCargo getTmAdhocFileCargo(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmAdhocFileCargo file = new TmAdhocFileCargo();
		file.setAdhocFileName(request.getAdhocFileName());
		file.setAdhocSystemFileName(request.getAdhocSystemFileName());
		file.setReportTypeCd(request.getReportTypeCd());
		file.setAdhocHeader(request.getAdhocHeader());
		file.setCreatedBy(request.getUserId());
		return file;
	}

	/**
	 * Utility method to populate and return Adhoc File Record Cargo from Task
	 * Request
	 * 
	 * @param request
	 * @return
	 */
	public TmAdhocFileRecordCargo getTmAdhocFileRecordCargo(
			TmTaskRequest request) {
		TmAdhocFileRecordCargo record = new TmAdhocFileRecordCargo();
		record.setFileSeqNum(request.getFileSeqNum());
		record.setAdhocRecordNum(request.getAdhocRecordNum());
		// a record in error has no task (its request keeps the unset id -1)
		record.setTaskId(Math.max(request.getTaskId(), 0));
		record.setLoadStatusInd(request.getLoadStatusInd());
		record.setErrorCd(request.getErrorCd());
		record.setErrorText(request.getErrorText());
		return record;
	}

	/**
	 * Utility method to populate and return Adhoc File Context Cargo from Task
	 * Request
	 * 
	 * @param request
	 * @return
	 */
	public TmAdhocFileContextCargo getTmAdhocFileContextCargo(
			TmTaskRequest request) {
		TmAdhocFileContextCargo context = new TmAdhocFileContextCargo();
		context.setRecordSeqNum(request.getRecordSeqNum());
		context.setContextCd(request.getContextCd());
		context.setContextValue(request.getContextValue());
		return context;
	}

	/**
	 * Utility method to populate and return Task Assign Cargo from Task Request
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskAssignCargo getTmTaskAssignCargo(TmTaskRequest request) {
		TmTaskAssignCargo assign = new TmTaskAssignCargo();
		assign.setEmpId(request.getEmpId());
		assign.setCaseNum(request.getCaseNum());
		assign.setTaskCode(request.getTaskTypeCd());
		assign.setAssignmentTms(request.getAssignmentTms() != null ? request.getAssignmentTms() : getCurrentSystemTimestamp());
		assign.setOnHoldInd(request.getOnHoldInd());
		// an active assignment, as the dashboard writes one; a task on hold is on hold from its assignment
		assign.setTaskStatus(TmConstants.TASK_ASSIGNED);
		assign.setActiveForFlag(TmConstants.YES);
		assign.setEscalatedInd(TmConstants.NO_IND);
		if (request.getOnHoldInd() == TmConstants.YES_IND) {
			assign.setOnHoldDate(assign.getAssignmentTms());
		}
		return assign;
	}

	/**
	 * Method returns the earliest same working unit tasks initiated against the
	 * given case number and associated individual to a given case number.
	 * 
	 * @param caseNum
	 * @param srcQName
	 * @param taskTypeCd
	 * @param statusId
	 * @return
	 */
	public TmTaskAssignCargo[] getAssociatedTasks(long caseNum,
			String srcQName, String taskTypeCd, long statusId)
			throws ApplicationException, FrameworkException {
		// the case's assignments in the status whose tasks are of other types and sit in the
		// source queue, earliest first
		return new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT A.* FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = A.TASK_ID"
						+ " WHERE A.CASE_NUM = ? AND P.QUEUE_TYPE_CD = ? AND A.TASK_CODE <> ? AND A.TASK_STATUS = ?"
						+ " ORDER BY A.ASSIGNMENT_TMS, A.TASK_ASSIGN_ID",
				caseNum, srcQName, taskTypeCd, statusId);
	}

	/*
	 * Method retruns companion tasks which are of given task type code for same
	 * in progress status for the given case number.
	 */
	public TmTaskAssignCargo[] getCompanionTasks(long caseNum,
			String srcQName, String taskTypeCd, long statusId)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT A.* FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = A.TASK_ID"
						+ " WHERE A.CASE_NUM = ? AND P.QUEUE_TYPE_CD = ? AND A.TASK_CODE = ? AND A.TASK_STATUS = ?"
						+ " ORDER BY A.ASSIGNMENT_TMS, A.TASK_ASSIGN_ID",
				caseNum, srcQName, taskTypeCd, statusId);
	}

	/**
	 * This method returns list of office number for for all individuals in a
	 * case number who is either in state wide insturtion or is permanently
	 * disabled adult.
	 * 
	 * @param caseNum
	 * @return
	 */
	public List<DcCasesCargo> getOfficeNumByIndv(long caseNum)
			throws ApplicationException, FrameworkException {
		// each such individual as a case row of the case with the individual's office
		DcCasesCargo[] offices = new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT CASE_NUM AS CASE_NM, OFFICE_NUM FROM T_CV_DC_MCI_INDV WHERE CASE_NUM = ?"
						+ " AND (STATE_CD = ? OR DISABILITY_SW = ?) ORDER BY INDV_ID",
				caseNum, TmConstants.STATE_CD_STATEWIDE, TmConstants.YES);
		return CommonUtils.isNullOrEmpty(offices) ? new java.util.ArrayList<DcCasesCargo>() : java.util.Arrays.asList(offices);
	}

	public TmTaskAssignExtendedCargo getCompletedTaskId(long caseNum,
			String taskTypeCd, char status) throws ApplicationException,
			FrameworkException {
		// The status argument is a single char, not a String or a numeric status id like the
		// statusId parameters elsewhere in this class.
		// the case's latest assignment of the type whose active flag is the status given (N: done)
		TmTaskAssignExtendedCargo[] assigns = new AbstractCollectionImpl(conn).query(TmTaskAssignExtendedCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE CASE_NUM = ? AND TASK_CODE = ? AND ACTIVE_FOR_FLAG = ?"
						+ " ORDER BY TASK_ASSIGN_ID DESC", caseNum, taskTypeCd, status);
		return assigns.length == 0 ? null : assigns[0];
	}

	public ArAppProgramCargo[] readAppProgram(String appNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(ArAppProgramCargo.class,
				"SELECT * FROM T_AR_APP_PROGRAM WHERE APP_NUM = ?", appNum);
	}

	public ArAppIndvCargo[] readAppIndv(String appNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(ArAppIndvCargo.class,
				"SELECT * FROM T_AR_APP_INDV WHERE APP_NUM = ? ORDER BY INDV_ID", appNum);
	}

	/**
	 * function returns true if any individual in the list belongs to disablity
	 * program.
	 * 
	 * @param prgramList
	 * @return
	 */
	public boolean isdisablityIndvExists(List prgramList)
			throws ApplicationException, FrameworkException {
		// The list is a raw List, so its element type is unchecked at compile time. Any element
		// cast inside happens at run time.
		// the elements are the program individuals' ids (getAppProgIndvList)
		for (Object indvId : prgramList) {
			CvDcMciIndvCargo indv = getIndvDetails(((Number) indvId).longValue());
			if (indv != null && TmConstants.YES.equals(indv.getDisabilitySw())) {
				return true;
			}
		}
		return false;
	}

	public boolean isChildExists(List prgramList) throws ApplicationException,
			FrameworkException {
		// Same raw List parameter as isdisablityIndvExists, with the same run-time element casts.
		// a child: an individual under 18
		Timestamp adultBorn = Timestamp.valueOf(java.time.LocalDate.now().minusYears(18).atStartOfDay());
		for (Object indvId : prgramList) {
			CvDcMciIndvCargo indv = getIndvDetails(((Number) indvId).longValue());
			if (indv != null && indv.getDob() != null && indv.getDob().after(adultBorn)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param indvNumList
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isIndvActiveInOtherCase(List<Long> indvNumList)
			throws ApplicationException, FrameworkException {
		// an individual with an approved program on a case
		for (Long indvNum : indvNumList) {
			if (new AbstractCollectionImpl(conn).query(DcCaseProgramCargo.class,
					"SELECT * FROM T_DC_CASE_PROGRAM WHERE INDV_ID = ? AND PROGRAM_STATUS_CD = ?", indvNum,
					TmConstants.STATUS_APPROVED).length > 0) {
				return true;
			}
		}
		return false;
	}

	public List<Long> getAppIndvList(ArAppIndvCargo[] appIndvs) {
		// Maps an array of application individual cargos to a List of Long ids. An empty array
		// corresponds to an empty list.
		List<Long> ids = new java.util.ArrayList<Long>();
		for (ArAppIndvCargo appIndv : appIndvs) {
			ids.add(appIndv.getIndvId());
		}
		return ids;
	}

	public List<String> getAppProgList(ArAppProgramCargo[] appProgs) {
		// Program codes come back as Strings, while getAppIndvList and getAppProgIndvList return
		// Long ids.
		List<String> programs = new java.util.ArrayList<String>();
		for (ArAppProgramCargo appProg : appProgs) {
			programs.add(appProg.getProgramCd());
		}
		return programs;
	}

	public List<Long> getAppProgIndvList(ArAppProgramIndvCargo[] AppProgIndvs) {
		List<Long> ids = new java.util.ArrayList<Long>();
		for (ArAppProgramIndvCargo appProgIndv : AppProgIndvs) {
			ids.add(appProgIndv.getIndvId());
		}
		return ids;
	}

	public boolean isAppRegComplete(String appNum)
			throws ApplicationException, FrameworkException {
		ArApplicationForAidCargo app = getApplicationDetails(appNum);
		return app != null && TmConstants.APP_STATUS_REG_COMPLETE.equals(app.getAppStatusCd());
	}

	public boolean isPregnancyPresent(ArAppIndvCargo[] appIndvs) {
		// Takes the cargo array directly and declares no checked exceptions, so it can be used
		// inside stream or loop code without a handler.
		for (ArAppIndvCargo appIndv : appIndvs) {
			if (TmConstants.YES.equals(appIndv.getPregnancySw())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The method will get the list of individuals who opted for Film and Photo
	 * Benefits which is filtered on applicaiton type cd
	 * 
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public ArAppProgramIndvCargo[] readAppIndvForSEProgram(String appNum)
			throws ApplicationException, FrameworkException {
		// the SE program's individuals, for an application of a type other than long term care
		return new AbstractCollectionImpl(conn).query(ArAppProgramIndvCargo.class,
				"SELECT P.* FROM T_AR_APP_PROGRAM_INDV P JOIN T_AR_APPLICATION_FOR_AID A ON A.APP_NUM = P.APP_NUM"
						+ " WHERE P.APP_NUM = ? AND P.PROGRAM_CD = ? AND (A.APP_TYPE_CD IS NULL OR A.APP_TYPE_CD <> ?)"
						+ " ORDER BY P.INDV_ID",
				appNum, TmConstants.PROGRAM_CD_SE, TmConstants.APP_TYPE_LTC);
	}

	/**
	 * @param apptId
	 * @param apptDate
	 * @return
	 */
	public ShAppointmentsCargo createBridgesAppointment(String apptId,
			String apptDate) {
		// Both the id and the date arrive as Strings. The caller fixes their format, because
		// nothing in the signature constrains it.
		// the date is yyyy-MM-dd, with or without the time
		ShAppointmentsCargo appt = new ShAppointmentsCargo();
		appt.setApptId(Long.parseLong(apptId.trim()));
		appt.setApptStartTms(Timestamp.valueOf(apptDate.length() > 10 ? apptDate : apptDate + " 00:00:00"));
		return appt;
	}

	/**
	 * @param apptCargo
	 * @return
	 */
	public TmTaskSourceCargo[] getTasksForApptId(ShAppointmentsCargo apptCargo)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskSourceCargo.class,
				"SELECT * FROM T_TM_TASK_SOURCE WHERE APPT_ID = ? ORDER BY TASK_ID", apptCargo.getApptId());
	}

	/**
	 * This method is return the list Of TmTaskCargo which are associate with
	 * ApptId No
	 * 
	 * @param apptCargo
	 * @return
	 */
	public TmTaskCargo[] getTmTasksForApptId(ShAppointmentsCargo apptCargo)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskCargo.class,
				"SELECT T.* FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID WHERE S.APPT_ID = ?"
						+ " ORDER BY T.TASK_ID", apptCargo.getApptId());
	}

	/**
	 * @param docGroupNo
	 * @return
	 */
	public DmDocExtendCargo[] getDmDocs(long docGroupNo)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DmDocExtendCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_GRP_NUM = ? ORDER BY DOC_SEQ_NUM", docGroupNo);
	}

	/**
	 * @param workerId
	 * @param workerOffice
	 * @param geoRegionNum
	 * @return
	 */
	public MoOrganizationCargo findGeoOfficeDetails(long workerId,
			long workerOffice, long geoRegionNum) throws ApplicationException,
			FrameworkException {
		// the worker's unit in the office within the geographic region, null when none
		MoOrganizationCargo[] orgs = new AbstractCollectionImpl(conn).query(MoOrganizationCargo.class,
				"SELECT * FROM T_MO_ORGANIZATION WHERE OFFICE_NUM = ? AND GEO_REGION_NUM = ? AND ORG_NUM IN"
						+ " (SELECT ASSIGNED_ORG_NUM FROM T_MO_ORG_ASSIGN_EMPLOYEE WHERE EMPL_ID = ?) ORDER BY ORG_NUM",
				workerOffice, geoRegionNum, workerId);
		return CommonUtils.isNullOrEmpty(orgs) ? null : orgs[0];
	}

	/**
	 * @param vrmAreaCd
	 * @param officeNum
	 * @param orgNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public MoOrganizationCargo findTeamOfficeDetails(String vrmAreaCd,
			long officeNum, long orgNum) throws ApplicationException,
			FrameworkException {
		MoOrganizationCargo[] orgs = new AbstractCollectionImpl(conn).query(MoOrganizationCargo.class,
				"SELECT * FROM T_MO_ORGANIZATION WHERE VRM_AREA_CD = ? AND OFFICE_NUM = ? AND ORG_NUM = ?", vrmAreaCd,
				officeNum, orgNum);
		return CommonUtils.isNullOrEmpty(orgs) ? null : orgs[0];
	}

	public DcCasesCargo getClosedCase(long caseNum)
			throws ApplicationException, FrameworkException {
		DcCasesCargo[] cases = new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT * FROM T_DC_CASES WHERE CASE_NM = ? AND CLOSURE_DATE IS NOT NULL", caseNum);
		return cases.length == 0 ? null : cases[0];
	}

	/**
	 * method returns the common earliest sop date and as well as max of the
	 * entire programs sop date that opted by the individual in case or
	 * application
	 */
	public List<Timestamp> getSOPDays(long caseNumber, String appNum)
			throws ApplicationException, FrameworkException {
		// the SOP dates of the case's and the application's programs: [earliest, latest], or
		// empty when none has one
		List<Timestamp> sopDates = new java.util.ArrayList<Timestamp>();
		for (DcCaseProgramCargo program : getProgramDetails(caseNumber)) {
			sopDates.add(program.getSopDt());
		}
		if (!CommonUtils.isNullOrEmpty(appNum)) {
			for (ArAppProgramCargo program : readAppProgram(appNum)) {
				sopDates.add(program.getSopDt());
			}
		}
		sopDates.removeAll(java.util.Collections.singleton(null));
		if (CommonUtils.isNullOrEmpty(sopDates)) {
			return sopDates;
		}
		return java.util.Arrays.asList(getMinDateFromList(sopDates), java.util.Collections.max(sopDates));
	}

	/**
	 * @param docNum
	 * @param docSysNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DmDocCargo[] getDmDoc(long docNum, long docSysNum)
			throws ApplicationException, FrameworkException {
		// Overloaded with getDmDoc(String), which returns one DmDocCargo. This two-long form
		// returns an array.
		return new AbstractCollectionImpl(conn).query(DmDocCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_SEQ_NUM = ? AND DOC_GRP_NUM = ?", docNum, docSysNum);
	}

	/**
	 * @param taskId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public TmTaskPoolCargo getTaskFromPool(long taskId)
			throws FrameworkException, ApplicationException {
		// the task's current pool row: its latest one, or null when the task has none
		TmTaskPoolCargo[] pools = new AbstractCollectionImpl(conn).query(TmTaskPoolCargo.class,
				"SELECT * FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ? ORDER BY TM_TSK_POOL_ID DESC", taskId);
		return pools.length == 0 ? null : pools[0];
	}

	/**
	 * @param taskId
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public TmTaskAssignCargo getTaskFromAssign(long taskId)
			throws FrameworkException, ApplicationException {
		// the task's active assignment, null when it has none
		TmTaskAssignCargo[] assigns = new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE TASK_ID = ? AND ACTIVE_FOR_FLAG = ? ORDER BY TASK_ASSIGN_ID DESC",
				taskId, TmConstants.YES);
		return CommonUtils.isNullOrEmpty(assigns) ? null : assigns[0];
	}

	/**
	 * @param sopDate
	 * @param inputFormat
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws ParseException
	 */
	public Timestamp getTimeStampFromString(String sopDate, String inputFormat)
			throws FrameworkException, ApplicationException, ParseException {
		return new Timestamp(new java.text.SimpleDateFormat(inputFormat).parse(sopDate).getTime());
	}

	/**
	 * @param caseNum
	 * @param officeNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskStatusCargo[] getTmTasks(long caseNum, long officeNum)
			throws ApplicationException, FrameworkException {
		// the status rows of the case's tasks in the office's units
		return new AbstractCollectionImpl(conn).query(TmTaskStatusCargo.class,
				"SELECT * FROM T_TM_TASK_STATUS WHERE CASE_NUM = ? AND ORG_NUM IN"
						+ " (SELECT ORG_NUM FROM T_MO_ORGANIZATION WHERE OFFICE_NUM = ?) ORDER BY TASK_STATUS_ID",
				caseNum, officeNum);
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcCasesCargo getCaseDetails(long caseNum)
			throws ApplicationException, FrameworkException {
		DcCasesCargo[] cases = new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT * FROM T_DC_CASES WHERE CASE_NM = ?", caseNum);
		return CommonUtils.isNullOrEmpty(cases) ? null : cases[0];
	}

	/**
	 * @code will convert TmTaskPoolExtendCargo to TmTaskRequest
	 * @param poolCargo
	 * @return
	 */
	public TmTaskRequest getTaskRequestFromPool(TmTaskPoolExtendCargo poolCargo) {
		TmTaskRequest request = new TmTaskRequest();
		request.setTaskId(poolCargo.getTmTaskId());
		request.setTmTaskPoolId(poolCargo.getTmTskPoolId());
		request.setTmTaskPoolCargo(poolCargo);
		request.setTaskTypeCd(poolCargo.getTaskTypeCd());
		request.setTaskTypeDesc(poolCargo.getTaskTypeDesc());
		request.setCaseNum(poolCargo.getCaseNum());
		request.setMoQueueTypeCd(poolCargo.getQueueTypeCd());
		request.setOrgNum(poolCargo.getOrgNum());
		request.setEmpId(poolCargo.getAssignWorkerId());
		request.setUrgencyReasonCd(poolCargo.getUrgencyRsnCd());
		request.setTaskStartBy(poolCargo.getTaskStartBy());
		request.setTaskOverdueDt(poolCargo.getTaskOverdueDt());
		return request;
	}

	/**
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getApplicationType(String appNum)
			throws ApplicationException, FrameworkException {
		ArApplicationForAidCargo app = getApplicationDetails(appNum);
		return app == null ? null : app.getAppTypeCd();
	}

	/**
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getApplicationSource(String appNum)
			throws ApplicationException, FrameworkException {
		ArApplicationForAidCargo app = getApplicationDetails(appNum);
		return app == null ? null : app.getAppSourceCd();
	}

	/**
	 * This method will give the Special Indicator for the given caseNo. If
	 * stateCd is STATEWIDE, CD, JJ, OTHER,AC,AF then it will return stateCd as
	 * it is. If second parentIndvNum >0 and stateCd is POL,FOS and caseNum =0
	 * If caseNum >0 in this case, check if the application is Exempt1 i.e IT,S
	 * and stateCd is POL, FOS then stateCd should be <stateCd>E1 and return <If
	 * the application is Exempt2 i.e CM,CU and stateCd is POL, FOS then stateCd
	 * should be <stateCd>E2
	 * 
	 * @param caseNum
	 * @param indvNum
	 * @return
	 */
	public String getSpecialIndicator(long caseNum, long indvNum) {
		CvDcMciIndvCargo[] indvs = new AbstractCollectionImpl(conn).query(CvDcMciIndvCargo.class,
				"SELECT * FROM T_CV_DC_MCI_INDV WHERE INDV_ID = ?", indvNum);
		String stateCd = indvs.length == 0 ? null : indvs[0].getStateCd();
		if (stateCd == null || !TmConstants.STATE_CDS_EXEMPT.contains(stateCd) || caseNum <= 0) {
			return stateCd;
		}
		// the exemption of the case's latest application
		ArApplicationForAidCargo[] apps = new AbstractCollectionImpl(conn).query(ArApplicationForAidCargo.class,
				"SELECT * FROM T_AR_APPLICATION_FOR_AID WHERE CASE_NM = ? ORDER BY APPLICATION_DATE DESC", caseNum);
		String appTypeCd = apps.length == 0 ? null : apps[0].getAppTypeCd();
		if (TmConstants.APP_TYPES_EXEMPT1.contains(appTypeCd)) {
			return stateCd + "E1";
		}
		return TmConstants.APP_TYPES_EXEMPT2.contains(appTypeCd) ? stateCd + "E2" : stateCd;
	}

	/**
	 * Gets the application ID from the SDN record. This function will fetch
	 * the primary application id (from the SDN). The task is separately
	 * handled for secondary application ID.
	 * 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getAppNumFromSSDoc(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// the application of the request's document
		DmDocCargo[] docs = getDmDoc(request.getDocSeqNum(), request.getGroupSeqNum());
		return docs.length == 0 ? null : docs[0].getAppNum();
	}

	/**
	 * @param docSysNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DmDocGroupCargo getDocGroup(long docSysNum)
			throws ApplicationException, FrameworkException {
		DmDocGroupCargo[] groups = new AbstractCollectionImpl(conn).query(DmDocGroupCargo.class,
				"SELECT * FROM T_DM_DOC_GROUP WHERE DOC_GRP_NUM = ?", docSysNum);
		return groups.length == 0 ? null : groups[0];
	}

	public DmDocCargo getDmDoc(String docSysNum) throws ApplicationException,
			FrameworkException {
		// The single-String overload returns one cargo, not an array, so callers expecting several
		// documents must use getDmDoc(long, long).
		DmDocCargo[] docs = new AbstractCollectionImpl(conn).query(DmDocCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_GRP_NUM = ? ORDER BY DOC_SEQ_NUM", docSysNum);
		return docs.length == 0 ? null : docs[0];
	}

	/**
	 * @param taskRefNum
	 * @param docSysNum
	 * @param taskType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo[] getParentTmTaskForDoc(long taskRefNum,
			long docSysNum, String taskType) throws ApplicationException,
			FrameworkException {
		// the tasks of the type made from the document that are no one's subsequent task
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.DOC_SEQ_NUM = ? AND S.DOC_GRP_NUM = ? AND T.TASK_TYPE_CD = ?"
				+ " AND COALESCE(T.PARENT_TASK_ID, 0) = 0 ORDER BY T.TASK_ID", taskRefNum, docSysNum, taskType);
	}

	/**
	 * @param appNum
	 * @param taskType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo[] getTmTaskForApp(String appNum, String taskType)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.APP_NUM = ? AND T.TASK_TYPE_CD = ? ORDER BY T.TASK_ID", appNum, taskType);
	}

	/**
	 * This method is used to get the subsequent task generated for the present
	 * document
	 * 
	 * @param docSysNum
	 * @param taskType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo[] getSubsequentTasksForDmDoc(long docSysNum,
			String taskType) throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.DOC_GRP_NUM = ? AND T.TASK_TYPE_CD = ? AND T.PARENT_TASK_ID > 0 ORDER BY T.TASK_ID",
				docSysNum, taskType);
	}

	/**
	 * This method is used to get the subsequent task generated for the present
	 * application
	 * 
	 * @param appNum
	 * @param taskType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo[] getSubsequentTasksForArApp(String appNum,
			String taskType) throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.APP_NUM = ? AND T.TASK_TYPE_CD = ? AND T.PARENT_TASK_ID > 0 ORDER BY T.TASK_ID",
				appNum, taskType);
	}

	/**
	 * This Method will give the single row corresponding to the given Task
	 * Parameters
	 * 
	 * @param caseNum
	 * @param sopInd
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo getCompletedTaskForAutoProcess(long caseNum,
			char sopInd) throws ApplicationException, FrameworkException {
		// sopInd is a single char, like the status in getCompletedTaskId.
		// the case's latest completed task with the SOP indicator
		TmTaskExtendCargo[] tasks = new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.CASE_NUM = ? AND T.SOP_IND = ? AND EXISTS (SELECT 1 FROM T_TM_TASK_STATUS X"
				+ " WHERE X.TASK_ID = T.TASK_ID AND X.STATUS_CD = ?) ORDER BY T.TASK_ID DESC",
				caseNum, sopInd, TmConstants.COMPLETE);
		return tasks.length == 0 ? null : tasks[0];
	}

	/*
	 * This Method will give the details of Case being Transferred and Accepted
	 * from SSCaseXrefDAO.
	 */
	public SsCaseXrefCargo getCaseAppAccTransferDetails(long caseNum) {
		// Declares no checked exceptions, unlike most lookups in this class.
		SsCaseXrefCargo[] xrefs = new AbstractCollectionImpl(conn).query(SsCaseXrefCargo.class,
				"SELECT * FROM T_SS_CASE_XREF WHERE CASE_NUM = ? AND TRANSFER_STATUS_CD = ? ORDER BY SS_CASE_XREF_SEQ_NUM DESC",
				caseNum, TmConstants.XREF_STATUS_ACCEPTED);
		return xrefs.length == 0 ? null : xrefs[0];
	}

	/**
	 * This Method will give the details of the tasks, if the task is Auto
	 * Deferrable or Not
	 * 
	 * @param taskTypeCd
	 * @return
	 */
	public boolean isAutoDeferrable(String taskTypeCd)
			throws ApplicationException, FrameworkException {
		// Declares checked exceptions, so callers that only need the boolean still have to handle
		// ApplicationException and FrameworkException.
		TmTaskTypeCargo type = getTaskType(taskTypeCd);
		return type != null && TmConstants.YES.equals(type.getAutoDeferSw());
	}

	/**
	 * This Method will give the no of days that the Deffered Tasks should be
	 * deffered for
	 * 
	 * @param taskTypeCd
	 * @return
	 */
	public int getAlertDueDays(String taskTypeCd)
			throws ApplicationException, FrameworkException {
		TmTaskTypeCargo type = getTaskType(taskTypeCd);
		return type == null ? 0 : type.getAlertDueDays();
	}

	/**
	 * This Method returns the date until which a task is deferred
	 * 
	 * @param taskTypeCd
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public Timestamp getTaskDeferUntilDate(String taskTypeCd)
			throws ApplicationException, FrameworkException {
		// today plus the type's deferral days
		return addDays(truncate(getCurrentSystemTimestamp()), getAlertDueDays(taskTypeCd));
	}

	/**
	 * This Method is to map TmTaskRequest to TmTaskDeferCargo
	 * 
	 * @param request
	 * @return
	 */
	public TmTaskDeferCargo getTmTaskDeferCargo(TmTaskRequest request) {
		TmTaskDeferCargo defer = new TmTaskDeferCargo();
		defer.setDeferUntilDate(request.getDeferUntilDate());
		defer.setDeferActiveSw(TmConstants.YES_IND);
		return defer;
	}

	/**
	 * This Method is used to set a default worker in Task Assign Table for a
	 * given officeNum
	 * 
	 * 
	 * @param officeNum
	 * @return
	 */
	public long getDefaultUclWorkerByOffice(long officeNum) {
		// Declares no checked exceptions, so callers in exception-free paths can use it without a
		// handler.
		MoOfficesCargo[] offices = new AbstractCollectionImpl(conn).query(MoOfficesCargo.class,
				"SELECT * FROM T_MO_OFFICES WHERE OFFICE_NUMBER = ? AND DEFAULT_WORKER_ID > 0", officeNum);
		return offices.length == 0 ? TmConstants.DEFAULT_UCL_WORKER_ID : offices[0].getDefaultWorkerId();
	}

	/**
	 * Function to return UCL Office number
	 */
	public long getUclOfficeNum(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// the UCL office of the request's case, else of its application, else its own office
		if (request.getCaseNum() > 0) {
			return getUclOfficeForCase(request.getCaseNum());
		}
		if (!CommonUtils.isNullOrEmpty(request.getAppNum())) {
			return getUclOfficeForApp(request.getAppNum());
		}
		return isUclOffice(request.getOfficeNum()) ? request.getOfficeNum() : CommonUtils.NOT_FOUND;
	}

	/**
	 * This Method Returns a List of InComplete Tasks based Task type
	 * 
	 * @param taskTypeCd
	 * @return
	 */
	public TmTaskExtendCargo[] getInCompleteTmTasks(String taskTypeCd)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE T.TASK_TYPE_CD = ?" + NOT_COMPLETE_SQL + " ORDER BY T.TASK_ID", taskTypeCd,
				TmConstants.COMPLETE);
	}

	/**
	 * This Method returns the org number for the given office
	 * 
	 * @param officeNum
	 * @return
	 */
	public long findOrgNumByOfficeNum(long officeNum)
			throws ApplicationException, FrameworkException {
		MoOrganizationCargo[] orgs = new AbstractCollectionImpl(conn).query(MoOrganizationCargo.class,
				"SELECT * FROM T_MO_ORGANIZATION WHERE OFFICE_NUM = ? ORDER BY ORG_NUM", officeNum);
		return orgs.length == 0 ? 0 : orgs[0].getOrgNum();
	}

	/*
	 * Get Sticky Details for DistrictOffice<->Agency Transfer Cases
	 */
	public MoAssignedCaseCargo getStickyCaseDetail(long caseNum)
			throws ApplicationException, FrameworkException {
		MoAssignedCaseCargo[] sticky = getStickyDetailsByCaseNum(caseNum);
		return sticky.length == 0 ? null : sticky[0];
	}

	/**
	 * This Method is used to get all the tasks regarding a caseappNum
	 * 
	 * @param caseAppNum
	 * @return
	 * @throws ApplicationException
	 */
	public TmTaskExtendCargo[] getTaskSourceByCaseAppNum(String caseAppNum)
			throws ApplicationException, FrameworkException {
		// the number is a case number when it is numeric, else an application number
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.APP_NUM = ? OR S.CASE_NUM = ? ORDER BY T.TASK_ID", caseAppNum,
				CommonUtils.isNumeric(caseAppNum) ? Long.valueOf(caseAppNum) : null);
	}

	/**
	 * This Method is used to get the latest notification for an application
	 * 
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DmDocExtendCargo[] getDmNotificationByApp(String appNum)
			throws ApplicationException, FrameworkException {
		DmDocExtendCargo[] docs = new AbstractCollectionImpl(conn).query(DmDocExtendCargo.class,
				"SELECT * FROM T_DM_DOC WHERE APP_NUM = ? AND NOTIFICATION_SW = ? ORDER BY RECEIVED_DT DESC, DOC_SEQ_NUM DESC",
				appNum, TmConstants.YES);
		return docs.length == 0 ? docs : new DmDocExtendCargo[] { docs[0] };
	}

	/**
	 * This method is to get DmTaskStatus by doc grp number and sequence number
	 * 
	 * @param groupNo
	 * @param seqNo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DmTaskStatusCargo[] getDmTaskByDocGrpSeqNum(long groupNo, long seqNo)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DmTaskStatusCargo.class,
				"SELECT * FROM T_DM_TASK_STATUS WHERE DOC_GRP_NUM = ? AND DOC_SEQ_NUM = ?", groupNo, seqNo);
	}

	/**
	 * This Method is to get the office tree 
	 * 
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map<Long, Boolean> getAllUclOffice() throws ApplicationException,
			FrameworkException {
		// Keyed by boxed Long office number. Looking up a key that is absent yields null, and
		// unboxing that null to boolean throws a NullPointerException.
		Map<Long, Boolean> offices = new java.util.HashMap<Long, Boolean>();
		for (MoOfficesCargo office : new AbstractCollectionImpl(conn).query(MoOfficesCargo.class, "SELECT * FROM T_MO_OFFICES")) {
			offices.put(office.getOfficeNumber(), TmConstants.YES.equals(office.getUclOfficeInd()));
		}
		return offices;
	}

	/**
	 * This Method is to get the list of Ucl Offices based on Geo Reg / Team / Eligibility / Default Offices
	 * 
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public MoOfficesCargo[] getAllUclOffices() throws ApplicationException,
			FrameworkException {
		return new AbstractCollectionImpl(conn).query(MoOfficesCargo.class,
				"SELECT * FROM T_MO_OFFICES WHERE UCL_OFFICE_IND = ? ORDER BY OFFICE_NUMBER", TmConstants.YES);
	}

	/**
	 * This method is to get the task type details
	 * 
	 * @param taskType
	 * @return
	 */
	public Map<String, String> getTaskTypeDetails(String taskType) {
		// the type's columns by name; empty when the type is unknown
		Map<String, String> details = new java.util.HashMap<String, String>();
		TmTaskTypeCargo type = getTaskType(taskType);
		if (type != null) {
			details.put("TASK_TYPE_CD", type.getTaskTypeCd());
			details.put("TASK_TYPE_DESC", type.getTaskTypeDesc());
			details.put("TASK_GROUP_CD", type.getTaskGroupCd());
			details.put("AUTO_DEFER_SW", type.getAutoDeferSw());
			details.put("ALERT_DUE_DAYS", String.valueOf(type.getAlertDueDays()));
		}
		return details;
	}

	/**
	 * This method is to get the Appointment details from the AppointmentId
	 * 
	 * @param apptID
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public ShAppointmentsCargo getApptDetails(long apptID)
			throws ApplicationException, FrameworkException {
		ShAppointmentsCargo[] appts = new AbstractCollectionImpl(conn).query(ShAppointmentsCargo.class,
				"SELECT * FROM T_SH_APPOINTMENTS WHERE APPT_ID = ?", apptID);
		return appts.length == 0 ? null : appts[0];
	}

	/**
	 * This method is to get the details for a complaint
	 * 
	 * @param complaintId
	 * @return
	 */
	public Map<String, String> getComplaintDetails(String complaintId) {
		// the complaint's columns by name; empty when the complaint is unknown
		Map<String, String> details = new java.util.HashMap<String, String>();
		for (HeComplaintCargo complaint : new AbstractCollectionImpl(conn).query(HeComplaintCargo.class,
				"SELECT * FROM T_HE_COMPLAINT WHERE COMPLAINT_ID = ?", complaintId)) {
			details.put("COMPLAINT_ID", String.valueOf(complaint.getComplaintId()));
			details.put("CASE_NUM", String.valueOf(complaint.getCaseNum()));
			details.put("APP_NUM", complaint.getAppNum());
			details.put("COMPLAINT_TYPE_CD", complaint.getComplaintTypeCd());
		}
		return details;
	}

	/**
	 * This Method Returns a List of InComplete Tasks based on App Num
	 * 
	 * @param appNum
	 * @return
	 */
	public TmTaskExtendCargo[] getInCompleteTmTasksByAppNum(String appNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.APP_NUM = ?" + NOT_COMPLETE_SQL + " ORDER BY T.TASK_ID", appNum, TmConstants.COMPLETE);
	}

	/**
	 * This Method will get the pool information for the given Id.
	 * 
	 * @param poolId
	 * @return
	 */
	public TmTaskPoolCargo getTaskFromPoolWithAllFlags(long poolId)
			throws FrameworkException, ApplicationException {
		// the row whatever its status and flags
		return getPoolById(poolId);
	}

	/**
	 * This method is to get the default ucl worker who logged in, is part of
	 * the same office
	 */
	public long getDefaultUCLWorker(String officeCd, long officeNum)
			throws ApplicationException, FrameworkException {
		long empId = getEmpIdFromContext();
		EmEmployeeCargo[] workers = new AbstractCollectionImpl(conn).query(EmEmployeeCargo.class,
				"SELECT * FROM T_EM_EMPLOYEE WHERE EMPLOYEE_ID = ? AND OFFICE_NUM = ?", empId, officeNum);
		return workers.length > 0 ? empId : getDefaultUclWorkerByOffice(officeNum);
	}

	/**
	 * This method is to get the group code description for a given group code,
	 * returns group name if given grpCode is Null
	 * 
	 * @param grpCode
	 * @return
	 */
	public DmDocGroupCargo getDocGroupDetails(String grpCode)
			throws ApplicationException, FrameworkException {
		// a null code finds the group that has none, by its name
		DmDocGroupCargo example = new DmDocGroupCargo();
		example.setGrpCode(grpCode);
		DmDocGroupCargo[] groups = new AbstractCollectionImpl(conn).select(DmDocGroupCargo.class, example,
				new String[] { "grpCode" }, "=");
		return groups.length == 0 ? null : groups[0];
	}

	/**
	 * This method is to get the DM_DOC details based on doc number which is
	 * readon from SS_TASK_SOURCE table
	 * 
	 * @param docNumber
	 * @return
	 */
	public DmDocExtendCargo getAppDoc(long docNumber)
			throws ApplicationException, FrameworkException {
		DmDocExtendCargo[] docs = new AbstractCollectionImpl(conn).query(DmDocExtendCargo.class,
				"SELECT * FROM T_DM_DOC WHERE DOC_SEQ_NUM = ?", docNumber);
		return docs.length == 0 ? null : docs[0];
	}

	/*
	 * This method is to check multi benefits for the application.
	 */
	public boolean iMultiBenefitApp(String appNum)
			throws ApplicationException, FrameworkException {
		// more than one program applied for
		return new java.util.HashSet<String>(getAppProgList(readAppProgram(appNum))).size() > 1;
	}

	/**
	 * following method will return the associate task list based on Current
	 * worker_Id list generated by caseNumber,taskTypeCd, srcQName, phase,
	 * moduleName, taskCategory, assignedOffice
	 * 
	 * @param request
	 */
	public void getAssociatedTasksWithEmpIdCase(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// Declared void, so anything it works out can reach the caller only through request or
		// other shared state.
		// the case's open pool rows of the type that a worker holds, one map each
		List<Map<String, ICargo>> associated = new java.util.ArrayList<Map<String, ICargo>>();
		for (TmTaskPoolExtendCargo pool : new AbstractCollectionImpl(conn).query(TmTaskPoolExtendCargo.class,
				"SELECT * FROM T_TM_TASK_POOL WHERE CASE_NUM = ? AND TASK_TYPE_CD = ? AND ASSIGN_WORKER_ID > 0"
						+ " AND TM_ST_CD <> ? ORDER BY TM_TSK_POOL_ID",
				request.getCaseNum(), request.getTaskTypeCd(), TmConstants.COMPLETE)) {
			Map<String, ICargo> cargos = new java.util.HashMap<String, ICargo>();
			cargos.put(TmConstants.TM_TASK_POOL_CARGO, pool);
			associated.add(cargos);
		}
		request.setAssocitedTasks(associated);
	}

	/**
	 * returns true if given date is either holiday or Weekend
	 * 
	 * @param startDateTime
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public static boolean isHolidayOrWeekend(Timestamp startDateTime)
			throws ApplicationException, FrameworkException {
		// Static, so it cannot read the instance Connection and needs no TmTaskUtil instance.
		FwCalendar calendar = new FwCalendar();
		return calendar.isDayOfWeek(startDateTime, Calendar.SATURDAY) || calendar.isDayOfWeek(startDateTime, Calendar.SUNDAY)
				|| calendar.isHoliday(startDateTime);
	}

	/**
	 * following method will return the office num for a given case list
	 * 
	 * @param caseNumList
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map<Long, CaseDetails> getUclOfficeForCaseList(List<String> caseNumList)
			throws ApplicationException, FrameworkException {
		// Office numbers come in as Strings but the result is keyed by Long, so each entry's key
		// is the numeric form of its input.
		Map<Long, CaseDetails> caseDetails = new java.util.HashMap<Long, CaseDetails>();
		for (String caseNum : caseNumList) {
			for (CaseDetails details : new AbstractCollectionImpl(conn).query(CaseDetails.class,
					"SELECT C.CASE_NM AS CASE_NUM, C.OFFICE_NUM FROM T_DC_CASES C JOIN T_MO_OFFICES O"
							+ " ON O.OFFICE_NUMBER = C.OFFICE_NUM WHERE C.CASE_NM = ? AND O.UCL_OFFICE_IND = ?",
					Long.valueOf(caseNum), TmConstants.YES)) {
				caseDetails.put(Long.valueOf(caseNum), details);
			}
		}
		return caseDetails;
	}

	/**
	 * following method will return the office num for a given indv list
	 * 
	 * @param indvNumList
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map<Long, CaseDetails> getUclOfficeForIndvList(List<String> indvNumList)
			throws ApplicationException, FrameworkException {
		// Same shape as getUclOfficeForCaseList. Inputs are String individual numbers and keys are
		// Long.
		Map<Long, CaseDetails> caseDetails = new java.util.HashMap<Long, CaseDetails>();
		for (String indvNum : indvNumList) {
			// the individual's case is the case of his programs (T_DC_CASE_PROGRAM)
			for (CaseDetails details : new AbstractCollectionImpl(conn).query(CaseDetails.class,
					"SELECT DISTINCT P.INDV_ID, C.CASE_NM AS CASE_NUM, C.OFFICE_NUM FROM T_DC_CASE_PROGRAM P"
							+ " JOIN T_DC_CASES C ON C.CASE_NM = P.CASE_NBR JOIN T_MO_OFFICES O ON O.OFFICE_NUMBER = C.OFFICE_NUM"
							+ " WHERE P.INDV_ID = ? AND O.UCL_OFFICE_IND = ?",
					Long.valueOf(indvNum), TmConstants.YES)) {
				caseDetails.put(Long.valueOf(indvNum), details);
			}
		}
		return caseDetails;
	}

	/**
	 * this method will prepare officdNum to TaskRequest map
	 * 
	 * @param requestList
	 * @return
	 */
	public Map<Long, TmTaskRequest> getTaskRequestMap(
			List<TmTaskRequest> requestList) {
		// Keyed by Long office number. A Map holds one value per key, so requests that share an
		// office cannot all appear as separate entries.
		Map<Long, TmTaskRequest> requests = new java.util.HashMap<Long, TmTaskRequest>();
		for (TmTaskRequest request : requestList) {
			requests.put(request.getOfficeNum(), request);
		}
		return requests;
	}

	/**
	 * this method will copy data from sourceRequest to targetRequest
	 * 
	 * @param sourceReq
	 * @param targetReq
	 */
	public void copyTskReq(TmTaskRequest sourceReq, TmTaskRequest targetReq) {
		// Both arguments are the same type, and the argument order gives the direction: the first
		// is the source and the second the target.
		// the task's identity and source; the target keeps its own status and assignment
		targetReq.setTaskTypeCd(sourceReq.getTaskTypeCd());
		targetReq.setDescription(sourceReq.getDescription());
		targetReq.setSourceTypeCd(sourceReq.getSourceTypeCd());
		targetReq.setCaseNum(sourceReq.getCaseNum());
		targetReq.setAppNum(sourceReq.getAppNum());
		targetReq.setIndivId(sourceReq.getIndivId());
		targetReq.setApptId(sourceReq.getApptId());
		targetReq.setAlertId(sourceReq.getAlertId());
		targetReq.setGroupSeqNum(sourceReq.getGroupSeqNum());
		targetReq.setDocSeqNum(sourceReq.getDocSeqNum());
		targetReq.setOfficeNum(sourceReq.getOfficeNum());
		targetReq.setOrgNum(sourceReq.getOrgNum());
		targetReq.setMoQueueTypeCd(sourceReq.getMoQueueTypeCd());
		targetReq.setUserId(sourceReq.getUserId());
	}

	/**
	 * this method will calculate number of hour between two dates, this
	 * difference is rounded in case even if there is a difference of few
	 * minutes
	 * 
	 * @param dt
	 * @param fwDte
	 * @return
	 */
	private int calculateHr(Timestamp dt, FwDate fwDte) {
		// Private, and it returns a whole number of hours as an int. Per the existing note, a
		// difference of a few minutes still counts as an hour.
		long millis = fwDte.getTimestamp().getTime() - dt.getTime();
		return (int) ((millis + 3599999L) / 3600000L);
	}

	/**
	 * Utility method to set/calculate Over Due Date
	 * 
	 * @param request
	 * @throws ApplicationException 
	 * @throws FrameworkException 
	 */
	public void getOverDueDate(TmTaskRequest request, Map<String, TmTimePeriodExpectedCargo> timePeriods) throws FrameworkException, ApplicationException {
		// Declared void, so the due date it sets can only be seen through request after the call.
		TmTimePeriodExpectedCargo period = getTimePeriodForTaskTypeCd(request.getTaskTypeCd(), timePeriods);
		long startByDays = period != null ? period.getStartByDays() : TmConstants.DEFAULT_START_BY_DAYS;
		long overdueDays = period != null ? period.getOverdueDays() : TmConstants.DEFAULT_OVERDUE_DAYS;
		request.setTimePeriodOverdueDays(overdueDays);
		request.setTimePeriodDurationMins(period != null ? period.getDurationMins() : 0);
		Timestamp base = request.getCreatedDate() != null ? request.getCreatedDate() : getCurrentSystemTimestamp();
		request.setTaskStartBy(getTaskStartByDate(base, startByDays));
		request.setTaskOverdueDt(getTaskOverDueDate(base, overdueDays));
	}
	
	/**
	 * Utility method to strip of the Time part from TimeStamp
	 * 
	 * @param ts
	 * @return
	 */
	public Timestamp getDateFromTimestamp(Timestamp ts) {
		// Returns a Timestamp rather than a java.sql.Date, so callers keep the same type when
		// comparing against other timestamps.
		return ts == null ? null : truncate(ts);
	}

	public Map<String,TmTimePeriodExpectedCargo> getTimePeriodForAllTasks() throws ApplicationException,
			FrameworkException {
		// Returns a Map keyed by task type code String. It is the shape getTimePeriodForTaskTypeCd
		// and getOverDueDate take as their second argument.
		Map<String, TmTimePeriodExpectedCargo> periods = new java.util.HashMap<String, TmTimePeriodExpectedCargo>();
		for (TmTimePeriodExpectedCargo period : new AbstractCollectionImpl(conn).query(TmTimePeriodExpectedCargo.class,
				"SELECT * FROM T_TM_TIME_PERIOD_EXPECTED")) {
			periods.put(period.getTaskTypeCd(), period);
		}
		return periods;
	}

	public String getParameterValue(String param) {
		// Declares no checked exceptions, so lookups of a parameter by name need no handler.
		// the batch parameter (T_MRB_PARAM), null when it is not set
		StLookupCargo[] values = new AbstractCollectionImpl(conn).query(StLookupCargo.class,
				"SELECT PARAM_VALUE AS LOOKUP_CODE FROM T_MRB_PARAM WHERE PARAM_NAME = ?", param);
		return values.length == 0 ? null : values[0].getLookupCode();
	}

	/** this api is to identify if the app is for long term Care
	 * 
	 * @param applicationNum
	 * @return
	 */
	public boolean isLongTermCareApplication(String applicationNum) {
		return new AbstractCollectionImpl(conn).query(ArApplicationForAidCargo.class,
				"SELECT * FROM T_AR_APPLICATION_FOR_AID WHERE APP_NUM = ? AND APP_TYPE_CD = ?", applicationNum,
				TmConstants.APP_TYPE_LTC).length > 0;
	}

	/**
	 * method to identify if the app is a IAA app
	 * 
	 * @param appForAidcargo
	 * @return boolean
	 */
	public boolean isIAAApp(ArApplicationForAidCargo appForAidcargo) throws ApplicationException {
		return appForAidcargo != null && TmConstants.APP_TYPE_IAA.equals(appForAidcargo.getAppTypeCd());
	}

	/**
	 * method to get all other special indicators
	 * 
	 * @param appNum
	 * @return lst
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public ArAppSpIndCargo[] getAllSpIndsForApp(String appNum)
			throws ApplicationException, FrameworkException {
		if (CommonUtils.isNullOrEmpty(appNum)) {
			return new ArAppSpIndCargo[0];
		}
		return new AbstractCollectionImpl(conn).query(ArAppSpIndCargo.class,
				"SELECT * FROM T_AR_APP_SP_IND WHERE APP_NUM = ? ORDER BY INDV_ID", appNum);
	}

	/**
	 * this method helps to identify if the application is for FIP
	 * 
	 * @param lstCargo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isPotentialFIP(ArAppIndvCargo[] lstCargo)
			throws ApplicationException, FrameworkException {
		for (ArAppIndvCargo appIndv : lstCargo) {
			if (TmConstants.YES.equals(appIndv.getPotentialFipSw())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This method get the list of special indicator for a given case number
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcCaseSpIndCargo[] getAllSpIndsForCase(long caseNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DcCaseSpIndCargo.class,
				"SELECT * FROM T_DC_CASE_SP_IND WHERE CASE_NM = ? ORDER BY FOREIGN_KEY", caseNum);
	}

	/**
	 * This method is to find if the fip is denied or closed. This method is not
	 * to be used for case/application pending unless the task is SH6 arrived
	 * from EDBC; Otherwise, the method will always return false for potential
	 * FIP
	 * 
	 * @param pgCargo
	 * @param statusDt
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public boolean isFipDenied(DcCaseProgramCargo pgCargo, Timestamp statusDt)
			throws FrameworkException, ApplicationException, EDBCException {
		return isProgramInStatus(pgCargo, TmConstants.PROGRAM_CD_FIP, TmConstants.STATUS_DENIED, statusDt);
	}

	/**
	 * This method is to find if the fap is a denied or closed; This method is
	 * not to be used for case/application pending unless the task is SH6
	 * arrived from EDBC; Otherwise, the method will always return false for
	 * potential FAP
	 * 
	 * @param pgCargo
	 * @param statusDt
	 * @return
	 * @throws FrameworkException
	 * @throws EDBCException
	 */
	public boolean isFapDenied(DcCaseProgramCargo pgCargo,	Timestamp statusDt) throws FrameworkException, EDBCException {
		// Unlike isFipDenied, this declares no ApplicationException, so callers only handle
		// FrameworkException and EDBCException.
		return isProgramInStatus(pgCargo, TmConstants.PROGRAM_CD_FAP, TmConstants.STATUS_DENIED, statusDt);
	}

	/**
	 * This method is to find if the fip is denied or closed. This method is not
	 * to be used for case/application pending unless the task is SH6 arrived
	 * from EDBC; Otherwise, the method will always return false for potential
	 * FIP
	 * 
	 * @param pgCargo
	 * @param statusDt
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public boolean isFipClosed(DcCaseProgramCargo pgCargo, 	Timestamp statusDt) throws FrameworkException, ApplicationException,
			EDBCException {
		return isProgramInStatus(pgCargo, TmConstants.PROGRAM_CD_FIP, TmConstants.STATUS_CLOSED, statusDt);
	}

	/**
	 * This method is to find if the fap is a denied or closed; This method is
	 * not to be used for case/application pending unless the task is SH6
	 * arrived from EDBC; Otherwise, the method will always return false for
	 * potential FAP
	 * 
	 * @param pgCargo
	 * @param statusDt
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 * @throws EDBCException
	 */
	public boolean isFapClosed(DcCaseProgramCargo pgCargo,	Timestamp statusDt) throws FrameworkException,	ApplicationException, EDBCException {
		return isProgramInStatus(pgCargo, TmConstants.PROGRAM_CD_FAP, TmConstants.STATUS_CLOSED, statusDt);
	}

	/**
	 * method to get logged in worker's employee Id from session, and if it is
	 * blank then get from worker associated with user from user context
	 * 
	 * @return
	 */
	public long getEmpIdFromContext() throws TIERSRunTimeException {
		// this back end keeps no session: the user is the one the process runs as, and the worker
		// the employee with that logon id (0 when none)
		String user = new src.us.mi.state.dhs.ucl.business.batch.tm.TmServicesFactory.AccessManager().getCurrentUser();
		EmEmployeeCargo[] workers = new AbstractCollectionImpl(conn).query(EmEmployeeCargo.class,
				"SELECT * FROM T_EM_EMPLOYEE WHERE LOGON_ID = ?", user);
		return CommonUtils.isNullOrEmpty(workers) ? 0 : workers[0].getEmployeeId();
	}

	/**
	 * This method is to find if the fip is denied or closed. This method is not
	 * to be used for case/application pending unless the task is SH6 arrived
	 * from EDBC; Otherwise, the method will always return false for potential
	 * FIP
	 * 
	 * @param caseNum
	 * @param statusDt
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws EDBCException 
	 */
	public boolean isFipDeniedOrClosed(long caseNum, Timestamp statusDt) throws ApplicationException, FrameworkException, EDBCException {
		for (DcCaseProgramCargo program : getProgramDetails(caseNum)) {
			if (isFipDenied(program, statusDt) || isFipClosed(program, statusDt)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DcCaseProgramCargo[] getProgramDetails(long caseNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DcCaseProgramCargo.class,
				"SELECT * FROM T_DC_CASE_PROGRAM WHERE CASE_NBR = ? ORDER BY PROGRAM_CD", caseNum);
	}

	/**
	 * @param apptId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public ShAppointmentsCargo[] getActiveAppointments(long apptId)
			throws ApplicationException, FrameworkException {
		// the appointment's rows that are not history
		return new AbstractCollectionImpl(conn).query(ShAppointmentsCargo.class,
				"SELECT * FROM T_SH_APPOINTMENTS WHERE APPT_ID = ? AND (HISTORY_IND IS NULL OR HISTORY_IND <> ?)", apptId,
				TmConstants.YES);
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public DmDocExtendCargo[] getEDMtaskByCaseNum(long caseNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(DmDocExtendCargo.class,
				"SELECT * FROM T_DM_DOC WHERE CASE_NUM = ? ORDER BY DOC_GRP_NUM, DOC_SEQ_NUM", caseNum);
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public AlEmployeeAlertCargo[] getAlertsByCaseNum(long caseNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(AlEmployeeAlertCargo.class,
				"SELECT * FROM T_AL_EMPLOYEE_ALERT WHERE CASE_NUM = ? ORDER BY ALERT_ID", caseNum);
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public MoAssignedCaseCargo[] getStickyDetailsByCaseNum(long caseNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(MoAssignedCaseCargo.class,
				"SELECT * FROM T_MO_ASSIGNED_CASE WHERE CASE_NUM = ?", caseNum);
	}

	/**
	 * method to adjust to working day
	 * 
	 * @param day
	 * @param noOfDays
	 * @return
	 */
	public Timestamp adjustToWorkingDay(Timestamp day, int noOfDays) {
		// noOfDays is an int here, while the private calendar helper takes a long.
		Timestamp adjusted = day;
		while (noOfDays != 0 && (isWeekend(adjusted) || isHoliday(adjusted))) {
			adjusted = addDaysToGivenDateByCalendar(adjusted, noOfDays);
		}
		return adjusted;
	}

	/**
	 * method to check holiday
	 * 
	 * @param due
	 * @return
	 */
	public boolean isHoliday(Timestamp due) {
		return new FwCalendar(conn).isHoliday(due);
	}

	/**
	 * method to add no of days
	 * 
	 * @param day
	 * @param noOfDays
	 * @return
	 */
	public Timestamp addDays(Timestamp day, int noOfDays) {
		// int day count. A long value must be cast before calling.
		return addDaysToGivenDateByCalendar(day, noOfDays);
	}

	/**
	 * method to add no of working days
	 * 
	 * @param due
	 * @param days
	 * @return
	 */
	public Timestamp addWorkingDays(Timestamp due, int days) {
		// int count of working days, separate from addDays, which counts calendar days.
		Timestamp day = due;
		for (int i = 0; i < days; i++) {
			day = adjustToWorkingDay(addDaysToGivenDateByCalendar(day, 1), 1);
		}
		return day;
	}

	/**
	 * @param docNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isAppDoc(long docNum)
			throws ApplicationException, FrameworkException {
		// Overloaded with isAppDoc(String). An integral argument such as a document number binds
		// here.
		// the document belongs to an application
		DmDocExtendCargo doc = getAppDoc(docNum);
		return doc != null && !CommonUtils.isNullOrEmpty(doc.getAppNum());
	}

	/**
	 * This method is to get task type code for given task Id
	 * 
	 * @param taskId
	 * @return
	 */
	public TmTaskCargo getTaskTypeCd(long taskId)
			throws ApplicationException, FrameworkException {
		// The long overload of getTaskTypeCd returns a TmTaskCargo, not a String like the
		// two-String overload.
		TmTaskCargo[] tasks = new AbstractCollectionImpl(conn).query(TmTaskCargo.class,
				"SELECT * FROM T_TM_TASK WHERE TASK_ID = ?", taskId);
		return tasks.length == 0 ? null : tasks[0];
	}

	/**
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseSerAutherized(long caseNum)
			throws ApplicationException, FrameworkException {
		// the case's SER program is approved
		for (DcCaseProgramCargo program : getProgramDetails(caseNum)) {
			if (TmConstants.PROGRAM_CD_SER.equals(program.getProgramCd())
					&& TmConstants.STATUS_APPROVED.equals(program.getProgramStatusCd())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This method is to get application details from application table
	 * 
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * 
	 */
	public ArApplicationForAidCargo getAppDetails(String appNum)
			throws ApplicationException, FrameworkException {
		return getApplicationDetails(appNum);
	}

	/**
	 * This method will fetch the sticky details based on application num.
	 * 
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * 
	 */
	public MoAssignedAppCargo getStickyAppDetail(String appNum)
			throws ApplicationException, FrameworkException {
		MoAssignedAppCargo[] sticky = new AbstractCollectionImpl(conn).query(MoAssignedAppCargo.class,
				"SELECT * FROM T_MO_ASSIGNED_APP WHERE APP_NUM = ?", appNum);
		return sticky.length == 0 ? null : sticky[0];
	}

	/**
	 * This method is to calculate dueDate for Number of days from given
	 * StartDate and skip weekend days and holidays
	 * 
	 * @param noOfDays
	 * @param statDtTime
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Timestamp calculateDueDate(int noOfDays, Timestamp statDtTime)
			throws ApplicationException, FrameworkException {
		// The day count comes first and the start time second, the reverse of addDays and
		// addWorkingDays. Keep that in mind when switching between them.
		return addWorkingDays(statDtTime, noOfDays);
	}

	public static Timestamp truncate(Timestamp timestamp) {
		// Static, like isHolidayOrWeekend, so it can be used without an instance or Connection.
		Calendar cal = Calendar.getInstance();
		cal.setTimeInMillis(timestamp.getTime());
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		return new Timestamp(cal.getTimeInMillis());
	}

	/**
	 * method to get the past or future appointment
	 * 
	 * @param apptId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isFutureAppt(long apptId)
			throws ApplicationException, FrameworkException {
		ShAppointmentsCargo appt = getApptDetails(apptId);
		return appt != null && appt.getApptStartTms() != null && appt.getApptStartTms().after(getCurrentSystemTimestamp());
	}

	/**
	 * method to get the task comments
	 * 
	 * @param taskId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskCommentCargo[] getTaskComments(long taskId)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskCommentCargo.class,
				"SELECT * FROM T_TM_TASK_COMMENT WHERE TASK_ID = ? ORDER BY TASK_COMMENT_ID", taskId);
	}

	/**
	 * method to get the special need of the application based on the
	 * accommodation status cd
	 * 
	 * @param appNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getUCLSplAccomForApp(String appNum)
			throws ApplicationException, FrameworkException {
		// the first active accommodation, null when none
		for (ArAppSpIndCargo spInd : getAllSpIndsForApp(appNum)) {
			if (TmConstants.STATUS_ACTIVE_INDICATOR.equals(spInd.getAccomStatusCd())) {
				return spInd.getSpIndCd();
			}
		}
		return null;
	}

	/**
	 * method to get the special need of the case based on the accommodation
	 * status cd
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getUCLSplAccomForCase(long caseNum)
			throws ApplicationException, FrameworkException {
		for (DcCaseSpIndCargo spInd : getAllSpIndsForCase(caseNum)) {
			if (TmConstants.STATUS_ACTIVE_INDICATOR.equals(spInd.getAccomStatusCd())) {
				return spInd.getSpIndCd();
			}
		}
		return null;
	}

	/**
	 * method to calculate the special need for add member
	 * 
	 * @param caseNum
	 * @param indvNum
	 * @return
	 */
	public String getAddMemberSpecialIndicator(long caseNum, long indvNum) {
		// the member's special indicator, else the member's active accommodation on the case
		String spInd = getSpecialIndicator(caseNum, indvNum);
		if (!CommonUtils.isNullOrEmpty(spInd)) {
			return spInd;
		}
		DcCaseSpIndCargo[] accoms = new AbstractCollectionImpl(conn).query(DcCaseSpIndCargo.class,
				"SELECT * FROM T_DC_CASE_SP_IND WHERE CASE_NM = ? AND INDV_ID = ? AND ACCOM_STATUS_CD = ? ORDER BY FOREIGN_KEY",
				caseNum, indvNum, TmConstants.STATUS_ACTIVE_INDICATOR);
		return CommonUtils.isNullOrEmpty(accoms) ? null : accoms[0].getSpIndCd();
	}

	/**
	 * Method to return the list of application document
	 * 
	 * @param docs
	 * @return
	 */
	public List findAppRegDocuments(DmDocExtendCargo[] docs) {
		List<DmDocExtendCargo> appRegDocs = new java.util.ArrayList<DmDocExtendCargo>();
		if (!CommonUtils.isNullOrEmpty(docs)) {
			for (DmDocExtendCargo doc : docs) {
				if (TmConstants.DOC_CATEGORY_APP_REG.equals(doc.getDocTypeCategoryCd())) {
					appRegDocs.add(doc);
				}
			}
		}
		return appRegDocs;
	}

	/**
	 * Method to return true if open task present for doc
	 * 
	 * @param docSysNum
	 * @param docNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isOpenTaskPresent(long docSysNum, long docNum)
			throws ApplicationException, FrameworkException {
		return !CommonUtils.isNullOrEmpty(new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.DOC_SEQ_NUM = ? AND S.DOC_GRP_NUM = ?" + NOT_COMPLETE_SQL, docNum, docSysNum,
				TmConstants.COMPLETE));
	}

	/**
	 * Method to return list of UCL OPEN tasks for given doc
	 * 
	 * @param docNum
	 * @param docSysNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo[] getOpenUclRsTasksForDoc(long docNum,
			long docSysNum) throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.DOC_SEQ_NUM = ? AND S.DOC_GRP_NUM = ? AND T.TASK_TYPE_CD = ?" + NOT_COMPLETE_SQL
				+ " ORDER BY T.TASK_ID", docNum, docSysNum, TmConstants.TASK_TYPE_RS, TmConstants.COMPLETE);
	}

	/**
	 * Method to return true if any versions of task already created for the doc
	 * 
	 * @param docNum
	 * @param docSysNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isTaskAlreadyCreated(long docNum, long docSysNum)
			throws ApplicationException, FrameworkException {
		return !CommonUtils.isNullOrEmpty(getUclTasksForDoc(docNum, docSysNum));
	}

	/**
	 * Method to return list of UCl tasks for given doc
	 * 
	 * @param docNum
	 * @param docSysNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskExtendCargo[] getUclTasksForDoc(long docNum, long docSysNum)
			throws ApplicationException, FrameworkException {
		return new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE S.DOC_SEQ_NUM = ? AND S.DOC_GRP_NUM = ? ORDER BY T.TASK_ID", docNum, docSysNum);
	}

	/**
	 * Method to return list of Open EDM RS tasks for given doc
	 * 
	 * @param docNum
	 * @param docSysNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public DmTaskStatusCargo[] getOpenEdmRsTasksForDoc(long docNum,
			long docSysNum) throws FrameworkException, ApplicationException {
		return new AbstractCollectionImpl(conn).query(DmTaskStatusCargo.class,
				"SELECT * FROM T_DM_TASK_STATUS WHERE DOC_SEQ_NUM = ? AND DOC_GRP_NUM = ? AND TASK_TYPE_CD = ? AND STATUS_CD = ?",
				docNum, docSysNum, TmConstants.TASK_TYPE_RS, TmConstants.OPEN_STATUS_CD);
	}

	/**
	 * Method to return true if both the given offices or ucl offices of Geo
	 * Group
	 * 
	 * @param loggedOffice
	 * @param targetOffice
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isOfficesWithinSameGeoGrp(long loggedOffice,
			long targetOffice) throws FrameworkException, ApplicationException {
		// the same office, or two UCL offices of one geographic region
		return loggedOffice == targetOffice || new AbstractCollectionImpl(conn).query(MoOfficesCargo.class,
				"SELECT A.* FROM T_MO_OFFICES A JOIN T_MO_OFFICES B ON B.GEO_REGION_NUM = A.GEO_REGION_NUM"
						+ " WHERE A.OFFICE_NUMBER = ? AND B.OFFICE_NUMBER = ? AND A.UCL_OFFICE_IND = ? AND B.UCL_OFFICE_IND = ?",
				loggedOffice, targetOffice, TmConstants.YES, TmConstants.YES).length > 0;
	}

	/**
	 * @code will return the SOP days by calculating it from AppRecDt of doc
	 *       using document type category table
	 * @param req
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public int getSOPDaysByDocument(TmTaskRequest req)
			throws ApplicationException, FrameworkException {
		// the days of the document's category less the days since the application was received
		DmDocCargo[] docs = getDmDoc(req.getDocSeqNum(), req.getGroupSeqNum());
		if (docs.length == 0 || docs[0].getAppRecDt() == null) {
			return 0;
		}
		long elapsed = java.time.temporal.ChronoUnit.DAYS.between(docs[0].getAppRecDt().toLocalDateTime().toLocalDate(),
				java.time.LocalDate.now());
		return getSopDaysFromEdToa(docs[0].getDocTypeCategoryCd()) - (int) elapsed;
	}

	/**
	 * @code will return the SOP days for the given document type category
	 * @param docTypeCategoryCd
	 */
	public int getSopDaysFromEdToa(String docTypeCategoryCd) {
		// the category's days (T_ST_LOOKUP), 0 when it has none
		StLookupCargo[] days = new AbstractCollectionImpl(conn).query(StLookupCargo.class,
				"SELECT * FROM T_ST_LOOKUP WHERE LOOKUP_TYPE = ? AND LOOKUP_CODE = ?",
				TmConstants.LOOKUP_DOC_TYPE_CATEGORY_SOP, docTypeCategoryCd);
		return CommonUtils.isNullOrEmpty(days) ? 0 : Integer.parseInt(days[0].getMjrLookupCode().trim());
	}

	/**
	 * Method to insert log
	 * 
	 * @param comment
	 */
	public void insertLog(String comment) {
		if (!CommonUtils.isNullOrEmpty(comment)) {
			logger.logInfo(comment);
		}
	}

	/**
	 * Method to return the boolean value depending on CDC exists or not in
	 * program
	 * 
	 * @param appNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isAppHasExpCdc(String appNum) throws FrameworkException,
			ApplicationException {
		for (ArAppProgramCargo program : readAppProgram(appNum)) {
			if (TmConstants.PROGRAM_CD_CDC.equals(program.getProgramCd()) && TmConstants.YES.equals(program.getExpeditedSw())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to return the boolean value depending on CDC exists or not in
	 * program
	 * 
	 * @param caseNum
	 * @return
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public boolean isCaseHasExpCdc(long caseNum) throws FrameworkException,
			ApplicationException {
		for (DcCaseProgramCargo program : getProgramDetails(caseNum)) {
			if (TmConstants.PROGRAM_CD_CDC.equals(program.getProgramCd()) && TmConstants.YES.equals(program.getExpeditedSw())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to a) Return recert date if passed caseNum is F & I certification
	 * , b) Return Latest process date if passed caseNum is assigned for
	 * redetermination
	 */
	public Timestamp getRecertDateForCase(long caseNum)
			throws ApplicationException {
		// the case's recertification date, else the latest status date of its programs
		DcCasesCargo[] cases = new AbstractCollectionImpl(conn).query(DcCasesCargo.class,
				"SELECT COALESCE(C.RECERT_DT, (SELECT MAX(P.STATUS_DT) FROM T_DC_CASE_PROGRAM P WHERE P.CASE_NBR = C.CASE_NM))"
						+ " AS RECERT_DT FROM T_DC_CASES C WHERE C.CASE_NM = ?", caseNum);
		return CommonUtils.isNullOrEmpty(cases) ? null : cases[0].getRecertDt();
	}

	public Timestamp getOverdueDtForRedet(Timestamp stDt, long casenum,
			int overdueDays) throws ApplicationException {
		// Declares only ApplicationException. overdueDays is an int while casenum is a long.
		// the overdue days from the start, but no later than the case's recertification date
		Timestamp overdue = addWorkingDays(stDt, overdueDays);
		Timestamp recert = getRecertDateForCase(casenum);
		return recert != null && recert.before(overdue) ? recert : overdue;
	}

	/**
	 * This Method is used to get caseNum/appNum associated with task
	 * 
	 * @param taskId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskSourceCargo getCaseOrAppNumForTaskId(long taskId)
			throws ApplicationException, FrameworkException {
		return getTaskSourceByTaskId(taskId);
	}

	/**
	 * 
	 * Method to check if the task or doc is already closed or generated
	 * 
	 * @param docGrpNum
	 * @param docNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isActionAlreadyTakenForDoc(long docGrpNum, long docNum)
			throws ApplicationException, FrameworkException {
		// the document is processed, or a task was made from it
		DmDocCargo[] docs = getDmDoc(docNum, docGrpNum);
		return (!CommonUtils.isNullOrEmpty(docs) && TmConstants.YES.equals(docs[0].getDocProcessedSw()))
				|| isTaskAlreadyCreated(docNum, docGrpNum);
	}

	/**
	 * Method to return true if appl reg initiated for particular doc
	 * 
	 * @param indvNum
	 * @param docGrpNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isAppRegistrationStarted(long indvNum, long docGrpNum)
			throws ApplicationException, FrameworkException {
		// an application of the group's documents has the individual
		return !CommonUtils.isNullOrEmpty(new AbstractCollectionImpl(conn).query(ArAppIndvCargo.class,
				"SELECT I.* FROM T_AR_APP_INDV I JOIN T_DM_DOC D ON D.APP_NUM = I.APP_NUM WHERE D.DOC_GRP_NUM = ? AND I.INDV_ID = ?",
				docGrpNum, indvNum));
	}

	/**
	 * @param applicationNbr
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCDCAppPending(String applicationNbr)
			throws ApplicationException, FrameworkException {
		for (ArAppProgramCargo program : readAppProgram(applicationNbr)) {
			if (TmConstants.PROGRAM_CD_CDC.equals(program.getProgramCd())
					&& TmConstants.STATUS_PENDING.equals(program.getProgramStatusCd())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * This method returns the office names for the given office numbers
	 * 
	 * @param officeNumList
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Map<Long, String> getOfficeName(List<Long> officeNumList)
			throws ApplicationException, FrameworkException {
		Map<Long, String> names = new java.util.HashMap<Long, String>();
		for (Long officeNum : officeNumList) {
			for (MoOfficesCargo office : new AbstractCollectionImpl(conn).query(MoOfficesCargo.class,
					"SELECT * FROM T_MO_OFFICES WHERE OFFICE_NUMBER = ?", officeNum)) {
				names.put(officeNum, office.getOfficeName());
			}
		}
		return names;
	}

	/**
	 * This method is to return the assign list from which the wait flag has to
	 * be removed
	 * 
	 * @param caseNum
	 * @return
	 */
	public List<Long> removeWaitFlagForTask(long caseNum)
			throws ApplicationException, FrameworkException {
		// Returns boxed Long ids. Unboxing an element that is null would throw a
		// NullPointerException.
		// the case's active assignments that wait
		List<Long> assignIds = new java.util.ArrayList<Long>();
		for (TmTaskAssignCargo assign : new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT * FROM T_TM_TASK_ASSIGN WHERE CASE_NUM = ? AND WAIT_IND = ? AND ACTIVE_FOR_FLAG = ? ORDER BY TASK_ASSIGN_ID",
				caseNum, TmConstants.YES, TmConstants.YES)) {
			assignIds.add(assign.getTaskAssignId());
		}
		return assignIds;
	}

	/**
	 * API to give boolean value of CDC pending in CASE
	 * 
	 * @param caseNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCDCCasePending(long caseNum)
			throws ApplicationException, FrameworkException {
		return hasProgram(null, getProgramDetails(caseNum), java.util.Collections.singletonList(TmConstants.PROGRAM_CD_CDC),
				TmConstants.STATUS_PENDING, false);
	}

	public void getSOPInd(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// Declared void, so the indicator it derives can only be returned through request.
		// a task is under the standard of promptness when its case has a program request date
		Timestamp sopDate = getSOPDateForSOPInd(request);
		request.setSop(sopDate != null);
		request.setSopInd(sopDate != null ? TmConstants.YES : TmConstants.NO);
		request.setSopComputed(true);
	}

	/**
	 * getMinimum date of programReqDts of DcCaseProgram table for the
	 * caseNum/indvNum
	 * 
	 * @param caseNum
	 * @param indvNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Timestamp getMinimumProgramReqDate(long caseNum, String indvNum)
			throws ApplicationException, FrameworkException {
		// of the individual's programs when one is given, else of all the case's
		List<Timestamp> reqDates = new java.util.ArrayList<Timestamp>();
		for (DcCaseProgramCargo program : getProgramDetails(caseNum)) {
			if (CommonUtils.isNullOrEmpty(indvNum) || String.valueOf(program.getIndvId()).equals(indvNum.trim())) {
				reqDates.add(program.getProgramReqDt());
			}
		}
		return getMinDateFromList(reqDates);
	}

	/**
	 * following method returns true if FAP is expedited
	 * 
	 * @param dcCg
	 * @return
	 */
	private boolean isFapExpedited(DcCaseProgramCargo dcCg) {
		// Private, and it takes a single case program cargo. Callers elsewhere in the class reach
		// it only through public methods.
		return TmConstants.PROGRAM_CD_FAP.equals(dcCg.getProgramCd()) && TmConstants.YES.equals(dcCg.getExpeditedSw());
	}

	/**
	 * following method returns programReqDts for caseNum of DcCaseProgram
	 * table depending upon source Quename in request. source Quename values
	 * are :SH - APP_REG, SH - SEP_CDC, DS - SNAP_CDC, CM -
	 * CM_REG_CMPLT_ALTFRM,IA_REG.
	 * 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public Timestamp getSOPDateForSOPInd(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// the CDC queues take the CDC program's request date, the others the earliest one
		boolean cdcQueue = TmConstants.SOP_CDC_QUEUES.contains(request.getMoQueueTypeCd());
		List<Timestamp> reqDates = new java.util.ArrayList<Timestamp>();
		for (DcCaseProgramCargo program : getProgramDetails(request.getCaseNum())) {
			if (!cdcQueue || TmConstants.PROGRAM_CD_CDC.equals(program.getProgramCd())) {
				reqDates.add(program.getProgramReqDt());
			}
		}
		return getMinDateFromList(reqDates);
	}

	/**
	 * This method returns true, only if there is pending program in the
	 * DcCaseProgram/ArAppProgram tables. else returns false;
	 * 
	 * @param arAppPrg
	 * @param dcCasePrg
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseOrAppHasPendingProgram(ArAppProgramCargo[] arAppPrg,
			DcCaseProgramCargo[] dcCasePrg) throws ApplicationException,
			FrameworkException {
		return hasProgram(arAppPrg, dcCasePrg, null, TmConstants.STATUS_PENDING, false);
	}

	/**
	 * This method returns true, only if there is approved program in the
	 * DcCaseProgram/ArAppProgram tables. else returns false;
	 * 
	 * @param arAppPrg
	 * @param dcCasePrg
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseOrAppHasApprovedProgram(ArAppProgramCargo[] arAppPrg,
			DcCaseProgramCargo[] dcCasePrg) throws ApplicationException,
			FrameworkException {
		return hasProgram(arAppPrg, dcCasePrg, null, TmConstants.STATUS_APPROVED, false);
	}

	public void getUrgencyRsnCdForMainTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// Declared void, so the urgency reason for the main task is passed back through request.
		// an expedited program makes the task most urgent, then the standard of promptness
		DcCaseProgramCargo[] programs = getProgramDetails(request.getCaseNum());
		boolean expedited = isCaseOrAppHasPendingExpeditedSERProgram(readAppProgram(request.getAppNum()), programs);
		for (DcCaseProgramCargo program : programs) {
			expedited = expedited || isFapExpedited(program);
		}
		if (expedited) {
			request.setUrgencyReasonCd(TmConstants.URGENCY_RSN_EXPEDITED);
		} else if (request.isSop()) {
			request.setUrgencyReasonCd(TmConstants.URGENCY_RSN_SOP);
		}
	}

	public void getUrgencyRsnCdForSubSequent(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// Declared void like getUrgencyRsnCdForMainTask. The subsequent-task urgency also travels
		// back in request.
		// the parent task's urgency, else the main task's rule
		TmTaskPoolCargo parentPool = request.getParentTaskId() > 0 ? getTaskFromPool(request.getParentTaskId()) : null;
		if (parentPool != null && !CommonUtils.isNullOrEmpty(parentPool.getUrgencyRsnCd())) {
			request.setUrgencyReasonCd(parentPool.getUrgencyRsnCd());
		} else {
			getUrgencyRsnCdForMainTask(request);
		}
	}

	/**
	 * this method returns all the special indicator present for the doc.
	 */
	public DmDocSpecialIndicatorCargo[] getAllSpecialIndicatorsForDoc(
			long docGrpNum, long docSeqNum) {
		return new AbstractCollectionImpl(conn).query(DmDocSpecialIndicatorCargo.class,
				"SELECT * FROM T_DM_DOC_SPECIAL_INDICATOR WHERE DOC_GRP_NUM = ? AND DOC_SEQ_NUM = ?", docGrpNum, docSeqNum);
	}

	/**
	 * Method to return special accommodation for the particular case/app
	 * 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public String getSplAccmodation(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		String accommodation = request.getCaseNum() > 0 ? getUCLSplAccomForCase(request.getCaseNum()) : null;
		return accommodation != null ? accommodation : getUCLSplAccomForApp(request.getAppNum());
	}

	/**
	 * This method returns true, only if there is pending expedited program (SNP
	 * or CERT, FS) in the DcCaseProgram/ArAppProgram tables. else returns false;
	 * 
	 * @param arAppPrg
	 * @param dcCasePrg
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseOrAppHasPendingExpeditedSERProgram(
			ArAppProgramCargo[] arAppPrg, DcCaseProgramCargo[] dcCasePrg)
			throws ApplicationException, FrameworkException {
		return hasProgram(arAppPrg, dcCasePrg, TmConstants.EXPEDITED_SER_PROGRAMS, TmConstants.STATUS_PENDING, true);
	}

	/**
	 * This method returns true, only if there is pending program SER (SNP or
	 * CERT) in the DcCaseProgram/ArAppProgram tables. else returns false;
	 * 
	 * @param arAppPrg
	 * @param dcCasePrg
	 * @param docTaskType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseOrAppHasSER(ArAppProgramCargo[] arAppPrg,
			DcCaseProgramCargo[] dcCasePrg, String docTaskType)
			throws ApplicationException, FrameworkException {
		return hasProgram(arAppPrg, dcCasePrg, TmConstants.SER_PROGRAMS, TmConstants.STATUS_PENDING, false);
	}

	public boolean isDeferEligible(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		return isAutoDeferrable(request.getTaskTypeCd());
	}

	public TmTaskCommentCargo getHistoryCommentCargo(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		TmTaskCommentCargo comment = getTmTaskCommentCargo(request);
		if (request.getHistoryComment() != null) {
			comment.setCommentDesc(request.getHistoryComment().toString());
		}
		return comment;
	}

	public TmTaskSourceCargo getTaskSourceByTaskId(long taskId)
			throws ApplicationException, FrameworkException {
		TmTaskSourceCargo[] sources = new AbstractCollectionImpl(conn).query(TmTaskSourceCargo.class,
				"SELECT * FROM T_TM_TASK_SOURCE WHERE TASK_ID = ? ORDER BY TASK_SOURCE_ID", taskId);
		return CommonUtils.isNullOrEmpty(sources) ? null : sources[0];
	}

	/**
	 * method to identify if the task is an appointment task
	 * 
	 * @param taskId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isApptTask(long taskId)
			throws ApplicationException, FrameworkException {
		TmTaskSourceCargo source = getTaskSourceByTaskId(taskId);
		return source != null && source.getApptId() > 0;
	}

	/**
	 * This method returns true, only if there is pending CDC in the
	 * DcCaseProgram/ArAppProgram tables. else returns false;
	 * 
	 * @param arAppPrg
	 * @param dcCasePrg
	 * @param docTaskType
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isCaseOrAppHasCDC(ArAppProgramCargo[] arAppPrg,
			DcCaseProgramCargo[] dcCasePrg, String docTaskType)
			throws ApplicationException, FrameworkException {
		return hasProgram(arAppPrg, dcCasePrg, java.util.Collections.singletonList(TmConstants.PROGRAM_CD_CDC),
				TmConstants.STATUS_PENDING, false);
	}

	/**
	 * Method to return true if any of the stale task has action
	 * 
	 * @param request
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isTaskDisposedWithCA(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		// a task of the type on the case or application was completed since the request was made
		Timestamp since = request.getCreatedDate() != null ? request.getCreatedDate() : new Timestamp(0);
		return !CommonUtils.isNullOrEmpty(new AbstractCollectionImpl(conn).query(TmTaskExtendCargo.class, TASK_EXTEND_SQL
				+ " WHERE (S.CASE_NUM = ? OR S.APP_NUM = ?) AND T.TASK_TYPE_CD = ? AND EXISTS (SELECT 1 FROM T_TM_TASK_STATUS X"
				+ " WHERE X.TASK_ID = T.TASK_ID AND X.STATUS_CD = ? AND X.STATUS_TMS >= ?)",
				request.getCaseNum(), request.getAppNum(), request.getTaskTypeCd(), TmConstants.COMPLETE, since));
	}

	/**
	 * following method updates urgency of tasks in association
	 * 
	 * @param request
	 * @param pools
	 * @throws ApplicationException
	 */
	public void updateUrgencyRsnInAssociation(TmTaskRequest request,
			List<TmTaskPoolExtendCargo> pools) throws ApplicationException {
		// pools is a List, so an empty list is a valid argument at the type level.
		// the most urgent reason of the request and the rows goes to every row
		Set<String> urgencies = new java.util.HashSet<String>();
		getUrgency(request, urgencies);
		for (TmTaskPoolExtendCargo pool : pools) {
			if (!CommonUtils.isNullOrEmpty(pool.getUrgencyRsnCd())) {
				urgencies.add(pool.getUrgencyRsnCd());
			}
		}
		if (CommonUtils.isNullOrEmpty(urgencies)) {
			return;
		}
		String highUrgency = String.valueOf(getHighUrgencyRsnCd(urgencies));
		for (TmTaskPoolExtendCargo pool : pools) {
			pool.setUrgencyRsnCd(highUrgency);
			updateTaskPool(null, pool);
		}
	}

	/**
	 * initialization urgency rsn description to all exposed ucl urg rsn for
	 * coping into other tasks in association
	 * 
	 * @param request
	 * @param urgencyList
	 * @throws ApplicationException
	 */
	public void getUrgency(TmTaskRequest request, Set<String> urgencyList)
			throws ApplicationException {
		// urgencyList is a Set, so each reason string appears in it at most once.
		if (!CommonUtils.isNullOrEmpty(request.getUrgencyReasonCd())) {
			urgencyList.add(request.getUrgencyReasonCd());
		}
	}

	/**
	 * pass the list of exposed ucl urg rsn for high priority task type
	 * 
	 * @param urgencyList
	 * @return
	 * @throws ApplicationException
	 */
	public int getHighUrgencyRsnCd(Set<String> urgencyList)
			throws ApplicationException {
		// Takes the same Set of String that getUrgency receives and returns an int code.
		// the lower the code, the more urgent; 0 when the set is empty
		int high = 0;
		for (String urgency : urgencyList) {
			int code = Integer.parseInt(urgency.trim());
			if (high == 0 || code < high) {
				high = code;
			}
		}
		return high;
	}

	/**
	 * following method defer tasks in association
	 * 
	 * @param request
	 * @param pools
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public void updateForDeferInAssociation(TmTaskRequest request,
			List<TmTaskPoolExtendCargo> pools) throws ApplicationException,
			FrameworkException {
		// Same request and pool list shape as updateUrgencyRsnInAssociation, but also declares
		// FrameworkException.
		for (TmTaskPoolExtendCargo pool : pools) {
			deferTask(request, pool, request.getTaskStatusRsnCd());
		}
	}

	public boolean isUC(TmTaskRequest request) {
		// Declares no checked exceptions, while isDS, with the same parameter, declares both.
		return TmConstants.SOURCE_UC.equals(request.getSourceTypeCd());
	}

	public boolean isDS(TmTaskRequest request)
			throws ApplicationException, FrameworkException {
		return TmConstants.SOURCE_DS.equals(request.getSourceTypeCd());
	}

	public void deferTask(TmTaskRequest request,
			TmTaskPoolExtendCargo poolCargo, String deferReasonCd) {
		// Declares no checked exceptions. deferReasonCd is a String code.
		// the defer row until the request's date, a deferred status row, and the pool row on it
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		TmTaskDeferCargo defer = getTmTaskDeferCargo(request);
		defer.setTaskId(poolCargo.getTmTaskId());
		coll.insert(defer);
		TmTaskStatusCargo status = new TmTaskStatusCargo();
		status.setTaskId(poolCargo.getTmTaskId());
		status.setCaseNum(poolCargo.getCaseNum());
		status.setOrgNum(poolCargo.getOrgNum());
		status.setStatusCd(TmConstants.TASK_STATUS_DEFERRED);
		status.setStatusRsnCd(deferReasonCd);
		status.setStatusTms(getCurrentSystemTimestamp());
		coll.insert(status);
		poolCargo.setTaskStatusId(status.getTaskStatusId());
		poolCargo.setUpdtReasonCd(deferReasonCd);
		updateTaskPool(null, poolCargo);
	}

	/**
	 * This method is checking the task status for the corresponding pool data
	 * 
	 * @param assignCargo
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean isTaskInProgress(TmTaskAssignCargo assignCargo)
			throws ApplicationException, FrameworkException {
		// the pool row's current status row
		TmTaskPoolCargo pool = getTaskFromPool(assignCargo.getTaskId());
		TmTaskStatusCargo status = pool == null ? null : getStatusById(pool.getTaskStatusId());
		return status != null && TmConstants.TASK_STATUS_IN_PROGRESS.equals(status.getStatusCd());
	}

	// ---- Members the callers name that the first commit lacked

	/**
	 * A util on the current thread's connection.
	 */
	public static TmTaskUtil getInstance() {
		return new TmTaskUtil();
	}

	/**
	 * The case of an application, read on the current thread's connection; a cargo with no case
	 * (0) when the application is unknown.
	 */
	public static BoOfficeForInactiveApplicationIdCargo getOffice(String appNum) {
		BoOfficeForInactiveApplicationIdCargo[] rows = new AbstractCollectionImpl().query(
				BoOfficeForInactiveApplicationIdCargo.class,
				"SELECT CASE_NM AS CASE_NBR FROM T_AR_APPLICATION_FOR_AID WHERE APP_NUM = ?", appNum);
		return rows.length == 0 ? new BoOfficeForInactiveApplicationIdCargo() : rows[0];
	}

	/**
	 * The primary office of a case (the office of its T_DC_CASES row), read on the current
	 * thread's connection; null when the case or its office is unknown.
	 */
	public static MoOfficesCargo getPrimaryOffice(long caseNum) {
		MoOfficesCargo[] rows = new AbstractCollectionImpl().query(MoOfficesCargo.class,
				"SELECT O.* FROM T_MO_OFFICES O JOIN T_DC_CASES C ON C.OFFICE_NUM = O.OFFICE_NUMBER WHERE C.CASE_NM = ?",
				caseNum);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * The current date and time.
	 */
	public Timestamp getCurrentSystemTimestamp() {
		return new Timestamp(System.currentTimeMillis());
	}

	/**
	 * The last day of a window of the given days after the last run date, or yesterday when that is
	 * earlier; null when there is no last run date.
	 * @param lastRunDate the end date of the last run, null when none
	 */
	public java.sql.Date calculateSystemDateDifference(java.sql.Date lastRunDate, int days) {
		if (lastRunDate == null) {
			return null;
		}
		java.time.LocalDate end = lastRunDate.toLocalDate().plusDays(days);
		java.time.LocalDate yesterday = java.time.LocalDate.now().minusDays(1);
		return java.sql.Date.valueOf(end.isAfter(yesterday) ? yesterday : end);
	}

	/**
	 * The as-of date and time: the given date less the given days.
	 */
	public Timestamp calculateAoDTSBasedonForDays(java.util.Date date, int days) {
		return Timestamp.valueOf(new Timestamp(date.getTime()).toLocalDateTime().minusDays(days));
	}

	/**
	 * The seconds from the first time to the second (negative when the second is earlier).
	 */
	public long getDiffInSecs(Timestamp first, Timestamp second) {
		return (second.getTime() - first.getTime()) / 1000L;
	}

	/**
	 * Inserts a task row; its new id is written to the cargo.
	 */
	public TmTaskCargo addTask(TmTaskCargo task) {
		new AbstractCollectionImpl(conn).insert(task);
		return task;
	}

	/**
	 * Inserts a task pool row; its new id is written to the cargo.
	 */
	public TmTaskPoolCargo addTaskPool(TmTaskPoolCargo pool) {
		new AbstractCollectionImpl(conn).insert(pool);
		return pool;
	}

	/**
	 * Writes a pool row by its id, and the category row when the category has an id.
	 */
	public void updateTaskPool(TmTaskPoolCategoryCargo category, TmTaskPoolExtendCargo pool) {
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		coll.update(pool, "tmTskPoolId");
		if (category != null && category.getTmCatId() > 0) {
			coll.update(category, "tmCatId");
		}
	}

	/**
	 * Writes the given pool rows (the parent and its children) by their ids; null writes nothing.
	 */
	public void updateTaskDsDetails(java.util.ArrayList<TmTaskPoolExtendCargo> pools) {
		if (pools != null) {
			for (TmTaskPoolExtendCargo pool : pools) {
				updateTaskPool(null, pool);
			}
		}
	}

	/**
	 * Closes a task: a completed status row (unless its pool row already points at one), its
	 * active assignment ended as on the dashboard's completion, and its pool row complete.
	 */
	public void closeTask(TmTaskPoolExtendCargo pool) throws ApplicationException, FrameworkException {
		TmTaskDashBoardService service = new TmTaskDashBoardService(conn);
		TmTaskWriter writer = new TmTaskWriter(conn);
		TmTaskStatusCargo current = getStatusById(pool.getTaskStatusId());
		if (current == null || !TmConstants.COMPLETE.equals(current.getStatusCd())) {
			TmTaskStatusCargo status = service.prepareTaskStatus(pool.getTmTaskId(), TmConstants.COMPLETE, null, 0);
			status.setCaseNum(pool.getCaseNum());
			status.setOrgNum(pool.getOrgNum());
			pool.setTaskStatusId(writer.insertTmTaskStatus(status).getTaskStatusId());
		}
		TmTaskAssignCargo assign = getTaskFromAssign(pool.getTmTaskId());
		if (assign != null) {
			writer.updateTask(service.prepareTaskAssignOnTskCompltn(assign));
		}
		pool.setTmStCd(TmConstants.COMPLETE);
		updateTaskPool(null, pool);
	}

	/**
	 * Deletes the tasks with their source, status, comment, pool, assign and defer rows, and
	 * returns the tasks deleted.
	 */
	public List<TmTaskCargo> deleteTasks(List<TmTaskCargo> tasks) {
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		String[] children = { "T_TM_TASK_SOURCE", "T_TM_TASK_STATUS", "T_TM_TASK_COMMENT", "T_TM_TASK_ASSIGN",
				"T_TM_TASK_DEFER" };
		for (TmTaskCargo task : tasks) {
			for (String table : children) {
				coll.execute("DELETE FROM " + table + " WHERE TASK_ID = ?", task.getTaskId());
			}
			coll.execute("DELETE FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", task.getTaskId());
			coll.execute("DELETE FROM T_TM_TASK WHERE TASK_ID = ?", task.getTaskId());
		}
		return tasks;
	}

	/**
	 * The pool rows whose parent is the given pool row (none when it has no id yet).
	 */
	public java.util.ArrayList<TmTaskPoolExtendCargo> getTaskList(TmTaskPoolExtendCargo parent) {
		java.util.ArrayList<TmTaskPoolExtendCargo> children = new java.util.ArrayList<TmTaskPoolExtendCargo>();
		if (parent != null && parent.getTmTskPoolId() > 0) {
			children.addAll(java.util.Arrays.asList(new AbstractCollectionImpl(conn).query(TmTaskPoolExtendCargo.class,
					"SELECT * FROM T_TM_TASK_POOL WHERE PARENT_TM_TSK_POOL_ID = ?", parent.getTmTskPoolId())));
		}
		return children;
	}

	/**
	 * The team of a request: its queue type, its org (the org of its office when it names none)
	 * and its appointment mode.
	 */
	public TmTaskResponse getTeamId(TmTaskRequest request) {
		TmTaskResponse response = new TmTaskResponse();
		response.setMoQueueTypeCd(request.getMoQueueTypeCd());
		long orgNum = request.getOrgNum();
		if (orgNum <= 0) {
			MoOrganizationCargo[] orgs = new AbstractCollectionImpl(conn).query(MoOrganizationCargo.class,
					"SELECT * FROM T_MO_ORGANIZATION WHERE OFFICE_NUM = ?", request.getOfficeNum());
			orgNum = orgs.length == 0 ? 0 : orgs[0].getOrgNum();
		}
		response.setOrgNum(orgNum);
		response.setAppointmentType(request.getApptModeCd());
		return response;
	}

	/**
	 * Moves the pool rows to the given queue and returns one map per row (key
	 * TmConstants.TM_TASK_POOL_CARGO).
	 */
	public List<Map<String, ICargo>> moveLowQueTasksToHighQue(List<TmTaskPoolExtendCargo> pools, String queueTypeCd,
			TmTaskRequest request) {
		List<Map<String, ICargo>> moved = new java.util.ArrayList<Map<String, ICargo>>();
		for (TmTaskPoolExtendCargo pool : pools) {
			pool.setQueueTypeCd(queueTypeCd);
			updateTaskPool(null, pool);
			Map<String, ICargo> map = new java.util.HashMap<String, ICargo>();
			map.put(TmConstants.TM_TASK_POOL_CARGO, pool);
			moved.add(map);
		}
		return moved;
	}

	/**
	 * Applies one queue hierarchy rule to a pool row: a row with no queue yet, or one in the
	 * rule's queue, is placed in the rule's queue; null stays null.
	 * @throws ClassNotFoundException never: the rules are data rows
	 */
	public TmTaskPoolExtendCargo queueRuleExecuter(TmQueueTypeCargo rule, TmTaskPoolExtendCargo pool)
			throws ClassNotFoundException {
		if (pool != null && (pool.getQueueTypeCd() == null || pool.getQueueTypeCd().trim().isEmpty())) {
			pool.setQueueTypeCd(rule.getQueueTypeCd());
		}
		return pool;
	}

	/**
	 * The worker's active assignment (a row with no active flag yet is active) of an open task in
	 * the queue and org (segment), or null.
	 */
	public TmTaskAssignCargo getAssociatedTasks(long workerId, String queueTypeCd, long segmentId, String teamId) {
		TmTaskAssignCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT A.* FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = A.TASK_ID"
						+ " WHERE A.EMP_ID = ? AND P.QUEUE_TYPE_CD = ? AND P.ORG_NUM = ? AND P.TM_ST_CD = ?"
						+ " AND COALESCE(A.ACTIVE_FOR_FLAG, ?) = ? ORDER BY A.TASK_ID",
				workerId, queueTypeCd, segmentId, TmConstants.OPEN_STATUS_CD, TmConstants.YES, TmConstants.YES);
		return rows.length == 0 ? null : rows[0];
	}

	/**
	 * The worker's assignment on a companion of the parent task (a task whose pool row's parent is
	 * the parent task's pool row) in the queue, or null.
	 */
	public TmTaskAssignCargo getCompanionTasks(long parentTaskId, String queueTypeCd, long assignWorkerId,
			String teamId) {
		TmTaskAssignCargo[] rows = new AbstractCollectionImpl(conn).query(TmTaskAssignCargo.class,
				"SELECT A.* FROM T_TM_TASK_ASSIGN A JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = A.TASK_ID"
						+ " WHERE P.PARENT_TM_TSK_POOL_ID IN (SELECT TM_TSK_POOL_ID FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?)"
						+ " AND P.QUEUE_TYPE_CD = ? AND A.EMP_ID = ? ORDER BY A.TASK_ID",
				parentTaskId, queueTypeCd, assignWorkerId);
		return rows.length == 0 ? null : rows[0];
	}

	/** When this util was made: the start of the batch run that makes it. */
	private final Timestamp createdTime = new Timestamp(System.currentTimeMillis());

	/**
	 * The status code of the status row with the given id among the given rows; empty when none.
	 */
	public String retrieveTaskStatus(TmTaskStatusCargo[] statuses, long statusId) {
		for (TmTaskStatusCargo status : statuses) {
			if (status.getTaskStatusId() == statusId) {
				return status.getStatusCd();
			}
		}
		return "";
	}

	/**
	 * The start time of the run that the batch's run control row records: the time this util was
	 * made as the batch began.
	 * @param runControls the batch's run control rows
	 * @param batchName the batch
	 */
	public Timestamp getRunControlStartTime(TmBatchRunControlCollection runControls, String batchName) {
		return createdTime;
	}

	/**
	 * Commits the util's connection.
	 * @throws TIERSBatchException when the commit fails
	 */
	public void commitChanges() throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(conn).getConnection().commit();
		} catch (java.sql.SQLException e) {
			throw new TIERSBatchException("commitChanges : " + e.getMessage(), e);
		}
	}

	/**
	 * The id of the case's open task of the given type for the appointment; 0 when none.
	 */
	public long verifyUclTaskForCaseId(long caseNum, long apptId, String taskTypeCd) {
		TmTaskCargo[] tasks = new AbstractCollectionImpl(conn).query(TmTaskCargo.class,
				"SELECT T.* FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
						+ " WHERE S.CASE_NUM = ? AND S.APPT_ID = ? AND T.TASK_TYPE_CD = ? AND NOT EXISTS"
						+ " (SELECT 1 FROM T_TM_TASK_STATUS X WHERE X.TASK_ID = T.TASK_ID AND X.STATUS_CD = ?)"
						+ " ORDER BY T.TASK_ID",
				caseNum, apptId, taskTypeCd, TmConstants.COMPLETE);
		return tasks.length == 0 ? 0 : tasks[0].getTaskId();
	}

	/** True on a Saturday or a Sunday. */
	private boolean isWeekend(Timestamp day) {
		FwCalendar calendar = new FwCalendar(conn);
		return calendar.isDayOfWeek(day, Calendar.SATURDAY) || calendar.isDayOfWeek(day, Calendar.SUNDAY);
	}

	/** The tasks with the case and application of their source (TmTaskExtendCargo rows). */
	private static final String TASK_EXTEND_SQL = "SELECT T.*, S.CASE_NUM, S.APP_NUM FROM T_TM_TASK T"
			+ " JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID";

	/** Keeps the tasks that have no status row of the given (complete) status. */
	private static final String NOT_COMPLETE_SQL = " AND NOT EXISTS (SELECT 1 FROM T_TM_TASK_STATUS X"
			+ " WHERE X.TASK_ID = T.TASK_ID AND X.STATUS_CD = ?)";

	/** The task type row (T_TM_TASK_TYPE), null when the type is unknown. */
	private TmTaskTypeCargo getTaskType(String taskTypeCd) {
		TmTaskTypeCargo[] types = new AbstractCollectionImpl(conn).query(TmTaskTypeCargo.class,
				"SELECT * FROM T_TM_TASK_TYPE WHERE TASK_TYPE_CD = ?", taskTypeCd);
		return types.length == 0 ? null : types[0];
	}

	/**
	 * True when the case program is the program in the status, taken on or before the given date
	 * (any date when none is given); a pending (potential) program is in neither status.
	 */
	private boolean isProgramInStatus(DcCaseProgramCargo pgCargo, String programCd, String statusCd, Timestamp statusDt) {
		return pgCargo != null && programCd.equals(pgCargo.getProgramCd()) && statusCd.equals(pgCargo.getProgramStatusCd())
				&& (statusDt == null || (pgCargo.getStatusDt() != null && !pgCargo.getStatusDt().after(statusDt)));
	}

	/**
	 * True when an application or case program (either array may be null) is one of the programs
	 * (any when null), in the status, and expedited when asked.
	 */
	private boolean hasProgram(ArAppProgramCargo[] arAppPrg, DcCaseProgramCargo[] dcCasePrg,
			java.util.Collection<String> programCds, String statusCd, boolean expedited) {
		if (!CommonUtils.isNullOrEmpty(arAppPrg)) {
			for (ArAppProgramCargo program : arAppPrg) {
				if ((programCds == null || programCds.contains(program.getProgramCd()))
						&& statusCd.equals(program.getProgramStatusCd())
						&& (!expedited || TmConstants.YES.equals(program.getExpeditedSw()))) {
					return true;
				}
			}
		}
		if (!CommonUtils.isNullOrEmpty(dcCasePrg)) {
			for (DcCaseProgramCargo program : dcCasePrg) {
				if ((programCds == null || programCds.contains(program.getProgramCd()))
						&& statusCd.equals(program.getProgramStatusCd())
						&& (!expedited || TmConstants.YES.equals(program.getExpeditedSw()))) {
					return true;
				}
			}
		}
		return false;
	}
}
