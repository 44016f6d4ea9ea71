package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbManagerPerformanceRunWeekly extends DbAbstractBatch{
	
	/**
	 * This field is package-private and never set here, so it is false until code in this package
	 * changes it.
	 */
	boolean parallelRun;
	
	/**
	 * The field is static, so one job id is shared by every instance of this class and by main. It
	 * is a separate field from the monthly and semi-annual runners' jobId.
	 */
	protected static String jobId;
	private TmTaskUtil tmUtil = null;
    
	/*
	 * Jobs details
	 */

	private int recordsReadFromTheDatabase = 0;	
	/**
	 * The counters are per-instance ints that start at zero. Past 2,147,483,647 they wrap to
	 * negative values.
	 */
	private int numberOfRecordsInserted = 0;	
	private int numberOfExceptions = 0;
	
	/**
	 * The logger is protected and null until something in this class or a subclass assigns it.
	 */
	protected ILog logger;
	
	private static final String TITLE = "Employee Performance Dashboard Batch Weekly";
	
	private DbManagerPerformanceRunWeeklyProcessingBO dbManagerPerformanceRunWeeklyProcessingBO;
	
	private Timestamp asOfDateTS;
	
	public DbManagerPerformanceRunWeekly()
	{
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n");
	}
	
	public static void main(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}

	private void init(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}

	protected void processRecord(Object record) throws ApplicationException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void preProcess()
	{
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
	}
	
	protected void process()
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void postProcess()
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	public void abnormalExit(Exception e)
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	private void createSummaryReport() throws TIERSBatchException{
		throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n");
	}
	private void writeException(String em, String m, String bn )
	{
		throw new Error("Unresolved compilation problem: \n");
	}	
}
