/*
 * Runs the staged conversion end to end. main sets the report title, parses the command line and
 * calls the inherited execute. preProcess builds the task utility and maps each office of a
 * configured geo group to that group's default employee. process writes a started run-process row;
 * converts the queued unstaged cases, then the unstaged applications, then the unstaged offices;
 * and marks the run completed. Each record goes through conversionStepTwo and the inherited
 * conversionProcess into processRecord, which resolves an employee and hands the item to a fresh
 * conversion object. The three counters shared by these steps feed the summary report that
 * postProcess writes.
 */
package src.us.mi.state.dhs.ucl.business.batch.cv;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.db.MixedReport;
import src.us.mi.state.dhs.ucl.business.batch.util.DbBatchArrayUtils;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionBO;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionBatchException;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionConstants;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionException;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionHelper;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOfficesCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvApplicationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvCaseCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvDocCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvDocExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvExceptionCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvOfficeCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvRunProcessCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class UclConversionBatch extends UclAbstactConversionBatch {

	boolean parallelRun;
	/**
	 * Null until preProcess builds it from con and tbc; processRecord, getAppRegDoc and
	 * getAppDetails depend on it.
	 */
	private TmTaskUtil tmUtil;
    /**
     * These counters cover every step of the run; they only grow, and createSummaryReport reports
     * them.
     */
    private int recordsRead;
    private int numDBUpdates;
    private int numExceptions;
	private static final String TITLE = "UCL Conversion Review";

	public UclConversionBatch() {
		super();
	}
  
	public static void main(String[] paramList) {
		UclConversionBatch batch = new UclConversionBatch();
		batch.init(paramList);
		try {
			// A failure from execute is logged and turned into an abnormal exit; unchecked
			// exceptions pass out of main.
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

	 protected void preProcess() {
		 tmUtil = new TmTaskUtil(con, tbc);
		 // The HashSet keeps each distinct default employee once, so the geo groups of each
		 // employee are looked up only once.
		 for (Long empId : new HashSet<Long>(UclConversionHelper.getInstance().geoGroupAndEmpIdMap.values())) {
		 	populateDefaultWorkerIds(empId.intValue());
		 }
	    }

	 protected void process() {
		 UcStCvRunProcessCargo runProcess = null;
		 try {
		 	runProcess = preConversionProcess();
		 	UcStCvOfficeCargo office = new UcStCvOfficeCargo();
		 	office.setIsCvStaged(UclConversionConstants.NO);
		 	// Offices are converted last. Their commit count starts at recordsRead, so the commit
		 	// cadence continues from the cases and applications.
		 	boolean converted = conversionStepOne(0, 0L);
		 	// Because conversionStepTwo sits to the left of &&, the office step still runs when
		 	// earlier steps recorded exceptions.
		 	converted = conversionStepTwo(recordsRead, 0L, conversionReader.findStgRecord(
		 			new Object[] { UclConversionConstants.IS_CV_STAGED }, office)) && converted;
		 	info(TITLE + (converted ? " : every staged item converted" : " : exceptions recorded"));
		 	postConversionProcess(runProcess);
		 } catch (UclConversionException e) {
		 	exception("process", e);
		 	numExceptions++;
		 	// With no run row, the exception row carries 0. A failure here also skips
		 	// postConversionProcess, so the run row keeps its started status.
		 	conversionWriter.insertConvException(getUcStCvException(e, 0, runProcess == null ? 0L : runProcess.getRunProcessNbr()));
		 }
	    }
	
	 @Override
	 protected UcStCvRunProcessCargo preConversionProcess() throws UclConversionException {
		 UcStCvRunProcessCargo runProcess = new UcStCvRunProcessCargo();
		 runProcess.setRunId(runId);
		 runProcess.setProcessName(TITLE);
		 runProcess.setStartTms(UclConversionHelper.getCurrentTime());
		 runProcess.setStatusCd(UclConversionConstants.STATUS_STARTED);
		 // The persisted run cargo is returned, so its run process number can tag exception rows
		 // and postConversionProcess can write it again.
		 return (UcStCvRunProcessCargo) conversionWriter.persistObject(false, runProcess);
    }
    
    @Override
	protected UcStCvExceptionCargo processRecord(Object object, Object[] fields, Object extraCargo) {
		// A new conversion object for each record carries nothing from one record to the next.
		UclConversionBO conversionBO = new UclConversionBO(0, con, conversionWriter, conversionReader, tmUtil);
		long stagingSeqNum = 0;
		long itemNbr = 0;
		try {
			// stagingSeqNum and itemNbr are read before conversion, so an exception can still
			// report them; the application branch leaves itemNbr at 0.
			if (object instanceof UcStCvCaseCargo) {
				UcStCvCaseCargo caseCargo = (UcStCvCaseCargo) object;
				stagingSeqNum = caseCargo.getStagingSeqNum();
				itemNbr = caseCargo.getStickyCase();
				conversionBO.convertByCaseNum(getEmployeeId(conversionBO.getEmployeeByStickyCase(itemNbr),
						tmUtil.getOfficeNumByCaseNum(itemNbr), "case " + itemNbr), caseCargo);
			} else if (object instanceof UcStCvApplicationCargo) {
				UcStCvApplicationCargo appCargo = (UcStCvApplicationCargo) object;
				stagingSeqNum = appCargo.getStagingSeqNum();
				long employeeId = getEmployeeId(conversionBO.getEmployeeByStickyApp(appCargo.getStickyApp()),
						tmUtil.getOfficeNumByAppNum(appCargo.getStickyApp()), "application " + appCargo.getStickyApp());
				// Its documents first: the registration document gets the registration task, the others
				// the task of their own type; convertByAppNum then finds them converted.
				UcStCvDocExtendedCargo docSearch = new UcStCvDocExtendedCargo();
				docSearch.setStickyApp(appCargo.getStickyApp());
				AuditType0Cargo[] docs = filterDocsForProcessing(conversionReader.findStgRecord(
						new Object[] { UclConversionConstants.STICKY_APP }, docSearch));
				AuditType0Cargo appRegDoc = getAppRegDoc(docs);
				for (AuditType0Cargo doc : docs) {
					UcStCvDocExtendedCargo appDoc = (UcStCvDocExtendedCargo) doc;
					// When no document qualifies as the registration document, appRegDoc is null
					// and every document gets the task type found for its own sequence number.
					appDoc.setTaskTypeCd(doc == appRegDoc ? null : tmUtil.getTaskTypeCd(String.valueOf(appDoc.getDocSeqNum()), null));
				}
				// The cast relies on filterDocsForProcessing keeping the array type that the
				// reader returned.
				conversionBO.convertAppDocs(employeeId, (UcStCvDocExtendedCargo[]) docs);
				updateProcessFlag(docs, true);
				conversionBO.convertByAppNum(employeeId, appCargo);
			} else {
				// An office item: its documents that have neither a case nor an application.
				UcStCvOfficeCargo office = (UcStCvOfficeCargo) object;
				stagingSeqNum = office.getStagingSeqNum();
				itemNbr = office.getOfficeNum();
				UcStCvDocExtendedCargo search = new UcStCvDocExtendedCargo();
				search.setOfficeNum(itemNbr);
				search.setIsCvStaged(UclConversionConstants.NO);
				for (AuditType0Cargo doc : conversionReader.findStgRecord(new Object[] { UclConversionConstants.STICKY_CASE,
						UclConversionConstants.STICKY_APP, UclConversionConstants.OFFICE_NUM, UclConversionConstants.IS_CV_STAGED }, search)) {
					conversionBO.convertByOfficeNum((UcStCvDocExtendedCargo) doc);
				}
			}
		} catch (UclConversionException | ApplicationException | FrameworkException | RuntimeException e) {
			exception("processRecord", e);
			// The staging sequence number is narrowed to int for the exception cargo.
			return getUcStCvException(e, (int) stagingSeqNum, itemNbr);
		}
		return null;
	}

	protected void postProcess() {
		try {
			// Report failures are only logged, so the run still ends normally.
			createSummaryReport();
		} catch (ApplicationException | FrameworkException e) {
			exception("postProcess", e);
		}
	}	
     
	private boolean conversionStepOne(int count, long caseNumberSeqNbr) throws UclConversionException {
		// The unstaged cases, then the unstaged applications, of the staging sequence (0 = all).
		Object[] keys = caseNumberSeqNbr == 0 ? new Object[] { UclConversionConstants.IS_CV_STAGED }
				: new Object[] { UclConversionConstants.IS_CV_STAGED, UclConversionConstants.STAGING_SEQ_NUM };
		UcStCvCaseCargo caseCargo = new UcStCvCaseCargo();
		caseCargo.setStagingSeqNum(caseNumberSeqNbr);
		caseCargo.setIsCvStaged(UclConversionConstants.NO);
		UcStCvApplicationCargo appCargo = new UcStCvApplicationCargo();
		appCargo.setStagingSeqNum(caseNumberSeqNbr);
		appCargo.setIsCvStaged(UclConversionConstants.NO);
		// Of the cases, only those that the staging review queued.
		Object[] caseKeys = Arrays.copyOf(keys, keys.length + 1);
		caseKeys[keys.length] = UclConversionConstants.CV_QUEUED;
		caseCargo.setCvQueued(UclConversionConstants.YES);
		AuditType0Cargo[] cases = conversionReader.findStgRecord(caseKeys, caseCargo);
		boolean converted = conversionStepTwo(count, caseNumberSeqNbr, cases);
		// Applications count from count plus the number of cases, so commits continue across both
		// lists. With commitSize 50 and 30 cases, the first commit follows the 20th application.
		// They sit to the left of &&, so they run even when a case failed.
		return conversionStepTwo(count + cases.length, caseNumberSeqNbr, conversionReader.findStgRecord(keys, appCargo))
				&& converted;
	}
	
	private boolean conversionStepTwo(int count, long caseNumberSeqNbr, AuditType0Cargo[] records) {
		// Each record is converted, marked converted or in exception, and written; count records make a commit.
		boolean converted = true;
		for (AuditType0Cargo record : records) {
			UclConversionHelper.populateConversionFlags(record, true);
			recordsRead++;
			if (conversionProcess(record, null, null)) {
				UclConversionHelper.setVal(record.getClass(), record, UclConversionConstants.IS_CV_STAGED, UclConversionConstants.YES);
				numDBUpdates++;
			} else {
				// These flags are written after conversionProcess returns, so the rollback of a
				// failed record never removes its cvException mark.
				record.setcvException(UclConversionConstants.YES);
				numExceptions++;
				converted = false;
			}
			try {
				conversionWriter.persistObject(true, record);
				// Example: with commitSize 100 and count starting at 0, commits follow records 100
				// and 200; records after the last multiple stay uncommitted here. commitSize must
				// be non-zero, or % throws ArithmeticException, which this catch does not take.
				if (++count % commitSize == 0) {
					con.commit();
				}
			} catch (UclConversionException | SQLException e) {
				exception("conversionStepTwo", e);
				converted = false;
			}
		}
		return converted;
	}
	
	@Override
	protected void postConversionProcess(Object object) throws UclConversionException {
		// The cast requires the cargo that preConversionProcess returned.
		UcStCvRunProcessCargo runProcess = (UcStCvRunProcessCargo) object;
		runProcess.setEndTms(UclConversionHelper.getCurrentTime());
		runProcess.setStatusCd(UclConversionConstants.STATUS_COMPLETED);
		conversionWriter.persistObject(true, runProcess);
	}
	
	private void populateDefaultWorkerIds(int empId) {
		// The offices of each geo group whose default employee is empId get empId as their default employee.
		for (Map.Entry<Long, Long> geoGroup : UclConversionHelper.getInstance().geoGroupAndEmpIdMap.entrySet()) {
			if (geoGroup.getValue().longValue() == empId) {
				MoOfficesCargo search = new MoOfficesCargo();
				search.setGeoRegionNum(geoGroup.getKey().longValue());
				try {
					MoOfficesCargo[] offices = (MoOfficesCargo[]) conversionReader.select(
							new Object[] { UclConversionConstants.GEO_REGION_NUM }, search);
					// isNotEmpty guards against a null or empty result. An office found under two
					// geo groups keeps the employee of the last group visited.
					for (int i = 0; DbBatchArrayUtils.isNotEmpty(offices) && i < offices.length; i++) {
						UclConversionHelper.getInstance().officeNumAndEmpIdMap.put(offices[i].getOfficeNumber(), geoGroup.getValue());
					}
				} catch (UclConversionException e) {
					exception("populateDefaultWorkerIds", e);
				}
			}
		}
	}
	
	private void createSummaryReport() throws ApplicationException, FrameworkException {
		Object[] labels = { "The number of staged items read :", "The number of staged items converted :",
				"The number of conversion exceptions :" };
		Object[] values = { recordsRead, numDBUpdates, numExceptions };
		MixedReport report = new MixedReport(labels, values, summaryReportJobTitle);
		report.setJobID(tbc.getJobId());
		createSummaryReport(report);
	}

	public AuditType0Cargo getAppRegDoc(AuditType0Cargo[] records) throws ApplicationException, FrameworkException {
		// The staged document of the registration category, while its application is not registered.
		for (AuditType0Cargo record : records) {
			UcStCvDocCargo doc = (UcStCvDocCargo) record;
			ArApplicationForAidCargo app = getAppDetails(doc.getStickyApp());
			if (app != null && !TmConstants.APP_STATUS_REG_COMPLETE.equals(app.getAppStatusCd())
					&& !tmUtil.findAppRegDocuments(tmUtil.getDocDetails(doc.getDocGrpNum(), doc.getDocSeqNum())).isEmpty()) {
				return record;
			}
		}
		return null;
	}
	
	public AuditType0Cargo[] filterDocsForProcessing(AuditType0Cargo[] records) {
		// The staged documents not converted yet, in an array of the records' own type.
		List<AuditType0Cargo> docs = new ArrayList<AuditType0Cargo>();
		for (AuditType0Cargo record : records) {
			if (((UcStCvDocCargo) record).getIsCvStaged() == UclConversionConstants.NO) {
				docs.add(record);
			}
		}
		// Arrays.copyOf(records, 0) gives a zero-length array of the records' runtime type, so
		// toArray returns that type rather than AuditType0Cargo[]. When nothing passes the filter,
		// that zero-length array itself is returned.
		return docs.toArray(Arrays.copyOf(records, 0));
	}

	private void updateProcessFlag(AuditType0Cargo[] docs, boolean state) {
		// The staged documents handled are flagged converted (or not) and written with their tasks.
		for (AuditType0Cargo doc : docs) {
			((UcStCvDocCargo) doc).setIsCvStaged(state ? UclConversionConstants.YES : UclConversionConstants.NO);
		}
		try {
			// A write failure becomes a TIERSRunTimeException, which processRecord turns into an
			// exception row.
			conversionWriter.persistObjects(true, docs);
		} catch (UclConversionBatchException e) {
			throw new TIERSRunTimeException(getClass().getName() + " : " + "updateProcessFlag" + " : " + e.getMessage(), e);
		}
	}

	/**
	 * The sticky employee, else the default employee of the item's office; an item with neither
	 * cannot be converted.
	 */
	private long getEmployeeId(long stickyEmployeeId, long officeNum, String item) throws UclConversionBatchException {
		Long defaultEmployeeId = UclConversionHelper.getInstance().officeNumAndEmpIdMap.get(officeNum);
		// Example: sticky -1 with office 12 mapped to 345 yields 345. A sticky id of 0 or more is
		// used as is, even when the office has a default. Sticky -1 with an unmapped office
		// throws.
		if (stickyEmployeeId < 0 && defaultEmployeeId == null) {
			throw new UclConversionBatchException("No sticky or default employee for " + item, 0l, 0l, 0l, 0l);
		}
		return stickyEmployeeId < 0 ? defaultEmployeeId.longValue() : stickyEmployeeId;
	}

	public ArApplicationForAidCargo getAppDetails(String personId) {
		try {
			// Checked lookup failures are rethrown unchecked; processRecord catches them as
			// RuntimeException.
			return tmUtil.getAppDetails(personId);
		} catch (ApplicationException | FrameworkException e) {
			throw new TIERSRunTimeException(getClass().getName() + " : " + "getAppDetails" + " : " + e.getMessage(), e);
		}
	}

}
