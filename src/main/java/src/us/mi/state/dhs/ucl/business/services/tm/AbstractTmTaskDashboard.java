package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.association.TaskToWorkerResponseVO;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;

/**
 * Base for dashboard task operations. None of these methods has a default body, so every concrete
 * subclass must implement all of them.
 */
public abstract class AbstractTmTaskDashboard extends AbstractTmTask {
	public AbstractTmTaskDashboard() {
		super();
	}

	/** The dashboard user's employee id. */
	private long empID;
	/** The dashboard user's first name. */
	private String empNameFirst;
	/** The dashboard user's last name. */
	private String empNameLast;
	/** The dashboard user's office. */
	private String office;
	/** The supervisor's first name. */
	private String supNameFirst;
	/** The supervisor's last name. */
	private String supNameLast;

	/** The dashboard user's employee id. */
	public long getEmpID() {
		return empID;
	}

	/** Sets the dashboard user's employee id. */
	public void setEmpID(long empID) {
		this.empID = empID;
	}

	/** The dashboard user's first name. */
	public String getEmpNameFirst() {
		return empNameFirst;
	}

	/** Sets the dashboard user's first name. */
	public void setEmpNameFirst(String empNameFirst) {
		this.empNameFirst = empNameFirst;
	}

	/** The dashboard user's last name. */
	public String getEmpNameLast() {
		return empNameLast;
	}

	/** Sets the dashboard user's last name. */
	public void setEmpNameLast(String empNameLast) {
		this.empNameLast = empNameLast;
	}

	/** The dashboard user's office. */
	public String getOffice() {
		return office;
	}

	/** Sets the dashboard user's office. */
	public void setOffice(String office) {
		this.office = office;
	}

	/** The supervisor's first name. */
	public String getSupNameFirst() {
		return supNameFirst;
	}

	/** Sets the supervisor's first name. */
	public void setSupNameFirst(String supNameFirst) {
		this.supNameFirst = supNameFirst;
	}

	/** The supervisor's last name. */
	public String getSupNameLast() {
		return supNameLast;
	}

	/** Sets the supervisor's last name. */
	public void setSupNameLast(String supNameLast) {
		this.supNameLast = supNameLast;
	}

	/**
	 * Completes the open tasks of the request's task type that belong to its case, appointment or
	 * client (whichever it names). A request naming none of them names the client by the first and
	 * last name that its version fields pair with the labels FIRST_NAME and LAST_NAME; the tasks of
	 * the client rows with that name, or of appointments made in that name, are completed. A request
	 * naming neither completes nothing.
	 * @return the id of the last task completed, 0 when none
	 */
	public long closeAutomaticTask(TmTaskRequest request) {
		StringBuilder sql = new StringBuilder("SELECT T.* FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID"
				+ " WHERE T.TASK_TYPE_CD = ? AND NOT EXISTS (SELECT 1 FROM T_TM_TASK_STATUS X WHERE X.TASK_ID = T.TASK_ID"
				+ " AND X.STATUS_CD = ?)");
		List<Object> params = new ArrayList<Object>();
		params.add(request.getTaskTypeCd());
		params.add(TmConstants.COMPLETE);
		String[] columns = { "S.CASE_NUM", "S.APPT_ID", "S.INDIV_ID" };
		long[] values = { request.getCaseNum(), request.getApptId(), request.getIndivId() };
		for (int i = 0; i < columns.length; i++) {
			if (values[i] > 0) {
				sql.append(" AND ").append(columns[i]).append(" = ?");
				params.add(values[i]);
			}
		}
		if (params.size() == 2) {
			String firstName = versionValue(request, "FIRST_NAME");
			String lastName = versionValue(request, "LAST_NAME");
			if (firstName == null || lastName == null) {
				return 0;
			}
			sql.append(" AND (EXISTS (SELECT 1 FROM T_CLIENT_INFO C WHERE C.ID = S.INDIV_ID AND C.NAME_FIRST = ?"
					+ " AND C.NAME_LAST = ?) OR EXISTS (SELECT 1 FROM T_SH_APPOINTMENTS A WHERE A.APPT_ID = S.APPT_ID"
					+ " AND A.FIRST_NAME = ? AND A.LAST_NAME = ?))");
			params.addAll(Arrays.asList(firstName, lastName, firstName, lastName));
		}
		long closed = 0;
		AbstractCollectionImpl coll = new AbstractCollectionImpl(conn);
		for (TmTaskCargo task : coll.query(TmTaskCargo.class, sql.toString(), params.toArray())) {
			TmTaskStatusCargo status = new TmTaskStatusCargo();
			status.setTaskId(task.getTaskId());
			status.setStatusCd(TmConstants.COMPLETE);
			status.setStatusTms(new Timestamp(System.currentTimeMillis()));
			coll.insert(status);
			closed = task.getTaskId();
		}
		return closed;
	}

