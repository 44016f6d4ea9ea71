package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.Map;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class TmTaskFromBatchBO extends AbstractTmTaskBatch {

	/**
	 * The job that creates the tasks; named in the task comment when the request has none.
	 */
	private String jobId;

	/**
	 * A BO on a batch run's connection, for the given job.
	 */
	public TmTaskFromBatchBO(Connection conn, TIERSBatchController controller, String jobId) {
		this.conn = conn;
		this.jobId = jobId;
	}

	/**
	 * A BO on a batch's connection, for the given job.
	 */
	public TmTaskFromBatchBO(Connection conn, AbstractBatch batch, String jobId) {
		this.conn = conn;
		this.jobId = jobId;
	}

	/**
	 * Creates the task the request describes (see createTask); a failure is thrown unchecked.
	 */
	public Map<String, ICargo> generate(TmTaskRequest request) {
		try {
			return createTask(request);
		} catch (ApplicationException | FrameworkException e) {
			throw new TIERSRunTimeException(getClass().getName() + " : " + "generate" + " : " + e.getMessage(), e);
		}
	}

	public TmTaskFromBatchBO() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}

	public TmTaskFromBatchBO(Connection conn) {
		this.conn = conn;
	}

	@Override
	public Map<String, ICargo> createTask(TmTaskRequest tsk_req) throws ApplicationException, FrameworkException {
		if (tsk_req.getSourceTypeCd() == null) {
			tsk_req.setSourceTypeCd(TmConstants.SOURCE_BATCH);
		}
		if (tsk_req.getCommentDesc() == null && jobId != null) {
			tsk_req.setCommentDesc("Created by batch " + jobId.trim());
		}
		return writeTask(tsk_req);
	

	}

}
