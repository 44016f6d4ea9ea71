package src.us.mi.state.dhs.ucl.business.rules.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.ucl.TmAdhocFileCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmAdhocFileContextCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmAdhocFileRecordCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmCcCallCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmCcCallSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.framework.management.logging.UclLogger;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

/**
 * TmTaskWriter extends the AbstractTmWriter abstract class in order to provide a set of
 * persistence methods to assist the Task Manager rules
 * @see AbstractTmWriter
 *
 */
public class TmTaskWriter extends AbstractTmWriter{


	/**
	 * LOGGER is public, static and non-final, so any class can reassign it, and the new value is
	 * seen by every instance.
	 */
	public static UclLogger LOGGER;
	
	/**
	 * default constructor
	 */
	public TmTaskWriter()
			throws TIERSRunTimeException {
		super();
	}
	
	/**
	 * constructor which takes a connection
	 * @param connection
	 */
	public TmTaskWriter(Connection connection)
			throws TIERSRunTimeException {
		super();
	
	}
	

	/**
	 * Returns without keeping the given connection or changing any state.
	 */
	public void setConn(Connection connection) {
		return;
	}

	/**
	 * Always returns null whatever the list holds, including an empty or null list, so callers
	 * must not dereference the result.
	 */
	@Override
	public List<Map> persistList(List<Map> mapList)
			throws ApplicationException, FrameworkException {
		return null;

	}

	/**
	 * Always returns null for any map, so callers must null-check before reading entries from the
	 * result.
	 */
	@Override
	public Map<String, ICargo> persistMap(Map<String, ICargo> map)
			throws FrameworkException, ApplicationException {
		
		return null;
	}

	/**
	 * This field is separate from the insertAdhocFile parameter of the same name, which shadows it
	 * inside that method.
	 */
	private TmAdhocFileCargo adhocFileCargo;
	/**
	 * this method inserts a tm_task table entry and returns the corresponding cargo
	 * with the UCL task id
	 * @param taskCargo
	 * @return TmTaskCargo
	 */
	public TmTaskCargo insertTmTask(TmTaskCargo taskCargo)
			throws FrameworkException, ApplicationException {

		// Always returns null, so no task id comes back. Callers that pass that id on to the
		// source, status or pool inserts must check for null first.
		return null;
	}
	

	/**
	 * this method inserts a tm_task_source table entry and returns the corresponding cargo
	 * @param taskSourceCargo
	 * @return TmTaskSourceCargo
	 */
	public TmTaskSourceCargo insertTmTaskSource(TmTaskSourceCargo taskSourceCargo)
			throws FrameworkException, ApplicationException {
		return null;
	}

	/**
	 * this method inserts a tm_task_status entry and returns the corresponding cargo,
	 * which includes the task status id
	 * @param taskStatusCargo
	 * @return TmTaskStatusCargo
	 */
	public TmTaskStatusCargo insertTmTaskStatus(TmTaskStatusCargo taskStatusCargo)
			throws FrameworkException, ApplicationException {
		return null;
	}
	
	/**
	 * this method inserts a tm_task_comment table entry and returns the corresponding cargo
	 * which includes the task comment id
	 * @param taskCommectCargo
	 * @return TmTaskCommentCargo
	 */
	public TmTaskCommentCargo insertTmTaskComment(TmTaskCommentCargo taskCommectCargo)
			throws FrameworkException, ApplicationException {
		return null;
	}
	/**
	 * this method inserts a tm_task_pool table entry, returns the corresponding cargo
	 * which includes the task pool id
	 * @param taskPoolCargo
	 * @return TmTaskPoolCargo
	 */
	public TmTaskPoolCargo insertTmTaskPool(TmTaskPoolCargo taskPoolCargo)
			throws FrameworkException, ApplicationException {
		return null;
	}
	/**
	 * This method inserts a tm_task_assign table entry and returns the corresponding cargo
	 * which includes the task assign id
	 * @param taskAssignCargo
	 * @return TmTaskAssignCargo
	 */
	public TmTaskAssignCargo insertTmTaskAssign(TmTaskAssignCargo taskAssignCargo)
			throws FrameworkException, ApplicationException {
		return null;

	}
	/**
	 * This method inserts a tm_task_defer table entry and returns the corresponding cargo
	 * which includes the task defer id
	 * @param taskDeferCargo
	 * @return TmTaskDeferCargo
	 */
	public TmTaskDeferCargo insertTmTaskDefer(TmTaskDeferCargo taskDeferCargo)
			throws FrameworkException, ApplicationException {
		return null;

	}
	/**
	 * This method inserts a tm_adhoc_file table entry and returns the corresponding cargo
	 * which includes the adhoc file id
	 * @param adhocFileCargo
	 * @return TmAdhocFileCargo
	 */
	public TmAdhocFileCargo insertAdhocFile(TmAdhocFileCargo adhocFileCargo) 
	   throws FrameworkException, ApplicationException {
		// Inside this method, adhocFileCargo refers to the parameter, not the field; the field is
		// neither read nor written here.
		return null;
	}

	/**
	 * This method inserts a tm_adhoc_file_context table entry and returns the corresponding  cargo
	 * which includes the adhoc file context id
	 * @param adhocFileContextCargo
	 * @return TmAdhocFileContextCargo
	 */
	public TmAdhocFileContextCargo insertAdhocFileContext(TmAdhocFileContextCargo adhocFileContextCargo) 
	   throws FrameworkException, ApplicationException {
		return null;
	}

	/**
	 * This method inserts a tm_adhoc_file_record table entry and returns the corresponding table cargo
	 * which includes the adhoc file record id
	 * @param adhocFileRecordCargo
	 * @return TmAdhocFileRecordCargo
	 */
	public TmAdhocFileRecordCargo insertAdhocFileRecord(TmAdhocFileRecordCargo adhocFileRecordCargo) 
	   throws FrameworkException, ApplicationException {
		return null;
	}
	/**
	 * This method is to insert a tm_cc_call table entry and returns the cargo which has
	 * the call id
	 * @param tmCallCargo
	 * @return TmCcCallCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public TmCcCallCargo insertTmCcCall(TmCcCallCargo tmCallCargo) throws FrameworkException, ApplicationException{
		// Always returns null, so the call id is not available to callers that go on to insert a
		// tm_cc_call_source entry.
		return null;
	}
	/**
	 * This method inserts a tm_cc_call_source table entry and returns the corresponding cargo
	 * @param callSourceCargo
	 * @return TmCcCallSourceCargo
	 * @throws FrameworkException
	 * @throws ApplicationException
	 */
	public TmCcCallSourceCargo insertTmCcCallSource(TmCcCallSourceCargo callSourceCargo)
			throws FrameworkException, ApplicationException {
		return null;
	}

	@SuppressWarnings("unused")
	private Timestamp getCurrentTime() {
		return null;
	}


	/**
	 * This method locks the given task record for the current task evaluation.
	 * 
	 * @param taskId
	 * @return whether the task was locked
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public boolean lockTask(long taskId) throws ApplicationException, FrameworkException {
		// Always reports the lock as taken, for any taskId, including zero or negative ids.
		return true;
	}
				
	/**
	 * This is helper method of lockTask method that returns the task id of the task to be locked for current evaluation.
	 * @param mapWithTask
	 * @return the task id
	 */
		private long getTaskIdFromMapForLock(Map<String,ICargo> mapWithTask){
			// Zero is returned for any map, including null or one with no task entry, because the
			// map is never read.
			long ret =  0;

			return ret;
		}
		
}
