package us.mi.state.dhs.bridges.business.entities.ucl;

import java.sql.Timestamp;

import us.mi.state.dhs.fw.business.entities.AbstractCargo;

/**
 * A task's entry in the work pool (table T_TM_TASK_POOL).
 */
public class TmTaskPoolCargo extends AbstractCargo {
	private long tmTskPoolId;
	private long tmTaskId;
	private long caseNum;
	private long parentTmTskPoolId;
	private long fromLdapTeamId;
	private String queueTypeCd;
	private long assignWorkerId;
	private Long workerIdOwner;
	private long versionNbr;
	private String tmStCd;
	private long taskStatusId;
	private String updtReasonCd;
	private String updtDetailRsn;
	private String initCrtrTypeCd;
	private long orgNum;
	private String stickyFlag;
	private Timestamp serviceReqDate;
	private String urgentFlag;
	private long caseAge;
	private String taskTypeDesc;
	private Timestamp pendingCreationDate;
	private int claimedCount;
	private Timestamp firstClaimedDate;
	private Timestamp entryDate;
	private Timestamp waitlistedOn;
	private long relatedCaseId;
	private String taskTypeCd;
	private Timestamp taskStartBy;
	private Timestamp taskOverdueDt;
	private String urgencyRsnCd;

	/** An empty tm task pool. */
	public TmTaskPoolCargo() {
	}

	/** A copy of the given tm task pool. */
	public TmTaskPoolCargo(TmTaskPoolCargo other) {
		this.tmTskPoolId = other.tmTskPoolId;
		this.tmTaskId = other.tmTaskId;
		this.caseNum = other.caseNum;
		this.parentTmTskPoolId = other.parentTmTskPoolId;
		this.fromLdapTeamId = other.fromLdapTeamId;
		this.queueTypeCd = other.queueTypeCd;
		this.assignWorkerId = other.assignWorkerId;
		this.workerIdOwner = other.workerIdOwner;
		this.versionNbr = other.versionNbr;
		this.tmStCd = other.tmStCd;
		this.taskStatusId = other.taskStatusId;
		this.updtReasonCd = other.updtReasonCd;
		this.updtDetailRsn = other.updtDetailRsn;
		this.initCrtrTypeCd = other.initCrtrTypeCd;
		this.orgNum = other.orgNum;
		this.stickyFlag = other.stickyFlag;
		this.serviceReqDate = other.serviceReqDate;
		this.urgentFlag = other.urgentFlag;
		this.caseAge = other.caseAge;
		this.taskTypeDesc = other.taskTypeDesc;
		this.pendingCreationDate = other.pendingCreationDate;
		this.claimedCount = other.claimedCount;
		this.firstClaimedDate = other.firstClaimedDate;
		this.entryDate = other.entryDate;
		this.waitlistedOn = other.waitlistedOn;
		this.relatedCaseId = other.relatedCaseId;
		this.taskTypeCd = other.taskTypeCd;
		this.taskStartBy = other.taskStartBy;
		this.taskOverdueDt = other.taskOverdueDt;
		this.urgencyRsnCd = other.urgencyRsnCd;
		this.unassignableInd = other.unassignableInd;
	}

	/** Returns the tm tsk pool id. */
	public long getTmTskPoolId() {
		return tmTskPoolId;
	}

	/** Sets the tm tsk pool id. */
	public void setTmTskPoolId(long tmTskPoolId) {
		this.tmTskPoolId = tmTskPoolId;
	}

	/** Returns the task pool id; another name of the tm tsk pool id. */
	public long getTaskPoolId() {
		return tmTskPoolId;
	}

	/** Sets the task pool id; another name of the tm tsk pool id. */
	public void setTaskPoolId(long taskPoolId) {
		this.tmTskPoolId = taskPoolId;
	}

	/** Returns the tm task id. */
	public long getTmTaskId() {
		return tmTaskId;
	}

