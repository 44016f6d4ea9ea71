package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class DbManagerPerformanceRunMonthly extends DbAbstractBatch{
	
	/**
	 * This field is package-private and never assigned here, so it stays false until code in this
	 * package sets it.
	 */
	boolean parallelRun;
	
	/**
	 * The field is static, so every instance of this class and the static main share one job id.
	 * Each runner class declares its own field, so the weekly, monthly and semi-annual jobs never
	 * see each other's value.
	 */
	protected static String jobId;
	private TmTaskUtil tmUtil = null;
    
	/*
	 * Jobs details
	 */

	private int recordsReadFromTheDatabase = 0;	
	/**
	 * Each counter is a per-instance int starting at zero. An int tops out at 2,147,483,647, and
	 * one more increment wraps it to a negative value.
	 */
	private int numberOfRecordsInserted = 0;	
	private int numberOfExceptions = 0;
	
	/**
	 * The logger is protected and not initialised here, so it is null until assigned.
	 */
	protected ILog logger;
	
	private static final String TITLE = "Manager Performance Dashboard Batch For Monthly Filter";
	
	private DbManagerPerformanceRunMonthlyProcessingBO dbManagerPerformanceRunMonthlyProcessingBO;
	
	private Timestamp asOfDateTS;
	
	public DbManagerPerformanceRunMonthly()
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
