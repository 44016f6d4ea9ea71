package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCommentCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;

public class TmTaskDashBoardService
{
/**
 * No access modifier, so only classes in this package can read or replace the logger.
 */
ILog logger;
/**
 * Database connection object.
 */
protected Connection conn;

public TmTaskDashBoardService() {
throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmCargoMapper cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskWriter cannot be resolved to a type\n\tTmCargoMapper cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskAssignService cannot be resolved to a type\n\tTmTaskAssignService cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

public TmTaskDashBoardService(Connection connection) {
throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmCargoMapper cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskWriter cannot be resolved to a type\n\tTmCargoMapper cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskAssignService cannot be resolved to a type\n\tTmTaskAssignService cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

protected TmTaskAssignCargo findTaskByTaskIdforEmployee(TmTaskRequest request)
throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
}

protected TmTaskAssignCargo prepareTaskAssignOnTskCompltn(TmTaskAssignCargo cargo)
                                  throws ApplicationException,FrameworkException {
    throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

protected TmTaskStatusCargo prepareTskStatusOnCompletion(TmTaskPoolCargo poolCargo,TmTaskRequest request)
                                                          throws ApplicationException,FrameworkException {
  throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

/**
 * This overload builds the comment from a request and can raise the framework's checked
 * exceptions. The overload below takes the comment type and text directly and declares none.
 */
protected TmTaskCommentCargo prepareTaskCmmnt(long taskId,TmTaskRequest request)throws ApplicationException,FrameworkException {
    throw new Error("Unresolved compilation problem: \n\tTmCargoMapper cannot be resolved\n");
}
/**
 * Declares no checked exceptions, so callers need no try block for ApplicationException or
 * FrameworkException here.
 */
protected TmTaskCommentCargo prepareTaskCmmnt(long taskId,String commntType,String commnts)
{
    throw new Error("Unresolved compilation problems: \n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n");
}

public TmTaskStatusCargo prepareTaskStatus(long taskId,String tskStsCode,String tsksCstmFld1,long lServerVersion)
                                                    throws ApplicationException,FrameworkException {
        throw new Error("Unresolved compilation problem: \n");
    }

protected TmTaskAssignCargo[] getTaskAndAssociatedTasksForEmployee(TmTaskRequest request)
throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
}

protected TmTaskAssignCargo[] getTaskAndAssociatedTask(TmTaskRequest request)
throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
}

protected TmTaskPoolCargo prepareTaskPool(TmTaskRequest request,String taskStatusCode)throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmCargoMapper cannot be resolved\n");
}

protected TmTaskDeferCargo prepareTaskDefer(TmTaskRequest request,long taskId)throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problem: \n");
}

protected TmTaskAssignCargo getCurrentTaskForAssigning(TmTaskRequest request)
throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

protected void getTasksInEmployeesBucketAndUpdateStatus(TmTaskRequest request)
throws ApplicationException,FrameworkException {
throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskWriter cannot be resolved to a type\n");
}

protected TmTaskAssignCargo prepareTaskAssignForFlagging(TmTaskAssignCargo cargo)throws ApplicationException,FrameworkException {
      throw new Error("Unresolved compilation problem: \n\tTmCargoMapper cannot be resolved\n");
}

protected boolean updateReindexedDoc(TmTaskRequest request) throws ApplicationException,FrameworkException {
  throw new Error("Unresolved compilation problem: \n");
}

/**
 * Declares TIERSRunTimeException as well as the two exceptions every other request-based method
 * here declares.
 */
protected DmDocCargo populateDoc(DmDocCargo dmDoccargo,TmTaskRequest request) throws ApplicationException,FrameworkException,TIERSRunTimeException {
 throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
}

protected boolean deleteDmDoc(TmTaskRequest request) throws ApplicationException,FrameworkException,TIERSRunTimeException {
 throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
}

protected boolean endEdmTaskForDoc(TmTaskRequest request) throws ApplicationException,FrameworkException,TIERSRunTimeException {
	  throw new Error("Unresolved compilation problem: \n");
}

/**
 * The list has no element type, so the compiler checks nothing about what it holds. Callers and
 * this method must agree on the element type themselves.
 */
protected void deleteCaseFolder(List caseFolders) throws ApplicationException,FrameworkException {
    throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
}

public TmTaskPoolExtendCargo[] getUnAssignedAssociatedTasks(TmTaskPoolCargo parentCargo,String userId)
			   throws ApplicationException,FrameworkException
{
		 throw new Error("Unresolved compilation problems: \n\tTmAssignUtil cannot be resolved to a type\n\tTmAssignUtil cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
}

/**
 * Both the returned list and its maps have no type arguments, so keys and values are unchecked at
 * compile time.
 */
public List<Map> prepareTaskPoolForUrgencyRsn(TmTaskPoolCargo parentCargo,List<Map> listofCargos,long reasonCode,long taskId,String reason,char unAgnedFlag,String comments)
{
    throw new Error("Unresolved compilation problems: \n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
}

/**
 * The same list-of-maps contract as prepareTaskPoolForUrgencyRsn, built from an assignment record
 * instead of a pool record. This variant also takes an extra char flag and declares checked
 * exceptions.
 */
public List<Map> prepareTaskAssignForUrgencyRsn(TmTaskAssignCargo assignData,List<Map> listofCargos,long reasonCode,
        long taskId,String reason,char unAgnedFlag,char flag) throws ApplicationException,FrameworkException
{
	throw new Error("Unresolved compilation problems: \n\tTmCargoMapper cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
}

public List<Map> prepareTaskPoolCargoForAdjustingQueue(TmTaskRequest request,String userId,String bucket,TmTaskPoolExtendCargo[] cargos,
                                                       long qid,List<TmTaskPoolExtendCargo> selectedCargos)
						throws ApplicationException,FrameworkException
{
     throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskAssignService cannot be resolved to a type\n\tTmTaskAssignService cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
}

public List<Map> triggerTaskToQueueAssignmentforTasks( TmTaskPoolExtendCargo[] cargos, long reasonCode,
                                       String caption,long newQid,List<TmTaskPoolExtendCargo> selectedList)
							throws ApplicationException,FrameworkException
{
	throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
}

public void updateQueue(TmTaskPoolExtendCargo cargo) throws ApplicationException,FrameworkException {
	throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
}

protected TmTaskPoolCargo prepareTaskPoolForCompletedTask(TmTaskRequest request) throws ApplicationException,FrameworkException {
	throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

public TmTaskDeferCargo prepareTaskDeferforCompletion(long taskId)throws ApplicationException,FrameworkException {
	throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
}

/**
 * Declares no checked exceptions, so it can be called from any method here without extra handling.
 */
public void insertLog(String message)
{
        throw new Error("Unresolved compilation problem: \n");
}

protected TmTaskPoolCargo prepareTaskPoolForDeferTask(long taskId)throws ApplicationException,FrameworkException {
    throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved to a variable\n\tTmCargoMapper cannot be resolved\n");
}

}
