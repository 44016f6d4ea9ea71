/*
 * Re-routes deferred task-pool entries as a batch job. process loads the pool rows named by
 * FIND_BY_DEFER_TASK and, for each row whose status resolves to STATUS_DEFERRED, finds the
 * dashboard of the row's caseworker, assigns the task when its history shows no active assignment,
 * and saves the pool row back. preProcess must run first because it sets tmUtil, which process and
 * createSummaryReport both call. recordsRead and numDBUpdates build up during the loop and are
 * reported by createSummaryReport after postProcess commits. processRecord commits and reopens the
 * user transaction every DATA_COMMIT_COUNTER records, and writeException puts failures in the
 * process error log.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCollection;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import src.us.mi.state.dhs.ucl.business.services.tm.AbstractTmTaskDashboard;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class TmRouteDeferTask extends TmAbstractBatch {

    protected ILog logger;
    /**
     * Set only by main when command-line arguments are given; with no arguments it stays false and
     * the run goes through startSingleRun.
     */
    boolean parallelRun;
    /**
     * Passed as the third argument of performAssign in processDeferTaskRouting.
     */
    private static final String TM_DETSK_ST = "TM-DETSK-DLY";
    /**
     * Name of the finder that getSortedArray runs in process to load the pool rows.
     */
    private static final String FIND_BY_DEFER_TASK = "findDeferTaskForAssociation";

    private TmTaskPoolCollection tmTaskPoolColl;
    /**
     * Filled once by process; tmTaskPoolColl is then reused by processDeferTaskRouting to save
     * each changed row through setCargo and save.
     */
    private TmTaskPoolExtendCargo[] deferCargos;
    private TmTaskUtil tmUtil;

    /**
     * Counts every row the loop visits, deferred or not, and is reported as records read.
     */
    private int recordsRead;
    /**
     * Counts one for each assignment and one for each pool row saved, so a single routed row can
     * add two.
     */
    private int numDBUpdates;

    private static final String TITLE = "Re-Routing Deferred task";

    public TmRouteDeferTask() {
        super();
    }

    /*
     * -
     * -------------------------------------------------------------------------
     * ------------ - METHOD : main() - - PURPOSE : This is the main method so
     * that batch can run. With arguments it runs as a parallel instance. -
     * - INPUTS : none - - OUTPUTS : none -
     * -------------------------------------
     * ---------------
     */
    public static void main(String[] args) {
        TmRouteDeferTask proc = new TmRouteDeferTask();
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
        // The error row uses TITLE as its action text and "Batch aborted" as its object id;
        // writeException then calls commitChanges for it.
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
            // commit. A failed commit is only displayed and logged, not rethrown.
            try {
                getServicesFactory().getTransactionService().commitUserTransaction(false);
            } catch (TransactionException te) {
                DisplayUtil.displaySamsMessage(CLN_51_MSG_ID);
                JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID + " :" + te.getMessage());
            } finally {
                // A new user transaction is begun whether or not the commit succeeded, so the
                // records that follow still run inside a transaction.
                getServicesFactory().getTransactionService().beginUserTransaction(false);
            }
        }
    }

    @Override
    protected void preProcess() {
        // tmUtil must be set here before process runs, since both process and createSummaryReport
        // call it.
        tmUtil = getServicesFactory().getTmTaskUtil();
    }

    // -----------------------------------------------------------------------------
    // --------------
    // - METHOD : process()
    // -
    // - PURPOSE : Route the deferred tasks found in the task pool.
    // -
    // - INPUTS : None
    // -
    // - OUTPUTS : none to the caller of this - method. The side effect is
    // the data - change in the database -
    // -----------------------------------------------------------------------------
    // --------------
    @Override
    protected void process() {
        // The parallel-run settings from Constants go to getSortedArray together with the finder
        // name and the SORT_BY order.
        ProcessFlowObject pfo = new ProcessFlowObject(null, Constants.BATCH_PARALLEL_RUN_ID,
                Constants.BATCH_PARALLEL_RUN_NUMBER, Constants.BATCH_PARALLEL_INSTANCES,
                Constants.BATCH_PARALLEL_RUN_SIZE,
                Constants.BATCH_PARALLEL_UPDATE_POSITION);

        tmTaskPoolColl = getServicesFactory().getTmTaskPoolCollection();
        deferCargos = tmTaskPoolColl.getSortedArray(null, SORT_BY, pfo,
                FIND_BY_DEFER_TASK,
                tmTaskPoolColl);

        // A null or empty result ends process before anything is counted.
        if (deferCargos == null || deferCargos.length == 0)
            return;

        for (TmTaskPoolExtendCargo deferCargo : deferCargos) {
            recordsRead++;
            try {
                // The pool row holds only a status id, which retrieveTaskStatus maps through the
                // process-status collection. Only rows whose status equals STATUS_DEFERRED are
                // routed, but every row still goes to processRecord for the commit count.
                if (tmUtil.retrieveTaskStatus(tmTaskPoolColl.getTmProcessStatusCollection(),
                        deferCargo.getTmTaskPoolCargo().getTaskStatusId()).equals(Constants.STATUS_DEFERRED)) {
                    processDeferTaskRouting(deferCargo);
                }
                processRecord(deferCargo);
            } catch (UclBusinessServiceException ubse) {
                // Business and framework errors on one row are only displayed, and the loop moves
                // on to the next row; the failed row skips processRecord.
                DisplayUtil.displayException(ubse, "Error processing deferred task BO: "
                        + getCommonUtils().getApplicationStackTrace(ubse));
            } catch (FrameworkException se) {
                DisplayUtil.displayException(se, "Error processing deferred task: "
                        + getCommonUtils().getJTIERSStackTrace(se));
                DisplayUtil.displayError("Nested Exception: " + getCommonUtils().getNestedExceptionMessages(se));
            } catch (ApplicationException e) {
                // An ApplicationException stops the run: it is wrapped unchecked and leaves the
                // loop.
                DisplayUtil.displayException(e, "Error " + e.getMessage());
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
            // The summary report is written only when the commit returns true; a false result is
            // logged with CLN_51_MSG_ID instead.
            if (getServicesFactory().getTransactionService().commitUserTransaction(false) == true) {
                createSummaryReport();
            } else {
                DisplayUtil.displaySamsMessage(CLN_51_MSG_ID);
                JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID);
            }
        } catch (TIERSBatchException be) {
            DisplayUtil.displayError("Error creating summary report");
            JLog.error(ILog.LOG_TYPE_PS_ERROR, "Error creating summary report: " + be);
        } finally {
            // The rollback runs in every outcome, after a successful commit as well as after a
            // failure.
            getServicesFactory().getTransactionService().rollbackUserTransaction();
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
    private void writeException(String actionText, String objectId, String exceptionMessage) {
        // A null exceptionMessage is written as the text "null". Each field is cut to
        // its column size. The action id keeps STRING_LENGTH_5 characters, the exception text
        // keeps 25, and the action and exception strings keep up to 1000. For example, a
        // 40-character message is stored whole in the exception string and as its first 25
        // characters in the exception text.
        TmProcessErrorLogCollection errorCollection = getServicesFactory().getTmProcessErrorLogCollection();
        TmProcessErrorLogCargo errorLogCargo = (TmProcessErrorLogCargo) errorCollection.getObjectCargo();
        int maxExceptionLength = 1000;
        exceptionMessage = String.valueOf(exceptionMessage);

        errorLogCargo.setActionId(actionText.substring(0, Math.min(actionText.length(), Constants.STRING_LENGTH_5)));
        errorLogCargo.setActionString(actionText.substring(0, Math.min(actionText.length(), maxExceptionLength)));
        errorLogCargo.setObjectId(objectId);
        errorLogCargo.setExceptionText(exceptionMessage.substring(0, Math.min(exceptionMessage.length(), 25)));
        errorLogCargo.setExceptionString(exceptionMessage.substring(0,
                Math.min(exceptionMessage.length(), maxExceptionLength)));

        errorCollection.setCargo(errorLogCargo);
        getServicesFactory().getTmProcessErrorLogService().create(errorCollection, null);

        DisplayUtil.displayError("Exception caught, check error log for details.");
        try {
            // A failed commitChanges is displayed and logged but not thrown, so writeException can
            // be called safely from abnormalExit.
            getServicesFactory().getTmTaskUtil().commitChanges();
        } catch (TIERSBatchException be) {
            DisplayUtil.displaySamsMessage(CLN_51_MSG_ID);
            JLog.error(ILog.LOG_TYPE_PS_ERROR, CLN_51_MSG_ID + " :" + be.getMessage());
        }
    }

    private void createSummaryReport() throws TIERSBatchException {
        TmBatchRunControlCollection runCtrlColl = getServicesFactory().getTmBatchRunControlCollection();
        TmBatchRunControlCargo runCtrlCargo = (TmBatchRunControlCargo) runCtrlColl.getObjectCargo();
        // The PROCESS_ST system property names the batch and is also the key for looking up the
        // run's start time.
        runCtrlCargo.setBatchName(System.getProperty(Constants.PROCESS_ST));
        runCtrlCargo.setRecordsRead(recordsRead);
        runCtrlCargo.setTotalUpdates(numDBUpdates);
        runCtrlCargo.setStartTime(tmUtil.getRunControlStartTime(runCtrlColl,
                System.getProperty(Constants.PROCESS_ST)));
        runCtrlCargo.setStopTime(getCommonUtils().currentTimestamp());

        DisplayUtil.displayInfo("Records read: " + recordsRead);
        DisplayUtil.displayInfo("Total updates: " + numDBUpdates);
        DisplayUtil.displayInfo("Runtime: " + runCtrlCargo.getStartTime() + " to "
                + runCtrlCargo.getStopTime(), false);
        runCtrlColl.setCargo(runCtrlCargo);
        // In the USTS_STATEWIDE environment the counts are only displayed; in any other
        // environment the run-control row is saved as well.
        if (!Constants.USTS_STATEWIDE.equals(System.getProperty(Constants.ENVIRONMENT)))
            getServicesFactory().getTmBatchRunControlService().save(runCtrlColl, null);
    }

    /**
     * processDeferTaskRouting
     * <p/>
     * This method performs Task ReRouting
     *
     * @param cargo the deferred task pool entry
     */
    public void processDeferTaskRouting(TmTaskPoolExtendCargo cargo) throws ApplicationException,
            FrameworkException {
        TmAssignmentBO assignBo = null;

        // The dashboard is looked up by the pool row's caseworker id. When none is found, the row
        // is neither assigned nor saved, and nothing is counted.
        AbstractTmTaskDashboard taskDashboard = getServicesFactory().getTmTaskService().retrieveTaskDashbyId(
                cargo.getTmTaskPoolCargo().getCaseworkerId());
        if (taskDashboard != null) {
            assignBo = getServicesFactory().getTmAssignmentBO();
            try {
                // A task that already has an active assignment event in its history is not
                // assigned again, but its pool row is still saved below.
                if (!isTaskAssigned(cargo.getTmTaskPoolCargo().getUclBenefitTaskId())) {
                    assignBo.performAssign(taskDashboard, cargo.getTmTaskPoolCargo().getTaskPoolId(),
                            TM_DETSK_ST, System
                            .getProperty(Constants.ENVIRONMENT),
                            am.getCurrentUser());
                    numDBUpdates++;
                }
            } catch (UclBusinessServiceException e) {
                // Put a short message in the error log without printing the
                // stack trace.
                TmRouteDeferTask.this.writeException(TITLE, "" + cargo.getTmTaskPoolCargo().getTaskPoolId(),
                        "Error called: " + e.getMessage());
            }
        }
        // This check repeats the one above so that the pool row is saved whenever a dashboard
        // exists, even when assignment was skipped or failed with UclBusinessServiceException.
        if (taskDashboard != null) {
            cargo.getTmTaskPoolCargo().setRelatedCaseId(
                    cargo.getTmTaskPoolCargo().getCaseworkerId());// The related
                                                                  // case id
                                                                  // carries the
                                                                  // caseworker id
            tmTaskPoolColl.setCargo(cargo.getTmTaskPoolCargo());
            // save writes through the shared tmTaskPoolColl, whose cargo setCargo has just
            // replaced with this row.
            tmTaskPoolColl.save();
            numDBUpdates++;
        }
    }

    /**
     * Builds a query cargo for history events of type TASK_ASSIGNED with inactive indicator NO on
     * the given benefit task id. Any returned row means the task counts as assigned; an empty
     * result gives false.
     */
    public boolean isTaskAssigned(long taskId) throws ApplicationException {
        TmTaskHistoryCollection taskHistCollection = getServicesFactory().getTmTaskHistoryCollection();
        TmTaskHistoryCargo taskHstCg = (TmTaskHistoryCargo) taskHistCollection.getObjectCargo();
        taskHstCg.setBenefitTaskId(taskId);
        taskHstCg.setEventTypeCode(CommonUtils.TASK_ASSIGNED);
        taskHstCg.setInactiveInd(TmConstants.NO);
        taskHistCollection.setCargo(taskHstCg);
        taskHistCollection = getServicesFactory().getTmTaskHistoryService().retrieveTaskHistory(
                taskHistCollection, TmConstants.SORT_BY_EVENT_DATE_AND_SEQ, null,
                TmConstants.FIND_BY_BNFT_ID_AND_EVENT_TYPE_DESC);
        if (taskHistCollection.size() > 0) {
            return true;
        }
        return false;
    }

    /**
     * Sets hours, minutes, seconds and nanos to zero on the given Timestamp itself and returns
     * that same object, so the caller's value is changed. A null input throws
     * NullPointerException.
     */
    public static Timestamp truncate(Timestamp input) {
        Timestamp returnDate = input;
        returnDate.setHours(0);
        returnDate.setMinutes(0);
        returnDate.setSeconds(0);
        returnDate.setNanos(0);
        return returnDate;
    }
}