	/** Sets the tm task id. */
	public void setTmTaskId(long tmTaskId) {
		this.tmTaskId = tmTaskId;
	}

	/** Returns the task num up; another name of the tm task id. */
	public long getTaskNumUp() {
		return tmTaskId;
	}

	/** Sets the task num up; another name of the tm task id. */
	public void setTaskNumUp(long taskNumUp) {
		this.tmTaskId = taskNumUp;
	}

	/** Returns the ucl benefit task id; another name of the tm task id. */
	public long getUclBenefitTaskId() {
		return tmTaskId;
	}

	/** Sets the ucl benefit task id; another name of the tm task id. */
	public void setUclBenefitTaskId(long uclBenefitTaskId) {
		this.tmTaskId = uclBenefitTaskId;
	}

	/** Returns the case num. */
	public long getCaseNum() {
		return caseNum;
	}

	/** Sets the case num. */
	public void setCaseNum(long caseNum) {
		this.caseNum = caseNum;
	}

	/** Returns the case num up; another name of the case num. */
	public long getCaseNumUp() {
		return caseNum;
	}

	/** Sets the case num up; another name of the case num. */
	public void setCaseNumUp(long caseNumUp) {
		this.caseNum = caseNumUp;
	}

	/** Returns the parent tm tsk pool id. */
	public long getParentTmTskPoolId() {
		return parentTmTskPoolId;
	}

	/** Sets the parent tm tsk pool id. */
	public void setParentTmTskPoolId(long parentTmTskPoolId) {
		this.parentTmTskPoolId = parentTmTskPoolId;
	}

	/** Returns the from ldap team id. */
	public long getFromLdapTeamId() {
		return fromLdapTeamId;
	}

	/** Sets the from ldap team id. */
	public void setFromLdapTeamId(long fromLdapTeamId) {
		this.fromLdapTeamId = fromLdapTeamId;
	}

	/** Returns the queue type cd. */
	public String getQueueTypeCd() {
		return queueTypeCd;
	}

	/** Sets the queue type cd. */
	public void setQueueTypeCd(String queueTypeCd) {
		this.queueTypeCd = queueTypeCd;
	}

	/** Returns the assign worker id. */
	public long getAssignWorkerId() {
		return assignWorkerId;
	}

	/** Sets the assign worker id. */
	public void setAssignWorkerId(long assignWorkerId) {
		this.assignWorkerId = assignWorkerId;
	}

	/** Returns the caseworker id; another name of the assign worker id. */
	public long getCaseworkerId() {
		return assignWorkerId;
	}

	/** Sets the caseworker id; another name of the assign worker id. */
	public void setCaseworkerId(long caseworkerId) {
		this.assignWorkerId = caseworkerId;
	}

	/** Returns the worker id owner. */
	public Long getWorkerIdOwner() {
		return workerIdOwner;
	}

	/** Sets the worker id owner. */
	public void setWorkerIdOwner(Long workerIdOwner) {
		this.workerIdOwner = workerIdOwner;
	}

	/** Returns the version nbr. */
	public long getVersionNbr() {
		return versionNbr;
	}

	/** Sets the version nbr. */
	public void setVersionNbr(long versionNbr) {
		this.versionNbr = versionNbr;
	}

	/** Returns the tm st cd. */
	public String getTmStCd() {
		return tmStCd;
	}

	/** Sets the tm st cd. */
	public void setTmStCd(String tmStCd) {
		this.tmStCd = tmStCd;
	}

	/** Returns the task status id. */
	public long getTaskStatusId() {
		return taskStatusId;
	}

	/** Sets the task status id. */
	public void setTaskStatusId(long taskStatusId) {
		this.taskStatusId = taskStatusId;
	}

	/** Returns the updt reason cd. */
	public String getUpdtReasonCd() {
		return updtReasonCd;
	}

	/** Sets the updt reason cd. */
	public void setUpdtReasonCd(String updtReasonCd) {
		this.updtReasonCd = updtReasonCd;
	}

