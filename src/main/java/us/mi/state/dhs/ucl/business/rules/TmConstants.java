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
	/** Completed task (assignment status). */
	public static final long TASK_COMPLETED = 4L;
	/** Deferred task (the batches' Constants.STATUS_DEFERRED). */
	public static final String TASK_STATUS_DEFERRED = "DEFERRED";
	/** Task assigned to a worker. */
	public static final String TASK_STATUS_ASSIGNED = "AS";
	/** Task in progress. */
	public static final String TASK_STATUS_IN_PROGRESS = "IP";
	/** Task on hold. */
	public static final String TASK_STATUS_ON_HOLD = "OH";
	/** Task flagged to the manager. */
	public static final String TASK_STATUS_FLAGGED = "FM";
	/** Task returned to the worker. */
	public static final String TASK_STATUS_RETURNED = "RW";
	/** Completed task reopened. */
	public static final String TASK_STATUS_REOPENED = "RO";
	/** Task cancelled with its appointment. */
	public static final String TASK_STATUS_CANCELLED = "CN";
	/** Comment type of a task changed from the dashboard. */
	public static final String COMMENT_CD_TASK_UPDATED = "TU";
	/** Task type of a FAP complaint (hearing) task. */
	public static final String TASK_TYPE_FAP_COMPLAINT = "FAP_COMPLAINT";
	/** Task type of the pre-hearing conference that follows a FAP complaint. */
	public static final String TASK_TYPE_PRE_HEARING_CONF = "PRE_HEARING_CONF";
	/** Program code of the food assistance program (T_DC_CASE_PROGRAM.PROGRAM_CD). */
	public static final String PROGRAM_CD_FAP = "FAP";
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
	/** Task type of the FAP closure task, 30 days after the FAP application. */
	public static final String FAP_CLOSURE_TASK_CODE = "FAP_CLOSURE";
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

	// ---- Ad hoc report files (TmAdhocReportBO) and contact centre calls (ContactCenterBO)
	/** Digits only. */
	public static final String NUMERIC_REGEX = "^[0-9]+$";
	/** Extension of the ad hoc report files that can be read (Excel 97-2003 workbooks). */
	public static final String ADHOC_FILE_EXTENSION = ".xls";
	/** Key of the header row index in a report type's configuration. */
	public static final String ADHOC_HEADER_ROW = "ADHOC_HEADER_ROW";
	/** Index (from 0) of the header row of a report; the records follow it. */
	public static final int ADHOC_HEADER_ROW_IDX = 0;
	/** Prefix of the task type of a report type (ADHOC_ and the report type). */
	public static final String ADHOC_TASK_TYPE_PREFIX = "ADHOC_";
	/** Source type of a task from an ad hoc report. */
	public static final String SOURCE_ADHOC = "ADHOC";
	/** Context column type of a case number. */
	public static final String ADHOC_CTX_CASE_NUM = "CASE_NUM";
	/** Context column type of an individual id. */
	public static final String ADHOC_CTX_INDV_ID = "INDV_ID";
	/** Separator of the header names, context types and context values of a record. */
	public static final String ADHOC_SEPARATOR = "|";
	/** Load status of a record whose task was created. */
	public static final char ADHOC_LOAD_SUCCESS = 'S';
	/** Load status of a record in error. */
	public static final char ADHOC_LOAD_ERROR = 'E';
	/** Error code of a record whose cell is invalid. */
	public static final String ADHOC_ERR_INVALID_CELL = "INVALID_CELL";
	/** Date and time format of a contact centre call. */
	public static final String CC_DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";
	/** Prefix of the task type of a contact centre task code (CC_ and the code). */
	public static final String CC_TASK_TYPE_PREFIX = "CC_";
	/** Source type of a task from a contact centre call. */
	public static final String SOURCE_CONTACT_CENTER = "CC";

	// ---- Reference values of the task rules (TmTaskUtil, TmAssignUtil)
	/** Status of a case, an application or a program: pending. */
	public static final String STATUS_PENDING = "PE";
	/** Status of a case, an application or a program: approved. */
	public static final String STATUS_APPROVED = "AP";
	/** Status of a program: denied. */
	public static final String STATUS_DENIED = "DN";
	/** Status of a program: closed. */
	public static final String STATUS_CLOSED = "CL";
	/** Status of an application whose registration is complete. */
	public static final String APP_STATUS_REG_COMPLETE = "RC";
	/** Program code of the family independence program. */
	public static final String PROGRAM_CD_FIP = "FIP";
	/** Program code of child development and care. */
	public static final String PROGRAM_CD_CDC = "CDC";
	/** Program code of state emergency relief. */
	public static final String PROGRAM_CD_SER = "SER";
	/** Program code of the film and photo benefit. */
	public static final String PROGRAM_CD_SE = "SE";
	/** The SER programs (SNP, CERT). */
	public static final java.util.List<String> SER_PROGRAMS = java.util.Arrays.asList("SNP", "CERT");
	/** The programs that may be expedited with SER (SNP, CERT, FS). */
	public static final java.util.List<String> EXPEDITED_SER_PROGRAMS = java.util.Arrays.asList("SNP", "CERT", "FS");
	/** Application type: long term care. */
	public static final String APP_TYPE_LTC = "LTC";
	/** Application type: IAA. */
	public static final String APP_TYPE_IAA = "IAA";
	/** Application types of the first exemption (IT, S). */
	public static final java.util.List<String> APP_TYPES_EXEMPT1 = java.util.Arrays.asList("IT", "S");
	/** Application types of the second exemption (CM, CU). */
	public static final java.util.List<String> APP_TYPES_EXEMPT2 = java.util.Arrays.asList("CM", "CU");
	/** Living arrangements returned as the special indicator as they are. */
	public static final java.util.List<String> STATE_CDS_AS_IS = java.util.Arrays.asList("STATEWIDE", "CD", "JJ", "OTHER", "AC", "AF");
	/** Living arrangements whose special indicator depends on the application's exemption (POL, FOS). */
	public static final java.util.List<String> STATE_CDS_EXEMPT = java.util.Arrays.asList("POL", "FOS");
	/** Living arrangement: state wide institution. */
	public static final String STATE_CD_STATEWIDE = "STATEWIDE";
	/** Document type: type of assistance (TOA). */
	public static final String DOC_TYPE_TOA = "TOA";
	/** Days after the SOP date a document of a type is due (others: DEFAULT_OVERDUE_DAYS); a TOA is due on it. */
	public static final Map<String, Long> DOC_DUE_DAYS = Collections.singletonMap(DOC_TYPE_TOA, 0L);
	/** Document type category: application registration. */
	public static final String DOC_CATEGORY_APP_REG = "APP_REG";
	/** Task type of a document review (RS) task. */
	public static final String TASK_TYPE_RS = "RS";
	/** Lookup type (T_ST_LOOKUP): SOP days of a document type category. */
	public static final String LOOKUP_DOC_TYPE_CATEGORY_SOP = "DOC_TYPE_CATEGORY_SOP";
	/** Lookup type (T_ST_LOOKUP): destination queues of an outcome. */
	public static final String LOOKUP_DESTINATION_QUEUE = "DESTINATION_QUEUE";
	/** Urgency reason: expedited program (the lower the code, the more urgent). */
	public static final String URGENCY_RSN_EXPEDITED = "1";
	/** Urgency reason: standard of promptness. */
	public static final String URGENCY_RSN_SOP = "2";
	/** Source module of a task: UC. */
	public static final String SOURCE_UC = "UC";
	/** Source module of a task: DS. */
	public static final String SOURCE_DS = "DS";
	/** Source queues whose SOP date is the CDC program's request date. */
	public static final java.util.List<String> SOP_CDC_QUEUES = java.util.Arrays.asList("SEP_CDC", "SNAP_CDC");
	/** Worker of a task when its office names no default UCL worker: none, the task stays in the pool. */
	public static final long DEFAULT_UCL_WORKER_ID = 0L;
	/** Transfer status of an accepted case transfer (T_SS_CASE_XREF). */
	public static final String XREF_STATUS_ACCEPTED = "AC";
	/** Code of the queue list entries of the reference table (T_REFERENCE_TABLE; the queue in DESCRIPTION). */
	public static final String REF_CODE_QUEUE_LIST = "QUEUE_LIST";

	// ---- Task services: tasks from alerts, documents and appointments, and subsequent tasks
	/** Source type of a task from an alert. */
	public static final String SOURCE_ALERT = "ALERT";
	/** Source type of a task from a document. */
	public static final String SOURCE_EDM = "EDM";
	/** Source type of an appointment task. */
	public static final String SOURCE_APPOINTMENT = "APPT";
	/** Source type of a task that follows a parent task. */
	public static final String SOURCE_SUBSEQUENT = "SUBSEQUENT";
	/** Comment type of the case comment (T_DC_INDV_COMMENTS) an alert task writes. */
	public static final String ALERT_COMMENT_CD = "ALERT";
	/** Task type of an application registration. */
	public static final String TASK_TYPE_APP_REG = "APP_REG";
	/** Task type of the processing task that follows a parent task. */
	public static final String TASK_TYPE_PROCESSING = "PROCESSING";
	/** Task type of the processing task of a reassessment (redetermination). */
	public static final String TASK_TYPE_REASSESSMENT = "REASSESSMENT";
	/** Task type of an interview at a booked appointment. */
	public static final String TASK_TYPE_INTERVIEW = "INTERVIEW";
	/** Interview mode: in person. */
	public static final String APPT_MODE_IN_PERSON = "IN_PERSON";
	/** Interview mode: by phone. */
	public static final String APPT_MODE_PHONE = "PHONE";
	/** Case type of a subsequent task's parent: a case. */
	public static final char CASE_TYPE_CASE = 'C';
	/** Case type of a subsequent task's parent: an application with no case. */
	public static final char CASE_TYPE_APP = 'A';
	/** Key of the EDM task cargo. */
	public static final String DM_TASK_CARGO = "DM_TASK_CARGO";
	/** Key of the EDM task status cargo. */
	public static final String DM_TASK_STATUS_CARGO = "DM_TASK_STATUS_CARGO";
	/** Key of the EDM task tag cargo. */
	public static final String DM_TASK_TAG_CARGO = "DM_TASK_TAG_CARGO";
	/** Key of the document comment cargo. */
	public static final String DM_DOC_COMMENT_CARGO = "DM_DOC_COMMENT_CARGO";
	/** Tag of a new EDM task. */
	public static final String DM_TASK_TAG_NEW = "NEW";
	/** Comment of a document whose EDM task was created. */
	public static final String DM_COMMENT_EDM_TASK = "EDM task created";
	/** Comment of a document transferred from one UCL office to another. */
	public static final String DM_COMMENT_UCL_TRANSFER = "Document transferred to another UCL office";
}
