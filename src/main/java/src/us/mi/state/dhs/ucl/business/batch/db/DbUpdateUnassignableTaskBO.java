package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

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

	/**
	 * Get all tasks based on created date
	 * 
	 * @param crtdDtTS
	 * @return
	 * @throws TIERSBatchException
	 */
	public TmTaskExtendCargo[] getTaskRecordsByCrtdDtRnge(Timestamp crtdDtTS)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * To check if a Task is Unassignable and update it.
	 * 
	 * @param taskDetails
	 * @throws TIERSBatchException
	 */
	public void chckIfTaskISUnasgnbleNUpdtFlg(TmTaskExtendCargo taskDetails)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problems: \n"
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

		throw new Error("Unresolved compilation problem: \n");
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
	public boolean checkIfAppSplznsAndQueEmpSplzns(long appId, String empId)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Inserts the record into Task Pool Table
	 * 
	 * @param tmTskPoolCrgo
	 * @throws TIERSBatchException
	 */
	public void insertIntoTmTaskPoolTable(TmTaskPoolCargo tmTskPoolCrgo)
			throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Converts Timestamp value to String
	 * 
	 * @param tmStmpVal
	 * @return
	 * @throws TIERSBatchException
	 */
	public String getStringDate(Timestamp tmStmpVal) throws TIERSBatchException {
		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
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

		throw new Error("Unresolved compilation problem: \n");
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

		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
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
		throw new Error("Unresolved compilation problem: \n");
	}

}