	/** Returns the updt detail rsn. */
	public String getUpdtDetailRsn() {
		return updtDetailRsn;
	}

	/** Sets the updt detail rsn. */
	public void setUpdtDetailRsn(String updtDetailRsn) {
		this.updtDetailRsn = updtDetailRsn;
	}

	/** Returns the init crtr type cd. */
	public String getInitCrtrTypeCd() {
		return initCrtrTypeCd;
	}

	/** Sets the init crtr type cd. */
	public void setInitCrtrTypeCd(String initCrtrTypeCd) {
		this.initCrtrTypeCd = initCrtrTypeCd;
	}

	/** Returns the org num. */
	public long getOrgNum() {
		return orgNum;
	}

	/** Sets the org num. */
	public void setOrgNum(long orgNum) {
		this.orgNum = orgNum;
	}

	/** Returns the sticky flag. */
	public String getStickyFlag() {
		return stickyFlag;
	}

	/** Sets the sticky flag. */
	public void setStickyFlag(String stickyFlag) {
		this.stickyFlag = stickyFlag;
	}

	/** Returns the service req date. */
	public Timestamp getServiceReqDate() {
		return serviceReqDate;
	}

	/** Sets the service req date. */
	public void setServiceReqDate(Timestamp serviceReqDate) {
		this.serviceReqDate = serviceReqDate;
	}

	/** Returns the service req date up; another name of the service req date. */
	public Timestamp getServiceReqDateUp() {
		return serviceReqDate;
	}

	/** Sets the service req date up; another name of the service req date. */
	public void setServiceReqDateUp(Timestamp serviceReqDateUp) {
		this.serviceReqDate = serviceReqDateUp;
	}

	/** Returns the urgent flag. */
	public String getUrgentFlag() {
		return urgentFlag;
	}

	/** Sets the urgent flag. */
	public void setUrgentFlag(String urgentFlag) {
		this.urgentFlag = urgentFlag;
	}

	/** Returns the urgent flag up; another name of the urgent flag. */
	public String getUrgentFlagUp() {
		return urgentFlag;
	}

	/** Sets the urgent flag up; another name of the urgent flag. */
	public void setUrgentFlagUp(String urgentFlagUp) {
		this.urgentFlag = urgentFlagUp;
	}

	/** Returns the case age. */
	public long getCaseAge() {
		return caseAge;
	}

	/** Sets the case age. */
	public void setCaseAge(long caseAge) {
		this.caseAge = caseAge;
	}

	/** Returns the case age up; another name of the case age. */
	public long getCaseAgeUp() {
		return caseAge;
	}

	/** Sets the case age up; another name of the case age. */
	public void setCaseAgeUp(long caseAgeUp) {
		this.caseAge = caseAgeUp;
	}

	/** Returns the task type desc. */
	public String getTaskTypeDesc() {
		return taskTypeDesc;
	}

	/** Sets the task type desc. */
	public void setTaskTypeDesc(String taskTypeDesc) {
		this.taskTypeDesc = taskTypeDesc;
	}

	/** Returns the task type desc up; another name of the task type desc. */
	public String getTaskTypeDescUp() {
		return taskTypeDesc;
	}

	/** Sets the task type desc up; another name of the task type desc. */
	public void setTaskTypeDescUp(String taskTypeDescUp) {
		this.taskTypeDesc = taskTypeDescUp;
	}

	/** Returns the pending creation date. */
	public Timestamp getPendingCreationDate() {
		return pendingCreationDate;
	}

	/** Sets the pending creation date. */
	public void setPendingCreationDate(Timestamp pendingCreationDate) {
		this.pendingCreationDate = pendingCreationDate;
	}

	/** Returns the pending creation date up; another name of the pending creation date. */
	public Timestamp getPendingCreationDateUp() {
		return pendingCreationDate;
	}

