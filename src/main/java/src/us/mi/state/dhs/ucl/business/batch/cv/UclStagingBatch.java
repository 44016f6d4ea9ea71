/*
 * Reviews staged conversion cases whose staged flag is NO and records the review as one conversion
 * run. main sets the report title and parses the command line, then calls execute. preProcess
 * builds the task utility that processRecord needs. process writes a STARTED run row and hands
 * each staged case to the inherited conversionProcess, then closes the run. The counters
 * recordsRead, numDBUpdates and numExceptions are shared by process, postConversionProcess and the
 * summary report, so the run row and the report show the same totals.
 */
package src.us.mi.state.dhs.ucl.business.batch.cv;

import src.us.mi.state.dhs.ucl.business.batch.db.MixedReport;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionConstants;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionException;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionHelper;

import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvCaseCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvExceptionCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvRunCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

public class UclStagingBatch extends UclAbstactConversionBatch {

  
	boolean parallelRun = false;
	/**
	 * Stays null until preProcess runs, and processRecord dereferences it.
	 */
	private TmTaskUtil tmUtil;
	private int recordsRead;
	private int numDBUpdates;
	/**
	 * Counts cases for which conversionProcess returned false, plus a failure of the run as a
	 * whole.
	 */
	private int numExceptions;
	private static final String TITLE = "UCL Staging Review";

 

   

    public static void main(String[] args) {
        UclStagingBatch batch = new UclStagingBatch();
        batch.init(args);
        try {
            batch.execute();
        } catch (TIERSBatchException e) {
            batch.exception("main", e);
            batch.abnormalExit(e);
        }
    }

    private void init(String[] args) {
        setJobTitleForSummaryReport(TITLE);
        parseCommandline(args);
    }

    protected void preProcess() 
    { 
        tmUtil = new TmTaskUtil(con, tbc);
    } 

    /**
     * Opens the run, reviews every staged case that is not converted yet and closes the run with
     * its counts.
     */
    protected void process() 
    { 
        try {
            // The cargo returned by the writer, not a new one, is what postConversionProcess
            // updates at the end.
            UcStCvRunCargo run = preConversionProcess();
            UcStCvCaseCargo search = new UcStCvCaseCargo();
            // Only cases whose staged flag is NO are selected, through the IS_CV_STAGED field
            // named in the search.
            search.setIsCvStaged(UclConversionConstants.NO);
            for (AuditType0Cargo record : conversionReader.findStgRecord(
                    new Object[] { UclConversionConstants.IS_CV_STAGED }, search)) {
                recordsRead++;
                if (!conversionProcess(record, null, null)) {
                    numExceptions++;
                }
                // Each case is saved whether or not its review failed, so numDBUpdates matches
                // recordsRead unless a save throws.
                conversionWriter.persistObject(true, record);
                numDBUpdates++;
            }
            postConversionProcess(run);
        } catch (UclConversionException e) {
            exception("process", e);
            numExceptions++;
            conversionWriter.insertConvException(getUcStCvException(e, 0, 0L));
        }
    } 

  

    @Override
    protected UcStCvExceptionCargo processRecord(Object record, 
                                         Object[] fields,
                                         Object returnMap) 
    {
        // The staged case is queued for the conversion when its case exists.
        UcStCvCaseCargo caseCargo = (UcStCvCaseCargo) record;
        // The flags are set before the lookup, so every exit path returns the case with them
        // already populated.
        UclConversionHelper.populateConversionFlags(caseCargo, true);
        try {
            // A case counts as existing only when the lookup returns details; a null result sends
            // it to the exception path below.
            boolean caseExists = tmUtil.getCaseDetails(caseCargo.getStickyCase()) != null;
            caseCargo.setcaseExist(caseExists ? UclConversionConstants.YES : UclConversionConstants.NO);
            caseCargo.setCvQueued(caseExists ? UclConversionConstants.YES : UclConversionConstants.NO);
            if (!caseExists) {
                caseCargo.setcvException(UclConversionConstants.YES);
                return getUcStCvException(new UclConversionException("Case " + caseCargo.getStickyCase() + " does not exist"),
                        (int) caseCargo.getStagingSeqNum(), caseCargo.getStickyCase());
            }
        } catch (ApplicationException | FrameworkException e) {
            caseCargo.setcvException(UclConversionConstants.YES);
            return getUcStCvException(e, (int) caseCargo.getStagingSeqNum(), caseCargo.getStickyCase());
        }
        // Returning null reports that the case needs no exception row.
        return null;
    } 

    protected UcStCvRunCargo preConversionProcess() throws UclConversionException
    { 
        UcStCvRunCargo run = new UcStCvRunCargo();
        run.setStartTms(UclConversionHelper.getCurrentTime());
        run.setStatusCd(UclConversionConstants.STATUS_STARTED);
        return (UcStCvRunCargo) conversionWriter.persistObject(false, run);
    } 
    
    @Override
    protected void postConversionProcess(Object object) throws UclConversionException
    { 
        // Receives the cargo returned by preConversionProcess and stamps it with the end time and
        // the final counts.
        UcStCvRunCargo run = (UcStCvRunCargo) object;
        run.setEndTms(UclConversionHelper.getCurrentTime());
        run.setStatusCd(UclConversionConstants.STATUS_COMPLETED);
        run.setRecordsRead(recordsRead);
        run.setRecordsUpdated(numDBUpdates);
        run.setExceptionCount(numExceptions);
        conversionWriter.persistObject(true, run);
    } 

    protected void postProcess() 
    { 
        try {
            createSummaryReport();
        } catch (ApplicationException | FrameworkException e) {
            exception("postProcess", e);
        }
    } 

  

    private void createSummaryReport() throws ApplicationException, FrameworkException {
        // Labels pair with values by position: read, reviewed (the saved count) and exceptions.
        Object[] labels = { "The number of staged cases read :", "The number of staged cases reviewed :",
                "The number of staging exceptions :" };
        Object[] values = { recordsRead, numDBUpdates, numExceptions };
        MixedReport report = new MixedReport(labels, values, summaryReportJobTitle);
        report.setJobID(tbc.getJobId());
        createSummaryReport(report);
    } 
    
       
   }
