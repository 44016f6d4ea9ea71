package us.mi.state.dhs.ucl.business.rules;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Constants of the task manager: flags, status codes, map keys, rule attribute names and the task BO names.
 */
public final class TmConstants {

	private TmConstants() {
	}

	// ---- Flags and plain values
	/** Yes flag. */
	public static final String YES = "Y";
	/** No flag. */
	public static final String NO = "N";
	/** Yes flag of the sticky-case search. */
	public static final String YES_FLAG = "Y";
	/** Yes indicator of a cargo's char flag. */
	public static final char YES_IND = 'Y';
	/** No indicator of a cargo's char flag. */
	public static final char NO_IND = 'N';
	/** No, as text. */
	public static final String NO_STRING = "N";
	/** Zero. */
	public static final long ZERO = 0L;
	/** Zero, as text. */
	public static final String ZERO_STRING = "0";
	/** The text that CommonUtils.isNullOrEmpty counts as empty. */
	public static final String NULL = "null";
	/** Line separator of the summary reports. */
	public static final String NEW_LINE = "\n";
	/** Letters and digits only. */
	public static final String ALPHA_NUMERIC_REGEX = "^[A-Za-z0-9]+$";
	/** Letters, digits, spaces and common punctuation. */
	public static final String VALID_REGEX = "^[A-Za-z0-9 .,'#&()/-]*$";
	/** Separator between a pending comment and its suffix. */
	public static final String TM_SP_CHARACTER = " - ";
	/** Suffix of a comment that moves a task to case pending. */
	public static final String TM_SP_TO_CASE_PEND_COMMENT = "Task moved to case pending";
	/** Task manager module. */
	public static final String UCL = "UCL";
	/** User type code of the assignment look-ups. */
	public static final String UCLASSIGN_USERTYPECODE = "UCLASSIGN";
	/** The dashboard user of automatic tasks. */
	public static final String UCL_A_USER = "UCL_A_USER";
	/** Date format of the task manager. */
	public static final String DATE_FORMAT = "yyyy-MM-dd";

	// ---- Indicators of the assignment look-ups
	/** Primary queue indicator. */
	public static final String PRIMARY_INDICATOR = "Y";
	/** Secondary queue indicator. */
	public static final String SECONDARY_INDICATOR = "Y";
	/** Virtual org group indicator. */
	public static final String IS_VIRTUAL_YES = "Y";
	/** Active assignment indicator. */
	public static final String STATUS_ACTIVE_INDICATOR = "A";
	/** On-hold tasks a worker may hold at most. */
	public static final int MAXIMUM_ON_HOLD_QUOTA_CASES_ALLOWED = 5;
	/** Sort column of waitlisted tasks. */
	public static final String WAITLISTED_ON = "WAITLISTED_ON";
	/** Lookup type of the association rules. */
	public static final String ASSOCIATION_LU_TYPE_CODE = "ASSOCIATION";
	/** Lookup code of the queue to language mapping. */
	public static final String LOOKUP_QUEUE_TO_LANG_MAPPING = "QUEUE_TO_LANG_MAPPING";
	/** View of the queue to language mapping. */
	public static final String LOOKUP_QUEUE_TO_LANG_MAPPING_VIEW = "QUEUE_TO_LANG_MAPPING_VIEW";

	// ---- Task status codes (T_TM_TASK_STATUS, T_TM_TASK_ASSIGN)
	/** New task. */
	public static final String TASK_STATUS_NEW = "NW";
	/** Completed task. */
	public static final String COMPLETE = "CP";
	/** Assigned task (assignment status). */
	public static final long TASK_ASSIGNED = 2L;
	/** Task in progress (assignment status). */
	public static final long TASK_IN_PROGRESS = 3L;
	/** Open pool row. */
	public static final String OPEN_STATUS_CD = "OP";
	/** De-assigned pool row. */
	public static final String DEAS_ST = "DA";
	/** Update reason of a pool row moved by a re-route. */
	public static final String UPDT_RSN_CD_AUTO_MOVE_REROUTE = "AMR";
	/** Re-assignment reason: re-assigned against the parent task. */
	public static final String TSK_RE_ASGN_REASON_RE_ASSIGN_AGNST_PARENT_TASK = "RAP";
	/** Key suffix of a re-routed task that the rules excluded. */
	public static final String RE_ROUTE_EXCLUDED_FLAG = "RE_ROUTE_EXCLUDED";
	/** Request action: de-assign. */
	public static final String REQ_IND_DEASSIGN = "D";
	/** Comment type of a new task. */
	public static final String COMMENT_CD_TASK_CREATED = "TC";
	/** Source type of a batch task. */
	public static final String SOURCE_BATCH = "BATCH";
	/** Task created from a batch with no time period: days to start. */
	public static final long DEFAULT_START_BY_DAYS = 0L;
	/** Task created from a batch with no time period: days to overdue. */
	public static final long DEFAULT_OVERDUE_DAYS = 10L;

