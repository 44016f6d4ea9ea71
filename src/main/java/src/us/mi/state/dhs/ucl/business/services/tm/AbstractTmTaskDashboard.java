package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;

import unnamed.TaskToWorkerResponseVO;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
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
