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
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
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
		this.conn = connection;
	}
	

	/**
	 * Keeps the given connection for the writes that follow.
	 */
	public void setConn(Connection connection) {
		this.conn = connection;
	}

	/**
	 * Writes each map of the list (see persistMap) and returns the list.
	 */
	@Override
	public List<Map> persistList(List<Map> mapList)
			throws ApplicationException, FrameworkException {
		for (Map map : mapList) {
			persistMap(map);
		}
		return mapList;
	}

	/**
	 * Writes the map's cargos and returns the map, whose cargos now carry their new keys.
	 */
	@Override
	public Map<String, ICargo> persistMap(Map<String, ICargo> map)
			throws FrameworkException, ApplicationException {
		// The task goes first, so its new id can be handed to the child rows; the status goes
		// before the pool row, which refers to it.
		long taskId = 0;
		long statusId = 0;
		for (ICargo cargo : map.values()) {
			if (cargo instanceof TmTaskCargo) {
				taskId = insertTmTask((TmTaskCargo) cargo).getTaskId();
			}
		}
		for (ICargo cargo : map.values()) {
			if (cargo instanceof TmTaskSourceCargo) {
				((TmTaskSourceCargo) cargo).setTaskId(taskId);
				insertTmTaskSource((TmTaskSourceCargo) cargo);
			} else if (cargo instanceof TmTaskStatusCargo) {
				((TmTaskStatusCargo) cargo).setTaskId(taskId);
				statusId = insertTmTaskStatus((TmTaskStatusCargo) cargo).getTaskStatusId();
			} else if (cargo instanceof TmTaskCommentCargo) {
				((TmTaskCommentCargo) cargo).setTaskId(taskId);
				insertTmTaskComment((TmTaskCommentCargo) cargo);
			} else if (cargo instanceof TmTaskAssignCargo) {
				((TmTaskAssignCargo) cargo).setTaskId(taskId);
				insertTmTaskAssign((TmTaskAssignCargo) cargo);
			} else if (cargo instanceof TmTaskDeferCargo) {
				((TmTaskDeferCargo) cargo).setTaskId(taskId);
				insertTmTaskDefer((TmTaskDeferCargo) cargo);
			}
		}
		for (ICargo cargo : map.values()) {
			if (cargo instanceof TmTaskPoolCargo) {
				TmTaskPoolCargo pool = (TmTaskPoolCargo) cargo;
				pool.setTmTaskId(taskId);
				if (statusId > 0) {
					pool.setTaskStatusId(statusId);
				}
				insertTmTaskPool(pool);
			}
		}
		return map;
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

		return insert(taskCargo);
	}
	

	/**
	 * this method inserts a tm_task_source table entry and returns the corresponding cargo
	 * @param taskSourceCargo
	 * @return TmTaskSourceCargo
	 */
	public TmTaskSourceCargo insertTmTaskSource(TmTaskSourceCargo taskSourceCargo)
			throws FrameworkException, ApplicationException {
		return insert(taskSourceCargo);
	}

	/**
	 * this method inserts a tm_task_status entry and returns the corresponding cargo,
	 * which includes the task status id
	 * @param taskStatusCargo
	 * @return TmTaskStatusCargo
	 */
	public TmTaskStatusCargo insertTmTaskStatus(TmTaskStatusCargo taskStatusCargo)
			throws FrameworkException, ApplicationException {
		return insert(taskStatusCargo);
	}
	
	/**
	 * this method inserts a tm_task_comment table entry and returns the corresponding cargo
	 * which includes the task comment id
	 * @param taskCommectCargo
	 * @return TmTaskCommentCargo
	 */
	public TmTaskCommentCargo insertTmTaskComment(TmTaskCommentCargo taskCommectCargo)
			throws FrameworkException, ApplicationException {
		return insert(taskCommectCargo);
	}
	/**
	 * this method inserts a tm_task_pool table entry, returns the corresponding cargo
	 * which includes the task pool id
	 * @param taskPoolCargo
	 * @return TmTaskPoolCargo
	 */
	public TmTaskPoolCargo insertTmTaskPool(TmTaskPoolCargo taskPoolCargo)
			throws FrameworkException, ApplicationException {
		return insert(taskPoolCargo);
	}
	/**
	 * This method inserts a tm_task_assign table entry and returns the corresponding cargo
	 * which includes the task assign id
	 * @param taskAssignCargo
	 * @return TmTaskAssignCargo
	 */
	public TmTaskAssignCargo insertTmTaskAssign(TmTaskAssignCargo taskAssignCargo)
			throws FrameworkException, ApplicationException {
		return insert(taskAssignCargo);

	}
	/**
	 * This method inserts a tm_task_defer table entry and returns the corresponding cargo
	 * which includes the task defer id
	 * @param taskDeferCargo
	 * @return TmTaskDeferCargo
	 */
	public TmTaskDeferCargo insertTmTaskDefer(TmTaskDeferCargo taskDeferCargo)
			throws FrameworkException, ApplicationException {
		return insert(taskDeferCargo);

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
		return insert(adhocFileCargo);
	}

	/**
	 * This method inserts a tm_adhoc_file_context table entry and returns the corresponding  cargo
	 * which includes the adhoc file context id
	 * @param adhocFileContextCargo
	 * @return TmAdhocFileContextCargo
	 */
	public TmAdhocFileContextCargo insertAdhocFileContext(TmAdhocFileContextCargo adhocFileContextCargo) 
	   throws FrameworkException, ApplicationException {
		return insert(adhocFileContextCargo);
	}

	/**
	 * This method inserts a tm_adhoc_file_record table entry and returns the corresponding table cargo
	 * which includes the adhoc file record id
	 * @param adhocFileRecordCargo
	 * @return TmAdhocFileRecordCargo
	 */
	public TmAdhocFileRecordCargo insertAdhocFileRecord(TmAdhocFileRecordCargo adhocFileRecordCargo) 
	   throws FrameworkException, ApplicationException {
		return insert(adhocFileRecordCargo);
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
		return insert(tmCallCargo);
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
		return insert(callSourceCargo);
	}

	@SuppressWarnings("unused")
	private Timestamp getCurrentTime() {
		return new Timestamp(System.currentTimeMillis());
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
		try {
			return new AbstractCollectionImpl(conn).query(TmTaskCargo.class,
					"SELECT * FROM T_TM_TASK WHERE TASK_ID = ? FOR UPDATE", taskId).length > 0;
		} catch (TIERSRunTimeException e) {
			return false;
		}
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

			for (ICargo cargo : mapWithTask == null ? java.util.Collections.<ICargo> emptyList() : mapWithTask.values()) {
				if (cargo instanceof TmTaskCargo) {
					ret = ((TmTaskCargo) cargo).getTaskId();
				}
			}
			return ret;
		}
		

	/**
	 * Writes a task assign row by its key (taskAssignId).
	 * @return the number of rows written
	 */
	public int updateTask(TmTaskAssignCargo taskAssignCargo) {
		return new AbstractCollectionImpl(conn).update(taskAssignCargo, "taskAssignId");
	}

	/** Inserts the row (its generated key is written back) and returns it. */
	private <T> T insert(T cargo) {
		new AbstractCollectionImpl(conn).insert(cargo);
		return cargo;
	}
}
