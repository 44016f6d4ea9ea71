/*
 * Looks up and cleans up case data over one shared JDBC connection that is passed to the
 * constructor. Each method builds a fresh DAO on that connection and catches every exception. It
 * stores the exception's message in the message field and rethrows it as a TIERSBatchException
 * built from the class name, a method label and that message. The expected call order is
 * clnSplAccOfCase, which calls getSpAccmsForCase and then deleteFromDcCaseSpInd. The other methods
 * read or update a DcCases row, remove a sticky-case row, format a timestamp, or record a
 * completed appointment task for a case.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;

import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromDashBoardBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

public class DbCleanUpCasesBO {
	/**
	 * Shared by every DAO this object creates. The no-argument constructor leaves it unset.
	 */
	private Connection con;
	/**
	 * Overwritten by each catch block just before the wrapped exception is thrown, so it only ever
	 * holds the most recent failure.
	 */
	private String message;

	/*
	 * Default constructor of the class
	 */
	public DbCleanUpCasesBO() {}

	public DbCleanUpCasesBO(Connection con) {
		this.con = con;
	}

	/*
	 * Get the closed and denied cases for the given closure date.
	 */
	public DcCasesCargo[] getClsdAndDendCasesByDtRange(Timestamp asOfDateTS) throws TIERSBatchException {
		DcCasesCargo[] cases=null;
		
		try{
			// Passes the as-of timestamp straight through to the DAO. A null result from the DAO
			// is returned as null, not as an empty array.
			cases= (new DcCasesDAO(this.con)).cntCaseListByClsDtRnage(asOfDateTS);
		}catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "getClsAndDendCasesByDtRange" + " : " + message);
		}
			
		
		return cases;
	}
	
	/*
	 * For a given case check if it has any special accommodations and
	 * if it has any then delete them.
	 */
	
	public void clnSplAccOfCase(DcCasesCargo case1) throws TIERSBatchException{
		DcCaseSpIndCargo[] spAcc;
		try{
		// The cargo must be non-null; a null case fails here and is reported through the catch
		// block below.
		spAcc=this.getSpAccmsForCase(case1.getCaseNm());
		// A null search result means no deletions. An empty array passes this check but its loop
		// does nothing.
		if (spAcc!=null){
		    deleteFromDcCaseSpInd(spAcc);
		}	
	}catch(Exception ex) {
		message = ex.getMessage();
		throw new TIERSBatchException(this.getClass().getName() + " : "
				+ "clnSplAccOfCase" + " : " + message);
	}
	}
	
	/*
	 * Get the list of special accommodations for a case.
	 */
	public DcCaseSpIndCargo[] getSpAccmsForCase(long caseNum) throws TIERSBatchException{
		DcCaseSpIndDAO spAcDAO;
		DcCaseSpIndCargo searchCaseAccommodations=new DcCaseSpIndCargo();
		searchCaseAccommodations.setCaseNm(caseNum);
		 DcCaseSpIndCargo[] dcSpAcc =null;

			try {
				spAcDAO = new DcCaseSpIndDAO(this.con);
			// Matches on the case number with the "=" operator and fetches all rows, so every
			// accommodation of that case comes back in one array.
			dcSpAcc=spAcDAO.searchIndividualAccommodations(searchCaseAccommodations,"=","autoTransaction(read)",DAOConstants.FETCH_ALL_ROWS);
			}catch (Exception ex) {
				message = ex.getMessage();
				throw new TIERSBatchException(this.getClass().getName() + " : "
						+ "getSpAccmsForCase" + " : " + message);
			}
		return dcSpAcc;

	}
	
	/*
	 * Delete all the special accommodations from DcCaseSpInd table.
	 */
	public void deleteFromDcCaseSpInd(DcCaseSpIndCargo[] caseAcc) throws TIERSBatchException{
		DcCaseSpIndDAO spAcDAO;
		
		try{
	          spAcDAO = new DcCaseSpIndDAO(this.con);
		
		// Each element of the caller's array is replaced by the row re-read through its foreign
		// key before it is deleted. The array the caller passed in therefore ends up holding the
		// re-read cargos.
		for(int i=0;i<caseAcc.length;i++){
			
			// The "delete" argument is passed to both the read and the delete. The first failing
			// element stops the loop, and rows deleted before it have already been sent to the
			// DAO.
			caseAcc[i]=(DcCaseSpIndCargo)spAcDAO.read(caseAcc[i].getForeignKey(),"delete");
			spAcDAO.delete(caseAcc[i], "delete");
		}
		}catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "clnSplAccOfCase" + " : " + message);
		}

	}
	
	public DcCasesCargo getDcCaseInfoByCaseNum(long caseNm) throws TIERSBatchException{
		DcCasesDAO dcCaseDAO;
		
		DcCasesCargo dcCaseCargo=null;
		try {
			dcCaseDAO = new DcCasesDAO(this.con);
			// Reads a single case by its number. The DAO's result is cast and returned unchanged.
			dcCaseCargo=(DcCasesCargo)dcCaseDAO.read(caseNm);
			
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "getAdrsTaskXrefCrgoByTaskNum" + " : " + message);
		}

		return dcCaseCargo;	
	
	}
	
	public void updateDcCasesDAO(DcCasesCargo case1) throws TIERSBatchException{
		DcCasesDAO dcCaseDAO;
		try {
			dcCaseDAO = new DcCasesDAO(this.con);
			// Writes the caller's cargo as it is. Nothing is read back first.
			dcCaseDAO.update(case1);
			
		} catch (Exception ex) {
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "updateDcCasesDAO" + " : " + message);
		}
	}

	public String getStringDate(Timestamp ts) throws TIERSBatchException {

		SimpleDateFormat sdf = new SimpleDateFormat(UclApptBtchConstants.UCL_APPT_DATE_FORMAT);
		String datefnlStr=null;

		// A null timestamp falls back to the current system time, so the method always returns a
		// formatted string and never null.
		datefnlStr = ((ts != null) ? (sdf.format(ts))
				: (sdf.format(new Timestamp(System.currentTimeMillis()))));

		return datefnlStr;
	}

	/**
	 * Method to Adjust Task Queue
	 * @param caseNumber
	 * @throws TIERSBatchException 
	 */
	public void adjustTaskQueue(long caseNumber) throws TIERSBatchException {
		TmTaskFromDashBoardBO tmTaskFromDashBoardBO= new TmTaskFromDashBoardBO();
		TmTaskRequest tmTaskRequest= new TmTaskRequest();
		// Set all values.
		tmTaskRequest.setTaskTypeFindsCtgry(TmConstants.SCHEDULE_APPOINTMENT);
		// The request describes a schedule-appointment task in completed status. It uses the batch
		// operator's name and id, not a caseworker's.
		tmTaskRequest.setTaskTypeBoolTaskStatus("C");
		tmTaskRequest.setTaskTypeCdTaskStatus(TmConstants.COMPLETE);
		tmTaskRequest.setCaseNm(caseNumber);
		tmTaskRequest.setFirstName(UclApptBtchConstants.OPERATOR_FIRST_NAME);
		tmTaskRequest.setLastName(UclApptBtchConstants.OPERATOR_LAST_NAME);
		tmTaskRequest.setOpId(UclApptBtchConstants.OPERATOR_ID);
		// No try block here, so any exception thrown while inserting the task reaches the caller
		// unwrapped.
		tmTaskRequest.setTaskLinkCargo(TmConstants.TASK_LINK);
		// Insert an already completed task
		tmTaskFromDashBoardBO.insertCompletedTaskNew(tmTaskRequest);
		
	}
	
	/**
	 * Delete case from t_dc_cases_sticky
	 * @param caseNumber
	 * @throws TIERSBatchException
	 */
	public void deleteStickyCase(long caseNumber) throws TIERSBatchException{
		DcCasesStickyCargo cargo=null;
		try {
			DcCasesStickyDAO dao = new DcCasesStickyDAO(this.con);
			// The sticky row is looked up by case number first. A case with no sticky row is then
			// a no-op rather than a failed delete.
			cargo = (DcCasesStickyCargo)dao.read(caseNumber);
			if (cargo != null ){
				dao.delete(cargo);
			}
		} catch (Exception exc) {
			message = exc.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "
					+ "deleteStickyCase" + " : " + message);
		}
	}
}