	/**
	 * The value that the request's version fields pair with the label (version1 labels version2,
	 * version3 version4, version5 version6); null when no pair has the label.
	 */
	private static String versionValue(TmTaskRequest request, String label) {
		String[] versions = { request.getVersion1(), request.getVersion2(), request.getVersion3(),
				request.getVersion4(), request.getVersion5(), request.getVersion6() };
		for (int i = 0; i < versions.length; i += 2) {
			if (label.equals(versions[i])) {
				return versions[i + 1];
			}
		}
		return null;
	}

	public abstract long completeTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract void deferTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract boolean startAssociatedTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	/**
	 * Two overloads create tasks from a report. This one takes the file itself; the next takes
	 * rows already split into lists of cell strings.
	 */
	public abstract long createTaskFromReport(File file, String strDateSubmit)
			throws ApplicationException, FrameworkException, IOException;

	public abstract long createTaskFromReport(List<List<String>> excelList,
			String taskDate, String reportType)
			throws ApplicationException, FrameworkException, IOException;

	public abstract void flagTaskToManager(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract void returnTaskToWorker(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract Map reindexUclDoc(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract void updateUrgencyRsnCd(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract String deleteDmDoc(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	/**
	 * Besides the usual two exceptions, this declares TIERSRunTimeException and the reflection
	 * exceptions, so every caller must catch or declare them.
	 */
	public abstract long createManualTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException,
			TIERSRunTimeException, ClassNotFoundException,
			InvocationTargetException, IllegalAccessException,
			InstantiationException, NoSuchMethodException;

	public abstract long reassignTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract List<TaskToWorkerResponseVO> assignTaskToWorker(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract void adjustTaskQueue(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract List<Long> updateOffice(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract long reopenTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract long createFapComplaintTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException;

	public abstract long getParentTaskByDoc(String docNum, String strDocType)
			throws ApplicationException, FrameworkException;

	/**
	 * No checked exceptions are declared here or on getReceiveEmpId, so implementations cannot
	 * throw ApplicationException or FrameworkException from these two.
	 */
	public abstract long getParentTaskByApplication(String appSeqNum,
			String appTypeCd);

	public abstract long getOrgNumforOffice(long officeNum)
			throws ApplicationException, FrameworkException;

	public abstract long getReceiveEmpId(long officeNum);

	public abstract boolean isStickyCase(long orgNum)
			throws ApplicationException, FrameworkException;
	
	public abstract Map getInCompleteTmTasksByCaseApp(String applicationSeqNumber)
			throws ApplicationException, FrameworkException;
	
	public abstract TmTaskExtendCargo[] getTaskSourceByCaseAppNum(String appSeqNum)
			throws ApplicationException, FrameworkException;


	public abstract long cancelTaskWithApptId(TmTaskRequest task)
			throws ApplicationException, FrameworkException;
	
	public abstract long getDefaultUCLEmpId(String casenumber,long ParentTaskId)
			throws ApplicationException, FrameworkException;


	public abstract long getParentTaskForApp(String applicationNo,String tmDueDtStr)
			throws ApplicationException, FrameworkException;
	
	public abstract long getUCLOfficeByAppCase(String appSeqNumber) throws FrameworkException, ApplicationException;
	
	public abstract long getOfficeByAppCase(String appSeqNumber) throws FrameworkException, ApplicationException;
	
	/**
	 * Batch variants start here. This one takes an array and returns a single long; the list-based
	 * ones below each return a List<Long>.
	 */
	public abstract long completeMultipleTasks(TmTaskRequest taskReq[])
			throws ApplicationException, FrameworkException;

	public abstract List<Long> cancelAllTaskWithApptId(
			List<TmTaskRequest> listOfTmTasks) throws ApplicationException,
			FrameworkException;

	public abstract List<Long> createAllManualTask(
			List<TmTaskRequest> listOfTmTasks) throws ApplicationException,
			FrameworkException;

	public abstract List<Long> reassignMultipleTask(
			List<TmTaskRequest> listOfTmTasks) throws ApplicationException,
			FrameworkException;
	
	public abstract List processDocumentTransfer(TmTaskRequest tmTaskReq) throws ApplicationException, FrameworkException;
	
	public abstract List<TmTaskCargo> deleteTasks(final List<Long> taskIdList) throws ApplicationException, FrameworkException;
}
