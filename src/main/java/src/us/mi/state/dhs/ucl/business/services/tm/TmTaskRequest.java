package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.appeal.HeComplaintCargo;
import us.mi.state.dhs.bridges.business.entities.appeal.HeComplaintProgramCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Holds the fields of one task request. No setter checks, trims or copies its argument, so values
 * are kept exactly as given, nulls included. The object is written with Java serialization, so
 * whatever is placed in tmTaskParams, associtedTasks, complaintCargo and complaintProgCargo must
 * itself be serializable. Otherwise writing this object throws NotSerializableException.
 */
public class TmTaskRequest implements Serializable {

	/**
	 * The id stays 1L when fields are added or removed, so a stream written before such a change
	 * still loads. Fields missing from the stream get Java defaults (false, 0, '\0', null). The
	 * constructor does not run on deserialization, so its defaults, such as taskId -1 and
	 * onHoldInd 'N', apply only to instances built with new.
	 */
	private static final long serialVersionUID = 1L;
	private long taskId;
    private String taskTypeCd;
    private String sourceTypeCd;
    private String docAlertId;
    private char deleteSw;
    private String description;
    private String messagePlaceHolder;
    private long additionalTimeInMin;
    private long prepareTimeInMin;
    private long taskSrourceSeqNum;
    private String appNum;
    private String claimId;
    private long groupSeqNum;  
    private long docSeqNum;
    private long apptId;
    private long caseNum;
    private String firstName;
    private String lastName;
    private String midName;
    private String orgName;
    private long indivId;
    private long providerId;
    private long ssCaseXrefSeqNum;
    private long fileSeqNum;
    private long recordSeqNum;
    private long recordNoInFile;
    private long ccCallSeqNum;
    private String taskStatusCd;
    private String taskStatusRsnCd;
    private String commentCd;
    private String commentDesc;
    private char   poolAssignmentInd;
    /**
     * Every Timestamp field here is kept by reference. Timestamp is mutable, so changing an
     * instance after passing it to a setter, or after reading it from a getter, changes this
     * request too.
     */
    private Timestamp assignmentTms;
    private long associatedTaskId;
    private String moQueueTypeCd;
    private Timestamp docReceivedDt;
    private long orgNum;
    private long officeNum;
    private long unitNum;
    private long empId;
    private long loginWorkerId;
    private long poolEmpId;
    private char onHoldInd;
    private Timestamp docDueDt;
    private int priorityNum;
    private String urgencyReasonCd;
    private Timestamp taskStartBy;
    private Timestamp taskOverdueDt;
    private long parentTaskId;
    private long timePeriodOverdueDays;
    private long timePeriodDurationMins;
    private char assignmentInd;
    private String apptModeCd;
    private Timestamp deferUntilDate;
    private String helpDeskTicketNum;
    private String referencePolicyNum;
    private char deferActiveSW;
    private Map tmTaskParams;
    private String additionalAlertText;
    private String appStatusCd;
    private String docTitle;   
    private String providerIdNotAvailable;    
    private String appNumNotAvailable;
    private long docRefId;
    private char docProcessedSw;
    private String docDeleteRsnCd;
    private boolean isFromCallCenter;
    private boolean stickyCase;
    private long alertId;
    private Timestamp apptInterviewStartTime;
    private Timestamp apptInterviewEndTime;
    private char priorityInQueInd;
    private boolean isAdhocRequest;
    private boolean isAdFileCargoAdded;
    private String adhocFileName;
    private String adhocSystemFileName;
    private int adhocRecordNum;
    private String errorCd;    
    private String errorText;
    
    private String adhocHeader;
    private char loadStatusInd;
    private String contextCd;
    private String contextValue;
    private String reportTypeCd;
    private long parentOrgNum;
    private String docId;
    private long coReqSeqNum;
    private List<Map<String, ICargo>> associtedTasks;
    private HeComplaintCargo complaintCargo;
    private HeComplaintProgramCargo complaintProgCargo;
    private long complaintSeqNum;
    private boolean isDocReindexed;
    private String docSrc;
    private String appSrc;
    private String taskCompletionSrc;
    private boolean isCompletingSubsequentTask;
    private boolean isAppRegAutoComplete;
    private char entityTypeCd;
    private boolean isRedetBatch;
    private long biEdgNum;
    private long biRecSeq;
    private long reCertCaseNumber;
    private long reCertEdgNum;
    private char calculateOverDue;
    private boolean isQueueSelected;
    private boolean isManualTask;
    private boolean isUclOfficeVerified;
    private String caseModeCd;
    private String userActionCd;
    private String spokenLanguageTypeCd;
    private String caseStatusCd;
    private String apptUserId;
    private String preHearingConfProgs;
    private boolean isTrafReqStWithEmpID;
    private boolean isAutoAssignSw;
    private boolean isPreConfRequired;
    private String docSpecialIndicator;
    private boolean isFromReindex;
    private boolean isAssignedEmpForDeferBatch;
    private boolean isDeferBatchProcess;
    private boolean isCaseAvailableOnApp;
    private boolean isCashAndSplCashFIP;
    private long stickyEmpId;
    private boolean isFromDocTransfer;
    private String docTransferRsnCd;
    private String docTransferRsnDesc;
    private long docSrcOffice;
    private long docRcvOffice;
    private long destOrgNum;
    private boolean isSop;
    private String sopInd;
    private String spIndCd;
    private boolean isSopComputed;
    private boolean isSubSequent;
    private StringBuilder historyComment;
    private boolean isFromDocDeletion;
    private char sopOverDueInd;
    private long interGGOrgNum;
    private TmTaskPoolExtendCargo tmTaskPoolCargo;
    private ArrayList<TmTaskPoolExtendCargo> taskPoolCargoList;
    private String toQueueTypeCd;
    private String fromQueueTypeCd;
    private String tcSourceCd;
    private String processSourceCd;
    private String reqActionInd;
    private long tmTaskPoolId;
    private Timestamp createdDate;
    private String taskGroupCd;
    private String taskTypeDesc;
    private String taskRoutingInd;
    private String personRoleId;
    private String takTypeVerifiedInd;
    private String userId;
    private String catchAll1;
    private Object catchAll2;
    private String catchAll3;
    private String catchAll4;
    private String[] versions = new String[6];
    private String assignedEmpFirstName;
    private String assignedEmpLastName;
    private String assignedSupFirstName;
    private String assignedSupLastName;
    private String empOfficeCd;
    private String supOfficeCd;
    private boolean call;
    private String certNm;
    private String contactNumber;
    private String contactNumberCategory;
    private Object dateRangeCargo;
    private String fspNm;
    private boolean homeBasedFSP;
    private boolean massOutput;
    private boolean opKindCargo;
    private boolean rushNeeded;
    private String siteNm;
    private String spPg;
    private String taskLinkCargo;
    private String taskQueueKindCargo;
    private String taskSubType;
    private String taskTypeBoolTaskStatus;
	
    
    public TmTaskRequest() {
    	// defaults for a new, not yet persisted task request
    	this.onHoldInd = 'N';
    	// -1 marks a request whose id was never set. Every other long field, ids included, starts
    	// at 0, so for those fields 0 cannot be told apart from "never set".
    	taskId = -1;
    	// Only assignmentInd ('Y'), onHoldInd ('N') and deferActiveSW ('N') get a char default
    	// here. The other char fields start as (char) 0: deleteSw, poolAssignmentInd,
    	// docProcessedSw, loadStatusInd, entityTypeCd, calculateOverDue, priorityInQueInd and
    	// sopOverDueInd. A test against 'N' is therefore false for them until their setter runs.
    	assignmentInd = 'Y';
    	// These false assignments repeat what Java already gives boolean fields. Boolean flags not
    	// named here are false on a new instance as well.
    	stickyCase = false;
    	deferActiveSW = 'N';
    	isFromCallCenter = false;
    	isFromReindex = false;
    	isQueueSelected = false;
    	isManualTask = false;
		this.isTrafReqStWithEmpID = false;
		this.isSop = false;
		this.isFromDocDeletion = false;
    }
    
