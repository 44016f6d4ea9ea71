/*
 * Adds to AbstractTmTask a set of task operations for documents and appointments, almost all
 * abstract, so subclasses supply them. The one concrete method, retrieveTasks, accepts a single
 * finder, reads through an AbstractCollectionImpl over conn the tasks whose source rows carry the
 * request's appointment id, and appends them to the caller's list in the chosen order. The
 * abstract methods cover completing tasks for a document, reading document details and document
 * task status rows, creating appointment and manual appointment tasks, auto-completion, and
 * looking up a team id.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocExtendCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public abstract class AbstractTmTaskEdm extends AbstractTmTask {
	public AbstractTmTaskEdm() {
		super();
	}

	/**
	 * Adds to the given list the tasks the finder names and returns it. Finder
	 * TmConstants.FIND_TASKS_FOR_APPT: the tasks of the request's appointment.
	 * @param sortBy the column to order by (the task id when null)
	 */
	public ArrayList<TmTaskCargo> retrieveTasks(ArrayList<TmTaskCargo> tasks, TmTaskRequest request, String sortBy,
			String finder) {
		// Every other finder, null included, ends here with an unchecked TIERSRunTimeException,
		// since equals on the constant is false for null.
		if (!TmConstants.FIND_TASKS_FOR_APPT.equals(finder)) {
			throw new TIERSRunTimeException("retrieveTasks : unknown finder " + finder);
		}
		// The sort key becomes text inside the ORDER BY clause rather than a bound parameter,
		// because a JDBC parameter cannot stand for a column name.
		String order = sortBy == null ? "TASK_ID" : AbstractCollectionImpl.columnName(sortBy);
		// Only the appointment id is bound. A task with two source rows for the same appointment
		// comes back twice, once per joined row.
		tasks.addAll(Arrays.asList(new AbstractCollectionImpl(conn).query(TmTaskCargo.class,
				"SELECT T.* FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID WHERE S.APPT_ID = ? ORDER BY T."
						+ order, request.getApptId())));
		// The passed list is returned with the new rows after any it already held. A null list
		// fails at addAll.
		return tasks;
	}

	public abstract List<Long> completeTaskForDoc(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract DmDocExtendCargo[] getDocDetails(long docGrpNum,
			long docSeqNum) throws ApplicationException, FrameworkException;

	public abstract long createManualAppointmentTask(TmTaskRequest requestVO)
			throws ApplicationException, FrameworkException;

	public abstract TmTaskCargo[] getTmTasksForApptId(
			ShAppointmentsCargo appData) throws ApplicationException,
			FrameworkException;

	public abstract TmTaskSourceCargo[] getTasksForApptId(
			ShAppointmentsCargo appData) throws ApplicationException,
			FrameworkException;

	public abstract Map<String, ICargo> createTaskForAppt(TmTaskRequest requestVO)
			throws ApplicationException, FrameworkException;

	public abstract void processAutoCompletion(TmTaskRequest requestVO)
			throws ApplicationException, FrameworkException;

	public abstract TmTaskRequest revertTaskWaitFalg(
			TmTaskRequest registeredRequest) throws ApplicationException,
			FrameworkException;

	public abstract DmDocExtendCargo[] getNotificationForApp(String applicationNum)
			throws ApplicationException, FrameworkException;

	public abstract DmTaskStatusCargo[] getDmTaskByDocGrpSeqNum(
			long docGroupSeqNum, long docSeqNum) throws ApplicationException,
			FrameworkException;

	/**
	 * Unlike the other abstract methods here, this one declares only ApplicationException.
	 */
	public abstract boolean updateDocumnetGroup(long docSeqNum,
			long docGrpNum, String userId)
			throws ApplicationException;

	public abstract TmTaskResponse getTeamId(TmTaskRequest tmTaskRequest)
			throws ApplicationException, FrameworkException;

}
