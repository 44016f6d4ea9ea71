package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedAppCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedCaseCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOfficesCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrganizationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractMgrDshbrdExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrDshbrdCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * DbBatchUtility is a utility class having utility methods for database batch requirements.
 */
public class DbBatchUtility {

	/**
	 * Static, so one value is shared by every caller and thread in the JVM.
	 */
	private static String message;

	/** Frequency indicator of the daily report rows. */
	public static final char DAILY = 'D';
	/** Frequency indicator of the weekly report rows. */
	public static final char WEEKLY = 'W';
	/** Frequency indicator of the monthly report rows. */
	public static final char MONTHLY = 'M';
	/** Frequency indicator of the semi-annual report rows. */
	public static final char SEMI_ANNUAL = 'S';

	/* Employee statuses of an unavailability span (STATUS_CD), one per worker dashboard time total. */
	private static final String STATUS_AWAY = "AWAY";
	private static final String STATUS_ASSIGN_MGR = "ASSIGN_MGR";
	private static final String STATUS_ASSIGN_SP = "ASSIGN_SP";
	private static final String STATUS_NAVIGATOR = "NAVIGATOR";
	private static final String STATUS_TRAINING = "TRAINING";
	private static final String STATUS_MEETING = "MEETING";
	private static final String STATUS_BREAK = "BREAK";
	private static final String STATUS_ACTIVE = "ACTIVE";

	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private DbBatchUtility() {
		
	}

	/**
	 * The seconds a worker spent on a task: each stretch from an in-progress status (start or
	 * resume) to the status after it (hold, complete), less the unavailability within it.
	 */
	public static long calculateTimeOnTask(List<TaskStatus> taskstatusArray, MoEmployeeUnavailabilityCargo[] unavailabilityCargos) {
		long timeOnTask = 0L;
		for (int i = 0; taskstatusArray != null && i + 1 < taskstatusArray.size(); i++) {
			if (TmConstants.TASK_STATUS_IN_PROGRESS.equals(taskstatusArray.get(i).getTaskStatusCd())) {
				timeOnTask += calculateTimeStatuses(taskstatusArray.get(i).getTaskStatusTms(),
						taskstatusArray.get(i + 1).getTaskStatusTms(), unavailabilityCargos);
			}
		}
		return timeOnTask;
	}

	/**
	 * The seconds from begin to end less the unavailability within them.
	 */
	public static long calculateTimeStatuses(Timestamp begin, Timestamp end, MoEmployeeUnavailabilityCargo[] unavailabilityCargos) {
		return calculateDateDiff(begin, end) - calculateEmpUnavailability(begin, end, unavailabilityCargos);
	}

	/**
	 * The seconds of the unavailability spans that fall between begin and end; a span with no begin
	 * or end time is open on that side.
	 */
	public static long calculateEmpUnavailability(Timestamp begin, Timestamp end, MoEmployeeUnavailabilityCargo[] unavailabilityCargos) {
		long unavailable = 0L;
		for (int i = 0; unavailabilityCargos != null && i < unavailabilityCargos.length; i++) {
			Timestamp from = unavailabilityCargos[i].getBeginTime();
			Timestamp to = unavailabilityCargos[i].getEndTime();
			from = from == null || from.before(begin) ? begin : from;
			to = to == null || to.after(end) ? end : to;
			if (to.after(from)) {
				unavailable += calculateDateDiff(from, to);
			}
		}
		return unavailable;
	}

	/**
	 * The seconds from d1 to d2.
	 */
	public static long calculateDateDiff(Timestamp d1, Timestamp d2) {
		return (d2.getTime() - d1.getTime()) / 1000L;
	}

