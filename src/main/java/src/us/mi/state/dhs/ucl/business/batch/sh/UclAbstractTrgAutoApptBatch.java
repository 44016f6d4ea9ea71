package src.us.mi.state.dhs.ucl.business.batch.sh;

import java.sql.Connection;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.batch.db.ApplicationConfig;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.entities.AbstractCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Base for triage auto-appointment batches. Subclasses supply preProcess, process, postProcess and
 * processRecord, and stop() ends a run through complete().
 */
public abstract class UclAbstractTrgAutoApptBatch extends AbstractBatch {

	Connection con;
	TIERSBatchController tbc;
	String asOfDate;
	String processBeginTime;
	String processEndTime; 
	int commitSize;
	private static final String SAVE_POINT = "SavePoint";
	protected ILog logger;

	/**
	 * Begins the batch for the given job name. The parallel run flag is not
	 * used.
	 * 
	 * @param jobName
	 * @param parallelRun
	 * @throws TIERSBatchException
	 */
	protected void begin(String jobName, boolean parallelRun)
			throws TIERSBatchException {
		this.begin(jobName);
	}

	protected void begin(String jobName) throws TIERSBatchException {
		basicBegin(new String[] {jobName});
	}

	protected void begin(String[] args) throws TIERSBatchException {
		basicBegin(args);
	}

	protected void begin(String jobName, String jobId) throws TIERSBatchException {

		// Local setup in basicBegin runs before AbstractBatch.begin gets the same job name and id.
		basicBegin(jobName, jobId);
		super.begin(jobName, jobId);
	}

	/**
	 * Begins the named batch on its command line arguments: job id, run id and optional as-of
	 * date (yyyy-MM-dd).
	 */
	protected void begin(String jobName, String[] args) throws TIERSBatchException {
		basicBegin(args);
	}

	protected void complete() throws TIERSBatchException {
		logger.info("int UclAbstractTrgAutoApptBatch.complete() --> complete");
		try {
			con.commit();
			con.close();
		} catch (java.sql.SQLException e) {
			throw new TIERSBatchException(getClass().getName() + " : " + "complete" + " : " + e.getMessage(), e);
		}
		processEndTime = new java.sql.Timestamp(System.currentTimeMillis()).toString();
	}

	/**
	 * Opens the run for the given job name and id: the controller, its connection, the as-of date
	 * and the logger.
	 */
	protected void basicBegin(String jobName, String jobId) throws TIERSBatchException {
		basicBegin(new String[] {jobId});
	}

	/**
	 * Opens the run on the given arguments: the controller, its connection, the as-of date and the
	 * logger.
	 */
	private void basicBegin(String[] args) throws TIERSBatchException {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(getClass());
		tbc = new TIERSBatchController(args);
		con = tbc.getConnection();
		asOfDate = tbc.getAsOfDate();
		processBeginTime = new java.sql.Timestamp(System.currentTimeMillis()).toString();
	}

	/**
	 * Save point hook for a record; no save point is recorded.
	 * 
	 * @param record
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	protected void setSavePoint(Object record) throws ApplicationException, FrameworkException {
	}

	/**
	 * Save point hook for a record on the given connection; no save point is
	 * recorded.
	 * 
	 * @param record
	 * @param conn
	 * @throws TIERSBatchException
	 */
	protected void setSavePoint(Object record, Connection conn)
			throws TIERSBatchException {
	}

	/**
	 * Processes single record. For each class deriving from the
	 * UclAbstractTrgAutoApptBatch, record could be a cargo or could be any other object
	 * type.
	 * 
	 * @param record
	 * @throws ApplicationException
	 */
	protected abstract void processRecord(Object record)
			throws ApplicationException;

