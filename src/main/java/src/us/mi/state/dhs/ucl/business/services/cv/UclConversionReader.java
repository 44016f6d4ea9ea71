/*
 * Reads conversion data through the DAO processor registered for the CV task. Each lookup fills a
 * search cargo with key values, names the columns to match in an attribute array, and passes both
 * to select, which wraps the array in a collection bound to the helper's connection. select turns
 * a FrameworkException into UclConversionException, and the case lookups rewrap that as
 * UclConversionBatchException with all ids 0. getMoEmployeeCasesCargo builds on findByCaseNum to
 * decide whether a sticky-employee link row is needed.
 */
package src.us.mi.state.dhs.ucl.business.services.cv;

import us.mi.state.dhs.bridges.business.entities.cases.DcCaseProgramCargo;
import us.mi.state.dhs.bridges.business.entities.eligibility.EdEligibilityCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeCasesCargo;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

public class UclConversionReader {
	
	/**
	 * Wraps a FrameworkException from the lookup in UclConversionException; the typed results come
	 * from the same CV DAO task that select uses.
	 */
	public AuditType0Cargo[] findStgRecord(Object[] avpArray,
			Object cargo) throws UclConversionException {

		AuditType0Cargo[] cvResults = null;
		
		try {
			cvResults = findStgRecord(avpArray, cargo, UclConstants.CVDAOPFACTORYTASK);
		} catch (FrameworkException ee) {
			throw new UclConversionException(
					"Cannot complete batch job CV Program", ee);
		}

		return cvResults;
	}
	
	private AuditType0Cargo[] findStgRecord(Object[] avpArray,
			Object cargo, String taskName) throws FrameworkException {
		AbstractDaoPrcsr daoProcessor = DaoProcessorFactory.getInstance(taskName);
		AbstractCollectionImpl cvCollection = UclConversionHelper.getInstance()
				.getCollection(avpArray);
		return (AuditType0Cargo[]) daoProcessor.select(cvCollection,
				cargo);
	}

	
	public MoEmployeeCasesCargo[] findByCaseNum(long caseNum)
			throws UclConversionBatchException {
		
		UcCvControlCargo execModeCargo = new UcCvControlCargo();
		UclConversionReader conversionReader = 
			new UclConversionReader();
		MoEmployeeCasesCargo[] moEmployeeCasesCArray = null;
		int execMode = 0;
		
		try {
			// A null attribute array selects the control record with no match columns, and the
			// first row returned supplies the execution mode.
			execModeCargo = ((UcCvControlCargo[]) conversionReader.select(null, execModeCargo))[0];
			execMode = execModeCargo.getExecMode().intValue();

			// Only mode 5 loads the case's employee rows; any other mode returns null, which
			// getMoEmployeeCasesCargo treats as no link to create.
			if(execMode == 5){
				
				MoEmployeeCasesCargo moEmployeeCasesCargo = new MoEmployeeCasesCargo();
				moEmployeeCasesCargo.setCaseNbr(caseNum);
				moEmployeeCasesCArray = (MoEmployeeCasesCargo[]) conversionReader.select(
						new Object[] { MoEmployeeCasesCargo.CASENBR }, moEmployeeCasesCargo);
			}
			
		} catch (UclConversionException e) {
			throw new UclConversionBatchException("Cannot perform search ", e, 0l, 0l,
					0l, 0l);
		}
		
		return moEmployeeCasesCArray;
	}
	
	public EdEligibilityCargo[] getEdgProgToaForCaseNum(long caseNbr)
			throws UclConversionBatchException {

		EdEligibilityCargo search = new EdEligibilityCargo();
		EdEligibilityCargo[] result = null;

		search.setcaseNbr(caseNbr);
		
		 try{
		// Matches on both the case number and TOA columns, with the values taken from the search
		// cargo.
		result = (EdEligibilityCargo[]) select(new Object[] {
				UclConstants.CASENBR, UclConstants.TOA }, search);
		 }catch (UclConversionException e) {
				throw new UclConversionBatchException("Unable to retrieve Eligibility Data.", e, 0l, 0l, 0l, 0l);
			}
		return result;
	}
	
	public DcCaseProgramCargo[] findbyCaseNumDcCaseProgram(long caseNum) throws UclConversionBatchException {	    
		DcCaseProgramCargo cargp=new DcCaseProgramCargo();
		cargp.setcaseNbr(caseNum);
		DcCaseProgramCargo []acargp=null;
		try {
			acargp=(DcCaseProgramCargo[])select(new Object[] {UclConstants.CASENBR}, cargp);					
		}catch (UclConversionException ei) {
			throw new UclConversionBatchException("UcCvDaoPrcsr findByCaseNum method exception",ei,0l,0l,0l,0l);
		}
		return acargp;

	}
	
	
	/**
	 * The MO employee case row that links the employee to the case as its sticky employee: a new
	 * row when the control record's execution mode loads employee cases (see findByCaseNum) and the
	 * employee is not yet the case's sticky employee, else none.
	 */
	public MoEmployeeCasesCargo[] getMoEmployeeCasesCargo(long employeeId, long caseNum) throws UclConversionBatchException {
		MoEmployeeCasesCargo[] caseRows = findByCaseNum(caseNum);
		// Null here means the control mode was not 5.
		if (caseRows == null) {
			return new MoEmployeeCasesCargo[0];
		}
		// For case 100 with rows (employee 7, sticky Y) and (employee 9, sticky N), employee 7
		// gets an empty array and employee 9 gets one new row, since only a sticky match counts.
		for (MoEmployeeCasesCargo row : caseRows) {
			if (row.getEmployeeId() == employeeId && row.getStickyInd() == UclConversionConstants.YES) {
				return new MoEmployeeCasesCargo[0];
			}
		}
		// Only the case number and employee id are set; nothing is written here, so persisting the
		// row is left to the caller.
		MoEmployeeCasesCargo link = new MoEmployeeCasesCargo();
		link.setCaseNbr(caseNum);
		link.setEmployeeId(employeeId);
		return new MoEmployeeCasesCargo[] { link };
	}
	
	/**
	 * Returns the DAO result as Object[] behind an Object type, so callers cast it to the cargo
	 * array they asked for.
	 */
	public Object select(Object[] avpArray,Object cargo) throws UclConversionException {
		Object[] cvResults = null;
		try{
			AbstractDaoPrcsr daoProcessor = DaoProcessorFactory.getInstance(UclConstants.CVDAOPFACTORYTASK);
			AbstractCollectionImpl cvCollection = 
				UclConversionHelper.getInstance().getCollection(avpArray);
			cvResults = (Object[]) daoProcessor.select(cvCollection, cargo);
		} catch (FrameworkException ee) {
			throw new UclConversionException("Cannot complete batch job CV Program", ee);
		}
		return cvResults;
	
	}
}
