/*
 * Releases the hold on one task, marks it escalated, and writes the changed cargo back through
 * TmTaskWriter on the shared connection. TmEscalateOnHoldTask calls it once for each on-hold task
 * and again for each task associated with it. That batch commits the connection itself afterwards.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;

import us.mi.state.dhs.ucl.business.rules.TmConstants;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskWriter;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;

public class TmEscalateOnHoldTaskProcessingBO
{

	private Connection con;
	private TIERSBatchController tbc;
	private String jobId;
	/**
	 * Fixed when the object is built, so every task escalated by one instance gets the same
	 * escalated date, while the updated date is read fresh on each call.
	 */
	private Timestamp today;

	/**
	 * Sets no fields, so con, jobId and today stay null.
	 */
	public TmEscalateOnHoldTaskProcessingBO()
	{
	}

	public TmEscalateOnHoldTaskProcessingBO(Connection con, TIERSBatchController tbc, String jobId)
	{
		this.con = con;
		this.tbc = tbc;
		this.jobId = jobId;
		this.today = new Timestamp(System.currentTimeMillis());
	}

	/**
	 * A BO for the given batch, with the batch's controller.
	 */
	public TmEscalateOnHoldTaskProcessingBO(Connection con, TmAbstractBatch batch, String jobId)
	{
		// Takes the controller from the batch's tbc field.
		this(con, batch.tbc, jobId);
	}

	public void processOnHoldTaskEscalation(TmTaskAssignCargo cargo) throws ApplicationException, FrameworkException,
			SQLException, TIERSRunTimeException
	{
		TmTaskUtil tmUtil = new TmTaskUtil(con);

		// release the hold and mark the task as escalated
		cargo.setOnHoldInd(TmConstants.NO_IND);
		cargo.setEscalatedInd(TmConstants.YES_IND);
		cargo.setEscalatedDate(today);
		cargo.setUpdatedBy(jobId);
		cargo.setUpdatedDate(tmUtil.getCurrentSystemTimestamp());

		TmTaskWriter taskWriter = new TmTaskWriter(con);
		taskWriter.updateTask(cargo);
	}

}
