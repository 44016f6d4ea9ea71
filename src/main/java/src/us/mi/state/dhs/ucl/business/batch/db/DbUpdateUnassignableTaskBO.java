package src.us.mi.state.dhs.ucl.business.batch.db;

import static src.us.mi.state.dhs.ucl.business.batch.db.UclApptBtchConstants.CHAR_FOR_NO;
import static src.us.mi.state.dhs.ucl.business.batch.db.UclApptBtchConstants.CHAR_FOR_YES;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.batch.sh.UclAppointmentBatchUtility;
import src.us.mi.state.dhs.ucl.business.batch.util.DbBatchArrayUtils;
import src.us.mi.state.dhs.ucl.business.batch.util.StringUtils;

import us.mi.state.dhs.bridges.business.entities.application.ArAppSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCollection;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeLanguagesCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeSpSkillsCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedAppCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedCaseCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * This is the class for processing business logic Batch.
 * 
 * 
 */
public class DbUpdateUnassignableTaskBO {

	private Connection cntnFact;
	private String message;

	public DbUpdateUnassignableTaskBO() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
				+ "\tCHAR_FOR_NO cannot be resolved to a variable\n"
				+ "\tCHAR_FOR_YES cannot be resolved to a variable\n"
				+ "\tCHAR_FOR_NO cannot be resolved to a variable\n"
				+ "\tCHAR_FOR_YES cannot be resolved to a variable\n"
				+ "\tStringUtils cannot be resolved\n"
				+ "\tCHAR_FOR_NO cannot be resolved to a variable\n"
				+ "\tCHAR_FOR_YES cannot be resolved to a variable\n"
				+ "\tCHAR_FOR_NO cannot be resolved to a variable\n"
				+ "\tCHAR_FOR_YES cannot be resolved to a variable\n");
		
	}

	public DbUpdateUnassignableTaskBO(Connection cnFact) {
		this.cntnFact = cnFact;
	}

	/**
	 * Get all tasks based on created date
	 * 
	 * @param crtdDtTS
	 * @return
	 * @throws TIERSBatchException
	 */
	public TmTaskExtendCargo[] getTaskRecordsByCrtdDtRnge(Timestamp crtdDtTS)
			throws TIERSBatchException {
		TmTaskExtendCargo[] tasks = null;
		try {
			// Each task with the case or application of its source and the org unit (queue) of
			// its pool row or, when it has none, of its status.
			tasks = new AbstractCollectionImpl(cntnFact).query(TmTaskExtendCargo.class,
					"SELECT T.*, S.CASE_NUM, S.APP_NUM, COALESCE(NULLIF(P.ORG_NUM, 0), (SELECT MAX(ST.ORG_NUM)"
							+ " FROM T_TM_TASK_STATUS ST WHERE ST.TASK_ID = T.TASK_ID)) AS ORG_NUM FROM T_TM_TASK T"
							+ " LEFT JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
							+ " LEFT JOIN T_TM_TASK_POOL P ON P.TM_TASK_ID = T.TASK_ID"
							+ " WHERE T.CREATED_DATE >= ? ORDER BY T.TASK_ID", crtdDtTS);
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "getTaskRecordsByCrtdDtRnge" + " : " + message);
		}
		return tasks;
	}

	/**
	 * To check if a Task is Unassignable and update it.
	 * 
	 * @param taskDetails
	 * @throws TIERSBatchException
	 */
	public void chckIfTaskISUnasgnbleNUpdtFlg(TmTaskExtendCargo taskDetails)
			throws TIERSBatchException {
		// Unassignable ('Y') unless the case (or, for a task without a case, the application) is
		// sticky to a worker active in the sticky queue, or a worker active in the task's queue
		// covers its special accommodations and languages.
		char tskDcsnInd = CHAR_FOR_YES;
		MoOrgAssignEmployeeExtendCargo[] queueEmps;
		try {
			queueEmps = new AbstractCollectionImpl(cntnFact).query(MoOrgAssignEmployeeExtendCargo.class,
					"SELECT * FROM T_MO_ORG_ASSIGN_EMPLOYEE WHERE ASSIGNED_ORG_NUM = ? AND INDICATOR = ?",
					taskDetails.getOrgNum(), TmConstants.STATUS_ACTIVE_INDICATOR);
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "chckIfTaskISUnasgnbleNUpdtFlg" + " : " + message);
		}
		if (taskDetails.getCaseNum() != 0) {
			if (chkIfCaseIsStikcyAndReturnEmpID(taskDetails.getCaseNum()) != 0) {
				tskDcsnInd = CHAR_FOR_NO;
			}
			for (int i = 0; tskDcsnInd == CHAR_FOR_YES && i < queueEmps.length; i++) {
				if (checkIfCaseSplznsAndQueEmpSplzns(taskDetails.getCaseNum(), queueEmps[i].getEmplId())) {
					tskDcsnInd = CHAR_FOR_NO;
				}
			}
		} else if (StringUtils.isNotEmpty(taskDetails.getAppNum())) {
			if (chkIfAppIsStikcyAndReturnEmpID(taskDetails.getAppNum()) != 0) {
				tskDcsnInd = CHAR_FOR_NO;
			}
			for (int i = 0; tskDcsnInd == CHAR_FOR_YES && i < queueEmps.length; i++) {
				if (checkIfAppSplznsAndQueEmpSplzns(taskDetails.getAppNum(), queueEmps[i].getEmplId())) {
					tskDcsnInd = CHAR_FOR_NO;
				}
			}
		}
		checkPoolTblAndUpdate(taskDetails.getTaskId(), tskDcsnInd);
	}

	/**
	 * To check if Case Specializations and Queue Employee Specializations are
	 * matched or not
	 * 
	 * @param caseId
	 * @param empId
	 * @return
	 * @throws TIERSBatchException
	 */
	public boolean checkIfCaseSplznsAndQueEmpSplzns(long caseId, long empId)
			throws TIERSBatchException {

		List<String> caseSplzns = new ArrayList<String>();
		DcCaseSpIndCollection accommodations = UclAppointmentBatchUtility.getSplAccomForCase(caseId, cntnFact);
		for (Object acc = accommodations.next(); acc != null; acc = accommodations.next()) {
			caseSplzns.add(((DcCaseSpIndCargo) acc).getSpIndCd());
		}
		return empCovers(empId, caseSplzns, UclAppointmentBatchUtility.getApprovedToasInCase(caseId, cntnFact));
	}

	/**
	 * To check if APP Specializations and Queue Employee Specializations are
	 * matched or not
	 * 
	 * @param appId
	 * @param empId
	 * @return
	 * @throws TIERSBatchException
	 */
	public boolean checkIfAppSplznsAndQueEmpSplzns(String appId, long empId)
			throws TIERSBatchException {
		List<String> appSplzns = new ArrayList<String>();
		try {
			ArAppSpIndCargo[] accommodations = new AbstractCollectionImpl(cntnFact).query(ArAppSpIndCargo.class,
					"SELECT * FROM T_AR_APP_SP_IND WHERE APP_NUM = ?", appId);
			for (int i = 0; i < accommodations.length; i++) {
				appSplzns.add(accommodations[i].getSpIndCd());
			}
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "checkIfAppSplznsAndQueEmpSplzns" + " : " + message);
		}
		return empCovers(empId, appSplzns, Collections.<String>emptyList());
	}

	/**
	 * True when the employee's special skills include every given specialization and the
	 * employee's languages every given language.
	 */
	private boolean empCovers(long empId, List<String> splzns, List<String> languages) throws TIERSBatchException {
		List<String> empSplzns = new ArrayList<String>();
		MoEmployeeSpSkillsCargo[] spSkills = UclAppointmentBatchUtility.getSpecialSkillsByEmpID(empId, cntnFact);
		for (int i = 0; i < spSkills.length; i++) {
			empSplzns.add(spSkills[i].getSpSkillCd());
		}
		List<String> empLanguages = new ArrayList<String>();
		MoEmployeeLanguagesCargo[] langSkills = UclAppointmentBatchUtility.getLanguageSkillsByEmpID(empId, cntnFact);
		for (int i = 0; i < langSkills.length; i++) {
			empLanguages.add(langSkills[i].getLanguageCd());
		}
		return empSplzns.containsAll(splzns) && empLanguages.containsAll(languages);
	}

	/**
	 * Based on task id get record from Task Pool table and fetch the data.
	 * 
	 * @param taskId
	 * @return
	 * @throws TIERSBatchException
	 */
	public TmTaskPoolCargo fetchTmTaskPoolInfoByTaskId(long taskId)
			throws TIERSBatchException {
		TmTaskPoolCargo[] pools = null;
		try {
			pools = new AbstractCollectionImpl(cntnFact).query(TmTaskPoolCargo.class,
					"SELECT * FROM T_TM_TASK_POOL WHERE TM_TASK_ID = ?", taskId);
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "fetchTmTaskPoolInfoByTaskId" + " : " + message);
		}
		return DbBatchArrayUtils.isEmpty(pools) ? null : pools[0];
	}

	/**
	 * Inserts the record into Task Pool Table
	 * 
	 * @param tmTskPoolCrgo
	 * @throws TIERSBatchException
	 */
	public void insertIntoTmTaskPoolTable(TmTaskPoolCargo tmTskPoolCrgo)
			throws TIERSBatchException {
		try {
			new AbstractCollectionImpl(cntnFact).insert(tmTskPoolCrgo);
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "insertIntoTmTaskPoolTable" + " : " + message);
		}
	}

	/**
	 * Converts Timestamp value to String
	 * 
	 * @param tmStmpVal
	 * @return
	 * @throws TIERSBatchException
	 */
	public String getStringDate(Timestamp tmStmpVal) throws TIERSBatchException {
		SimpleDateFormat sdf = new SimpleDateFormat(UclApptBtchConstants.UCL_APPT_DATE_FORMAT);
		return sdf.format(tmStmpVal != null ? tmStmpVal : new Timestamp(System.currentTimeMillis()));
	}

	/**
	 * Prepares the Task Pool cargo with the given decision indicator
	 * 
	 * @param tmTskPoolCrgo
	 * @param tskDcsnInd
	 * @return
	 * @throws TIERSBatchException
	 */
	public TmTaskPoolCargo prepareTmTskPoolCrgo(TmTaskPoolCargo tmTskPoolCrgo,
			char tskDcsnInd) throws TIERSBatchException {
		tmTskPoolCrgo.setUnassignableInd(tskDcsnInd);
		return tmTskPoolCrgo;
	}

	/**
	 * To check if Employee is Active in that Queue
	 * 
	 * @param empId
	 * @param quuId
	 * @return
	 * @throws TIERSBatchException
	 */
	public boolean checkIfEmployeeIsActiveInQueue(long empId, long quuId)
			throws TIERSBatchException {

		try {
			return new AbstractCollectionImpl(cntnFact).query(MoOrgAssignEmployeeExtendCargo.class,
					"SELECT * FROM T_MO_ORG_ASSIGN_EMPLOYEE WHERE EMPL_ID = ? AND ASSIGNED_ORG_NUM = ? AND INDICATOR = ?",
					empId, quuId, TmConstants.STATUS_ACTIVE_INDICATOR).length > 0;
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "checkIfEmployeeIsActiveInQueue" + " : " + message);
		}
	}

	/**
	 * To Insert or Update the records into Task Pool Table
	 * 
	 * @param tsk_pk
	 * @param tskDcsnInd
	 * @throws TIERSBatchException
	 */
	public void checkPoolTblAndUpdate(long tsk_pk, char tskDcsnInd)
			throws TIERSBatchException {

		TmTaskPoolCargo tmTskPoolCrgo = fetchTmTaskPoolInfoByTaskId(tsk_pk);
		if (tmTskPoolCrgo == null) {
			tmTskPoolCrgo = new TmTaskPoolCargo();
			tmTskPoolCrgo.setTmTaskId(tsk_pk);
			insertIntoTmTaskPoolTable(prepareTmTskPoolCrgo(tmTskPoolCrgo, tskDcsnInd));
		} else {
			try {
				new AbstractCollectionImpl(cntnFact).update(prepareTmTskPoolCrgo(tmTskPoolCrgo, tskDcsnInd), "tmTskPoolId");
			} catch (Exception ex) {
				message = ex.getMessage();
				throw new TIERSBatchException(this.getClass().getName() + " : "
						+ "checkPoolTblAndUpdate" + " : " + message);
			}
		}
	}

	/**
	 * Check if the case is 'Sticky' and current employee is ACTIVE in Task
	 * Queue
	 * 
	 * @param cspId
	 * @return
	 * @throws TIERSBatchException
	 */
	public long chkIfCaseIsStikcyAndReturnEmpID(long cspId)
			throws TIERSBatchException {
		MoAssignedCaseCargo[] stickyCases = DbBatchUtility.fetchStickyCaseInfo(cspId, cntnFact);
		for (int i = 0; i < stickyCases.length; i++) {
			if (checkIfEmployeeIsActiveInQueue(stickyCases[i].getEmpId(), stickyCases[i].getOrgNum())) {
				return stickyCases[i].getEmpId();
			}
		}
		return 0L;
	}

	/**
	 * Check if the APP is 'Sticky' and current employee is ACTIVE in Task Queue
	 * 
	 * @param cspId
	 * @return
	 * @throws TIERSBatchException
	 */
	public long chkIfAppIsStikcyAndReturnEmpID(String cspId)
			throws TIERSBatchException {
		MoAssignedAppCargo[] stickyApps = DbBatchUtility.fetchStickyAppInfo(cspId, cntnFact);
		for (int i = 0; i < stickyApps.length; i++) {
			if (checkIfEmployeeIsActiveInQueue(stickyApps[i].getEmpId(), stickyApps[i].getOrgNum())) {
				return stickyApps[i].getEmpId();
			}
		}
		return 0L;
	}

}