	/**
	 * The Connection comes from the caller. This method neither opens nor closes it, and the same
	 * holds for the other Connection-taking methods here.
	 */
	public static TaskTimeTaken calculateTimeOnTaskPerformance(long taskId, Connection con) throws TIERSBatchException {
		TaskTimeTaken taskTimeTaken = new TaskTimeTaken();
		taskTimeTaken.setTaskId(taskId);
		List<TaskStatus> statuses = getTaskStatuses(taskId, con);
		if (!statuses.isEmpty()) {
			// the worker of the task's last status
			TmTaskStatusCargo[] last = queryRows(con, "calculateTimeOnTaskPerformance", TmTaskStatusCargo.class,
					"SELECT EMP_ID FROM T_TM_TASK_STATUS WHERE TASK_ID = ? ORDER BY STATUS_TMS DESC, TASK_STATUS_ID DESC", taskId);
			MoEmployeeUnavailabilityCargo[] unavailable = getEmpUnavailability(statuses.get(0).getTaskStatusTms(),
					statuses.get(statuses.size() - 1).getTaskStatusTms(), con);
			taskTimeTaken.setTimeTaken(calculateTimeOnTask(statuses, filterEmpUnavailability(unavailable, statuses, last[0].getEmpId())));
		}
		return taskTimeTaken;
	}

	/**
	 * The worker's entry for the task's time: the task's worker, queue, org unit and type, the
	 * period, and the time as its first total.
	 */
	public static WrkrECTPerformance mapWrkrECTPerformance(TmTaskExtendCargo taskCargo, TaskTimeTaken taskTimeTaken, FrequencyIndDateRange dateRange) {
		WrkrECTPerformance performance = mapECTPerformance(taskCargo, dateRange);
		performance.setEmpId(taskCargo.getEmpId());
		performance.setWrkrTotalTime(taskTimeTaken.getTimeTaken());
		performance.setWrkrCounter(1);
		performance.setWrkrAvgNum(taskTimeTaken.getTimeTaken());
		return performance;
	}
	
	/**
	 * The queue type's entry for the task's time (no worker), with the time as its first total.
	 */
	public static WrkrECTPerformance mapQueueECTPerformance(TmTaskExtendCargo taskCargo, TaskTimeTaken taskTimeTaken, FrequencyIndDateRange dateRange) {
		WrkrECTPerformance performance = mapECTPerformance(taskCargo, dateRange);
		performance.setQueueTotalTime(taskTimeTaken.getTimeTaken());
		performance.setQueueCounter(1);
		performance.setQueueAvgNum(taskTimeTaken.getTimeTaken());
		return performance;
	}
	
	/**
	 * The key of the worker's entries: worker, queue type, org unit and task type.
	 */
	public static WrkrECTPerformanceKey mapWrkrECTPerformanceKey(TmTaskExtendCargo taskCargo) {
		WrkrECTPerformanceKey key = mapQueueECTPerformanceKey(taskCargo);
		key.setEmpId(taskCargo.getEmpId());
		key.setOrgNum(taskCargo.getOrgNum());
		return key;
	}
	
	/**
	 * The key of the queue type's entries: queue type and task type (no worker, no org unit).
	 */
	public static WrkrECTPerformanceKey mapQueueECTPerformanceKey(TmTaskExtendCargo taskCargo) {
		WrkrECTPerformanceKey key = new WrkrECTPerformanceKey();
		key.setMoQueueTypeCd(taskCargo.getMoQueueTypeCd());
		key.setTaskTypeCd(taskCargo.getTaskTypeCd());
		return key;
	}

