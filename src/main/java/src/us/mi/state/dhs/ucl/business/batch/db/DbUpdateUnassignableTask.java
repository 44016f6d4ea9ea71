package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Update Unassignable Column for Task Batch.
 */

public class DbUpdateUnassignableTask extends DbAbstractBatch {

	boolean parallelRun;
	/**
	 * jobId is static, so every instance in the same JVM shares one value, and setting it for one
	 * run changes it for all.
	 */
	protected static String jobId;

	/**
	 * These counters are int, so a count past Integer.MAX_VALUE wraps to a negative number.
	 */
	private int recordsReadFromTheDatabase; // number of records returned from database
	private int numberOfRecordsInserted;
	private int numberOfExceptions; 

	protected ILog logger;

	private static final String TITLE = "UCL update unassignable colomn batch";
	private DbUpdateUnassignableTaskBO tmUpdateUnassignableTaskBO;
	private Timestamp asOfDateTS;
	
	private TmTaskUtil tmUtil;

	public DbUpdateUnassignableTask() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tThe declared package \"us.mi.state.dhs.ucl.business.batch.db\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.db\"\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.batch cannot be resolved\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
						+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tUclAppointmentBatchUtility cannot be resolved\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n");
	}

	/**
	 * main method that initiates the Update Unassignable Column process
	 * @param args
	 */
	public static void main(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}//End of main(String[] args)
	
	/**
	 * Initialization method
	 */
	private void init(String[] args) {
		throw new Error("Unresolved compilation problem: \n");
	}//End of init(String[] args)

	/**
	 * Override in super class
	 */
	@Override
	protected void processRecord(Object obj) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	protected void preProcess() {
		throw new Error("Unresolved compilation problem: \n");
	}//End of preProcess

	/**
	 * Process the program
	 */
	@Override
	protected void process() {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tUclAppointmentBatchUtility cannot be resolved\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n");
	}//End of process()
	
	
	@Override
	protected void postProcess() {
		throw new Error("Unresolved compilation problem: \n");

	}//End of postProcess()

	private void createSummaryReport() throws TIERSBatchException {
		throw new Error(
				"Unresolved compilation problems: \n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmConstants cannot be resolved to a variable\n"
						+ "\tTmTaskUtil cannot be resolved to a type\n"
						+ "\tTmConstants cannot be resolved to a variable\n");
	}//End of createSummaryReport()

	private void writeException(String jobId, String recType, String message) {
		throw new Error("Unresolved compilation problem: \n");
	}//End of writeException(String,String,String)

}