	// ---- Task types, groups and categories
	/** Task type of the MA closure notice task. */
	public static final String MA_CLOSURE_TASK_CODE = "MA_CLOSURE";
	/** Notice of an MA closure. */
	public static final String MA_CLOSURE_NOTICE = "MA_CLOSURE_NOTICE";
	/** Task type of the review correspondence task. */
	public static final String REVIEW_CORRESPONDENCE_TASK_CODE = "REVIEW_CORRESPONDENCE";
	/** Category of the extended SOP task. */
	public static final String EXTENDED_SOP_TASK = "EXTENDED_SOP_TASK";
	/** Category of the schedule appointment task. */
	public static final String SCHEDULE_APPOINTMENT = "SCHEDULE_APPOINTMENT";
	/** Sub type refer. */
	public static final String REFER = "REFER";
	/** Task link of a completed clean-up task. */
	public static final String TASK_LINK = "TASK_LINK";
	/** Task created for a sticky case. */
	public static final String TASK_CRTD_FOR_STICKY_CASE = "STICKY_CASE";
	/** Task type of the appointment request task. */
	public static final String TM_APP_REQ_JUSP_TASK = "TM_APP_REQ_JUSP_TASK";
	/** Task group of the appointment request task. */
	public static final String TM_APP_REQ_JUSP_TASK_GRP = "TM_APP_REQ_JUSP_TASK_GRP";
	/** Task group of the appointment tasks. */
	public static final String TM_APPOINTMENT_TASK_GROUP_CD = "APPOINTMENT";
	/** Person role of a task's client. */
	public static final String TASK_PERSON_ROLE_CD = "CLIENT";
	/** Finder of an appointment's tasks. */
	public static final String FIND_TASKS_FOR_APPT = "FIND_TASKS_FOR_APPT";
	/** Client look-up by primary key. */
	public static final String CLN_RETRIEVE_BY_PRIMARY_KEY = "CLN_RETRIEVE_BY_PRIMARY_KEY";
	/** Task history sort order. */
	public static final String SORT_BY_EVENT_DATE_AND_SEQ = "SORT_BY_EVENT_DATE_AND_SEQ";
	/** Task history finder by benefit task and event type. */
	public static final String FIND_BY_BNFT_ID_AND_EVENT_TYPE_DESC = "FIND_BY_BNFT_ID_AND_EVENT_TYPE_DESC";

	// ---- Queue rules
	/** Creation criteria of a re-route request. */
	public static final String CRITERIA_TYPE_CD_RE_ROUTE_REQUEST = "RR";
	/** Creation criteria of a re-route (same as CRITERIA_TYPE_CD_RE_ROUTE_REQUEST). */
	public static final String INIT_CRT_TYPE_RE_ROUTE = CRITERIA_TYPE_CD_RE_ROUTE_REQUEST;
	/** Creation criteria of a task request. */
	public static final String CRITERIA_TYPE_CD_TASK_REQUEST = "TR";
	/** Creation criteria of a task request (same as CRITERIA_TYPE_CD_TASK_REQUEST). */
	public static final String INIT_CRTR_TYPE_CD_TASK_REQUEST = CRITERIA_TYPE_CD_TASK_REQUEST;
	/** Rule node of the task pool. */
	public static final String NODE_TYPE_RULE_TASKPOOL = "TASKPOOL";
	/** Source of a mass exemption. */
	public static final String TC_SOURCE_CD_MASS_EXEMPT = "ME";
	/** Source of a mass assignment. */
	public static final String TC_SOURCE_CD_MASS_ASSIGN = "MA";
	/** Process source of a SRRS request. */
	public static final String SRRS_REQ = "SRRS";
	/** Review queue of the adults associated in a workflow. */
	public static final String TM_TSK_QUEUE_TYPE_REVIEW_WF_ASSOC_ADULTS = "REVIEW_WF_ASSOC_ADULTS";
	/** Rules of the queue hierarchy. */
	public static final String TM_TASK_QUEUE_HIERARCHY = "TM_TASK_QUEUE_HIERARCHY";
	/** Table of the queue types. */
	public static final String TABLE_TM_Q_TYP = "T_TM_QUEUE_TYPE";
	/** Table of the pool rows with their category. */
	public static final String TM_TSK_POOL_WIT_CAT = "T_TM_TASK_POOL";