	/**
	 * Adds the task's time to its worker's entry and to its queue type's entry (each made on the
	 * first task), keeping their averages at total / count.
	 */
	public static void addECTPerformance(Map<WrkrECTPerformanceKey, WrkrECTPerformance> wrkrPerformanceMap,
			Map<WrkrECTPerformanceKey, WrkrECTPerformance> queuePerformanceMap, TaskTimeTaken taskTimeTaken,
			TmTaskExtendCargo taskCargo, FrequencyIndDateRange dateRange) {
		WrkrECTPerformance wrkr = wrkrPerformanceMap.get(mapWrkrECTPerformanceKey(taskCargo));
		if (wrkr == null) {
			wrkrPerformanceMap.put(mapWrkrECTPerformanceKey(taskCargo), mapWrkrECTPerformance(taskCargo, taskTimeTaken, dateRange));
		} else {
			wrkr.setWrkrTotalTime(wrkr.getWrkrTotalTime() + taskTimeTaken.getTimeTaken());
			wrkr.setWrkrCounter(wrkr.getWrkrCounter() + 1);
			wrkr.setWrkrAvgNum(wrkr.getWrkrTotalTime() / wrkr.getWrkrCounter());
		}
		WrkrECTPerformance queue = queuePerformanceMap.get(mapQueueECTPerformanceKey(taskCargo));
		if (queue == null) {
			queuePerformanceMap.put(mapQueueECTPerformanceKey(taskCargo), mapQueueECTPerformance(taskCargo, taskTimeTaken, dateRange));
		} else {
			queue.setQueueTotalTime(queue.getQueueTotalTime() + taskTimeTaken.getTimeTaken());
			queue.setQueueCounter(queue.getQueueCounter() + 1);
			queue.setQueueAvgNum(queue.getQueueTotalTime() / queue.getQueueCounter());
		}
	}

	private static WrkrECTPerformance mapECTPerformance(TmTaskExtendCargo taskCargo, FrequencyIndDateRange dateRange) {
		WrkrECTPerformance performance = new WrkrECTPerformance();
		performance.setMoQueueTypeCd(taskCargo.getMoQueueTypeCd());
		performance.setOrgNum(taskCargo.getOrgNum());
		performance.setTaskTypeCd(taskCargo.getTaskTypeCd());
		performance.setFrequencyInd(dateRange.getFrequencyInd());
		performance.setRptBeginDt(dateRange.getRptBeginDt());
		performance.setRptEndDt(dateRange.getRptEndDt());
		return performance;
	}
	
