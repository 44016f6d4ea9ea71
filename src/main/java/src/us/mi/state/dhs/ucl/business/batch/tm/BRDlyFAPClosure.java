package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.sql.Timestamp;

import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCollection;
import us.mi.state.dhs.framework.management.util.FwCalendar;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Extends AbstractBatch directly, not TmAbstractBatch, so the begin, complete and setSavePoint
 * helpers of TmAbstractBatch are not inherited here.
 */
public class BRDlyFAPClosure extends AbstractBatch
{
	private String programName;
	private int exitStatus;
	private TIERSBatchController batchController;
	
	private Connection connection;
	private int numberOfRecsRead;
	private int numberofException;
	private int numberofSucccess;
	private DcCasesCargo[] dcCasesCargoArray;
	private DcCasesCollection dcCasesCollection;
	/**
	 * Static, so one calendar is shared by every instance of this class in the JVM rather than
	 * held per run.
	 */
	private static FwCalendar fwCalendar;		
	private static final String SUMMARY_REPORT_TITLE = "FAP Closure Task after 30 days from application date";
	/**
	 * A String field that shares its simple name with java.sql.Savepoint; that type is not
	 * imported here, and in an expression the name refers to this field.
	 */
	private String Savepoint;
	private Timestamp currentDateMinus29;
	/**
	 * Protected, so subclasses and classes in the same package can read and set it directly.
	 */
	protected Timestamp beginDate;
	
	public BRDlyFAPClosure()
	{
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.tm\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskFromEDMBO cannot be resolved to a type\n\tTmTaskFromEDMBO cannot be resolved to a type\n");
	}

	public static void main(String[] args)
	{
		throw new Error("Unresolved compilation problem: \n");
	}	
	
	private int processBRDlyFAPClosure()throws ApplicationException
	{ 
		throw new Error("Unresolved compilation problem: \n");
	}

	private void getJobParameters() throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void initilizeBOS()
	{	
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void preProcess() throws ApplicationException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	protected void process() throws ApplicationException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void generateSummaryReport() throws Exception
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private String formatReportLine(String msg, String data) throws Exception
	{
		throw new Error("Unresolved compilation problem: \n");
	}	
	
	
	protected void postProcess() throws ApplicationException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void stop() throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
    
    private  void generateFapClosureTask(long caseid) throws ApplicationException
    {
    	throw new Error("Unresolved compilation problems: \n\tTmTaskRequest cannot be resolved to a type\n\tTmTaskRequest cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskFromEDMBO cannot be resolved to a type\n\tTmTaskFromEDMBO cannot be resolved to a type\n");
     }

}
