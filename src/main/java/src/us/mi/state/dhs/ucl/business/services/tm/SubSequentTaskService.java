package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.application.ArAppIndvCargo;
import us.mi.state.dhs.bridges.business.entities.application.ArAppProgramCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

public class SubSequentTaskService {
     
	 private Connection conn;
	 
	 private TmTaskAssignExtendedCargo assignExtCargo;
	 
	 private boolean isSEROtherActiveIndvs; 
	 
	 private boolean isCashAndSplCashFIP;
			
	 ILog logger;
	 
	 public SubSequentTaskService(){
		 throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n");
	 }
	 
	 public SubSequentTaskService(Connection conn){
		 throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n");
	 }

	 public void setConn(Connection conn){
		 throw new Error("Unresolved compilation problem: \n");
	  }
	 
	 public List<Map> createSubSequent(TmTaskRequest tmTskReq) throws ApplicationException,
		FrameworkException{
		  throw new Error("Unresolved compilation problems: \n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	 }
	 
	 public List<Map> createProcessingTask(TmTaskAssignExtendedCargo taskAssignExtCargo,char caseType,boolean isScheduled,boolean isReassessment,String eventId,Map<String,ICargo> beanMap) 
	  throws ApplicationException,FrameworkException{
		 throw new Error("Unresolved compilation problems: \n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n");
	 }

	 private String isApptRequired(ArAppProgramCargo[] arProgramChrgoArry,ArAppIndvCargo[] arAppInChargArry) throws ApplicationException,FrameworkException{
		throw new Error("Unresolved compilation problems: \n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	 } 

	 private boolean isInpersonInterviewReq(ArAppProgramCargo[] arProgramCargoArry,ArAppIndvCargo[] arAppInChargArry) throws ApplicationException, FrameworkException{
		throw new Error("Unresolved compilation problems: \n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	 }

	 private boolean isPhoneInterviewReq(ArAppProgramCargo[] arProgramCargoArry,ArAppIndvCargo[] arAppInCargoArry) throws ApplicationException, FrameworkException{
		throw new Error("Unresolved compilation problems: \n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n");
	 }

	 public void triggerScheduling(String caseNo, TmTaskAssignExtendedCargo prScrnTaskCargo) throws ApplicationException{
		throw new Error("Unresolved compilation problem: \n"
				+ "\tTmTaskUtil cannot be resolved to a type\n");
	 }

	 public Map<String,ICargo> generateTaskReqForAppt(String caseNumber) throws ApplicationException,
		FrameworkException{
		throw new Error("Unresolved compilation problem: \n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}
	 
	 public Map<String,ICargo> generateApptTaskForSubsq(TmTaskRequest tmTskReq) throws ApplicationException{
		throw new Error("Unresolved compilation problem: \n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	 }
	 
	public TmTaskPoolCargo getUrgencyRsnCd(long taskPoolId) throws ApplicationException, FrameworkException{
		throw new Error("Unresolved compilation problem: \n"
				+ "\tTmTaskUtil cannot be resolved to a type\n");
	}

	 public void setUrgencyRsnCd(TmTaskRequest tmTaskRequest) throws ApplicationException, FrameworkException{
		 throw new Error("Unresolved compilation problem: \n");
	}	

	  public TmTaskAssignExtendedCargo pepareAssingnExtendedCargo(TmTaskExtendCargo taskExtCargo){
		  throw new Error("Unresolved compilation problem: \n");
	  }

	private boolean isExceptionContains(String exceptionCode){
		throw new Error("Unresolved compilation problem: \n"
				+ "\tCommonUtils cannot be resolved\n");
	}

	private String getParentDocumnetId(DmDocExtendCargo[] dmDocExtendCargo, Long childDocId)
	{

		throw new Error("Unresolved compilation problem: \n"
				+ "\tCommonUtils cannot be resolved\n");
	}	
	
	private void deferTaskUntilAppt(char caseType, String eventType, Map<String, ICargo> beanMap,TmTaskRequest tmTaskReq) throws ApplicationException,FrameworkException{
	 throw new Error("Unresolved compilation problem: \n"
				+ "\tTmConstants cannot be resolved\n");
	} 
	 
}