	/** Sets the pending creation date up; another name of the pending creation date. */
	public void setPendingCreationDateUp(Timestamp pendingCreationDateUp) {
		this.pendingCreationDate = pendingCreationDateUp;
	}

	/** Returns the claimed count. */
	public int getClaimedCount() {
		return claimedCount;
	}

	/** Sets the claimed count. */
	public void setClaimedCount(int claimedCount) {
		this.claimedCount = claimedCount;
	}

	/** Returns the claimed count up; another name of the claimed count. */
	public int getClaimedCountUp() {
		return claimedCount;
	}

	/** Sets the claimed count up; another name of the claimed count. */
	public void setClaimedCountUp(int claimedCountUp) {
		this.claimedCount = claimedCountUp;
	}

	/** Returns the first claimed date. */
	public Timestamp getFirstClaimedDate() {
		return firstClaimedDate;
	}

	/** Sets the first claimed date. */
	public void setFirstClaimedDate(Timestamp firstClaimedDate) {
		this.firstClaimedDate = firstClaimedDate;
	}

	/** Returns the first claimed date up; another name of the first claimed date. */
	public Timestamp getFirstClaimedDateUp() {
		return firstClaimedDate;
	}

	/** Sets the first claimed date up; another name of the first claimed date. */
	public void setFirstClaimedDateUp(Timestamp firstClaimedDateUp) {
		this.firstClaimedDate = firstClaimedDateUp;
	}

	/** Returns the entry date. */
	public Timestamp getEntryDate() {
		return entryDate;
	}

	/** Sets the entry date. */
	public void setEntryDate(Timestamp entryDate) {
		this.entryDate = entryDate;
	}

	/** Returns the entry date up; another name of the entry date. */
	public Timestamp getEntryDateUp() {
		return entryDate;
	}

	/** Sets the entry date up; another name of the entry date. */
	public void setEntryDateUp(Timestamp entryDateUp) {
		this.entryDate = entryDateUp;
	}

	/** Returns the waitlisted on. */
	public Timestamp getWaitlistedOn() {
		return waitlistedOn;
	}

	/** Sets the waitlisted on. */
	public void setWaitlistedOn(Timestamp waitlistedOn) {
		this.waitlistedOn = waitlistedOn;
	}

	/** Returns the related case id. */
	public long getRelatedCaseId() {
		return relatedCaseId;
	}

	/** Sets the related case id. */
	public void setRelatedCaseId(long relatedCaseId) {
		this.relatedCaseId = relatedCaseId;
	}

	/** Returns the task type cd. */
	public String getTaskTypeCd() {
		return taskTypeCd;
	}

	/** Sets the task type cd. */
	public void setTaskTypeCd(String taskTypeCd) {
		this.taskTypeCd = taskTypeCd;
	}

	/** Returns the task start by. */
	public Timestamp getTaskStartBy() {
		return taskStartBy;
	}

	/** Sets the task start by. */
	public void setTaskStartBy(Timestamp taskStartBy) {
		this.taskStartBy = taskStartBy;
	}

	/** Returns the task overdue dt. */
	public Timestamp getTaskOverdueDt() {
		return taskOverdueDt;
	}

	/** Sets the task overdue dt. */
	public void setTaskOverdueDt(Timestamp taskOverdueDt) {
		this.taskOverdueDt = taskOverdueDt;
	}

	/** Returns the urgency reason code. */
	public String getUrgencyRsnCd() {
		return urgencyRsnCd;
	}

	/** Sets the urgency reason code. */
	public void setUrgencyRsnCd(String urgencyRsnCd) {
		this.urgencyRsnCd = urgencyRsnCd;
	}

	private char unassignableInd;

	/** Returns the unassignable indicator: 'Y' when no worker of the task's queue can take it, 'N' otherwise. */
	public char getUnassignableInd() {
		return unassignableInd;
	}

	/** Sets the unassignable indicator. */
	public void setUnassignableInd(char unassignableInd) {
		this.unassignableInd = unassignableInd;
	}
}
