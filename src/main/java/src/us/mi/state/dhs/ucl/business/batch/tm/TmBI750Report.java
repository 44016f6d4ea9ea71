package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Timestamp;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.benefit.BiIssuanceTriggerCargo;
import us.mi.state.dhs.bridges.business.entities.benefit.BiIssuanceTriggerCollection;
import us.mi.state.dhs.bridges.business.entities.benefit.BiIssuanceTriggerExtendCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * In the same package as TmAbstractBatch, so it can reach that class's package-private fields,
 * including con, tbc, asOfDate, the process begin and end times, and commitSize.
 */
public class TmBI750Report extends TmAbstractBatch {

	
    protected ILog logger;
	
	private static final String BI_TASK_WLY = "TM_BI750_WLY";
	/**
	 * Package-private, unlike the other instance fields, so other classes in this package can read
	 * and set it.
	 */
	boolean parallelRun;
	private TmBI750ReportBO tmTaskFromReportBO; 
	private BiIssuanceTriggerCollection biIssuanceTriggerCollection;
	private int numDBUpdates;
	/**
	 * Static, so the office list is shared by every instance in the JVM and is kept between runs
	 * in the same JVM.
	 */
	private static List<Long> officeNums;
	/**
	 * Two-digit month, two-digit day and four-digit year, in that order, separated by slashes.
	 * Under SimpleDateFormat rules, lower-case mm would mean minutes, not month.
	 */
	private static final String DATE_FORMATE = "MM/dd/yyyy";
	private static final String TITLE = "Task creation from bridges reports BI-750";
	private int recordsRequiredEscalation;
	private TmTaskUtil tmUtil;

	/**
	 * Held as a String, so comparing it with a numeric type id needs a conversion first.
	 */
	private static final String TASK_TYPE_BI_750 = "1067";
	private int recordsRead;
	private Timestamp reportRunEndDate;
	private Timestamp reportRunStartDate;
	
	public TmBI750Report() {
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.tm\"\n\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tDbBatchUtility cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tDbBatchUtility cannot be resolved\n");
	}
	
	@Override
	protected void processRecord(Object record) throws ApplicationException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n");
	}

	@Override
	protected void preProcess() {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
	}

	@Override
	protected void process() {
		throw new Error("Unresolved compilation problems: \n\tDbBatchUtility cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
	}

	private String getCommentText( BiIssuanceTriggerCargo pBiIssuanceTriggerCargo ){
			throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void postProcess() {
		throw new Error("Unresolved compilation problem: \n");
	}

	public static void main(String[] args){
		throw new Error("Unresolved compilation problem: \n");
	}

	private void init(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}
	/**
	 * Overrides the public one-argument abnormalExit of TmAbstractBatch, so it must stay public.
	 * The no-argument abnormalExit is still inherited unchanged.
	 */
	@Override
	public void abnormalExit(java.lang.Exception ex)
	       {
		throw new Error("Unresolved compilation problem: \n");
	}
	
	
	private void writeException( String fileType, String programName, String message )
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	

	private BiIssuanceTriggerExtendCargo[] getBIIssuanceTrigger( java.sql.Timestamp startDate, java.sql.Timestamp endDate ){
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
	}

	private void createSummaryReport() throws TIERSBatchException 
	{
		throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n");
	}

	private Timestamp getBaseTime(String date, String time) throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n\tDbBatchUtility cannot be resolved\n");
	}

}