	public long getDestOrgNum() {
		return destOrgNum;
	}
	
	public void setDestOrgNum(long destOrgNum) {
		this.destOrgNum = destOrgNum;
	}
	
	public boolean isDeferBatchProcess() {
		return isDeferBatchProcess;
	}

	public void setDeferBatchProcess(boolean isDeferBatchProcess) {
		this.isDeferBatchProcess = isDeferBatchProcess;
	}

	public boolean isAssignedEmpForDeferBatch() {
		return isAssignedEmpForDeferBatch;
	}

	public void setAssignedEmpForDeferBatch(boolean isAssignedEmpForDeferBatch) {
		this.isAssignedEmpForDeferBatch = isAssignedEmpForDeferBatch;
	}

	public boolean isFromReindex() {
		return isFromReindex;
	}

	public void setFromReindex(boolean isFromReindex) {
		this.isFromReindex = isFromReindex;
	}

	public long getReCertCaseNumber() {
		return reCertCaseNumber;
	}

	public void setReCertCaseNumber(long reCertCaseNumber) {
		this.reCertCaseNumber = reCertCaseNumber;
	}

	public long getReCertEdgNum() {
		return reCertEdgNum;
	}

	public void setReCertEdgNum(long reCertEdgNum) {
		this.reCertEdgNum = reCertEdgNum;
	}

	public long getBiEdgNum() {
		return biEdgNum;
	}

	public void setBiEdgNum(long biEdgNum) {
		this.biEdgNum = biEdgNum;
	}

	/**
	 * @return the biRecSeq
	 */
	public long getBiRecSeq() {		
		return biRecSeq;
	}

	/**
	 * @param biRecSeq the biRecSeq to set
	 */
	public void setBiRecSeq(long biRecSeq) {
		this.biRecSeq = biRecSeq;
	}

	public boolean isAppRegAutoComplete() {
		return isAppRegAutoComplete;
	}

	public void setAppRegAutoComplete(boolean isAppRegAutoComplete) {
		this.isAppRegAutoComplete = isAppRegAutoComplete;
	}

	public boolean isCompletingSubsequentTask() {
		return isCompletingSubsequentTask;
	}

	public void setCompletingSubsequentTask(boolean isCompletingSubsequentTask) {
		this.isCompletingSubsequentTask = isCompletingSubsequentTask;
	}

	public String getAdditionalAlertText() {
		return additionalAlertText;
	}

	public void setAdditionalAlertText(String additionalAlertText) {
		this.additionalAlertText = additionalAlertText;
	}
	
	public String getApptModeCd() {
		return apptModeCd;
	}

	public void setApptModeCd(String apptModeCd) {
		this.apptModeCd = apptModeCd;
	}

	public long getTaskId() {
		return taskId;
	}
	
	public void setTaskId(long taskId) {
		this.taskId = taskId;
	}
	