	/**
	 * The map is keyed by WrkrECTPerformanceKey, so that type needs consistent equals and hashCode
	 * for lookups to find existing entries.
	 */
	public static RpTmExtractWrkrEctCargo dtoRpTmExtractECTCargo(Map<WrkrECTPerformanceKey, WrkrECTPerformance> 
																	taskPerformanceMap, WrkrECTPerformance perf){
		RpTmExtractWrkrEctCargo cargo = new RpTmExtractWrkrEctCargo();
		cargo.setEmpId(perf.getEmpId());
		cargo.setMoQueueTypeCd(perf.getMoQueueTypeCd());
		cargo.setOrgNum(perf.getOrgNum());
		cargo.setTaskTypeCd(perf.getTaskTypeCd());
		cargo.setFrequencyInd(perf.getFrequencyInd());
		cargo.setRptBeginDt(perf.getRptBeginDt());
		cargo.setRptEndDt(perf.getRptEndDt());
		cargo.setWrkrAvgNum(perf.getWrkrAvgNum());
		// the queue type's average, kept under the key with no worker and no org unit
		WrkrECTPerformanceKey queueKey = new WrkrECTPerformanceKey();
		queueKey.setMoQueueTypeCd(perf.getMoQueueTypeCd());
		queueKey.setTaskTypeCd(perf.getTaskTypeCd());
		cargo.setQueueAvgNum(taskPerformanceMap.get(queueKey).getQueueAvgNum());
		return cargo;
	}

	
	/**
	 * frequencyInd and asOfDate together pick the range. The method signals failure through
	 * TIERSBatchException.
	 * The period ends the day before the as-of date and lasts a day (DAILY), seven days (WEEKLY), a
	 * month (MONTHLY) or six months (SEMI_ANNUAL); begin and end are the first and last days at
	 * midnight.
	 */
	public static FrequencyIndDateRange getDateRange(char frequencyInd, Timestamp asOfDate) throws TIERSBatchException {
		LocalDate end = asOfDate.toLocalDateTime().toLocalDate().minusDays(1);
		LocalDate begin;
		switch (frequencyInd) {
		case DAILY:
			begin = end;
			break;
		case WEEKLY:
			begin = end.minusDays(6);
			break;
		case MONTHLY:
			begin = end.plusDays(1).minusMonths(1);
			break;
		case SEMI_ANNUAL:
			begin = end.plusDays(1).minusMonths(6);
			break;
		default:
			message = "unknown frequency indicator " + frequencyInd;
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + "getDateRange" + " : " + message);
		}
		FrequencyIndDateRange range = new FrequencyIndDateRange();
		range.setFrequencyInd(frequencyInd);
		range.setRptBeginDt(Timestamp.valueOf(begin.atStartOfDay()));
		range.setRptEndDt(Timestamp.valueOf(end.atStartOfDay()));
		return range;
	}

	/**
	 * The time a report period ends: midnight after its end date.
	 */
	public static Timestamp getRptEndTime(Timestamp rptEndDt) {
		return Timestamp.valueOf(rptEndDt.toLocalDateTime().plusDays(1));
	}

	/**
	 * The statuses of a task, oldest first.
	 */
	public static List<TaskStatus> getTaskStatuses(long taskId, Connection con) throws TIERSBatchException {
		return new ArrayList<TaskStatus>(Arrays.asList(queryRows(con, "getTaskStatuses", TaskStatus.class,
				"SELECT TASK_ID, STATUS_CD AS TASK_STATUS_CD, STATUS_RSN_CD AS TASK_STATUS_RSN_CD, STATUS_TMS AS TASK_STATUS_TMS"
						+ " FROM T_TM_TASK_STATUS WHERE TASK_ID = ? ORDER BY STATUS_TMS, TASK_STATUS_ID", taskId)));
	}

	/**
	 * The tasks completed in the period (of the given org unit, or of all when null), each with the
	 * worker and org unit of its completion, its type and its pool row's queue type.
	 */
	public static TmTaskExtendCargo[] getCompletedTasks(FrequencyIndDateRange range, Long orgNum, Connection con) throws TIERSBatchException {
		String sql = "SELECT T.TASK_ID, T.TASK_TYPE_CD, S.EMP_ID, S.ORG_NUM, (SELECT P.QUEUE_TYPE_CD FROM T_TM_TASK_POOL P"
				+ " WHERE P.TM_TASK_ID = T.TASK_ID ORDER BY P.TM_TSK_POOL_ID DESC FETCH FIRST 1 ROWS ONLY) AS MO_QUEUE_TYPE_CD"
				+ " FROM T_TM_TASK T JOIN T_TM_TASK_STATUS S ON S.TASK_ID = T.TASK_ID"
				+ " WHERE S.STATUS_CD = ? AND S.STATUS_TMS >= ? AND S.STATUS_TMS < ?";
		Timestamp end = getRptEndTime(range.getRptEndDt());
		if (orgNum == null) {
			return queryRows(con, "getCompletedTasks", TmTaskExtendCargo.class, sql + " ORDER BY T.TASK_ID",
					TmConstants.COMPLETE, range.getRptBeginDt(), end);
		}
		return queryRows(con, "getCompletedTasks", TmTaskExtendCargo.class, sql + " AND S.ORG_NUM = ? ORDER BY T.TASK_ID",
				TmConstants.COMPLETE, range.getRptBeginDt(), end, orgNum);
	}

	/**
	 * The earliest status time of the given tasks.
	 */
	public static Timestamp getLeastStatusTimeStamp(TmTaskExtendCargo[] taskCargos, Connection con) throws TIERSBatchException {
		Object[] taskIds = new Object[taskCargos.length];
		for (int i = 0; i < taskCargos.length; i++) {
			taskIds[i] = taskCargos[i].getTaskId();
		}
		return queryRows(con, "getLeastStatusTimeStamp", TmTaskStatusCargo.class,
				"SELECT MIN(STATUS_TMS) AS STATUS_TMS FROM T_TM_TASK_STATUS WHERE TASK_ID IN ("
						+ String.join(", ", Collections.nCopies(taskIds.length, "?")) + ")", taskIds)[0].getStatusTms();
	}

	/**
	 * The employees' unavailability spans (with their status) that overlap the time from one to the
	 * other, by employee and begin time; a span with a begin date only begins at the start of that
	 * date.
	 */
	public static MoEmployeeUnavailabilityExtendCargo[] getEmpUnavailability(Timestamp from, Timestamp to, Connection con) throws TIERSBatchException {
		return queryRows(con, "getEmpUnavailability", MoEmployeeUnavailabilityExtendCargo.class,
				"SELECT UNAVAILABILITY_ID, EMP_ID, BEGIN_DATE, END_DATE, END_TIME, OPERATOR_ID, STATUS_CD,"
						+ " COALESCE(BEGIN_TIME, BEGIN_DATE) AS BEGIN_TIME FROM T_MO_EMPLOYEE_UNAVAILABILITY"
						+ " WHERE COALESCE(BEGIN_TIME, BEGIN_DATE) < ? AND (END_TIME IS NULL OR END_TIME > ?)"
						+ " ORDER BY EMP_ID, COALESCE(BEGIN_TIME, BEGIN_DATE)", to, from);
	}

	/**
	 * The spans of the given worker that overlap the time from the task's first status to its last.
	 */
	public static MoEmployeeUnavailabilityCargo[] filterEmpUnavailability(MoEmployeeUnavailabilityCargo[] unavailabilityCargos,
			List<TaskStatus> taskStatus, long empId) {
		List<MoEmployeeUnavailabilityCargo> kept = new ArrayList<MoEmployeeUnavailabilityCargo>();
		if (taskStatus != null && !taskStatus.isEmpty()) {
			Timestamp first = taskStatus.get(0).getTaskStatusTms();
			Timestamp last = taskStatus.get(taskStatus.size() - 1).getTaskStatusTms();
			for (int i = 0; unavailabilityCargos != null && i < unavailabilityCargos.length; i++) {
				if (unavailabilityCargos[i].getEmpId() == empId
						&& calculateEmpUnavailability(first, last, new MoEmployeeUnavailabilityCargo[] { unavailabilityCargos[i] }) > 0) {
					kept.add(unavailabilityCargos[i]);
				}
			}
		}
		return kept.toArray(new MoEmployeeUnavailabilityCargo[kept.size()]);
	}

	/**
	 * Each employee's active assignment to an org unit (queue), once per employee and org unit.
	 */
	public static MoOrgAssignEmployeeExtendCargo[] getActiveEmployeeQueues(Connection con) throws TIERSBatchException {
		return queryRows(con, "getActiveEmployeeQueues", MoOrgAssignEmployeeExtendCargo.class,
				"SELECT DISTINCT EMPL_ID, ASSIGNED_ORG_NUM FROM T_MO_ORG_ASSIGN_EMPLOYEE WHERE INDICATOR = ?"
						+ " ORDER BY EMPL_ID, ASSIGNED_ORG_NUM", TmConstants.STATUS_ACTIVE_INDICATOR);
	}

	/**
	 * Sets on each worker dashboard row the tasks its worker completed in its org unit during the
	 * period and the tasks whose last status by the period's end is the worker's hold there.
	 */
	public static void setCompletedAndOnHoldTasks(FrequencyIndDateRange range, List<RpTmExtractWrkrDshbrdCargo> cargos, Connection con)
			throws TIERSBatchException {
		Timestamp end = getRptEndTime(range.getRptEndDt());
		RpTmExtractWrkrDshbrdCargo[] completed = queryRows(con, "setCompletedAndOnHoldTasks", RpTmExtractWrkrDshbrdCargo.class,
				"SELECT EMP_ID, ORG_NUM, COUNT(DISTINCT TASK_ID) AS STATUS_COMPLETED_TASK_NUM FROM T_TM_TASK_STATUS"
						+ " WHERE STATUS_CD = ? AND STATUS_TMS >= ? AND STATUS_TMS < ? GROUP BY EMP_ID, ORG_NUM",
				TmConstants.COMPLETE, range.getRptBeginDt(), end);
		RpTmExtractWrkrDshbrdCargo[] onHold = queryRows(con, "setCompletedAndOnHoldTasks", RpTmExtractWrkrDshbrdCargo.class,
				"SELECT S.EMP_ID, S.ORG_NUM, COUNT(DISTINCT S.TASK_ID) AS STATUSON_HOLD_TASK_NUM FROM T_TM_TASK_STATUS S"
						+ " WHERE S.STATUS_CD = ? AND S.STATUS_TMS < ? AND NOT EXISTS (SELECT 1 FROM T_TM_TASK_STATUS L"
						+ " WHERE L.TASK_ID = S.TASK_ID AND L.STATUS_TMS > S.STATUS_TMS AND L.STATUS_TMS < ?) GROUP BY S.EMP_ID, S.ORG_NUM",
				TmConstants.TASK_STATUS_ON_HOLD, end, end);
		for (RpTmExtractWrkrDshbrdCargo cargo : cargos) {
			for (RpTmExtractWrkrDshbrdCargo count : completed) {
				if (count.getEmpId() == cargo.getEmpId() && count.getOrgNum() == cargo.getOrgNum()) {
					cargo.setStatusCompletedTaskNum(count.getStatusCompletedTaskNum());
				}
			}
			for (RpTmExtractWrkrDshbrdCargo count : onHold) {
				if (count.getEmpId() == cargo.getEmpId() && count.getOrgNum() == cargo.getOrgNum()) {
					cargo.setStatusonHoldTaskNum(count.getStatusonHoldTaskNum());
				}
			}
		}
	}

	/**
	 * Adds the seconds of the span that fall in the row's period to the row's total of the span's
	 * status.
	 */
	public static void setStatusTime(RpTmExtractWrkrDshbrdCargo cargo, MoEmployeeUnavailabilityExtendCargo span) {
		long seconds = calculateEmpUnavailability(cargo.getRptBeginDt(), getRptEndTime(cargo.getRptEndDt()),
				new MoEmployeeUnavailabilityCargo[] { span });
		switch (String.valueOf(span.getStatusCd())) {
		case STATUS_AWAY:
			cargo.setStatusAwayTimeNum(cargo.getStatusAwayTimeNum() + seconds);
			break;
		case STATUS_ASSIGN_MGR:
			cargo.setStatusAssignMgrTimeNum(cargo.getStatusAssignMgrTimeNum() + seconds);
			break;
		case STATUS_ASSIGN_SP:
			cargo.setStatusAssignSpTimeNum(cargo.getStatusAssignSpTimeNum() + seconds);
			break;
		case STATUS_NAVIGATOR:
			cargo.setStatusNavigatorTimeNum(cargo.getStatusNavigatorTimeNum() + seconds);
			break;
		case STATUS_TRAINING:
			cargo.setStatusTrainingTimeNum(cargo.getStatusTrainingTimeNum() + seconds);
			break;
		case STATUS_MEETING:
			cargo.setStatusMeetingTimeNum(cargo.getStatusMeetingTimeNum() + seconds);
			break;
		case STATUS_BREAK:
			cargo.setStatusBreakTimeNum(cargo.getStatusBreakTimeNum() + seconds);
			break;
		case STATUS_ACTIVE:
			cargo.setStatusActiveTimeNum(cargo.getStatusActiveTimeNum() + seconds);
			break;
		default:
			break;
		}
	}

	/**
	 * The org units of the manager dashboard, once each.
	 */
	public static MoOrganizationCargo[] getOrganizations(Connection con) throws TIERSBatchException {
		return queryRows(con, "getOrganizations", MoOrganizationCargo.class,
				"SELECT DISTINCT ORG_NUM FROM T_MO_ORGANIZATION ORDER BY ORG_NUM");
	}

	/**
	 * The org unit's tasks that were made new, put in progress, put on hold and completed in the
	 * period, each counted once per status.
	 */
	public static RpTmExtractMgrDshbrdCargo getNavigationStationCounts(Long orgNum, FrequencyIndDateRange range, Connection con)
			throws TIERSBatchException {
		return queryRows(con, "getNavigationStationCounts", RpTmExtractMgrDshbrdCargo.class,
				"SELECT COUNT(DISTINCT CASE WHEN STATUS_CD = ? THEN TASK_ID END) AS NEW_TASK_NUM,"
						+ " COUNT(DISTINCT CASE WHEN STATUS_CD = ? THEN TASK_ID END) AS IN_PROGRESS_TASK_NUM,"
						+ " COUNT(DISTINCT CASE WHEN STATUS_CD = ? THEN TASK_ID END) AS ON_HOLD_TASK_NUM,"
						+ " COUNT(DISTINCT CASE WHEN STATUS_CD = ? THEN TASK_ID END) AS COMPLETED_TASK_NUM"
						+ " FROM T_TM_TASK_STATUS WHERE ORG_NUM = ? AND STATUS_TMS >= ? AND STATUS_TMS < ?",
				TmConstants.TASK_STATUS_NEW, TmConstants.TASK_STATUS_IN_PROGRESS, TmConstants.TASK_STATUS_ON_HOLD,
				TmConstants.COMPLETE, orgNum, range.getRptBeginDt(), getRptEndTime(range.getRptEndDt()))[0];
	}

	/**
	 * Per org unit, the cases of its office whose redetermination (recertification) falls in the
	 * period, by org unit.
	 */
	public static Map<Long, RpTmExtractMgrDshbrdExtendCargo> getProjectedRedets(FrequencyIndDateRange range, Connection con)
			throws TIERSBatchException {
		return byOrgNum(queryRows(con, "getProjectedRedets", RpTmExtractMgrDshbrdExtendCargo.class,
				"SELECT O.ORG_NUM, COUNT(DISTINCT C.CASE_NM) AS PROJECTED_REDETS_NUM FROM T_MO_ORGANIZATION O"
						+ " JOIN T_DC_CASES C ON C.OFFICE_NUM = O.OFFICE_NUM WHERE C.RECERT_DT >= ? AND C.RECERT_DT < ?"
						+ " GROUP BY O.ORG_NUM", range.getRptBeginDt(), getRptEndTime(range.getRptEndDt())));
	}

	/**
	 * Per org unit, the cases of its office with a FAP program requested in the period and its tasks
	 * from the contact centre created in the period, by org unit.
	 */
	public static Map<Long, RpTmExtractMgrDshbrdExtendCargo> getFAPAndCallCntrCounts(FrequencyIndDateRange range, Connection con)
			throws TIERSBatchException {
		Map<Long, RpTmExtractMgrDshbrdExtendCargo> counts = byOrgNum(queryRows(con, "getFAPAndCallCntrCounts",
				RpTmExtractMgrDshbrdExtendCargo.class, "SELECT O.ORG_NUM, COUNT(DISTINCT C.CASE_NM) AS FAP_NUM FROM T_MO_ORGANIZATION O"
						+ " JOIN T_DC_CASES C ON C.OFFICE_NUM = O.OFFICE_NUM JOIN T_DC_CASE_PROGRAM P ON P.CASE_NBR = C.CASE_NM"
						+ " WHERE P.PROGRAM_CD = ? AND P.PROGRAM_REQ_DT >= ? AND P.PROGRAM_REQ_DT < ? GROUP BY O.ORG_NUM",
				TmConstants.PROGRAM_CD_FAP, range.getRptBeginDt(), getRptEndTime(range.getRptEndDt())));
		RpTmExtractMgrDshbrdExtendCargo[] calls = queryRows(con, "getFAPAndCallCntrCounts", RpTmExtractMgrDshbrdExtendCargo.class,
				"SELECT P.ORG_NUM, COUNT(DISTINCT P.TM_TASK_ID) AS CALL_CNTR_NUM FROM T_TM_TASK_POOL P"
						+ " JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = P.TM_TASK_ID JOIN T_TM_TASK T ON T.TASK_ID = P.TM_TASK_ID"
						+ " WHERE S.SOURCE_TYPE_CD = ? AND T.CREATED_DATE >= ? AND T.CREATED_DATE < ? GROUP BY P.ORG_NUM",
				TmConstants.SOURCE_CONTACT_CENTER, range.getRptBeginDt(), getRptEndTime(range.getRptEndDt()));
		for (RpTmExtractMgrDshbrdExtendCargo call : calls) {
			if (counts.containsKey(call.getOrgNum())) {
				counts.get(call.getOrgNum()).setCallCntrNum(call.getCallCntrNum());
			} else {
				counts.put(call.getOrgNum(), call);
			}
		}
		return counts;
	}

	private static Map<Long, RpTmExtractMgrDshbrdExtendCargo> byOrgNum(RpTmExtractMgrDshbrdExtendCargo[] cargos) {
		Map<Long, RpTmExtractMgrDshbrdExtendCargo> map = new HashMap<Long, RpTmExtractMgrDshbrdExtendCargo>();
		for (RpTmExtractMgrDshbrdExtendCargo cargo : cargos) {
			map.put(cargo.getOrgNum(), cargo);
		}
		return map;
	}

	private static <T> T[] queryRows(Connection con, String method, Class<T> type, String sql, Object... params)
			throws TIERSBatchException {
		try {
			return new AbstractCollectionImpl(con).query(type, sql, params);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + method + " : " + message, e);
		}
	}
	
	/**
	 * The time of a date (yyyyMMdd) and a time of day (HH:mm), for example "20261201" and "08:30".
	 */
	public static Timestamp getDateAsTimeStamp(String date, String timeStamp) throws TIERSBatchException {
		try {
			return new Timestamp(new SimpleDateFormat("yyyyMMddHH:mm").parse(date + timeStamp).getTime());
		} catch (ParseException e) {
			message = e.getMessage();
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + "getDateAsTimeStamp" + " : " + message, e);
		}
	}
	
	public static Date getStringDateAsDate(String date, String timeStamp) {
		return null;
	}

	public static Timestamp getLastDayOfPreviousMonth(Timestamp date) {
		return null;
	}

	public static Timestamp getLastDayOfCurrentMonth(Timestamp date) {
		return null;
	}
	
	public static MoAssignedCaseCargo[] fetchStickyCaseInfo(final long caseNbr, Connection con) throws TIERSBatchException {
		
		try {
			return new AbstractCollectionImpl(con).query(MoAssignedCaseCargo.class,
					"SELECT * FROM T_MO_ASSIGNED_CASE WHERE CASE_NUM = ?", caseNbr);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + "fetchStickyCaseInfo" + " : " + message);
		}
	}

	public static MoAssignedAppCargo[] fetchStickyAppInfo(final String programApp, Connection con) throws TIERSBatchException {
		
		try {
			return new AbstractCollectionImpl(con).query(MoAssignedAppCargo.class,
					"SELECT * FROM T_MO_ASSIGNED_APP WHERE APP_NUM = ?", programApp);
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + "fetchStickyAppInfo" + " : " + message);
		}
	}

	public static long getDefaultUCLWorker(final long caseNbr, final long officeNbr, Connection con) 
	throws TIERSBatchException
	{
		
		try {
			// The office's default worker; 0 when the office has none.
			MoOfficesCargo[] offices = new AbstractCollectionImpl(con).query(MoOfficesCargo.class,
					"SELECT * FROM T_MO_OFFICES WHERE OFFICE_NUMBER = ? AND DEFAULT_WORKER_ID IS NOT NULL", officeNbr);
			if (offices.length > 0) {
				return offices[0].getDefaultWorkerId();
			}
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + "getDefaultUCLWorker" + " : " + message);
		}
		return 0L;
	}

	
	public static long getOfficeNumByCaseNum(final long caseNbr, Connection con) 
	throws TIERSBatchException
	{
		
		try {
			// The case's office; 0 when the case is unknown.
			DcCasesCargo dcCase = (DcCasesCargo) new DcCasesDAO(con).read(caseNbr);
			if (dcCase != null) {
				return dcCase.getOfficeNum();
			}
		} catch (RuntimeException e) {
			message = e.getMessage();
			throw new TIERSBatchException(DbBatchUtility.class.getName() + " : " + "getOfficeNumByCaseNum" + " : " + message);
		}
		return 0L;
	}

	public static Timestamp getFwDateTime() throws TIERSBatchException {
		return null;
	
	}
	
	public static String getStringDate(Timestamp timeStamp) throws TIERSBatchException {
	    return null;
	}
}
