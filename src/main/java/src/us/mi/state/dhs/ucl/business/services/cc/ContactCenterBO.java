package src.us.mi.state.dhs.ucl.business.services.cc;

import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.ucl.TmCcCallCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmCcCallSourceCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

public class ContactCenterBO extends AbstractCCDetails {

	public ContactCenterBO() {
		super();
	}
	
	@Override
	public  boolean saveCallAndCreateTask(ContactCenterRequest request) throws ApplicationException,FrameworkException {

		// Reports success for any request, including null.
		return true;
	}
	
	@Override
	public boolean validateRequestFromContactCenter(String reqId,String applicationId,String caseNumber,String task,String calldatettime)  throws ApplicationException,FrameworkException {
		// Always returns false, so every request fails this validation whatever its fields hold.
		return false;
	}

	@Override
	public  boolean isCaseAvailable(long caseNumber) throws ApplicationException,FrameworkException {
		return true;
	}
	
	@Override
	public  boolean isApplicationAvailable(String applicationId) throws ApplicationException,FrameworkException {
		
		return true;
	}
	
	@Override
	public long checkCaseAvailableForIndv(long pCaseNumber) throws ApplicationException,FrameworkException {
	
		// The abstract declaration names this argument memberId; here the same long is named
		// pCaseNumber. Returns 0 for every input.
		return 0;
	}

	private TmTaskRequest createRequestContactCenter(long callId, String callCenterRefNum, long assignedUserId, String caseNumber, long caseId, long applicationId) throws ApplicationException,FrameworkException {
		
		return null;
	}
	
	private String getTaskTypeForContactCenter(String incomingTaskType){
			
		return null;
	}
	
	private TmCcCallCargo createCallCenterCargo(String currentUserId, String callCenterRefNum, String task, long applicationId) {

		return null;
	}

	private TmCcCallSourceCargo createCallCenterSourceCargo(long callId, String callCenterRefNum, long caseNumber) {
		
		return null;	
	}
	
	
	public static boolean isNullOrEmpty(String value){

		// True for null or "", but a value of only spaces such as "  " counts as non-empty.
		return value == null || value.isEmpty();
	}

	
	public Map<String,ICargo> createTask(TmTaskRequest request)throws ApplicationException,FrameworkException   {
		
		return null;
	}
	
	@Override
	public long saveCcCallDetails(ContactCenterRequest request) throws ApplicationException,FrameworkException {

		return 0;
	}

	@Override
	public boolean createCcTask(ContactCenterRequest request, long taskId)
			throws ApplicationException, FrameworkException {
			
		return true;
	}
	
	private boolean validateDateFormat(String dateStr){
		
		// Accepts any string, including null, as a valid date.
		return true;
	}

	@Override
	public long findTaskWithCallCenterRefNum(String tiersTaskReferenceId) throws ApplicationException,FrameworkException {
		
		// Returns 0 for every reference number, including null.
		return 0;
	}

	protected TmTaskAssignCargo makeInprogressTaskAsssigned(long newTaskId,
			long applicationId) throws ApplicationException,FrameworkException {
		
		return null;
	
	}
	protected void makeNewTaskToInprogress(long newTaskId, long applicationId) throws ApplicationException,FrameworkException {
	
		return;

	}
	@Override
	public boolean checkLoggedInUserInCC(long caseNumber, long loggedInUserId,
			String callCenterRefNum) throws ApplicationException ,FrameworkException{

		// Always true, so this check never blocks the caller for any case, user or reference
		// number.
		return true;
	}


	@Override
	public boolean isUserActiveinUCL(long assignToUserID, String programId)throws ApplicationException ,FrameworkException{

		// Always true, for any user id and program id, including null.
		return true;
	}


	@Override
	public boolean checkCaseinUcl(long caseNumber)  throws ApplicationException ,FrameworkException{

		return true;
	}


	@Override
	public boolean checkAppinUcl(String applicationId) throws ApplicationException ,FrameworkException{

		return true;
	}
}