	// ---- Keys of the task cargo maps
	/** Key of the task cargo. */
	public static final String TASK_CARGO = "TASK_CARGO";
	/** Key of the task source cargo. */
	public static final String TASK_SOURCE_CARGO = "TASK_SOURCE_CARGO";
	/** Key of the task status cargo. */
	public static final String TASK_STATUS_CARGO = "TASK_STATUS_CARGO";
	/** Key of the task comment cargo. */
	public static final String TASK_COMMENT_CARGO = "TASK_COMMENT_CARGO";
	/** Key of the task pool cargo. */
	public static final String TM_TASK_POOL_CARGO = "TM_TASK_POOL_CARGO";
	/** Key of the task assign cargo. */
	public static final String TASK_ASSIGN_CARGO = "TASK_ASSIGN_CARGO";
	/** Key of the task defer cargo. */
	public static final String TASK_DEFER_CARGO = "TASK_DEFER_CARGO";
	/** Key of the task pool category cargo. */
	public static final String TM_TASK_POOL_CATEGORY_CARGO = "TM_TASK_POOL_CATEGORY_CARGO";
	/** Key of the extended task pool cargo. */
	public static final String EXT_TASK_POOL_CARGO = "EXT_TASK_POOL_CARGO";
	/** Key of the extended task pool cargo (same as EXT_TASK_POOL_CARGO). */
	public static final String TM_TASK_POOL_EXT_CARGO = EXT_TASK_POOL_CARGO;
	/** Key prefix of a rule-built task cargo. */
	public static final String TM_TASK_CGO = "TM_TASK_CGO";
	/** DAO processor name of the task writer. */
	public static final String UC_TM_TASK_WRITER = "UC_TM_TASK_WRITER";
	/** Property of the task key in TmTaskCargo, by the table's key property name. */
	public static final Map<String, String> tskStrCargoMap = Collections.unmodifiableMap(new HashMap<String, String>() {
		private static final long serialVersionUID = 1L;
		{
			put("taskId", "us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo");
		}
	});

	// ---- Keys of the dashboard rows
	/** Case number. */
	public static final String CASE_ID = "CASE_ID";
	/** Task id. */
	public static final String TASK_ID = "TASK_ID";
	/** Case age. */
	public static final String CASE_AGE = "CASE_AGE";
	/** Task type. */
	public static final String TASK_TYPE = "TASK_TYPE";
	/** Due date. */
	public static final String DUE_DATE = "DUE_DATE";
	/** Last update. */
	public static final String LAST_UPDATE = "LAST_UPDATE";
	/** Deferred flag. */
	public static final String DEFER_LIST_FLAG = "DEFER_LIST_FLAG";
	/** Claimed count. */
	public static final String CLAIMED_COUNT = "CLAIMED_COUNT";
	/** First claimed date. */
	public static final String CLAIMED_DATE = "CLAIMED_DATE";
	/** Entry date. */
	public static final String ENTRY_DATE = "ENTRY_DATE";

	// ---- Attributes of the task rules (request) and of the rule-built task cargo
	/** Action type of the rule. */
	public static final String TASKRULE_ACTIONTYPE = "TASKRULE_ACTIONTYPE";
	/** Appointment id. */
	public static final String TASKRULE_APPOINTMENTID = "TASKRULE_APPOINTMENTID";
	/** Association type. */
	public static final String TASKRULE_ASSOCTYPE = "TASKRULE_ASSOCTYPE";
	/** Adult case of the automatic appointment. */
	public static final String TASKRULE_AUTOAPPTADULTCASE = "TASKRULE_AUTOAPPTADULTCASE";
	/** Close prior instance. */
	public static final String TASKRULE_CLOSEPRIOR = "TASKRULE_CLOSEPRIOR";
	/** Office number. */
	public static final String TASKRULE_OFFICE_NUM = "TASKRULE_OFFICE_NUM";
	/** TOA date. */
	public static final String TASKRULE_TOADATE = "TASKRULE_TOADATE";
	/** Application form date. */
	public static final String TASKRULE_APPLFORMDATE = "TASKRULE_APPLFORMDATE";
	/** Office number of the task. */
	public static final String TASK_OFFICE_NUM = "TASK_OFFICE_NUM";
	/** Close prior instance of the task. */
	public static final String TASK_CLOSEPRIORINSTANCE = "TASK_CLOSEPRIORINSTANCE";
	/** TOA date of the task. */
	public static final String TASK_TOADATE = "TASK_TOADATE";
	/** Application form date of the task. */
	public static final String TASK_APPLFORMDATE = "TASK_APPLFORMDATE";
	/** Primary worker of the task. */
	public static final String TASK_PRIMWORKERID = "TASK_PRIMWORKERID";
	/** Association type of the task. */
	public static final String ASSOCIATIONTYPE = "ASSOCIATIONTYPE";
	/** Association type: queue. */
	public static final String QUEUE = "QUEUE";
	/** Association type: batch. */
	public static final String BATCH = "BATCH";

	// ---- Task BO names of TmTaskFactory
	/** Task from a batch. */
	public static final String TM_TASK_FROM_BATCH = "TmTaskFromBatchBO";
	/** Task from an alert. */
	public static final String TM_TASK_FROM_ALERT = "TmTaskFromAlertBO";
	/** Task from a document or an appointment. */
	public static final String TM_TASK_FROM_EDM = "TmTaskFromEDMBO";
	/** Task from the dashboard. */
	public static final String TM_TASK_FROM_DASHBOARD = "TmTaskFromDashBoardBO";
}
