/*
 * Declares the contact-centre call-handling contract: checking that a request is well formed, that
 * its case and application exist and belong to a UCL office, saving the call, and finding or
 * creating its task and assigning it. In ContactCenterBO, saveCallAndCreateTask runs the checks,
 * then findTaskWithCallCenterRefNum, saveCcCallDetails and createCcTask, in that order.
 */
package src.us.mi.state.dhs.ucl.business.services.cc;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

public abstract class AbstractCCDetails {

	public AbstractCCDetails() {

	}
	
	public abstract boolean saveCallAndCreateTask(ContactCenterRequest request) throws ApplicationException,FrameworkException;
	public  abstract long saveCcCallDetails(ContactCenterRequest request) throws ApplicationException,FrameworkException;
	public  abstract boolean isCaseAvailable(long caseNumber) throws ApplicationException,FrameworkException;
	public  abstract boolean isApplicationAvailable(String applicationId) throws ApplicationException,FrameworkException;
	/**
	 * ContactCenterBO treats this argument as a case number and returns it when the case exists, 0
	 * otherwise.
	 */
	public abstract long checkCaseAvailableForIndv(long memberId) throws ApplicationException,FrameworkException;
	public abstract boolean validateRequestFromContactCenter(String reqId,String applicationId,String caseNumber,String task,String calldatettime)  throws ApplicationException,FrameworkException;
	/**
	 * ContactCenterBO receives a task id here; 0 makes it create a new task.
	 */
	public abstract boolean createCcTask(ContactCenterRequest request,long callid ) throws ApplicationException,FrameworkException ;
	public abstract boolean checkLoggedInUserInCC(long caseNumber, long loggedInUserId, String callCenterRefNum) throws ApplicationException,FrameworkException ;
	public abstract boolean isUserActiveinUCL(long assignToUserID, String programId)throws ApplicationException ,FrameworkException;
	public abstract boolean checkCaseinUcl(long caseNumber) throws ApplicationException,FrameworkException;
	public abstract boolean checkAppinUcl(String applicationId) throws ApplicationException,FrameworkException;
	/**
	 * Returns 0 when no task has this call reference.
	 */
	public abstract long findTaskWithCallCenterRefNum(String tiersTaskReferenceId)throws ApplicationException,FrameworkException;

}
