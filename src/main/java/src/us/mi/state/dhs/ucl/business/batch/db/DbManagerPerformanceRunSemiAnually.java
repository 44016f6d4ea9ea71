package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbManagerPerformanceRunSemiAnually extends DbAbstractBatch{
	
	/**
	 * This field is package-private and unset here, so it reads false until code in the same
	 * package assigns it.
	 */
	boolean parallelRun;
	
	/**
	 * The field is static, so all instances of this class and main read and overwrite one shared
	 * job id. It is separate from the fields of the same name in the weekly and monthly runners.
	 */
	protected static String jobId;
	
	private TmTaskUtil tmUtil = null;
    
	/*
	 * Jobs details
	 */

	private int recordsReadFromTheDatabase = 0;	
	/**
	 * The counters belong to each instance and start at zero. As ints, they wrap to a negative
	 * value after 2,147,483,647.
	 */
	private int numberOfRecordsInserted = 0;	
	private int numberOfExceptions = 0;
	
	/**
	 * The logger is protected and left null here until something assigns it.
	 */
	protected ILog logger;
	
	private static final String TITLE = "Manager Performance Dashboard Batch For Semi Annual Filter";
	
	private DbManagerPerformanceRunSemiAnuallyProcessingBO dbManagerPerformanceRunSemiAnuallyProcessingBO;
	
	private Timestamp asOfDateTS;
	
	public DbManagerPerformanceRunSemiAnually()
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
