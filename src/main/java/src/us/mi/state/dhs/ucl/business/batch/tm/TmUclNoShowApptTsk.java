/*
 * Creates and closes missed-appointment tasks from scheduled appointments as a batch job. process
 * loads appointments with the FIND_BY_UCL_NOSHOW_APPT finder and sorts each one by call time
 * against now, HL7 transaction type and filler status. Past no-shows get a task, newly added
 * future appointments get a task plus a follow-up task, and cancellations close tasks by case, or
 * by name when there is no client. preProcess must set tmUtil before process runs. The
 * recordsRead, recordsInserted and numDBUpdates counters feed the summary that postProcess writes
 * after its commit.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCollection;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.batch.entities.FwBatchRunControlCollection;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.management.referencetables.ReferenceTableCollection;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import src.us.mi.state.dhs.ucl.business.services.tm.AbstractTmTaskDashboard;
import src.us.mi.state.dhs.ucl.business.services.tm.AbstractTmTaskEdm;
import src.us.mi.state.dhs.ucl.business.services.tm.ITmTask;
import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFactory;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromEDMBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBO;

public class TmUclNoShowApptTsk extends TmAbstractBatch {

    private String parallelRunIdStr;
    private int numberOfInstance;
    protected ILog logger;
    /**
     * Set only by main when command-line arguments are given.
     */
    boolean parallelRun;
    private static final String TMNSMITSK = "TM-NSMIT-DLY";
    private ShAppointmentsCollection shAppointmentsColl;
    private FwBatchRunControlCollection fwBatchRunControlColl;
    private static final String FIND_BY_LAST_START_TIME = "findByMaxStartTime";
    /**
     * Name of the finder that process runs to load the appointments, using the catch-all, history
     * and lookup criteria set on the collection.
     */
    private static final String FIND_BY_UCL_NOSHOW_APPT = "findByUclNoShowAppts";
    // HL7 scheduling event of a new appointment booking (SIU^S12)
    private static final String HL7_ADD_TRANS_TYPE = "S12";
    // HL7 scheduling event of an appointment cancellation (SIU^S15)
    private static final String HL7_CANCEL_TRANS_TYPE = "S15";
    // HL7 filler status code of an appointment the client did not show up for
    private static final String HL7_NO_SHOW_TC1 = "Noshow";
    // task type code of a missed-appointment task
    private static final String TM_MISSED_APPT_TASK_TYPE = "TM_MISSED_APPT_TASK_TYPE";
    // task group code of the missed-appointment tasks
    private static final String TASK_TYPE_TASK = "TASK_TYPE_TASK";
    // catch-all labels naming the screen or step a request comes from
    private static final String TMAPPNSTSK_UIM_NAME = "TMAPPNSTSK_UIM_NAME";
    private static final String TMAPPNSTASKCLOSE_ST = "TMAPPNSTASKCLOSE_ST";
    private static final String TMAPPNSCHTSK_UIM_NAME = "TMAPPNSCHTSK_UIM_NAME";
    private long numberOfDays;// For how many days, task has to be created for
                              // no show Appointments.
    private TmTaskUtil tmUtil;

    /**
     * Counts every appointment the loop visits, whether or not any case applies to it.
     */
    private int recordsRead;
    /**
     * Counts tasks created: one for each past no-show and two for each future appointment that
     * reaches the end of createUclTaskForAppt.
     */
    private int recordsInserted;
    /**
     * Counts task closes made through closeTasksForApptId.
     */
    private int numDBUpdates;

    private static final String TITLE = "Task for CDC no Show appointments";
    /**
     * In SimpleDateFormat patterns, this one uses a 24-hour clock, APPT_DATE_FORMAT a 12-hour
     * clock with an AM/PM marker, and SMP_DATE_FORMAT the date alone.
     */
    public static final String XSD_DATE_FORMAT = "MM/dd/yyyy HH:mm:ss";
    public static final String APPT_DATE_FORMAT = "MM/dd/yyyy hh:mm a";
    public static final String SMP_DATE_FORMAT = "MM/dd/yyyy";
    /**
     * Static and public, so every instance shares it. process sets it before the query and sets it
     * again to the current time at the start of each record.
     */
    public static Timestamp today;

    private ReferenceTableCollection apptModeMap;

    public TmUclNoShowApptTsk() {
        super();
    }

    /*
     * -----------------------------------------------------------------------
     * ------------------------ - METHOD : main() - - PURPOSE : This is the
     * main method so that batch can run. With arguments it runs as a parallel
     * instance. - - INPUTS : none - - OUTPUTS : none
     * -----------------------------
     * ---------------------------------
     */
    public static void main(String[] args) {
        TmUclNoShowApptTsk proc = new TmUclNoShowApptTsk();

        // Any argument at all selects the parallel path, and parseCommandline reads the arguments
        // before startAutomated runs.
        if (args.length > 0) {
            proc.parallelRun = true;
            proc.init(args);
            proc.startAutomated();
        } else {
            proc.startSingleRun();
        }
    }

    private void init(String[] args) {
        parseCommandline(args);
        this.logger = TmLog.getLogger();
    }

    @Override
    public void abnormalExit(Exception exception) {
        DisplayUtil.displayError("Abnormal exit; Batch aborted");
        DisplayUtil.displayError("Error: " + exception.getMessage());

        // numRecordsProcessed grows only in processRecord, so the last-record line is skipped when
        // the failure came before any record was counted.
        if (numRecordsProcessed > 0) {
            DisplayUtil.displayError("Last record proccessed was record # "
                    + numRecordsProcessed);
        }
        writeException(TITLE, "Batch aborted", exception.getMessage());
    }

    // -----------------------------------------------------------------------------
    // --------------
    // - METHOD : processRecord(....)
    // -
    // - PURPOSE : Count the record and commit the transaction
    // periodically.
    // -
    // - INPUTS : object record - not used
    // -
    // - OUTPUTS : none -
    // -----------------------------------------------------------------------------
    // --------------
    @Override
    protected void processRecord(Object record) {
        // commit every DATA_COMMIT_COUNTER records
        if ((++numRecordsProcessed % Constants.DATA_COMMIT_COUNTER) == 0) {
            // For example, with DATA_COMMIT_COUNTER at 50, records 50, 100 and 150 trigger a
            // commit. A failed commit is only displayed and logged.
            try {
                getServicesFactory().getTransactionService()
                        .commitUserTransaction(false);
            } catch (TransactionException te) {
                DisplayUtil.displaySamsMessage(CLN_51_MSG_ID);
                JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID + " :"
                        + te.getMessage());
            } finally {
                // A new user transaction is begun whether or not the commit succeeded.
                getServicesFactory().getTransactionService()
                        .beginUserTransaction(false);
            }
        }
    }

    @Override
    protected void preProcess() {
        // tmUtil must be set here before process runs, since createSummaryReport and
        // createUclTaskForAppt read this field.
        tmUtil = getServicesFactory().getTmTaskUtil();
    }

    // -----------------------------------------------------------------------------
    // --------------
    // - METHOD : process()
    // -
    // - PURPOSE : Create or close tasks for the no show appointments.
    // -
    // - INPUTS : None
    // -
    // - OUTPUTS : none to the caller of this - method. The side effect is
    // the data - change in the database -
    // -----------------------------------------------------------------------------
    // --------------
    @Override
    protected void process() {
        // Inside process this local variable hides the field set in preProcess; both come from
        // getTmTaskUtil.
        TmTaskUtil tmUtil;

        tmUtil = getServicesFactory().getTmTaskUtil();

        getServicesFactory().getUsCensSchdJunctionService()
                .getParFromMRBParamTable();
        // numberOfDays sets how far the last update of a cancelled past appointment may lie from
        // now for its task to be closed; see the cancelled-past case below.
        numberOfDays = getServicesFactory().getRestCommon()
                .getAppointmentDays("agap", null);
        String Message = null;

        // This value is used for the query bounds below and is replaced for each record inside the
        // loop.
        today = getCommonUtils().currentTimestamp();
        shAppointmentsColl = getServicesFactory()
                .getShAppointmentsExtendCollection();
        shAppointmentsColl.dataReset();
        // Each of the four catch-all bounds gets its own copy of now, so they are separate objects
        // from each other and from today.
        shAppointmentsColl.setCatchAll(new Timestamp(today.getTime()));
        shAppointmentsColl.setCatchAll2(new Timestamp(today.getTime()));
        shAppointmentsColl.setCatchAll3(new Timestamp(today.getTime()));
        shAppointmentsColl.setCatchAll4(new Timestamp(today.getTime()));
        shAppointmentsColl.setHistoryInd(Constants.NO);
        shAppointmentsColl.setLookupId(Constants.APPT_NOSHOW_SANCTION_C);
        shAppointmentsColl.setRequestByCaseInd(Constants.NO);

        ShAppointmentsExtendCargo[] cargo = shAppointmentsColl
                .getArray(null, null, null, FIND_BY_UCL_NOSHOW_APPT,
                        shAppointmentsColl);
        // A null or empty result ends process with nothing counted.
        if (cargo == null || cargo.length == 0) {
            return;
        }

        for (ShAppointmentsExtendCargo tmCargo : cargo) {
            recordsRead++;
            try {
                // Case 1: If the appt is not future ( < today)
                today = getCommonUtils().currentTimestamp();
                // today is refreshed for each record, so over a long run later appointments are
                // compared with a later now. lastApptUpdated is used only in the cancelled-past
                // case.
                Timestamp lastApptUpdated = tmCargo.getAppointmentsCargo()
                        .getLastUpdateTimestamp();
                // There are four cases on call time against today: a past no-show that is not
                // cancelled creates a task, a past cancellation closes one, a future S12 add with
                // a blank status creates two, and a future cancellation closes one. A call time
                // exactly equal to today is neither before nor after it, so that record, like any
                // that fits no case, is only counted.
                if (tmCargo.getAppointmentsCargo().getCallTimestamp()
                        .before(today)) {
                    // A past record counts as a no-show only when its transaction is not S15 and
                    // its filler status is exactly "Noshow". A past S15 goes to the branch below
                    // whatever its status.
                    if (!tmCargo.getAppointmentsCargo().getFemaleHl7Trans()
                            .equals(HL7_CANCEL_TRANS_TYPE)
                            && tmCargo.getAppointmentsCargo().getHl7Tc1()
                                    .equals(HL7_NO_SHOW_TC1)) {
                        createUCLTskForNSAppt(tmCargo);
                        // Case 2: If the past appt was canceled
                    } else if (tmCargo.getAppointmentsCargo().getFemaleHl7Trans()
                            .equals(HL7_CANCEL_TRANS_TYPE)) {
                        // The task is closed when now plus numberOfDays is after the last update.
                        // For example, with numberOfDays at 3, an update one day ago or two days
                        // ahead of now qualifies, but one four days ahead does not.
                        if (tmUtil.addDays(today, (int) numberOfDays).after(
                                lastApptUpdated)) {
                            closeTasksForApptId(tmCargo);
                        }
                    }
                } else if (tmCargo.getAppointmentsCargo().getCallTimestamp()
                        .after(today)// Case 3, future appointment was added
                        && tmCargo.getAppointmentsCargo().getHl7Tc1().trim()
                                .length() == 0
                        && tmCargo.getAppointmentsCargo().getFemaleHl7Trans()
                                .equals(HL7_ADD_TRANS_TYPE)) {
                    // Reached only for a future S12 add whose filler status is blank after
                    // trimming; a future record with any other status falls through to the
                    // cancellation check.
                    createUclTaskForAppt(tmCargo);
                } else if (tmCargo.getAppointmentsCargo().getFemaleHl7Trans()
                        .equals(HL7_CANCEL_TRANS_TYPE)
                        && tmCargo.getAppointmentsCargo().getCallTimestamp()
                                .after(today)) { // Case 4 : When the future
                                                 // appt was canceled.
                    closeTasksForApptId(tmCargo);
                }
                // Only records that finish without an exception are counted toward the periodic
                // commit.
                processRecord(tmCargo);

            } catch (UclBusinessServiceException ubse) {
                // A business error on one record is logged, displayed and written to the error log
                // with the appointment id. continue then moves on without counting the record in
                // processRecord.
                Message = "Error Creating TM Tasks: "
                        + getApplicationStackTrace(ubse);
                JLog.the().error(Message);
                getServicesFactory().getLogService().log(Message, null);
                DisplayUtil.displayException(ubse, "Error "
                        + getCommonUtils().getApplicationStackTrace(ubse));
                // TODO change the write to have the exception as the
                // parameter.
                TmUclNoShowApptTsk.this.writeException(
                        TITLE,
                        "Unable to create No Show task "
                                + tmCargo.getHshnAppointmentId(),
                        ubse.getMessage());
                continue;
            } catch (FrameworkException se) {
                // Framework and application errors are written to the error log in the same way,
                // then rethrown unchecked, which ends the loop and the run.
                DisplayUtil.displayException(
                        se,
                        "Error "
                                + getCommonUtils().getJTIERSStackTrace(se));
                DisplayUtil.displayError("Nested Exception: "
                        + getCommonUtils().getNestedExceptionMessages(se));

                TmUclNoShowApptTsk.this.writeException(
                        TITLE,
                        "Unable to create No Show task "
                                + tmCargo.getHshnAppointmentId(),
                        se.getMessage());

                throw new TIERSUncheckedException(se);
            } catch (ApplicationException e) {
                DisplayUtil.displayException(
                        e,
                        "Error " + e.getMessage());

                TmUclNoShowApptTsk.this.writeException(
                        TITLE,
                        "Unable to create No Show task "
                                + tmCargo.getHshnAppointmentId(),
                        e.getMessage());

                throw new TIERSUncheckedException(e);
            }
        }
    }

    // -----------------------------------------------------------------------------
    // --------------
    // - METHOD : postProcess()
    // -
    // - PURPOSE : Commit the transactions
    // -
    // - INPUTS : None
    // -
    // - OUTPUTS : none returned to the caller of this method. The side
    // effect - is data will be updated in the database and the summary -
    // report will be generated
    // -----------------------------------------------------------------------------
    // --------------
    @Override
    protected void postProcess() {
        try {
            try {
                // The summary is created only after a successful commit. A false return, or an
                // Application or Framework exception from the commit or the report, is logged with
                // CLN_51_MSG_ID and MSG_NUM_PADDING but not rethrown.
                if (getServicesFactory().getTransactionService()
                        .commitUserTransaction(false)) {
                    createSummaryReport();
                } else {
                    DisplayUtil.displaySamsMessage(CLN_51_MSG_ID);
                    JLog.error(ILog.LOG_TYPE_PS_ERROR,
                            CLN_51_MSG_ID + ""
                                    + getCommonUtils()
                                            .MSG_NUM_PADDING);
                }
            } catch (ApplicationException e) {
                JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID + ""
                        + getCommonUtils().MSG_NUM_PADDING + " "
                        + e);
            } catch (FrameworkException e) {
                JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID + ""
                        + getCommonUtils().MSG_NUM_PADDING + " "
                        + e);
            }
        } finally {
            // The rollback runs in every outcome, after a successful commit as well as after a
            // failure.
            getServicesFactory().getTransactionService()
                    .rollbackUserTransaction();
        }
    }

    // -----------------------------------------------------------------------------
    // --------------
    // - METHOD : writeException(String actionText, String objectId, String
    // exceptionMessage),
    // -
    // - PURPOSE : write the exception to the process error log
    // -
    // - INPUTS : String actionText, String objectId, String
    // exceptionMessage the string - parameters to be written to the log
    // -
    // - OUTPUTS : None
    // -----------------------------------------------------------------------------
    // --------------
    private void writeException(String actionText, String objectId,
            String exceptionMessage) {
        // A null exceptionMessage is written as the text "null". The action id keeps
        // STRING_LENGTH_5 characters, the exception text keeps 25, and the action and exception
        // strings keep up to 1000.
        TmProcessErrorLogCollection errorCollection = getServicesFactory()
                .getTmProcessErrorLogCollection();
        TmProcessErrorLogCargo errorLogCargo = (TmProcessErrorLogCargo) errorCollection
                .getObjectCargo();
        int maxExceptionLength = 1000;
        exceptionMessage = String.valueOf(exceptionMessage);

        errorLogCargo.setActionId(actionText.substring(0,
                Math.min(actionText.length(), Constants.STRING_LENGTH_5)));
        errorLogCargo.setActionString(actionText.substring(0,
                Math.min(actionText.length(), maxExceptionLength)));
        errorLogCargo.setObjectId(objectId);
        errorLogCargo.setExceptionText(exceptionMessage.substring(0,
                Math.min(exceptionMessage.length(), 25)));
        errorLogCargo.setExceptionString(exceptionMessage.substring(0,
                Math.min(exceptionMessage.length(), maxExceptionLength)));

        errorCollection.setCargo(errorLogCargo);
        getServicesFactory().getTmProcessErrorLogService().create(
                errorCollection,
                null);

        DisplayUtil.displayError("Exception caught, check error log for details.");
        try {
            // Commit failures here are displayed and logged, never thrown, so writeException can
            // be called from the catch blocks of process and from abnormalExit.
            getServicesFactory().getTmTaskUtil().commitChanges();
        } catch (TIERSBatchException be) {
            DisplayUtil.displaySamsMessage(CLN_51_MSG_ID);
            JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID + " :"
                    + be.getMessage());
        }
    }

    private void createSummaryReport() throws ApplicationException,
            FrameworkException {
        TmBatchRunControlCollection runCtrlColl = getServicesFactory()
                .getTmBatchRunControlCollection();
        TmBatchRunControlCargo runCtrlCargo = (TmBatchRunControlCargo) runCtrlColl
                .getObjectCargo();
        // The PROCESS_ST system property names the batch and is also the key for looking up the
        // run's start time.
        runCtrlCargo.setBatchName(System.getProperty(Constants.PROCESS_ST));
        runCtrlCargo.setRecordsRead(recordsRead);
        runCtrlCargo.setRecordsInserted(recordsInserted);
        runCtrlCargo.setTotalUpdates(numDBUpdates);
        runCtrlCargo.setStartTime(tmUtil.getRunControlStartTime(
                runCtrlColl,
                System.getProperty(Constants.PROCESS_ST)));
        runCtrlCargo.setStopTime(getCommonUtils()
                .currentTimestamp());

        DisplayUtil.displayInfo("Records read: " + recordsRead);
        DisplayUtil.displayInfo("Records inserted: " + recordsInserted);
        DisplayUtil.displayInfo("Total updates: " + numDBUpdates);
        DisplayUtil.displayInfo("Runtime: " + runCtrlCargo.getStartTime()
                + " to " + runCtrlCargo.getStopTime(), false);
        runCtrlColl.setCargo(runCtrlCargo);
        // In the USTS_STATEWIDE environment the counts are only displayed; in any other
        // environment the run-control row is saved as well.
        if (!Constants.USTS_STATEWIDE.equals(System
                .getProperty(Constants.ENVIRONMENT))) {
            getServicesFactory().getTmBatchRunControlService().save(runCtrlColl,
                    null);
        }

    }

    private void createUCLTskForNSAppt(ShAppointmentsExtendCargo cargo)
            throws TIERSBatchException, ApplicationException, FrameworkException {
        TmTaskRequest taskRequest = getServicesFactory().getTmTaskRequest();
        // taskId stays zero and becomes the request's UCL task id in generateTaskReqObj.
        long taskId = TmConstants.ZERO;
        long caseId = Constants.ZERO;

        // --- Look up the case only when the appointment has a client
        if (TmConstants.ZERO != cargo.getHshnClientMasterId()) {
            // The case comes from the appointment's joined case cargo, and it is read only when
            // the appointment has a client master id.
            caseId = cargo.getTmGetCaseCargo().getCaseId();
        }

        taskRequest.setTaskTypeCodeId(TM_MISSED_APPT_TASK_TYPE);
        taskRequest.setTaskGroupCd(TASK_TYPE_TASK);
        taskRequest.setCaseId(caseId);// This is zero, if the appointment has
                                      // no client.
        taskRequest.setPersonId(cargo.getHshnClientMasterId());
        taskRequest.setPersonRoleId(TmConstants.TASK_PERSON_ROLE_CD);
        taskRequest.setTaskRoutingInd(TmConstants.NO);
        taskRequest.setUsAppointmentId(cargo.getShAppointmentsId());

        generateTaskReqObj(cargo, taskId, taskRequest);// Fills the common
                                                       // request fields

        TmTaskFactory tmFact = null;
        tmFact = TmTaskFactory.getInstance();
        // The factory picks the task object for this request, and createTask stores the task.
        // Unlike in createUclTaskForAppt, the map that createTask returns is not read here.
        ITmTask itmTaskObj = tmFact.createUclTaskObj(taskRequest);
        itmTaskObj.createTask(taskRequest);
        recordsInserted++;
    }

    private void createUclTaskForAppt(ShAppointmentsExtendCargo cargo)
            throws TIERSBatchException, ApplicationException, FrameworkException {
        // Creates a missed-appointment task for a newly added future appointment, then a second
        // task of type TM_APP_REQ_JUSP_TASK that points back to it through originalTaskId and is
        // assigned from the UCL_A_USER dashboard.
        TmTaskRequest taskRequest = getServicesFactory().getTmTaskRequest();
        long caseId = Constants.ZERO;
        long taskId = TmConstants.ZERO;

        if (TmConstants.ZERO != cargo.getHshnClientMasterId()) {
            caseId = cargo.getTmGetCaseCargo().getCaseId();
        }

        if (TmConstants.ZERO != caseId) {
            // If the case already holds a missed-appointment task for this appointment, that task
            // is closed and no new task is made, so a repeated add of the same appointment does
            // not create extra tasks. Without a client, caseId stays zero and this check is
            // skipped.
            long taskCaseId = tmUtil.verifyUclTaskForCaseId(caseId,
                    cargo.getShAppointmentsId(),
                    TM_MISSED_APPT_TASK_TYPE);
            if (TmConstants.ZERO != taskCaseId)// If a task already exist with the current
            // Appointment, don't need to create an extra task
            {
                // --- Close the task if the Appointment is missed again
                closeTasksForApptId(cargo);
                return;
            }
            caseId = cargo.getTmGetCaseCargo().getCaseId();
        }

        taskRequest.setTaskTypeCodeId(TM_MISSED_APPT_TASK_TYPE);
        taskRequest.setTaskGroupCd(TASK_TYPE_TASK);
        taskRequest.setCaseId(caseId);
        taskRequest.setPersonId(cargo.getHshnClientMasterId());
        taskRequest.setPersonRoleId(TmConstants.TASK_PERSON_ROLE_CD);
        taskRequest.setTaskRoutingInd(TmConstants.NO);
        taskRequest.setUsAppointmentId(cargo.getShAppointmentsId());

        generateTaskReqObj(cargo, taskId, taskRequest);// Fills the common
                                                       // request fields

        // getting the ClientInfo Object.
        ClientInfoCollection collClientInfoCollection = getServicesFactory()
                .getClientInfoCollection();
        ClientInfoCargo clientInfoCargo = (ClientInfoCargo) collClientInfoCollection
                .getObjectCargo();
        // Client info is read by primary key so that the follow-up task can carry the client's
        // last and first name in catch-alls 3 and 4.
        clientInfoCargo.setId(cargo.getHshnClientMasterId());
        collClientInfoCollection.setCargo(clientInfoCargo);
        collClientInfoCollection = getServicesFactory()
                .getClientInfoService().retrieveClientInfo(
                        collClientInfoCollection,
                        TmConstants.CLN_RETRIEVE_BY_PRIMARY_KEY,
                        clientInfoCargo.getId(),
                        null);
        clientInfoCargo = collClientInfoCollection.getCargo();

        TmTaskFactory tmFact = null;
        tmFact = TmTaskFactory.getInstance();
        ITmTask itmTaskObj = tmFact.createUclTaskObj(taskRequest);
        // getTaskIdFromMap takes the new task's id from the cargo map that createTask returns. If
        // the map holds no task cargo, the follow-up task gets original task id 0.
        long createdTaskId = getTaskIdFromMap(itmTaskObj.createTask(taskRequest));
        recordsInserted++;
        TmTaskRequest tmTaskRequest = getServicesFactory().getTmTaskRequest();
        tmTaskRequest.setCaseId(taskRequest.getCaseId());
        tmTaskRequest.setCommentTxt(taskRequest.getCommentTxt());
        tmTaskRequest.setOriginalTaskId(createdTaskId);
        tmTaskRequest.setTaskTypeCodeId(TmConstants.TM_APP_REQ_JUSP_TASK);
        tmTaskRequest.setTaskGroupCd(TmConstants.TM_APP_REQ_JUSP_TASK_GRP);
        // The follow-up task gets routing indicator ZERO_STRING, while the first task got NO.
        tmTaskRequest.setTaskRoutingInd(TmConstants.ZERO_STRING);
        tmTaskRequest.setCatchAll3(clientInfoCargo.getNameLast());
        tmTaskRequest.setCatchAll4(clientInfoCargo.getNameFirst());
        tmTaskRequest.setPersonId(cargo.getHshnClientMasterId());
        // Version1 and Version2 pair a label with the appointment id; this task's label is
        // "Appointment", while generateTaskReqObj uses "APPOINTMENT".
        tmTaskRequest.setVersion1("Appointment");
        tmTaskRequest.setVersion2(String.valueOf(cargo.getShAppointmentsId()));
        tmTaskRequest.setUserId("BATCH");
        // The follow-up task takes the worker id, employee and supervisor names and office from
        // the UCL_A_USER dashboard; that one office code fills both the employee and the
        // supervisor office.
        AbstractTmTaskDashboard taskDashboard = getServicesFactory()
                .getTmTaskService().retrieveTaskDashbyId(TmConstants.UCL_A_USER);

        tmTaskRequest.setAssignedWorkerId(taskDashboard.getEmpID());
        tmTaskRequest.setAssignedEmpLastName(taskDashboard.getEmpNameLast());
        tmTaskRequest.setAssignedEmpFirstName(taskDashboard.getEmpNameFirst());
        tmTaskRequest.setEmpOfficeCd(taskDashboard.getOffice());
        tmTaskRequest.setAssignedSupLastName(taskDashboard
                .getSupNameLast());
        tmTaskRequest.setAssignedSupFirstName(taskDashboard
                .getSupNameFirst());
        tmTaskRequest.setSupOfficeCd(taskDashboard.getOffice());

        tmFact = TmTaskFactory.getInstance();
        itmTaskObj = tmFact.createUclTaskObj(tmTaskRequest);
        itmTaskObj.createTask(tmTaskRequest);
        // The second insert, so an appointment that reaches this point adds two to
        // recordsInserted.
        recordsInserted++;

    }

    void generateTaskReqObj(ShAppointmentsExtendCargo cargo, long taskId,
            TmTaskRequest request) throws TIERSBatchException {
        // Fills the fields that both create paths share: the given task id, the appointment's
        // catch-all 5 as comment text, the screen label, an APPOINTMENT and appointment-id pair in
        // Version1 and Version2, the lookup id, and the appointment source type.
        request.setUclTaskId(taskId);
        request.setCommentTxt(cargo.getAppointmentsCargo()
                .getCatchAll5());
        request.setCatchAll1(TMAPPNSTSK_UIM_NAME);
        request.setVersion1("APPOINTMENT");
        request.setVersion2(String.valueOf(cargo.getShAppointmentsId()));
        request.setCatchAll2(cargo.getLookupId());
        // the task is made from the appointment
        request.setSourceTypeCd(TmConstants.SOURCE_APPOINTMENT);
    }

    /**
     * With a client, this returns the id of the matching missed-appointment task for the case, or
     * 0 when there is none. Without a client, it closes by name match and returns the result of
     * closeAutomaticTask. Callers ignore the return value.
     * With a client, the matching task is closed through closeAutomaticTask as well.
     */
    private long closeTasksForApptId(ShAppointmentsExtendCargo cargo)
            throws TIERSBatchException, ApplicationException, FrameworkException {
        long taskId = TmConstants.ZERO;
        long caseId;
        if (TmConstants.ZERO != cargo.getHshnClientMasterId()) {
            caseId = cargo.getTmGetCaseCargo().getCaseId();
            // Looks on the case for a missed-appointment task tied to this appointment; 0 means
            // none was found, and then nothing is closed or counted.
            taskId = tmUtil.verifyUclTaskForCaseId(caseId,
                    cargo.getShAppointmentsId(),
                    TM_MISSED_APPT_TASK_TYPE);
            if (0 != taskId) {
                TmTaskRequest taskRequest = getServicesFactory().getTmTaskRequest();
                taskRequest.setTaskTypeCodeId(TM_MISSED_APPT_TASK_TYPE);
                taskRequest.setCaseId(caseId);
                taskRequest.setUsAppointmentId(cargo.getShAppointmentsId());
                // The id found above is replaced by what closeAutomaticTask returns, and
                // numDBUpdates grows whenever a task was found, whatever the close returns.
                taskId = getServicesFactory().getFrameworkBusinessObjectFactory()
                        .getBusinessObject(TmTaskFromDashBoardBO.class).closeAutomaticTask(taskRequest);
                numDBUpdates++;
            }
        } else {
            // Without a client there is no case, so the close matches on the appointment's names,
            // and only a nonzero result is counted.
            taskId = generateTaskReqForClose(cargo);
            if (0 != taskId) {
                numDBUpdates++;
            }
        }
        return taskId;
    }

    private long generateTaskReqForClose(ShAppointmentsExtendCargo cargo)
            throws TIERSBatchException, ApplicationException, FrameworkException {
        TmTaskRequest taskRequest = getServicesFactory().getTmTaskRequest();

        // Version1 to Version6 hold three label and value pairs, FIRST_NAME, MIDDLE_NAME and
        // LAST_NAME, each followed by that part of the appointment's name; task id 0 and
        // TMAPPNSTASKCLOSE_ST go along with them.
        taskRequest.setTakTypeVerifiedInd(TmConstants.NO_STRING);
        taskRequest.setTaskTypeCodeId(TM_MISSED_APPT_TASK_TYPE);
        taskRequest.setCatchAll1(TMAPPNSTASKCLOSE_ST);
        taskRequest.setUclTaskId(TmConstants.ZERO);
        taskRequest.setVersion1("FIRST_NAME");
        taskRequest.setVersion2(cargo.getFirstName());
        taskRequest.setVersion3("MIDDLE_NAME");
        taskRequest.setVersion4(cargo.getMiddleName());
        taskRequest.setVersion5("LAST_NAME");
        taskRequest.setVersion6(cargo.getLastName());

        return closeTaskForMissedIntervw(taskRequest);
    }

    long closeTaskForMissedIntervw(TmTaskRequest request)
            throws TIERSBatchException, ApplicationException, FrameworkException {
        TmTaskFactory tmFact = TmTaskFactory.getInstance();
        AbstractTmTaskDashboard tmTaskObj = null;
        long taskId = 0;

        // The factory's object for this request is cast to AbstractTmTaskDashboard, and any other
        // type raises ClassCastException; its closeAutomaticTask result is returned unchanged.
        tmTaskObj = (AbstractTmTaskDashboard) tmFact.createUclTaskObj(request);
        taskId = tmTaskObj.closeAutomaticTask(request);
        return taskId;
    }

    void generateApptTask(TmTaskRequest request) throws TIERSBatchException {
        // Copies the task, comment, person and assignment fields of the given request into a new
        // TmTaskRequest built with new, and passes only that copy to createTask1 of
        // TmTaskFromEDMBO.
        TmTaskRequest taskRequest = new TmTaskRequest();
        taskRequest.setCaseId(request.getCaseId());
        taskRequest.setCommentTxt(request.getCommentTxt());
        taskRequest.setCatchAll1(request.getCatchAll1());
        taskRequest.setVersion1(request.getVersion1());
        taskRequest.setOriginalTaskId(request.getOriginalTaskId());
        taskRequest.setTaskTypeCodeId(request.getTaskTypeCodeId());
        taskRequest.setTaskTypeDesc(request.getTaskTypeDesc());
        taskRequest.setTaskGroupCd(request.getTaskGroupCd());
        taskRequest.setTaskRoutingInd(request.getTaskRoutingInd());
        taskRequest.setCatchAll3(request.getCatchAll3());
        taskRequest.setCatchAll4(request.getCatchAll4());
        taskRequest.setPersonId(request.getPersonId());
        taskRequest.setVersion2(request.getVersion2());
        taskRequest.setUserId(request.getUserId());
        taskRequest.setAssignedWorkerId(request.getAssignedWorkerId());
        taskRequest.setAssignedEmpLastName(request.getAssignedEmpLastName());
        taskRequest.setAssignedEmpFirstName(request.getAssignedEmpFirstName());
        taskRequest.setEmpOfficeCd(request.getEmpOfficeCd());
        taskRequest.setAssignedSupLastName(request.getAssignedSupLastName());
        taskRequest.setAssignedSupFirstName(request.getAssignedSupFirstName());
        taskRequest.setSupOfficeCd(request.getSupOfficeCd());

        TmTaskFromEDMBO tmTaskEDMBO;
        tmTaskEDMBO = getServicesFactory()
                .getFrameworkBusinessObjectFactory()
                .getBusinessObject(TmTaskFromEDMBO.class);
        tmTaskEDMBO.createTask1(taskRequest);
    }

    public ArrayList<TmTaskCargo> checkIfTriageOrHearingTask(
            ShAppointmentsExtendCargo cargo) throws TIERSBatchException {
        TmTaskFactory tmFactory = TmTaskFactory
                .getInstance();
        AbstractTmTaskEdm tmTaskEdm;
        ArrayList<TmTaskCargo> aryTmTask = new ArrayList<TmTaskCargo>();

        TmTaskRequest tmTaskRequest = getServicesFactory().getTmTaskRequest();

        // Asks for tasks in the appointment task group that are linked to this appointment id,
        // using the FIND_TASKS_FOR_APPT finder. The empty list is passed to retrieveTasks, and its
        // return value replaces it.
        tmTaskRequest.setTaskGroupCd(TmConstants.TM_APPOINTMENT_TASK_GROUP_CD);
        tmTaskRequest.setUsAppointmentId(cargo.getShAppointmentsId());
        tmTaskEdm = (AbstractTmTaskEdm) tmFactory
                .createUclTaskObj(tmTaskRequest);
        aryTmTask = tmTaskEdm.retrieveTasks(aryTmTask, tmTaskRequest, null,
                TmConstants.FIND_TASKS_FOR_APPT);

        return aryTmTask;
    }

    private String getApptDescFromRefTable(ReferenceTableCollection collection,
            String code) throws TIERSBatchException {
        String description = "";
        try {
            // Takes the first row found for the code and the value stored under key 1, an
            // autoboxed Integer. Any exception from the lookup, including one from get(0), is
            // wrapped in TIERSBatchException, and a null first row leaves the description empty.
            Hashtable reftable = collection.findByCode(code)
                    .get(0);
            if (reftable != null) {
                description = (String) reftable.get(1);
            }
        } catch (Exception e) {
            throw new TIERSBatchException(e);
        }
        return description;
    }

    void generateTaskReqForScheduleApptTsk(ShAppointmentsExtendCargo cargo,
            TmTaskRequest request) throws TIERSBatchException {

        // Fills a scheduling request from the appointment: the APPOINTMENT label and appointment
        // id, the case from the joined case cargo, the client's last and first name in catch-alls
        // 3 and 4, the screen label, the comment, and the lookup id as text. Unlike the create
        // paths, it reads the case without checking for a client.
        request.setVersion1("APPOINTMENT");
        request.setVersion2(String.valueOf(cargo.getShAppointmentsId()));
        request.setCaseId(cargo.getTmGetCaseCargo().getCaseId());
        request.setCatchAll3(cargo.getLastName());
        request.setCatchAll4(cargo.getFirstName());
        request.setCatchAll1(TMAPPNSCHTSK_UIM_NAME);
        request.setCommentTxt(cargo.getAppointmentsCargo().getCatchAll5());
        request.setCatchAll2(String.valueOf(cargo.getLookupId()));

    }

    /**
     * The id of the task in a map that createTask returns, or 0 when the map holds no task.
     */
    private static long getTaskIdFromMap(Map<String, ICargo> cargoMap) {
        // The first TmTaskCargo in the map's value order wins; an empty map, or one with no task
        // cargo, gives 0.
        for (ICargo cargo : cargoMap.values()) {
            if (cargo instanceof TmTaskCargo) {
                return ((TmTaskCargo) cargo).getTaskId();
            }
        }
        return 0;
    }
}
