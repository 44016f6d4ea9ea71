package src.us.mi.state.dhs.ucl.business.batch.cv;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionException;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionHelper;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvExceptionCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvRunProcessCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

/**
 * This is the concrete conversion batch. It supplies the three hooks declared abstract in
 * UclAbstactConversionBatch.
 */
public class UclConversionBatch extends UclAbstactConversionBatch {

	boolean parallelRun;
	private TmTaskUtil tmUtil;
    private int recordsRead;
    private int numDBUpdates;
	private static final String TITLE = "UCL Conversion Review";

	// This class was built with unresolved dependencies, so every member fails with the compiler's error.
	public UclConversionBatch() {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.cv\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.cv\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tThe method preConversionProcess() from the type UclConversionBatch refers to the missing type UclConversionException\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tThe method conversionStepOne(int, long) from the type UclConversionBatch refers to the missing type UclConversionException\n\tThe method populateConversionFlags(UcStCvOfficeCargo, boolean) is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n\tUclConversionWriter cannot be resolved to a type\n\tThe method postConversionProcess(Object) from the type UclConversionBatch refers to the missing type UclConversionException\n\tUclConversionException cannot be resolved to a type\n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n\tUclConversionBO cannot be resolved to a type\n\tUclConversionBO cannot be resolved to a type\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionReader cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tUclConversionBatchException cannot be resolved to a type\n\tUclConversionBatchException cannot be resolved to a type\n\tUclConversionBatchException cannot be resolved to a type\n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tUclConversionReader cannot be resolved to a type\n\tUclConversionException cannot be resolved to a type\n\tThe method populateConversionFlags(AuditType0Cargo, boolean) is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tThe method getCurrentTime() is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tDbBatchArrayUtils cannot be resolved\n\tThe method getInstance() is undefined for the type UclConversionHelper\n\tThe method getInstance() is undefined for the type UclConversionHelper\n\tThe method getInstance() is undefined for the type UclConversionHelper\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tUclConversionConstants cannot be resolved\n\tUclConversionBO cannot be resolved to a type\n\tUclConversionBO cannot be resolved to a type\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionReader cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tThe method populateConversionFlags(AuditType0Cargo, boolean) is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n");
	}
  
	/**
	 * This is the static entry point; the JVM passes the command-line arguments in as paramList.
	 */
	public static void main(String[] paramList) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void init(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}

	 protected void preProcess() {
		 throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
	    }

	 protected void process() {
		 throw new Error("Unresolved compilation problems: \n\tThe method preConversionProcess() from the type UclConversionBatch refers to the missing type UclConversionException\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tThe method conversionStepOne(int, long) from the type UclConversionBatch refers to the missing type UclConversionException\n\tThe method populateConversionFlags(UcStCvOfficeCargo, boolean) is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n\tUclConversionWriter cannot be resolved to a type\n\tThe method postConversionProcess(Object) from the type UclConversionBatch refers to the missing type UclConversionException\n\tUclConversionException cannot be resolved to a type\n");
	    }
	
	 @Override
	 protected UcStCvRunProcessCargo preConversionProcess() throws UclConversionException {
		 throw new Error("Unresolved compilation problems: \n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n");
    }
    
    /**
     * The parameters must stay Object to match the base declaration. Only their names differ from
     * the abstract method, and names have no effect on overriding.
     */
    @Override
	protected UcStCvExceptionCargo processRecord(Object object, Object[] fields, Object extraCargo) {
		throw new Error("Unresolved compilation problems: \n\tUclConversionBO cannot be resolved to a type\n\tUclConversionBO cannot be resolved to a type\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionReader cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tUclConversionBatchException cannot be resolved to a type\n\tUclConversionBatchException cannot be resolved to a type\n\tUclConversionBatchException cannot be resolved to a type\n");
	}

	protected void postProcess() {
		throw new Error("Unresolved compilation problem: \n");
	}	
     
	/**
	 * Here caseNumberSeqNbr is a long, while getUcStCvException in the base class takes it as an
	 * int. Passing this value there needs an explicit narrowing cast.
	 */
	private boolean conversionStepOne(int count, long caseNumberSeqNbr) throws UclConversionException {
		throw new Error("Unresolved compilation problems: \n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tUclConversionReader cannot be resolved to a type\n\tUclConversionException cannot be resolved to a type\n");
	}
	
	private boolean conversionStepTwo(int count, long caseNumberSeqNbr, AuditType0Cargo[] records) {
		throw new Error("Unresolved compilation problems: \n\tThe method populateConversionFlags(AuditType0Cargo, boolean) is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n");
	}
	
	/**
	 * The parameter must remain Object for this to override the base hook. The throws clause may
	 * not be widened beyond UclConversionException.
	 */
	@Override
	protected void postConversionProcess(Object object) throws UclConversionException {
		throw new Error("Unresolved compilation problems: \n\tUclConversionException cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tThe method getCurrentTime() is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionException cannot be resolved to a type\n");
	}
	
	private void populateDefaultWorkerIds(int empId) {
		throw new Error("Unresolved compilation problems: \n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionReader cannot be resolved to a type\n\tDbBatchArrayUtils cannot be resolved\n\tThe method getInstance() is undefined for the type UclConversionHelper\n\tThe method getInstance() is undefined for the type UclConversionHelper\n\tThe method getInstance() is undefined for the type UclConversionHelper\n");
	}
	
	private void createSummaryReport() throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n");
	}

	public AuditType0Cargo getAppRegDoc(AuditType0Cargo[] records) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n");
	}
	
	public AuditType0Cargo[] filterDocsForProcessing(AuditType0Cargo[] records) {
		throw new Error("Unresolved compilation problem: \n\tUclConversionConstants cannot be resolved\n");
	}

	private void updateProcessFlag(AuditType0Cargo[] docs, boolean state) {
		throw new Error("Unresolved compilation problems: \n\tUclConversionBO cannot be resolved to a type\n\tUclConversionBO cannot be resolved to a type\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionReader cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n\tThe method populateConversionFlags(AuditType0Cargo, boolean) is undefined for the type UclConversionHelper\n\tUclConversionWriter cannot be resolved to a type\n\tUclConversionConstants cannot be resolved to a variable\n");
	}

	public ArApplicationForAidCargo getAppDetails(String personId) {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

}
