package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.util.Map;

import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.entities.AbstractCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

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
		
	public TmAbstractBatch()
	{
		throw new Error("Unresolved compilation problem: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.tm\"\n");
	}

	protected void begin(String programName,boolean isBenefitDate) throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	protected void begin(String programName)throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	/**
	 * Takes an array, so a call with a single String resolves to begin(String programName), not to
	 * this overload.
	 */
	protected void begin(String args[])throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}

	protected void begin(String programName,String ActivityLogId)throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	protected void complete()throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}
	
	/**
	 * Shares its name with the two-argument form but declares different checked exceptions, so
	 * switching a caller between the two changes what it must catch.
	 */
	protected void setSavePoint(Object obj) throws ApplicationException,FrameworkException
	{
		throw new Error("Unresolved compilation problem: \n");
}
	 protected void setSavePoint(Object obj, Connection connection) throws TIERSBatchException
	{
		throw new Error("Unresolved compilation problem: \n");
	}


	protected abstract void processRecord(Object o) throws ApplicationException;

							protected void logStackTrace(Exception exception)
							{
								throw new Error("Unresolved compilation problem: \n");
							}


						protected void stop ()throws TIERSBatchException
						{
							throw new Error("Unresolved compilation problem: \n");
						}

					/**
					 * Declared without a throws clause, so an override can throw only unchecked
					 * exceptions.
					 */
					protected abstract void preProcess();

				protected void restart (Map parameters)
				{
					throw new Error("Unresolved compilation problem: \n");
				}
		          protected abstract void process();

			protected abstract void postProcess();

	public Object selectFromTable(String tableName,AbstractCargo obj)throws ApplicationException,FrameworkException{
		throw new Error("Unresolved compilation problem: \n");
}

	public void abnormalExit(Exception e)
	{
		   throw new Error("Unresolved compilation problem: \n");
	}

	public void abnormalExit()
	{
		   throw new Error("Unresolved compilation problem: \n");
	}
}