	/**
	 * log the stack trace and subsequent throwables beginning with the specified exception.
	 * 
	 * @param exception the base exception 
	 */
	protected void logStackTrace(Exception exception) { 
		// The localized message is both the prefix of the error line and the source tag of every
		// debug line. When it is null, concatenation writes the text "null".
		String sourceClass = exception.getLocalizedMessage();
		String sLogOutput = sourceClass + " ** Unable to process the exception  **";
		logger.error(sLogOutput);
		int exceptionLevel = 0;
		StackTraceElement stackTrace[] = null;
		StringBuffer message = new StringBuffer();

		Throwable throwable = exception; 

		// Walks the cause chain. Level 0 is the exception itself ("Thrown from"), and each later
		// level is the next cause ("Caused by"). The buffer is cleared on each pass so every level
		// is logged as its own entry, and the loop ends at the first null cause.
		do {
			message.setLength(0);
			if (exceptionLevel == 0) {
				message.append("Thrown from ");
			} else {
				message.append("Caused by ");
			}
			message.append(exceptionLevel + ": ");
			message.append(throwable);
			stackTrace = throwable.getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				message.append("\n\tat ");
				message.append(stackTrace[i]);
			}
			logger.debug(sourceClass, message.toString());
			exceptionLevel++;
			throwable = throwable.getCause(); 
		} while (throwable != null);
	}

	protected void stop() throws TIERSBatchException {
		this.complete();
	}

	/**
	 * Subclasses can implement this method to perform initializating, like
	 * reading input parameters and work files, or they may elect to leave this
	 * processing till the process method.
	 */
	protected abstract void preProcess();

	/**
	 * Restores the connection and commit size from the state map.
	 */
	protected void restart(Map stateMap) {
		// A missing "dbConnection" entry leaves con null.
		con = ((Connection) stateMap.get("dbConnection"));
		// The map must hold an Integer under "commitSize". A missing entry fails with a
		// NullPointerException when unboxed, and any other type fails the cast.
		commitSize = ((Integer) stateMap.get("commitSize")).intValue();
	}

	/**
	 * The subclass must implement the process method. The method usually calls the preProcess method, processes
	 * the records, and calls the postProcess method.
	 * 
	 * @pre the records in bean are populated
	 * @post the records in bean are processed
	 */
	protected abstract void process();

	/**
	 * The subclass must implement this method. This method is used to close resources and reset variables.
	 * 
	 * @pre the records in the bean have been processed
	 * @post resources have been returned and variables reset
	 */
	protected abstract void postProcess();

	public Object selectFromTable(String sql, AbstractCargo criteria)
			throws ApplicationException, FrameworkException {

		return null;
	}

	/**
	 * Write exception information to the log and exit.
	 * 
	 * @param e 
	 *            contains the exception.
	 */
	public void abnormalExit(Exception e) {  
		logger.info("*************************************************************-");
		logger.info("Office Number  : " );
		logger.info("Org Queue ID   : " );
		// Uses the simple class name, while abnormalExit() below logs the fully qualified name.
		logger.info("Job Name       : " + this.getClass().getSimpleName());
		logger.info("Batch Program ID   : " +"BATCH"); 
		logger.info("Begin Timestamp    : " + processBeginTime);
		logger.info("END Timestamp      : " + processEndTime);
		logger.info("Job has abended    : " + e.getMessage());
		logStackTrace(e);
		logger.info("*************************************************************");
		// Ends the JVM with a nonzero status, so nothing after this call runs in the caller.
		System.exit(-1);
	} 

	/**
	 * Logs the banner without an exception and still ends the JVM with status -1.
	 */
	public void abnormalExit() {
		logger.info("*************************************************************-"); 
		logger.info("Office Number  : " );
		logger.info("Org Queue ID   : " );
		logger.info("Job Name       : " + this.getClass().getName());
		logger.info("Batch Program ID   : " +"BATCH"); 
		logger.info("Begin Timestamp     : " + processBeginTime);
		logger.info("END Timestamp      : " + processEndTime);
		logger.info("Job has abended   : CLEAN EXIT");
		logger.info("*************************************************************");
		System.exit(-1);
	}

}
