package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.util.Map;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.entities.AbstractCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/** <p>This abstract class is the base for all Batch.  It is primarily
 * used for controlling batch start up and shutdown.</p>
 */
public abstract class DbAbstractBatch extends AbstractBatch {
  Connection con;
  TIERSBatchController tbc;
  /**
   * Null until assigned, so any use before setup sees no as-of date.
   */
  String asOfDate = null;
  String processBeginTime;
  String processEndTime;
  /**
   * Defaults to 0 until set.
   */
  int commitSize;

  /**
   * Fixed name for the savepoint used by the setSavePoint methods.
   */
  private static final String SAVE_POINT = "SavePoint";

  /** <p>This field is used to log entries.</p> */
  protected ILog logger;

  
  /**
   * Leaves every field at its default: con and tbc are null, asOfDate is null and commitSize is 0.
   * The begin overloads are the entry points for connection setup.
   */
  public DbAbstractBatch() {}
  /** <p>This is the Spring (or other) instantiationBean interface.
    * 
    * @param userNameId
    * @param utilSchema
    * @throws TIERSBatchException
    */
  protected void begin (String userNameId, boolean utilSchema) throws TIERSBatchException  {
	begin(new String[] {userNameId});
  }

  
  /** <p>This is the Spring (or other) instantiationBean interface.
   * 
   * @param dataSource
   * @throws TIERSBatchException
 	*/
  protected void begin(String dataSource) throws TIERSBatchException {
	begin(new String[] {dataSource});
  }

  protected void begin(String[] params) throws TIERSBatchException{
	logger = ApplicationConfig.getInstance().getLogMgr().getLogger(getClass());
	tbc = new TIERSBatchController(params);
	con = tbc.getConnection();
	asOfDate = tbc.getAsOfDate();
	processBeginTime = new java.sql.Timestamp(System.currentTimeMillis()).toString();
  }
  
  protected void begin(String jdbcDriver, String jdbcURL)
						throws TIERSBatchException {
	System.setProperty("ucl.jdbc.url", jdbcURL);
	begin(new String[0]);
	}
  
	/**
	 * Model method to log the exiting messages to the logger file
	 * 
	 * @throws TIERSBatchException
	 */
  protected void complete() throws TIERSBatchException {
	try {
		con.commit();
		con.close();
	} catch (java.sql.SQLException e) {
		throw new TIERSBatchException(getClass().getName() + " : " + "complete" + " : " + e.getMessage(), e);
	}
	processEndTime = new java.sql.Timestamp(System.currentTimeMillis()).toString();
	logger.logInfo("Batch completed: " + getClass().getName());
  }

  /** <p>This method is used to set a SavePoint. This is called by process
   * record. Any pre or post process classes will have to define their own
   * savepoint object.</p>
   * 
   * @param o The record to use in the savepoint.</p>
   * @throws ApplicationException
   * @throws FrameworkException
   */
  protected void setSavePoint(Object o) throws ApplicationException, FrameworkException {
	try {
		setSavePoint(o, con);
	} catch (TIERSBatchException e) {
		throw new FrameworkException(e.getMessage(), e);
	}
  }
 
  /** <p>This method is used to set a SavePoint. This is called by process
   * record. Any pre or post process classes will have to define their own
   * savepoint object.</p>
   * 
   * @param o The record to use in the savepoint.</p>
   * @param con - Connection 
   * @throws TIERSBatchException
   */
  protected void setSavePoint(Object o, Connection con) throws TIERSBatchException {
	try {
		con.setSavepoint(SAVE_POINT);
	} catch (java.sql.SQLException e) {
		throw new TIERSBatchException(getClass().getName() + " : " + "setSavePoint" + " : " + e.getMessage(), e);
	}
  }

  /** <p>Implementation of this should accept the record, pass it to the Domain Service
    * and process the record.</p> 
    * @param o The record to process.</p>
    * @throws ApplicationException
    */
  protected abstract void processRecord(Object o) throws ApplicationException;
  
  /** <p>This method is used to log the stack trace in the exception
   * to the log file.
   */  
  protected void logStackTrace(Exception e) {
	logger.logStackTrace(e.getMessage(), e);
  }
  
  /* <p>Implementation of this should perform stop type tasks stopping
    * or closing any additional objects, connections, etc opened for the batch.</p>
    * @throws TIERSBatchException
    */
  protected void stop() throws TIERSBatchException {
	complete();
  }

  
  /** <p>Implementation of this should supply the initial set of records needed
   * for processing methods (as in the case of cursors) and the initial parameter/criteria
   * such that DAO transfer objects are ready for processing the "first record
   * to be processed".</p>
   */
  protected abstract void preProcess();

  /** <p>Supporting logic to allow for easy restart of a batch by preserving the savepoint
    * position such that processing can start at next record each time.</p>
    */
  protected void restart(Map map) {
	con = (Connection) map.get("dbConnection");
	commitSize = ((Integer) map.get("commitSize")).intValue();
  }
  
  /** <p>Implementation of this should retrieve each record and call <code>processRecord()</code>
  * as appropriate.</p>
  */
  protected abstract void process();

  /**
   * Implementation of this should perform a final level of functionality post the batch processing.
   *
   */
  protected abstract void postProcess();

  /**
   * @param tableRowName
   * @param rowforReturn
   * @return
   * @throws ApplicationException
   * @throws FrameworkException
   */
  public Object selectFromTable(String tableRowName, AbstractCargo rowforReturn) throws ApplicationException, FrameworkException {
    // Always returns null. The row the base class call works on is not passed back, so callers
    // must not rely on a return value here.
    super.selectFromTable(tableRowName, rowforReturn);
    return null;
  }

  /**
   * This method is invoked from AbstractBatch for abnormal exits.
   */
  public void abnormalExit(Exception ex) {
    // Logging comes before the base cleanup call. If logger was never assigned, this line throws
    // NullPointerException and super.abnormalExit is not reached.
    logger.logStackTrace("Caught the ExceptionHandler call, beginning cleanup...", ex);
    super.abnormalExit(ex);
  }

  /**
   * This method is invoked from AbstractBatch for abnormal exits.
   */
  public void abnormalExit() {
    // Same order as the overload above, logged at FATAL. It carries the same precondition that
    // logger is set.
    logger.log(ILog.FATAL, "Caught the ExceptionHandler call, beginning cleanup...");
    super.abnormalExit();
  }
}
