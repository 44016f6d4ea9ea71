package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.util.Map;

import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.entities.AbstractCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;

/**
 * Subclasses must implement processRecord, preProcess, process and postProcess. The last three
 * declare no checked exceptions, so their overrides cannot add any.
 */
public abstract class TmAbstractBatch extends AbstractBatch {
	
		/**
		 * Package-private, so subclasses in this package such as TmBI750Report can use these
		 * fields directly, and subclasses in other packages cannot.
		 */
		Connection con;
		TIERSBatchController tbc;
		String asOfDate;
		String processBeginTime;
		String processEndTime;
		int commitSize;
		private static final String SAVE_POINT = "SavePoint";	
		/** The message id shown when the batch's work cannot be committed. */
		protected static final String CLN_51_MSG_ID = "CLN51";
		/** The sort order of a batch's sorted finder. */
		protected static final String SORT_BY = "SORT_BY";
		/** Tells who runs the batch. */
		protected TmServicesFactory.AccessManager am = new TmServicesFactory.AccessManager();
		private TmServicesFactory servicesFactory;
		
	public TmAbstractBatch()
	{
		
	}

	protected void begin(String programName,boolean isBenefitDate) throws TIERSBatchException
	{
		begin(new String[] {programName});
	}

	protected void begin(String programName)throws TIERSBatchException
	{
		begin(new String[] {programName});
	}

	/**
	 * Takes an array, so a call with a single String resolves to begin(String programName), not to
	 * this overload.
	 */
	protected void begin(String args[])throws TIERSBatchException
	{
		tbc = new TIERSBatchController(args);
		con = tbc.getConnection();
		asOfDate = tbc.getAsOfDate();
		processBeginTime = new java.sql.Timestamp(System.currentTimeMillis()).toString();
	}

	protected void begin(String programName,String ActivityLogId)throws TIERSBatchException
	{
		begin(new String[] {programName, ActivityLogId});
	}
	
	protected void complete()throws TIERSBatchException
	{
		try {
			con.commit();
			con.close();
		} catch (java.sql.SQLException e) {
			throw new TIERSBatchException(getClass().getName() + " : " + "complete" + " : " + e.getMessage(), e);
		}
		processEndTime = new java.sql.Timestamp(System.currentTimeMillis()).toString();
	}
	
	/**
	 * Shares its name with the two-argument form but declares different checked exceptions, so
	 * switching a caller between the two changes what it must catch.
	 */
	protected void setSavePoint(Object obj) throws ApplicationException,FrameworkException
	{
		try {
			setSavePoint(obj, con);
		} catch (TIERSBatchException e) {
			throw new FrameworkException(e.getMessage(), e);
		}
}
	 protected void setSavePoint(Object obj, Connection connection) throws TIERSBatchException
	{
		try {
			connection.setSavepoint(SAVE_POINT);
		} catch (java.sql.SQLException e) {
			throw new TIERSBatchException(getClass().getName() + " : " + "setSavePoint" + " : " + e.getMessage(), e);
		}
	}


	protected abstract void processRecord(Object o) throws ApplicationException;

							protected void logStackTrace(Exception exception)
							{
								TmLog.getLogger().logStackTrace(exception.getMessage(), exception);
							}


						protected void stop ()throws TIERSBatchException
						{
							complete();
						}

					/**
					 * Declared without a throws clause, so an override can throw only unchecked
					 * exceptions.
					 */
					protected abstract void preProcess();

				protected void restart (Map parameters)
				{
					con = (Connection) parameters.get("dbConnection");
					commitSize = ((Integer) parameters.get("commitSize")).intValue();
				}
		          protected abstract void process();

			protected abstract void postProcess();

	public Object selectFromTable(String tableName,AbstractCargo obj)throws ApplicationException,FrameworkException{
		return super.selectFromTable(tableName, obj);
}

	public void abnormalExit(Exception e)
	{
		   super.abnormalExit(e);
	}

	public void abnormalExit()
	{
		   super.abnormalExit();
	}

	/**
	 * Runs the batch as one of several parallel instances on the arguments kept by parseCommandline; a failure
	 * rolls back the work since the last commit and ends the run through abnormalExit.
	 */
	protected void startAutomated() {
		setParallelRun(true);
		run();
	}

	/**
	 * Runs the batch as its only instance on the arguments kept by parseCommandline; a failure rolls back the work
	 * since the last commit and ends the run through abnormalExit.
	 */
	protected void startSingleRun() {
		setParallelRun(false);
		run();
	}

	private void run() {
		try {
			execute();
		} catch (Exception e) {
			getServicesFactory().getTransactionService().rollbackUserTransaction();
			abnormalExit(e);
		}
	}

	/**
	 * The services, collections and business objects of this run, on the run's connection.
	 */
	protected TmServicesFactory getServicesFactory() {
		if (servicesFactory == null || servicesFactory.getConnection() != con) {
			servicesFactory = new TmServicesFactory(con, tbc);
		}
		return servicesFactory;
	}

	/**
	 * The common utilities.
	 */
	protected CommonUtils getCommonUtils() {
		return CommonUtils.getInstance();
	}

	/**
	 * The stack trace of the exception, as text.
	 */
	protected String getApplicationStackTrace(Exception e) {
		return CommonUtils.getApplicationStackTrace(e);
	}
}