	public String getTaskTypeCd() {
		return taskTypeCd;
	}
	
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}
	
	public String getSourceTypeCd() {
		return sourceTypeCd;
	}
	
	public void setSourceTypeCd(String sourceTypeCd) {
		this.sourceTypeCd = sourceTypeCd;
	}
	
	public String getDocAlertId() {
		return docAlertId;
	}
	
	public void setDocAlertId(String docAlertId) {
		this.docAlertId = docAlertId;
	}
	
	public char getDeleteSw() {
		return deleteSw;
	}
	
	public void setDeleteSw(char deleteSw) {
		this.deleteSw = deleteSw;
	}
	
	public String getDescription() {
		return description;
	}
	
	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getMessagePlaceHolder() {
		return messagePlaceHolder;
	}
	
	public void setMessagePlaceHolder(String messagePlaceHolder) {
		this.messagePlaceHolder = messagePlaceHolder;
	}
	
	public long getAdditionalTimeInMin() {
		return additionalTimeInMin;
	}
	
	public void setAdditionalTimeInMin(long additionalTimeInMin) {
		this.additionalTimeInMin = additionalTimeInMin;
	}
	
	public long getPrepareTimeInMin() {
		return prepareTimeInMin;
	}
	
	public void setPrepareTimeInMin(long prepareTimeInMin) {
		this.prepareTimeInMin = prepareTimeInMin;
	}
	
	public long getTaskSrourceSeqNum() {
		return taskSrourceSeqNum;
	}
	
	public void setTaskSrourceSeqNum(long taskSrourceSeqNum) {
		this.taskSrourceSeqNum = taskSrourceSeqNum;
	}
	
	public String getAppNum() {
		return appNum;
	}
	
	public void setAppNum(String appNum) {
		this.appNum = appNum;
	}
	
	public String getClaimId() {
		return claimId;
	}
	
	public void setClaimId(String claimId) {
		this.claimId = claimId;
	}
	
	public long getGroupSeqNum() {
		return groupSeqNum;
	}
	
	public void setGroupSeqNum(long groupSeqNum) {
		this.groupSeqNum = groupSeqNum;
	}
	
	public long getDocSeqNum() {
		return docSeqNum;
	}
	
	public void setDocSeqNum(long docSeqNum) {
		this.docSeqNum = docSeqNum;
	}
	
	public long getApptId() {
		return apptId;
	}
	
	public void setApptId(long apptId) {
		this.apptId = apptId;
	}
	
	public long getCaseNum() {
		return caseNum;
	}
	
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}
	
	public String getFirstName() {
		return firstName;
	}
	
	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}
	
	public String getLastName() {
		return lastName;
	}
	
	public void setLastName(String lastName) {
		this.lastName = lastName;
	}
	
	public String getMidName() {
		return midName;
	}
	
	public void setMidName(String midName) {
		this.midName = midName;
	}
	
	public String getOrgName() {
		return orgName;
	}
	
	public void setOrgName(String orgName) {
		this.orgName = orgName;
	}
	
	public long getIndivId() {
		return indivId;
	}
	
	public void setIndivId(long indivId) {
		this.indivId = indivId;
	}
	
	public long getProviderId() {
		return providerId;
	}
	
	public void setProviderId(long providerId) {
		this.providerId = providerId;
	}
	
    public long getSsCaseXrefSeqNum() {
        return ssCaseXrefSeqNum;
    }
    
    public void setSsCaseXrefSeqNum(long ssCaseXrefSeqNum) {
        this.ssCaseXrefSeqNum = ssCaseXrefSeqNum;
    }
    
	public long getFileSeqNum() {
		return fileSeqNum;
	}
	public void setFileSeqNum(long fileSeqNum) {
		this.fileSeqNum = fileSeqNum;
	}
	public long getRecordSeqNum() {
		return recordSeqNum;
	}
	public void setRecordSeqNum(long recordSeqNum) {
		this.recordSeqNum = recordSeqNum;
	}
	public long getRecordNoInFile() {
		return recordNoInFile;
	}
	public void setRecordNoInFile(long recordNoInFile) {
		this.recordNoInFile = recordNoInFile;
	}	
	public long getCcCallSeqNum() {
		return ccCallSeqNum;
	}
	public void setCcCallSeqNum(long ccCallSeqNum) {
		this.ccCallSeqNum = ccCallSeqNum;
	}
	
	public String getTaskStatusCd() {
		return taskStatusCd;
	}

	public void setTaskStatusCd(String taskStatusCd) {
		this.taskStatusCd = taskStatusCd;
	}

	public String getTaskStatusRsnCd() {
		return taskStatusRsnCd;
	}

	public void setTaskStatusRsnCd(String taskStatusRsnCd) {
		this.taskStatusRsnCd = taskStatusRsnCd;
	}

	public String getCommentCd() {
		return commentCd;
	}

	public void setCommentCd(String commentCd) {
		this.commentCd = commentCd;
	}
	
	public String getCommentDesc() {
		return commentDesc;
	}

	public void setCommentDesc(String commentDesc) {
		this.commentDesc = commentDesc;
	}
	
	public String getMoQueueTypeCd() {
		return moQueueTypeCd;
	}

	public void setMoQueueTypeCd(String moQueueTypeCd) {
		this.moQueueTypeCd = moQueueTypeCd;
	}

	public char getPoolAssignmentInd() {
		return poolAssignmentInd;
	}
	
	public void setPoolAssignmentInd(char poolAssignmentInd) {
		this.poolAssignmentInd = poolAssignmentInd;
	}

	public Timestamp getAssignmentTms() {
		return assignmentTms;
	}
	
	public void setAssignmentTms(Timestamp assignmentTms) {
		this.assignmentTms = assignmentTms;
	}

	public long getAssociatedTaskId() {
		return associatedTaskId;
	}
	
	public void setAssociatedTaskId(long associatedTaskId) {
		this.associatedTaskId = associatedTaskId;
	}
	
	public long getOrgNum() {
		return orgNum;
	}
	
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}
	
	public char getOnHoldInd() {
		return onHoldInd;
	}
	
	public void setOnHoldInd(char onHoldInd) {
		this.onHoldInd = onHoldInd;
	}
	
	public long getOfficeNum() {
		return officeNum;
	}
	
	public void setOfficeNum(long officeNum) {
		this.officeNum = officeNum;
	}
	
	public long getUnitNum() {
		return unitNum;
	}
	
	public void setUnitNum(long unitNum) {
		this.unitNum = unitNum;
	}
	
	public long getEmpId() {
		return empId;
	}
	
	public void setEmpId(long empId) {
		this.empId = empId;
	}
	
	public Timestamp getDocReceivedDt() {
		return docReceivedDt;
	}

	public long getLoginWorkerId() {
		return loginWorkerId;
	}

	public void setLoginWorkerId(long loginWorkerId) {
		this.loginWorkerId = loginWorkerId;
	}

	public long getPoolEmpId() {
		return poolEmpId;
	}

	public void setPoolEmpId(long poolEmpId) {
		this.poolEmpId = poolEmpId;
	}

	public void setDocReceivedDt(Timestamp docReceivedDt) {
		this.docReceivedDt = docReceivedDt;
	}
	
	public Timestamp getDocDueDt() {
		return docDueDt;
	}
	
	public void setDocDueDt(Timestamp docDueDt) {
		this.docDueDt = docDueDt;
	}
	
	public int getPriorityNum() {
		return priorityNum;
	}
	
	public void setPriorityNum(int priorityNum) {
		this.priorityNum = priorityNum;
	}
	
	public String getUrgencyReasonCd() {
		return urgencyReasonCd;
	}
	
	public void setUrgencyReasonCd(String urgencyReasonCd) {
		this.urgencyReasonCd = urgencyReasonCd;
	}
	
	public Timestamp getTaskStartBy() {
		return taskStartBy;
	}
	
	public void setTaskStartBy(Timestamp taskStartBy) {
		this.taskStartBy = taskStartBy;
	}
	
	public Timestamp getTaskOverdueDt() {
		return taskOverdueDt;
	}
	
	public void setTaskOverdueDt(Timestamp taskOverdueDt) {
		this.taskOverdueDt = taskOverdueDt;
	}
	
	public long getParentTaskId() {
		return parentTaskId;
	}
	
	public void setParentTaskId(long parentTaskId) {
		this.parentTaskId = parentTaskId;
	}
	
	public long getTimePeriodOverdueDays() {
		return timePeriodOverdueDays;
	}
	
	public void setTimePeriodOverdueDays(long timePeriodOverdueDays) {
		this.timePeriodOverdueDays = timePeriodOverdueDays;
	}
	
	public long getTimePeriodDurationMins() {
		return timePeriodDurationMins;
	}
	
	public void setTimePeriodDurationMins(long timePeriodDurationMins) {
		this.timePeriodDurationMins = timePeriodDurationMins;
	}
	
	/**
	 * Boolean fields keep the "is" prefix, but their accessors drop it. The bean property is
	 * therefore fromCallCenter, not isFromCallCenter, and the same holds for the other prefixed
	 * flags. Name-based binding or reflection must use the shorter name.
	 */
	public boolean isFromCallCenter() {
		return isFromCallCenter;
	}
	
	public void setFromCallCenter(boolean isFromCallCenter) {
		this.isFromCallCenter = isFromCallCenter;
	}
	
	public boolean isStickyCase() {
		return stickyCase;
	}

	public void setStickyCase(boolean stickyCase) {
		this.stickyCase = stickyCase;
	}
	
	public Timestamp getDeferUntilDate() {
		return deferUntilDate;
	}

	public void setDeferUntilDate(Timestamp deferUntilDate) {
		this.deferUntilDate = deferUntilDate;
	}
	
	public String getHelpDeskTicketNum() {
		return helpDeskTicketNum;
	}

	public void setHelpDeskTicketNum(String helpDeskTicketNum) {
		this.helpDeskTicketNum = helpDeskTicketNum;
	}
	
	public String getReferencePolicyNum() {
		return referencePolicyNum;
	}

	public void setReferencePolicyNum(String referencePolicyNum) {
		this.referencePolicyNum = referencePolicyNum;
	}
	
	public char getDeferActiveSW() {
		return deferActiveSW;
	}

	public void setDeferActiveSW(char deferActiveSW) {
		this.deferActiveSW = deferActiveSW;
	}
	
	public Map getTmTaskParams() {
		return tmTaskParams;
	}

	/**
	 * tmTaskParams is a raw Map and the caller's map itself is stored. Keys and values are not
	 * type-checked, so readers must cast. Later changes made through the caller's reference show
	 * up here.
	 */
	public void setTmTaskParams(Map tmTaskParams) {
		this.tmTaskParams = tmTaskParams;
	}

	public char getAssignmentInd() {
		return assignmentInd;
	}

	public void setAssignmentInd(char assignmentInd) {
		this.assignmentInd = assignmentInd;
	}
	
	public void setAppStatusCd(String status) {
		this.appStatusCd = status;
	}
	
	public String getAppStatusCd() {
		return this.appStatusCd;
	}
	
	public void setDocTitle(String docTitle) {
		this.docTitle = docTitle;
	}
	
	public String getDocTitle() {
		return this.docTitle;
	}
	
	public void setProviderIdNotAvailable(String providerIdNotAvailable) {
		this.providerIdNotAvailable = providerIdNotAvailable;
	}
	
	public String getProviderIdNotAvailable() {
		return this.providerIdNotAvailable;
	}
	
	public void setAppNumNotAvailable(String appNumNotAvailable) {
		this.appNumNotAvailable = appNumNotAvailable;
	}
	
	public String getAppNumNotAvailable() {
		return this.appNumNotAvailable;
	}
	
	public void setDocRefId(long docRefId) {
		this.docRefId = docRefId;
	}
	
	public long getDocRefId() {
		return docRefId;
	}
	
	public char getDocProcessedSw() {
		return docProcessedSw;
	}

	public void setDocProcessedSw(char docProcessedSw) {
		this.docProcessedSw = docProcessedSw;
	}
	
	public String getDocDeleteRsnCd() {
		return docDeleteRsnCd;
	}

	public void setDocDeleteRsnCd(String docDeleteRsnCd) {
		this.docDeleteRsnCd = docDeleteRsnCd;
	}
	
	public long getAlertId() {
		return alertId;
	}

	public void setAlertId(long alertId) {
		this.alertId = alertId;
	}

	/**
	 * @return the isAdhocRequest
	 */
	public boolean isAdhocRequest() {
		return isAdhocRequest;
	}

	/**
	 * @param isAdhocRequest the isAdhocRequest to set
	 */
	public void setAdhocRequest(boolean isAdhocRequest) {
		this.isAdhocRequest = isAdhocRequest;
	}

	/**
	 * @return the isAdFileCargoAdded
	 */
	public boolean isAdFileCargoAdded() {
		return isAdFileCargoAdded;
	}

	/**
	 * @param isAdFileCargoAdded the isAdFileCargoAdded to set
	 */
	public void setAdFileCargoAdded(boolean isAdFileCargoAdded) {
		this.isAdFileCargoAdded = isAdFileCargoAdded;
	}

	/**
	 * @return the adhocFileName
	 */
	public String getAdhocFileName() {
		return adhocFileName;
	}

	/**
	 * @param adhocFileName the adhocFileName to set
	 */
	public void setAdhocFileName(String adhocFileName) {
		this.adhocFileName = adhocFileName;
	}

	/**
	 * @return the adhocSystemFileName
	 */
	public String getAdhocSystemFileName() {
		return adhocSystemFileName;
	}

	/**
	 * @param adhocSystemFileName the adhocSystemFileName to set
	 */
	public void setAdhocSystemFileName(String adhocSystemFileName) {
		this.adhocSystemFileName = adhocSystemFileName;
	}

	/**
	 * @return the adhocRecordNum
	 */
	public int getAdhocRecordNum() {
		return adhocRecordNum;
	}

	/**
	 * @param adhocRecordNum the adhocRecordNum to set
	 */
	public void setAdhocRecordNum(int adhocRecordNum) {
		this.adhocRecordNum = adhocRecordNum;
	}
	/**
	 * @return the errorCd
	 */
	public String getErrorCd() {
		return errorCd;
	}

	/**
	 * @param errorCd the errorCd to set
	 */
	public void setErrorCd(String errorCd) {
		this.errorCd = errorCd;
	}

	/**
	 * @return the errorText
	 */
	public String getErrorText() {
		return errorText;
	}

	/**
	 * @param errorText the errorText to set
	 */
	public void setErrorText(String errorText) {
		this.errorText = errorText;
	}

	/**
	 * @return the adhocHeader
	 */
	public String getAdhocHeader() {
		return adhocHeader;
	}

	/**
	 * @param adhocHeader the adhocHeader to set
	 */
	public void setAdhocHeader(String adhocHeader) {
		this.adhocHeader = adhocHeader;
	}
	/**
	 * @return the loadStatusInd
	 */
	public char getLoadStatusInd() {
		return loadStatusInd;
	}

	/**
	 * @param loadStatusInd the loadStatusInd to set
	 */
	public void setLoadStatusInd(char loadStatusInd) {
		this.loadStatusInd = loadStatusInd;
	}
    /**
     * @return the contextCd
     */
    public String getContextCd() {
        return contextCd;
    }

    /**
     * @param contextCd the contextCd to set
     */
    public void setContextCd(String contextCd) {
        this.contextCd = contextCd;
    }
    
    /**
     * @return the contextValue
     */
    public String getContextValue() {
        return contextValue;
    }

    /**
     * @param contextValue the contextValue to set
     */
    public void setContextValue(String contextValue) {
        this.contextValue = contextValue;
    }
    
    /**
     * @return the reportTypeCd
     */
    public String getReportTypeCd() {
        return reportTypeCd;
    }
    
    /**
     * @param reportTypeCd the reportTypeCd to set
     */
    public void setReportTypeCd(String reportTypeCd) {
        this.reportTypeCd = reportTypeCd;
    }

	/**
	 * @return the apptInterviewStartTime
	 */
	public Timestamp getApptInterviewStartTime() {
		return apptInterviewStartTime;
	}

	/**
	 * @param apptInterviewStartTime the apptInterviewStartTime to set
	 */
	public void setApptInterviewStartTime(Timestamp apptInterviewStartTime) {
		this.apptInterviewStartTime = apptInterviewStartTime;
	}

	/**
	 * @return the apptInterviewEndTime
	 */
	public Timestamp getApptInterviewEndTime() {
		return apptInterviewEndTime;
	}

	/**
	 * @param apptInterviewEndTime the apptInterviewEndTime to set
	 */
	public void setApptInterviewEndTime(Timestamp apptInterviewEndTime) {
		this.apptInterviewEndTime = apptInterviewEndTime;
	}

    /**
     * @return the priorityInQueInd
     */
    public char getPriorityInQueInd() {
        return priorityInQueInd;
    }

    /**
     * @param priorityInQueInd the priorityInQueInd to set
     */
    public void setPriorityInQueInd(char priorityInQueInd) {
        this.priorityInQueInd = priorityInQueInd;
    }
	
    public long getParentOrgNum() {
    	return parentOrgNum;
    }
    
    /**
     * Only parentOrgNum is written here. The orgNum field is left unchanged even though the
     * parameter shares its name.
     */
    public void setParentOrgNum(long orgNum) {
    	this.parentOrgNum = orgNum;
    }
    
    /**
     * @return the docId
     */
    public String getDocId() {
        return docId;
    }

    /**
     * @param docId the docId to set
     */
    public void setDocId(String docId) {
        this.docId = docId;
    }

	public long getCoReqSeqNum() {
		return coReqSeqNum;
	}

	public void setCoReqSeqNum(long coReqSeqNum) {
		this.coReqSeqNum = coReqSeqNum;
	}
	
	public List<Map<String, ICargo>> getAssocitedTasks() {
		return associtedTasks;
	}
	
	/**
	 * The caller's list is stored, not copied. Entries the caller adds or removes afterwards are
	 * visible through this request, and a null list stays null.
	 */
	public void setAssocitedTasks(List<Map<String, ICargo>> associtedTasks) {
		this.associtedTasks = associtedTasks;
	}

	public String getTaskCompletionSrc() {
		return taskCompletionSrc;
	}

	public void setTaskCompletionSrc(String taskCompletionSrc) {
		this.taskCompletionSrc = taskCompletionSrc;
	}

	public String getAppSrc() {
		return appSrc;
	}

	public void setAppSrc(String appSrc) {
		this.appSrc = appSrc;
	}

	public String getDocSrc() {
		return docSrc;
	}

	public void setDocSrc(String docSrc) {
		this.docSrc = docSrc;
	}

	public boolean isDocReindexed() {
		return isDocReindexed;
	}

	public void setDocReindexed(boolean isDocReindexed) {
		this.isDocReindexed = isDocReindexed;
	}
	
	public HeComplaintCargo getComplaintCargo() {
		return complaintCargo;
	}

	/**
	 * Holds the caller's cargo object itself. Later changes made to that object are seen through
	 * this request.
	 */
	public void setComplaintCargo(HeComplaintCargo complaintCargo) {
		this.complaintCargo = complaintCargo;
	}

	public HeComplaintProgramCargo getComplaintProgCargo() {
		return complaintProgCargo;
	}

	/**
	 * Stored independently of complaintCargo and complaintSeqNum. Setting one does not fill in or
	 * clear the others.
	 */
	public void setComplaintProgCargo(HeComplaintProgramCargo complaintProgCargo) {
		this.complaintProgCargo = complaintProgCargo;
	}

	public long getComplaintSeqNum() {
		return complaintSeqNum;
	}

	public void setComplaintSeqNum(long complaintSeqNum) {
		this.complaintSeqNum = complaintSeqNum;
	}
	
	public boolean isRedetBatch() {
		return isRedetBatch;
	}	
	
	public void setRedetBatch(boolean isRedetBatch) {
		this.isRedetBatch = isRedetBatch;
	}	

	public char getEntityTypeCd() {
		return entityTypeCd;
	}
	
	public void setEntityTypeCd(char entityTypeCd) {
		this.entityTypeCd = entityTypeCd;
	}

	public char getCalculateOverDue() {
		return calculateOverDue;
	}

	public void setCalculateOverDue(char calculateOverDue) {
		this.calculateOverDue = calculateOverDue;
	}
	
	/**
	 * @return the isQueueSelected
	 */
	public boolean isQueueSelected() {
		return isQueueSelected;
	}

	/**
	 * @param isQueueSelected the isQueueSelected to set
	 */
	public void setQueueSelected(boolean isQueueSelected) {
		this.isQueueSelected = isQueueSelected;
	}

	/**
	 * @return the isManualTask
	 */
	public boolean isManualTask() {
		return isManualTask;
	}

	/**
	 * @param isManualTask the isManualTask to set
	 */
	public void setManualTask(boolean isManualTask) {
		this.isManualTask = isManualTask;
	}
	
	public boolean isUclOfficeVerified() {
		return isUclOfficeVerified;
	}

	public void setUclOfficeVerified(boolean isUclOfficeVerified) {
		this.isUclOfficeVerified = isUclOfficeVerified;
	}
	
	public String getCaseModeCd() {
		return caseModeCd;
	}

	public void setCaseModeCd(String caseModeCd) {
		this.caseModeCd = caseModeCd;
	}
	
	public String getUserActionCd() {
		return userActionCd;
	}

	public void setUserActionCd(String userActionCd) {
		this.userActionCd = userActionCd;
	}
	
	public String getSpokenLanguageTypeCd() {
		return spokenLanguageTypeCd;
	}

	public void setSpokenLanguageTypeCd(String spokenLanguageTypeCd) {
		this.spokenLanguageTypeCd = spokenLanguageTypeCd;
	}
	
	public String getCaseStatusCd() {
		return caseStatusCd;
	}

	public void setCaseStatusCd(String caseStatusCd) {
		this.caseStatusCd = caseStatusCd;
	}

	/**
	 * @return the apptUserId
	 */
	public String getApptUserId() {
		return apptUserId;
	}

	/**
	 * @param apptUserId the apptUserId to set
	 */
	public void setApptUserId(String apptUserId) {
		this.apptUserId = apptUserId;
	}
	
	public String getPreHearingConfProgs() {
		return preHearingConfProgs;
	}

	public void setPreHearingConfProgs(String preHearingConfProgs) {
		this.preHearingConfProgs = preHearingConfProgs;
	}

	@Override
	public String toString() {

		// The string is built by hand, so a field added to the class appears here only if it is
		// also added to this chain. Entries are joined with no separator: taskId -1 and taskTypeCd
		// null give "taskId : -1taskTypeCd : null...". Null references print as "null".
		// tmTaskParams, associtedTasks, the complaint cargos, historyComment, isAdFileCargoAdded
		// and loadStatusInd are not included.
		return "taskId : " + this.taskId +
			   "taskTypeCd : " + this.taskTypeCd +
			   "sourceTypeCd : " + this.sourceTypeCd +
			   "docAlertId : " + this.docAlertId +
			   "deleteSw : " + this.deleteSw +
			   "description : " + this.description +
			   "messagePlaceHolder : " + this.messagePlaceHolder + 
			   "additionalTimeInMin : " + this.additionalTimeInMin +
			   "prepareTimeInMin : " + this.prepareTimeInMin +
			   "taskSrourceSeqNum : " + this.taskSrourceSeqNum +
			   "appNum : " + this.appNum +
			   "claimId : " + this.claimId +
			   "groupSeqNum : " + this.groupSeqNum +  
			   "docSeqNum : " + this.docSeqNum +
			   "apptId : " + this.apptId +
			   "caseNum : " + this.caseNum +
			   "firstName : " + this.firstName +
			   "lastName : " + this.lastName +
			   "midName : " + this.midName +
			   "orgName : " + this.orgName +
			   "indivId : " + this.indivId +
			   "providerId : " + this.providerId +
			   "ssCaseXrefSeqNum : " + this.ssCaseXrefSeqNum +
			   "fileSeqNum : " + this.fileSeqNum +
			   "recordSeqNum : " + this.recordSeqNum +
			   "recordNoInFile : " + this.recordNoInFile +
			   "ccCallSeqNum : " + this.ccCallSeqNum +
			   "taskStatusCd : " + this.taskStatusCd +
			   "taskStatusRsnCd : " + this.taskStatusRsnCd +
			   "commentCd : " + this.commentCd +
			   "commentDesc : " + this.commentDesc +
			   "poolAssignmentInd : " + this.poolAssignmentInd +
			   "assignmentTms : " + this.assignmentTms +
			   "associatedTaskId : " + this.associatedTaskId +
			   "moQueueTypeCd : " + this.moQueueTypeCd +
			   "docReceivedDt : " + this.docReceivedDt +
			   "orgNum : " + this.orgNum +
			   "officeNum : " + this.officeNum +
			   "unitNum : " + this.unitNum +
			   "empId : " + this.empId +
			   "loginWorkerId : " + this.loginWorkerId +
			   "poolEmpId : " + this.poolEmpId +
			   "onHoldInd : " + this.onHoldInd +
			   "docDueDt : " + this.docDueDt +
			   "priorityNum : " + this.priorityNum +
			   "urgencyReasonCd : " + this.urgencyReasonCd +
			   "taskStartBy : " + this.taskStartBy +
			   "taskOverdueDt : " + this.taskOverdueDt +
			   "parentTaskId : " + this.parentTaskId +
			   "timePeriodOverdueDays : " + this.timePeriodOverdueDays +
			   "timePeriodDurationMins : " + this.timePeriodDurationMins +
			   "assignmentInd : " + this.assignmentInd +
			   "apptModeCd : " + this.apptModeCd +
			   "deferUntilDate : " + this.deferUntilDate +
			   "helpDeskTicketNum : " + this.helpDeskTicketNum +
			   "referencePolicyNum : " + this.referencePolicyNum +
			   "deferActiveSW : " + this.deferActiveSW +
			   "additionalAlertText : " + this.additionalAlertText +
			   "appStatusCd : " + this.appStatusCd + 
			   "docTitle : " + this.docTitle +  
			   "providerIdNotAvailable : " + this.providerIdNotAvailable + 
			   "appNumNotAvailable : " + this.appNumNotAvailable +  
			   "docRefId : " + this.docRefId + 
			   "docProcessedSw : " + this.docProcessedSw + 
			   "docDeleteRsnCd : " + this.docDeleteRsnCd + 
			   "isFromCallCenter : " + this.isFromCallCenter + 
			   "stickyCase : " + this.stickyCase + 
			   "indivId : " + this.indivId + 
			   "alertId : " + this.alertId + 
			   "apptInterviewStartTime : " + this.apptInterviewStartTime + 
			   "apptInterviewEndTime : " + this.apptInterviewEndTime + 
			   "priorityInQueInd : " + this.priorityInQueInd + 
			   "isAdhocRequest : " + this.isAdhocRequest + 
			   "adhocFileName : " + this.adhocFileName + 
			   "adhocSystemFileName : " + this.adhocSystemFileName + 
			   "adhocRecordNum : " + this.adhocRecordNum +     
			   "errorCd : " + this.errorCd + 
			   "errorText : " + this.errorText + 
			   "adhocHeader : " + this.adhocHeader + 
			   "contextCd : " + this.contextCd + 
               "contextValue : " + this.contextValue +
               "reportTypeCd : " + this.reportTypeCd +
               "parentOrgNum : " + this.parentOrgNum +
               "docId : " + this.docId +
               "coReqSeqNum : " + this.coReqSeqNum +
               "taskCompletionSrc: " + this.taskCompletionSrc +
               "docSrc :" + this.docSrc +		       
               "appSrc :" + this.appSrc + 				       
               "isDocReindexed :" + this.isDocReindexed +
               "calculateOverDue: " + this.calculateOverDue +
               "caseModeCd : " + this.caseModeCd +
               "userActionCd : " + this.userActionCd + 
               "spokenLanguageTypeCd : " + this.spokenLanguageTypeCd +
               "isTrafReqStWithEmpID : " + this.isTrafReqStWithEmpID +
               "isAutoAssignSw : " + this.isAutoAssignSw + 
               "isPreConfRequired : " + this.isPreConfRequired +
               "apptUserId : " + this.apptUserId +
               "docSpecialIndicator : " + this.docSpecialIndicator +
               "isFromReindex : " + this.isFromReindex +
               "isDeferBatchProcess : " + this.isDeferBatchProcess +
               "isAssignedEmpForDeferBatch : " + this.isAssignedEmpForDeferBatch +   
               "isCaseAvailableOnApp : " + this.isCaseAvailableOnApp + 
               "destOrgNum : " + this.destOrgNum + 
               "sop : " + this.isSop +
               "spIndCd : " + this.spIndCd +
               "isSopComputed : " + this.isSopComputed +
               "isSubSequent : " + this.isSubSequent +
               "isFromDocDeletion : " + this.isFromDocDeletion
               ;
               
	}	
	
	public boolean isTrafReqStWithEmpID() {
		return isTrafReqStWithEmpID;
	}
	
	public void setTrafReqStWithEmpID(boolean isTrafReqStWithEmpID) {
		this.isTrafReqStWithEmpID = isTrafReqStWithEmpID;
	}

	public boolean isAutoAssignSw() {
		return isAutoAssignSw;
	}

	public void setAutoAssignSw(boolean isAutoAssignSw) {
		this.isAutoAssignSw = isAutoAssignSw;
	}

	public boolean isPreConfRequired() {
		return isPreConfRequired;
	}

	public void setPreConfRequired(boolean isPreConfRequired) {
		this.isPreConfRequired = isPreConfRequired;
	}
	
	public String getDocSpecialIndicator() {
		return docSpecialIndicator;
	}

	public void setDocSpecialIndicator(String docSpecialIndicator) {
		this.docSpecialIndicator = docSpecialIndicator;
	}

	public boolean isCaseAvailableOnApp() {
		return isCaseAvailableOnApp;
	}

	public void setCaseAvailableOnApp(boolean isCaseAvailableOnApp) {
		this.isCaseAvailableOnApp = isCaseAvailableOnApp;
	}

	public long getStickyEmpId() {
		return stickyEmpId;
	}

	public void setStickyEmpId(long stickyEmpId) {
		this.stickyEmpId = stickyEmpId;
	}

	public boolean isCashAndSplCashFIP() {
		return isCashAndSplCashFIP;
	}

	public void setCashAndSplCashFIP(boolean isCashAndSplCashFIP) {
		this.isCashAndSplCashFIP = isCashAndSplCashFIP;
	}

	public boolean isFromDocTransfer() {
		return isFromDocTransfer;
	}

	public void setFromDocTransfer(boolean isFromDocTransfer) {
		this.isFromDocTransfer = isFromDocTransfer;
	}

	public String getDocTransferRsnCd() {
		return docTransferRsnCd;
	}

	public void setDocTransferRsnCd(String docTransferRsnCd) {
		this.docTransferRsnCd = docTransferRsnCd;
	}

	public String getDocTransferRsnDesc() {
		return docTransferRsnDesc;
	}

	public void setDocTransferRsnDesc(String docTransferRsnDesc) {
		this.docTransferRsnDesc = docTransferRsnDesc;
	}

	public long getDocSrcOffice() {
		return docSrcOffice;
	}

	public void setDocSrcOffice(long docSrcOffice) {
		this.docSrcOffice = docSrcOffice;
	}

	public long getDocRcvOffice() {
		return docRcvOffice;
	}

	public void setDocRcvOffice(long docRcvOffice) {
		this.docRcvOffice = docRcvOffice;
	}

	public long getInterGGOrgNum() {
		return interGGOrgNum;
	}

	public void setInterGGOrgNum(long interGGOrgNum) {
		this.interGGOrgNum = interGGOrgNum;
	}

	/**
	 * @return the isSop
	 */
	public boolean isSop() {
		return isSop;
	}

	/**
	 * @param isSop the isSop to set
	 */
	public void setSop(boolean isSop) {
		// isSop, sopInd, spIndCd and isSopComputed are separate fields. Setting one leaves the
		// others as they were, so callers must keep them consistent themselves.
		this.isSop = isSop;
	}

	/**
	 * @return the sopInd
	 */
	public String getSopInd() {
		return sopInd;
	}

	/**
	 * @param sopInd the sopInd to set
	 */
	public void setSopInd(String sopInd) {
		this.sopInd = sopInd;
	}

	public String getSpIndCd() {
		return spIndCd;
	}

	public void setSpIndCd(String spIndCd) {
		this.spIndCd = spIndCd;
	}

	/**
	 * @return the isSopComputed
	 */
	public boolean isSopComputed() {
		return isSopComputed;
	}

	/**
	 * @param isSopComputed the isSopComputed to set
	 */
	public void setSopComputed(boolean isSopComputed) {
		this.isSopComputed = isSopComputed;
	}

	/**
	 * @return the isSubSequent
	 */
	public boolean isSubSequent() {
		return isSubSequent;
	}

	/**
	 * @param isSubSequent the isSubSequent to set
	 */
	public void setSubSequent(boolean isSubSequent) {
		this.isSubSequent = isSubSequent;
	}

	/**
	 * @return the historyComment
	 */
	public StringBuilder getHistoryComment() {
		// Returns the live builder, not a copy, so anything a caller appends becomes part of this
		// request. It stays null until setHistoryComment is called, and that setter is the only
		// thing that assigns it.
		return historyComment;
	}

	/**
	 * @param historyComment the historyComment to set
	 */
	public void setHistoryComment(String historyComment) {
		// Each call starts a fresh builder, so any earlier history comment is dropped rather than
		// extended. The stored text is the argument, then TmConstants.TM_SP_CHARACTER, then
		// TmConstants.TM_SP_TO_CASE_PEND_COMMENT. A null argument is written as the text "null" by
		// StringBuilder.append, and the two constants are still added after it.
		this.historyComment = new StringBuilder();
		this.historyComment.append(historyComment).append(
				TmConstants.TM_SP_CHARACTER).append(
				TmConstants.TM_SP_TO_CASE_PEND_COMMENT);
	}

	/**
	 * @return the isFromDocDeletion
	 */
	public boolean isFromDocDeletion() {
		return isFromDocDeletion;
	}

	/**
	 * @param isFromDocDeletion the isFromDocDeletion to set
	 */
	public void setFromDocDeletion(boolean isFromDocDeletion) {
		this.isFromDocDeletion = isFromDocDeletion;
	}

	public char getSopOverDueInd() {
		return sopOverDueInd;
	}

	public void setSopOverDueInd(char sopOverDueInd) {
		this.sopOverDueInd = sopOverDueInd;
	}

	// ---- Attribute bag of the task rules, kept in tmTaskParams

	/**
	 * The rule attribute of the given name, or null.
	 */
	public Object getattribute(String name) {
		return tmTaskParams == null ? null : tmTaskParams.get(name);
	}

	/**
	 * Sets a rule attribute; the attribute map is created on first use.
	 */
	@SuppressWarnings("unchecked")
	public void setattribute(String name, Object value) {
		if (tmTaskParams == null) {
			tmTaskParams = new HashMap<String, Object>();
		}
		tmTaskParams.put(name, value);
	}

	/**
	 * True when the rule attribute is set (even to null).
	 */
	public boolean attributeExists(String name) {
		return tmTaskParams != null && tmTaskParams.containsKey(name);
	}

	/**
	 * The rule attribute as text, or null.
	 */
	public String getString(String name) {
		Object value = getattribute(name);
		return value == null ? null : value.toString();
	}

	/**
	 * The rule attribute as a number; CommonUtils.NOT_FOUND (-1) when it is unset or no number.
	 */
	public long getLong(String name) {
		return src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils.getload(getattribute(name),
				src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils.NOT_FOUND, name, TmConstants.UCL);
	}

	// ---- Queue routing

	/** The request's task pool row with its category. */
	public TmTaskPoolExtendCargo getTmTaskPoolCargo() {
		return tmTaskPoolCargo;
	}

	/** Sets the request's task pool row with its category. */
	public void setTmTaskPoolCargo(TmTaskPoolExtendCargo tmTaskPoolCargo) {
		this.tmTaskPoolCargo = tmTaskPoolCargo;
	}

	/** The pool rows the request acts on. */
	public ArrayList<TmTaskPoolExtendCargo> getTaskPoolCargoList() {
		return taskPoolCargoList;
	}

	/** Sets the pool rows the request acts on. */
	public void setTaskPoolCargoList(ArrayList<TmTaskPoolExtendCargo> taskPoolCargoList) {
		this.taskPoolCargoList = taskPoolCargoList;
	}

	/** The queue a re-route moves the task to. */
	public String getToQueueTypeCd() {
		return toQueueTypeCd;
	}

	/** Sets the queue a re-route moves the task to. */
	public void setToQueueTypeCd(String toQueueTypeCd) {
		this.toQueueTypeCd = toQueueTypeCd;
	}

	/** The queue a re-route moves the task from. */
	public String getFromQueueTypeCd() {
		return fromQueueTypeCd;
	}

	/** Sets the queue a re-route moves the task from. */
	public void setFromQueueTypeCd(String fromQueueTypeCd) {
		this.fromQueueTypeCd = fromQueueTypeCd;
	}

	/** The mass action source (exemption or assignment). */
	public String getTcSourceCd() {
		return tcSourceCd;
	}

	/** Sets the mass action source (exemption or assignment). */
	public void setTcSourceCd(String tcSourceCd) {
		this.tcSourceCd = tcSourceCd;
	}

	/** The process the request comes from (for example TmConstants.SRRS_REQ). */
	public String getProcessSourceCd() {
		return processSourceCd;
	}

	/** Sets the process the request comes from. */
	public void setProcessSourceCd(String processSourceCd) {
		this.processSourceCd = processSourceCd;
	}

	/** The action the request asks for (for example TmConstants.REQ_IND_DEASSIGN). */
	public String getReqActionInd() {
		return reqActionInd;
	}

	/** Sets the action the request asks for. */
	public void setReqActionInd(String reqActionInd) {
		this.reqActionInd = reqActionInd;
	}

	/** The pool row of the task. */
	public long getTmTaskPoolId() {
		return tmTaskPoolId;
	}

	/** Sets the pool row of the task. */
	public void setTmTaskPoolId(long tmTaskPoolId) {
		this.tmTaskPoolId = tmTaskPoolId;
	}

	// ---- Names the batch callers use for fields above

	/** The case number (caseNum). */
	public long getCaseNm() {
		return getCaseNum();
	}

	/** Sets the case number (caseNum). */
	public void setCaseNm(long caseNm) {
		setCaseNum(caseNm);
	}

	/** The case number (caseNum). */
	public long getCaseId() {
		return getCaseNum();
	}

	/** Sets the case number (caseNum). */
	public void setCaseId(long caseId) {
		setCaseNum(caseId);
	}

	/** Sets the case number (caseNum). */
	public void setCaseNumber(long caseNumber) {
		setCaseNum(caseNumber);
	}

	/** Sets the office number (officeNum). */
	public void setOfficeId(long officeId) {
		setOfficeNum(officeId);
	}

	/** Sets the task type (taskTypeCd). */
	public void setTaskCode(String taskCode) {
		setTaskTypeCd(taskCode);
	}

	/** The task type (taskTypeCd). */
	public String getTaskTypeCodeId() {
		return getTaskTypeCd();
	}

	/** Sets the task type (taskTypeCd). */
	public void setTaskTypeCodeId(String taskTypeCodeId) {
		setTaskTypeCd(taskTypeCodeId);
	}

	/** Sets the task type, as its category (taskTypeCd). */
	public void setTaskTypeFindsCtgry(String taskTypeCategory) {
		setTaskTypeCd(taskTypeCategory);
	}

	/** The task status (taskStatusCd). */
	public String getTaskTypeCdTaskStatus() {
		return getTaskStatusCd();
	}

	/** Sets the task status (taskStatusCd). */
	public void setTaskTypeCdTaskStatus(String taskStatusCd) {
		setTaskStatusCd(taskStatusCd);
	}

	/** Sets the source type (sourceTypeCd). */
	public void setSourceCode(String sourceCode) {
		setSourceTypeCd(sourceCode);
	}

	/** The comment text (commentDesc). */
	public String getCommentTxt() {
		return getCommentDesc();
	}

	/** Sets the comment text (commentDesc). */
	public void setCommentTxt(String commentTxt) {
		setCommentDesc(commentTxt);
	}

	/** Sets the appointment id (apptId). */
	public void setUsAppointmentId(long appointmentId) {
		setApptId(appointmentId);
	}

	/** Sets the task id (taskId). */
	public void setUclTaskId(long uclTaskId) {
		setTaskId(uclTaskId);
	}

	/** The task this one follows (parentTaskId). */
	public long getOriginalTaskId() {
		return getParentTaskId();
	}

	/** Sets the task this one follows (parentTaskId). */
	public void setOriginalTaskId(long originalTaskId) {
		setParentTaskId(originalTaskId);
	}

	/** Sets the client (indivId). */
	public void setPersonId(long personId) {
		setIndivId(personId);
	}

	/** The client (indivId). */
	public long getPersonId() {
		return getIndivId();
	}

	/** The worker the task is assigned to (empId). */
	public long getAssignedWorkerId() {
		return getEmpId();
	}

	/** Sets the worker the task is assigned to (empId). */
	public void setAssignedWorkerId(long workerId) {
		setEmpId(workerId);
	}

	/** The middle name (midName). */
	public String getMiddleName() {
		return getMidName();
	}

	/** Sets the middle name (midName). */
	public void setMiddleName(String middleName) {
		setMidName(middleName);
	}

	/** The operator (loginWorkerId). */
	public long getOpId() {
		return getLoginWorkerId();
	}

	/** Sets the operator (loginWorkerId). */
	public void setOpId(long opId) {
		setLoginWorkerId(opId);
	}

	/** The report type (reportTypeCd). */
	public String getReportType() {
		return getReportTypeCd();
	}

	/** Sets the report type (reportTypeCd). */
	public void setReportType(String reportType) {
		setReportTypeCd(reportType);
	}

	// ---- Further fields of the batch callers

	/** When the request was made. */
	public Timestamp getCreatedDate() {
		return createdDate;
	}

	/** Sets when the request was made. */
	public void setCreatedDate(Timestamp createdDate) {
		this.createdDate = createdDate;
	}

	/** The task group. */
	public String getTaskGroupCd() {
		return taskGroupCd;
	}

	/** Sets the task group. */
	public void setTaskGroupCd(String taskGroupCd) {
		this.taskGroupCd = taskGroupCd;
	}

	/** The task type's description. */
	public String getTaskTypeDesc() {
		return taskTypeDesc;
	}

	/** Sets the task type's description. */
	public void setTaskTypeDesc(String taskTypeDesc) {
		this.taskTypeDesc = taskTypeDesc;
	}

	/** Whether the task is routed to a queue. */
	public String getTaskRoutingInd() {
		return taskRoutingInd;
	}

	/** Sets whether the task is routed to a queue. */
	public void setTaskRoutingInd(String taskRoutingInd) {
		this.taskRoutingInd = taskRoutingInd;
	}

	/** The client's role. */
	public String getPersonRoleId() {
		return personRoleId;
	}

	/** Sets the client's role. */
	public void setPersonRoleId(String personRoleId) {
		this.personRoleId = personRoleId;
	}

	/** Whether the task type is verified. */
	public String getTakTypeVerifiedInd() {
		return takTypeVerifiedInd;
	}

	/** Sets whether the task type is verified. */
	public void setTakTypeVerifiedInd(String takTypeVerifiedInd) {
		this.takTypeVerifiedInd = takTypeVerifiedInd;
	}

	/** The user making the request. */
	public String getUserId() {
		return userId;
	}

	/** Sets the user making the request. */
	public void setUserId(String userId) {
		this.userId = userId;
	}

	/** Free field 1 (the screen of the task). */
	public String getCatchAll1() {
		return catchAll1;
	}

	/** Sets free field 1. */
	public void setCatchAll1(String catchAll1) {
		this.catchAll1 = catchAll1;
	}

	/** Free field 2 (a look-up id, as given). */
	public Object getCatchAll2() {
		return catchAll2;
	}

	/** Sets free field 2. */
	public void setCatchAll2(Object catchAll2) {
		this.catchAll2 = catchAll2;
	}

	/** Free field 3 (a last name). */
	public String getCatchAll3() {
		return catchAll3;
	}

	/** Sets free field 3. */
	public void setCatchAll3(String catchAll3) {
		this.catchAll3 = catchAll3;
	}

	/** Free field 4 (a first name). */
	public String getCatchAll4() {
		return catchAll4;
	}

	/** Sets free field 4. */
	public void setCatchAll4(String catchAll4) {
		this.catchAll4 = catchAll4;
	}

	/** Label or value 1 of the label/value pairs. */
	public String getVersion1() {
		return versions[0];
	}

	/** Sets label or value 1. */
	public void setVersion1(String version) {
		versions[0] = version;
	}

	/** Label or value 2. */
	public String getVersion2() {
		return versions[1];
	}

	/** Sets label or value 2. */
	public void setVersion2(String version) {
		versions[1] = version;
	}

	/** Sets label or value 3. */
	public void setVersion3(String version) {
		versions[2] = version;
	}

	/** Sets label or value 4. */
	public void setVersion4(String version) {
		versions[3] = version;
	}

	/** Sets label or value 5. */
	public void setVersion5(String version) {
		versions[4] = version;
	}

	/** Sets label or value 6. */
	public void setVersion6(String version) {
		versions[5] = version;
	}

	/** Label or value 3. */
	public String getVersion3() {
		return versions[2];
	}

	/** Label or value 4. */
	public String getVersion4() {
		return versions[3];
	}

	/** Label or value 5. */
	public String getVersion5() {
		return versions[4];
	}

	/** Label or value 6. */
	public String getVersion6() {
		return versions[5];
	}

	/** The assigned worker's first name. */
	public String getAssignedEmpFirstName() {
		return assignedEmpFirstName;
	}

	/** Sets the assigned worker's first name. */
	public void setAssignedEmpFirstName(String name) {
		this.assignedEmpFirstName = name;
	}

	/** The assigned worker's last name. */
	public String getAssignedEmpLastName() {
		return assignedEmpLastName;
	}

	/** Sets the assigned worker's last name. */
	public void setAssignedEmpLastName(String name) {
		this.assignedEmpLastName = name;
	}

	/** The supervisor's first name. */
	public String getAssignedSupFirstName() {
		return assignedSupFirstName;
	}

	/** Sets the supervisor's first name. */
	public void setAssignedSupFirstName(String name) {
		this.assignedSupFirstName = name;
	}

	/** The supervisor's last name. */
	public String getAssignedSupLastName() {
		return assignedSupLastName;
	}

	/** Sets the supervisor's last name. */
	public void setAssignedSupLastName(String name) {
		this.assignedSupLastName = name;
	}

	/** The assigned worker's office. */
	public String getEmpOfficeCd() {
		return empOfficeCd;
	}

	/** Sets the assigned worker's office. */
	public void setEmpOfficeCd(String empOfficeCd) {
		this.empOfficeCd = empOfficeCd;
	}

	/** The supervisor's office. */
	public String getSupOfficeCd() {
		return supOfficeCd;
	}

	/** Sets the supervisor's office. */
	public void setSupOfficeCd(String supOfficeCd) {
		this.supOfficeCd = supOfficeCd;
	}

	/** Whether the client is to be called. */
	public boolean isCall() {
		return call;
	}

	/** Sets whether the client is to be called. */
	public void setCall(boolean call) {
		this.call = call;
	}

	/** The certificate name. */
	public String getCertNm() {
		return certNm;
	}

	/** Sets the certificate name. */
	public void setCertNm(String certNm) {
		this.certNm = certNm;
	}

	/** The contact number. */
	public String getContactNumber() {
		return contactNumber;
	}

	/** Sets the contact number. */
	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	/** The contact number's category. */
	public String getContactNumberCategory() {
		return contactNumberCategory;
	}

	/** Sets the contact number's category. */
	public void setContactNumberCategory(String contactNumberCategory) {
		this.contactNumberCategory = contactNumberCategory;
	}

	/** The date range the request covers. */
	public Object getDateRangeCargo() {
		return dateRangeCargo;
	}

	/** Sets the date range the request covers. */
	public void setDateRangeCargo(Object dateRangeCargo) {
		this.dateRangeCargo = dateRangeCargo;
	}

	/** The FSP name. */
	public String getFspNm() {
		return fspNm;
	}

	/** Sets the FSP name. */
	public void setFspNm(String fspNm) {
		this.fspNm = fspNm;
	}

	/** Whether the FSP is home based. */
	public boolean isHomeBasedFSP() {
		return homeBasedFSP;
	}

	/** Sets whether the FSP is home based. */
	public void setHomeBasedFSP(boolean homeBasedFSP) {
		this.homeBasedFSP = homeBasedFSP;
	}

	/** Whether the output is a mass output. */
	public boolean isMassOutput() {
		return massOutput;
	}

	/** Sets whether the output is a mass output. */
	public void setMassOutput(boolean massOutput) {
		this.massOutput = massOutput;
	}

	/** Whether the operator kind is set. */
	public boolean isOpKindCargo() {
		return opKindCargo;
	}

	/** Sets whether the operator kind is set. */
	public void setOpKindCargo(boolean opKindCargo) {
		this.opKindCargo = opKindCargo;
	}

	/** Whether the task is rushed. */
	public boolean isRushNeeded() {
		return rushNeeded;
	}

	/** Sets whether the task is rushed. */
	public void setRushNeeded(boolean rushNeeded) {
		this.rushNeeded = rushNeeded;
	}

	/** The site name. */
	public String getSiteNm() {
		return siteNm;
	}

	/** Sets the site name. */
	public void setSiteNm(String siteNm) {
		this.siteNm = siteNm;
	}

	/** The special program. */
	public String getSpPg() {
		return spPg;
	}

	/** Sets the special program. */
	public void setSpPg(String spPg) {
		this.spPg = spPg;
	}

	/** The link of the task. */
	public String getTaskLinkCargo() {
		return taskLinkCargo;
	}

	/** Sets the link of the task. */
	public void setTaskLinkCargo(String taskLinkCargo) {
		this.taskLinkCargo = taskLinkCargo;
	}

	/** The queue kind of the task. */
	public String getTaskQueueKindCargo() {
		return taskQueueKindCargo;
	}

	/** Sets the queue kind of the task. */
	public void setTaskQueueKindCargo(String taskQueueKindCargo) {
		this.taskQueueKindCargo = taskQueueKindCargo;
	}

	/** The task's sub type. */
	public String getTaskSubType() {
		return taskSubType;
	}

	/** Sets the task's sub type. */
	public void setTaskSubType(String taskSubType) {
		this.taskSubType = taskSubType;
	}

	/** The task's status flag ("C" for complete). */
	public String getTaskTypeBoolTaskStatus() {
		return taskTypeBoolTaskStatus;
	}

	/** Sets the task's status flag. */
	public void setTaskTypeBoolTaskStatus(String taskTypeBoolTaskStatus) {
		this.taskTypeBoolTaskStatus = taskTypeBoolTaskStatus;
	}

}
