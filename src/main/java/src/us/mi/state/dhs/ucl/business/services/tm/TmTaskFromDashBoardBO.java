package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.association.TMTaskAssignUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.association.TaskToWorkerResponseVO;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCollection;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

// Every member of this class fails at run time because its source did not compile.
public class TmTaskFromDashBoardBO extends AbstractTmTaskDashboard {
    public TmTaskFromDashBoardBO() {
        super();
        // The current thread's connection is used.
    }

    public TmTaskFromDashBoardBO(Connection connection) {
        super();
        this.conn = connection;
    }

    @Override
    public long completeTask(TmTaskRequest tmTaskRequest) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmTaskWriter cannot be resolved to a type\n");
    }

    @Override
    public long completeMultipleTasks(TmTaskRequest[] requests) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problems: \n\tCommonUtils cannot be resolved\n\tTmTaskWriter cannot be resolved to a type\n\tTmTaskWriter cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n");
    }

    @Override
    public void deferTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problems: \n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public boolean startAssociatedTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public void flagTaskToManager(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public void returnTaskToWorker(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public Map reindexUclDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public Map<String, ICargo> createTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public long createTaskFromReport(File reportFile, String userId) throws ApplicationException, FrameworkException,
            IOException {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    @Override
    public long createTaskFromReport(List<List<String>> reportRows, String fileName, String userId)
            throws ApplicationException, FrameworkException, IOException {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    @Override
    public long createManualTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long reassignTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTMTaskAssignUtil cannot be resolved to a type\n");
    }

    private TmTaskPoolCargo overrideTaskPool(TmTaskRequest request, String userId, long taskId, long officeId,
            char overrideFlag, List<TmTaskPoolCargo> taskPoolCargos, TmTaskPoolCargo taskPoolCargo)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmCargoMapper cannot be resolved\n");
    }

    private long findShAppointmentsEmpID(long shApptId) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    private void removeDeferFlag(List<TmTaskDeferCargo> deferCargos, TmTaskDeferCollection deferCollection,
            long taskId) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    void overrideTaskAssignCargo(TmTaskRequest request, String userId, TMTaskAssignUtil assignUtil, long taskId,
            long empId, List<TmTaskAssignCargo> taskAssignCargos, TmTaskPoolCargo taskPoolCargo,
            TmTaskAssignCargo taskAssignCargo, TmTaskAssignCargo[] taskAssignCargoArray, long officeId)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTMTaskAssignUtil cannot be resolved to a type\n");
    }

    private void validateRequest(TmTaskRequest request) throws ApplicationException {
        throw new Error("Unresolved compilation problem: \n");
    }

    @Override
    public String deleteDmDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public List<TaskToWorkerResponseVO> assignTaskToWorker(TmTaskRequest request) throws ApplicationException,
            FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTaskToWorkerResponseVO cannot be resolved to a type\n");
    }

    @Override
    public void updateUrgencyRsnCd(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    private boolean isTaskAssigned(TmTaskPoolCargo taskPoolCargo) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public void adjustTaskQueue(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmAssignUtil cannot be resolved to a type\n");
    }

    @Override
    public List<Long> updateOffice(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long reopenTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long createFapComplaintTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getParentTaskByDoc(String docId, String docType) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getParentTaskByApplication(String appNumber, String caseNumber) {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getOrgNumforOffice(long officeId) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getReceiveEmpId(long taskId) {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public boolean isStickyCase(long caseNumber) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public Map getInCompleteTmTasksByCaseApp(String caseAppNumber) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public TmTaskExtendCargo[] getTaskSourceByCaseAppNum(String caseAppNumber) throws ApplicationException,
            FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long cancelTaskWithApptId(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getDefaultUCLEmpId(String programCode, long officeId) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getParentTaskForApp(String appNumber, String caseNumber) throws ApplicationException,
            FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public long getUCLOfficeByAppCase(String caseAppNumber) throws FrameworkException, ApplicationException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public long getOfficeByAppCase(String caseAppNumber) throws FrameworkException, ApplicationException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    public void insertLog(String message) {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    private void createHearingSubsequent(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved\n");
    }

    private Map<String, ICargo> createNewTask(String userId, TmTaskExtendCargo extendCargo)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n");
    }

    private boolean createPreHearingConfTask(String userId, TmTaskExtendCargo extendCargo)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    public TmTaskExtendCargo getTaskDetails(long taskId) {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    public void breakAssociationOfPrimaryTask(long taskId, List<TmTaskAssignCargo> taskAssignCargos)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    Map<String, ICargo> prepareCargoMapForCompletion(TmTaskRequest request, TmTaskUtil taskUtil,
            TmTaskDashBoardService service) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    @Override
    public List<Long> cancelAllTaskWithApptId(List<TmTaskRequest> requests) throws ApplicationException,
            FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    @Override
    public List<Long> createAllManualTask(List<TmTaskRequest> requests) throws ApplicationException,
            FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    @Override
    public List<Long> reassignMultipleTask(List<TmTaskRequest> requests) throws ApplicationException,
            FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    public void assignAssociatedTaskForQueueReassign(TmTaskPoolCargo taskPoolCargo, long taskId, long empId,
            TaskToWorkerResponseVO responseVO, List<TmTaskAssignCargo> taskAssignCargos,
            List<TmTaskStatusCargo> taskStatusCargos, List<TmTaskPoolCargo> taskPoolCargos, String userId,
            long officeId) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTaskToWorkerResponseVO cannot be resolved to a type\n");
    }

    public TmTaskStatusCargo prepareTaskStatusCargos(long taskId, String status, String reasonCode, long empId)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public List processDocumentTransfer(TmTaskRequest request) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
    }

    public List processUclToUclTransfer(long taskId, long fromEmpId, long toEmpId, long fromOfficeId,
            long toOfficeId, long userId, String caseNumber, String docId, String docType, String reason)
            throws Exception {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    public List processUclToNonUclTransfer(long taskId, long fromEmpId, long toEmpId, long fromOfficeId,
            long toOfficeId, long userId, String caseNumber, String docId, String docType, String reason)
            throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    public void completeTaskForDoc(long taskId, long empId, String docId, String docType, String status,
            String reason) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }

    @Override
    public List<TmTaskCargo> deleteTasks(List<Long> taskIds) throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }

    /**
     * Records a task as the request describes it (its status is the request's, for example
     * TmConstants.COMPLETE for a task already done).
     * @return the written cargos by key
     * @throws TIERSBatchException when the task cannot be written
     */
    public Map<String, ICargo> insertCompletedTaskNew(TmTaskRequest request) throws TIERSBatchException {
        try {
            return writeTask(request);
        } catch (ApplicationException | FrameworkException e) {
            throw new TIERSBatchException(getClass().getName() + " : " + "insertCompletedTaskNew" + " : " + e.getMessage(), e);
        }
    }
}
