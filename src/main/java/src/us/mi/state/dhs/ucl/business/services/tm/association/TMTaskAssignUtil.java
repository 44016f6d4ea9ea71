package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;
import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignExtendedCargo;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.ICargo;
import us.mi.state.dhs.bridges.business.entities.office.MoOrganizationCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskAssignCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskDeferCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskStatusCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Each query builds a fresh view object tagged with the UCLASSIGN user type code. Query results
 * are passed back as returned, without extra null handling unless noted.
 */
public class TMTaskAssignUtil {


	private Connection con;

	public TMTaskAssignUtil() {
	}

	public TMTaskAssignUtil(Connection con) {
		this.con = con;
	}

	

	
	/**
	 * Checks for task assign association(will work upon primarily). If it has
	 * means, employee has no own case
	 * 
	 * @param empId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskAssignCargo[] haveTaskToWork(long empId) throws ApplicationException, FrameworkException {
		TmTaskAssignViewBo taViewBo = new TmTaskAssignViewBo();
		taViewBo.setConnection(con);
		taViewBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		taViewBo.setEmpNumTsk(empId);

		TmTaskAssignCargo[] taskAssigns = (TmTaskAssignCargo[]) taViewBo.query();

		return taskAssigns;
	}

	/**
	 * based on the employee id, check whether the employee has crossed or
	 * reached the prescribed on hold. check the ewer's task assign and task
	 * status to find this.
	 * <p>
	 * In case where multiple case has been assigned, Task status holds only the
	 * last worked on case record. But since 'on-Hold' operation works over one
	 * such record only, aggregation of the on hold cases cannot be retrieved
	 * from task status table.
	 * <p>
	 * Hence, from the task assign, on hold number of tasks will be retrieved
	 * and added to the task status on-hold task count. This should resolve if
	 * additional check on hold case can be assigned.
	 * 
	 * @param empId
	 * @return if employee's on hold have crossed or reached the threshold value,
	 *         returns true. Else, returns false.
	 * @throws ApplicationException
	 */
	public boolean crossedOnHoldLimit(long empId) throws ApplicationException {
		int aggregatedOnHoldCases = 0;

		CmTaskStatsVO stats = new CmTaskStatsCaseBO().isOnHoldLimitReached(empId, TmConstants.UCLASSIGN_USERTYPECODE);

		aggregatedOnHoldCases = stats.getOnHold();
		TmTaskAssignCargo onHold = new TmTaskAssignCargo();
		onHold.setEmpId(empId);
		onHold.setOnHoldInd(TmConstants.YES_IND);
		aggregatedOnHoldCases += new AbstractCollectionImpl(con).select(TmTaskAssignCargo.class, onHold,
				new String[] { "empId", "onHoldInd" }, "=").length;

		// Reaching the quota counts as crossed. If the quota were 3, an employee with exactly 3 on
		// hold already returns true.
		return (aggregatedOnHoldCases >= TmConstants.MAXIMUM_ON_HOLD_QUOTA_CASES_ALLOWED);
	}

	/**
	 * Employee sticky cases checked from the task pool. If such find, the entry
	 * in the task pool itself would be removed and mapped to a task assign
	 * cargo
	 * 
	 * @param empId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskPoolCargo haveStickyCase(long empId) throws ApplicationException, FrameworkException {

		TmTaskPoolViewBo areaBo = new TmTaskPoolViewBo();
		areaBo.setConnection(con);
		areaBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		areaBo.setStickyFlagTsp(TmConstants.YES_FLAG);

		areaBo.setEmpIdAsntTsp(empId);

		TmTaskPoolCargo[] poolCargos = (TmTaskPoolCargo[]) areaBo.query();
		TmTaskPoolCargo poolCargo = null;
		if (poolCargos != null) {
			poolCargo = poolCargos[0];
		}

		return poolCargo;

	}

	/**
	 * @param poolCargo
	 * @param empId
	 * @param terminalId
	 * @return
	 */
	public TmTaskAssignCargo mapTaskPoolToTaskAssign(TmTaskPoolCargo poolCargo, long empId, long terminalId)
			{

		// poolCargo must be non-null. Only case, service request date and urgent flag are copied
		// from the pool.
		TmTaskAssignCargo taskAssigned = new TmTaskAssignCargo();
		taskAssigned.setEmpIdUc(empId);
		taskAssigned.setCaseNumUc(poolCargo.getCaseNumUp());
		taskAssigned.setServiceReqDateUc(poolCargo.getServiceReqDateUp());
		taskAssigned.setUrgentFlagUc(poolCargo.getUrgentFlagUp());

		taskAssigned.setTerminalIdUc(terminalId);
		// Stamped with the time of mapping, not a time taken from the pool record.
		taskAssigned.setReportedOnUc(new Date());

		return taskAssigned;
	}

	/**
	 * determines whether the given employee is available and active in the
	 * employee/perntl table and not 'Terminated'
	 * 
	 * @param empId
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws TIERSRunTimeException
	 */
	public boolean isEmployeeActive(long empId) throws ApplicationException, FrameworkException, TIERSRunTimeException {
		boolean isActive = false;

		HeEmployeeViewBo viewBo = new HeEmployeeViewBo();
		viewBo.setConnection(con);
		viewBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		viewBo.setEmployeeNum(empId);
		HeEmployeeCargo[] results = (HeEmployeeCargo[]) viewBo.query();

		// No employee record means inactive. When several rows come back, only the first is
		// checked.
		if (results != null && results.length > 0) {
			HeEmployeeCargo employeelCargo = results[0];

			// check if this employee is still active
			String terminationDateH = employeelCargo.getTerminationDateHe();
			Date actualTerminationDate = null;

			// A blank or "null" termination date is treated as no termination, which makes the
			// employee active.
			if (!CommonUtils.isNullOrEmpty(terminationDateH)) {
				try {
					actualTerminationDate = DateUtil.parseDateMMddyyyyNoSlash(terminationDateH);
				} catch (Exception e) {
					if (SystemAssert.enabled)
						SystemAssert.handleInfo(e);

					// An unparseable termination date is reported as a date-format error instead
					// of being read as active or inactive.
					throw new TIERSRunTimeException(MessageConstants.ERRORCODE_TM_DATE_FORMAT_PROBLEM,
							MessageConstants.ERRORKEY_TM_DATE_FORMAT_PROBLEM);
				}

			}

			Date today = new Date();

			// should be null if active
			// if not null and if termination date is greater than today's, it
			// also good.
			if (actualTerminationDate == null || (actualTerminationDate != null && actualTerminationDate.after(today))) {
				isActive = true;
			}

		}

		return isActive;
	}

	/**
	 * retrieve all task assign entities created for the given employee.
	 * 
	 * @param empId
	 * @param orgCode
	 * @return all task assign creitation records for the given employee. if
	 *         none found, null array will be returned.
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws TIERSRunTimeException
	 */
	public TmTaskAssignCargo[] getTaskAssignCargosFromTaskPool(long empId, long orgCode)
			throws ApplicationException, FrameworkException, TIERSRunTimeException {
		TmTaskPoolViewBo assignBo = new TmTaskPoolViewBo();
		assignBo.setConnection(con);

		// we have to search records by org number as well.
		assignBo.setOrgCodeTsp(orgCode);
		assignBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		assignBo.setEmpIdAsntTsp(empId);

		TmTaskAssignCargo[] results = null;

		TmTaskPoolCargo[] taskPools = (TmTaskPoolCargo[]) assignBo.query();
		// Returns null, not an empty array, when the pool has nothing. Otherwise there is one
		// mapped cargo per pool row, in the same order.
		if (taskPools != null && taskPools.length > 0) {
			results = new TmTaskAssignCargo[taskPools.length];
			for (int i = 0; i < taskPools.length; i++) {
				results[i] = mapTaskPoolToTaskAssign(taskPools[i], empId, 0L);

			}

		}

		return results;
	}

	/**
	 * retrieve task status for the given employee number
	 * 
	 * @param empId
	 * @param orgCode
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws TIERSRunTimeException
	 */
	public TmTaskStatusCargo[] getTaskStatusCargos(long empId, long orgCode) throws ApplicationException,
			FrameworkException, TIERSRunTimeException {

		TmTaskStatusViewBo taViewBo = new TmTaskStatusViewBo();
		taViewBo.setConnection(con);
		taViewBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		taViewBo.setEmpNumTst(empId);
		taViewBo.setOrgNumTst(orgCode);

		TmTaskStatusCargo[] statusCariers = (TmTaskStatusCargo[]) taViewBo.query();

		return statusCariers;

	}

	/**
	 * Retrieve MO organization details
	 * 
	 * @param teamTypeCode
	 * @param orgNum
	 * @return
	 * @throws ApplicationException
	 * @throws FrameworkException
	 * @throws TIERSRunTimeException
	 */
	public MoOrganizationCargo searchOrgDetails(String teamTypeCode, long orgNum) throws ApplicationException,
			FrameworkException, TIERSRunTimeException {
		MoOrganizationCargo orgCargo = null;
		MoOrganizationCargo[] orgs = new AbstractCollectionImpl(con).query(MoOrganizationCargo.class,
				"SELECT * FROM T_MO_ORGANIZATION WHERE TEAM_TYPE_CODE = ? AND ORG_NUM = ?", teamTypeCode, orgNum);
		if (orgs.length > 0) {
			orgCargo = orgs[0];
		}

		return orgCargo;
	}

	/**
	 * Fetch companion cases for the given case.
	 * 
	 * @param empId
	 * @param queues
	 * @param orgNum
	 * @param caseNum
	 * @param taskId
	 * @param teamTypeCode
	 * @return companion task pool cargo array
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	public TmTaskPoolExtendCargo[] searchCompanionCases(long empId, List<String> queues, long orgNum, long caseNum,
			long taskId, String teamTypeCode) throws ApplicationException, FrameworkException {
		TmTaskPoolExtendCargo[] extCargos = null;
		// No queue to search in means no companion.
		if (CommonUtils.isNullOrEmpty(queues)) {
			return extCargos;
		}
		List<Object> params = new ArrayList<Object>();
		params.add(caseNum);
		params.add(orgNum);
		params.add(taskId);
		params.add(TmConstants.OPEN_STATUS_CD);
		params.add(empId);
		params.add(TmConstants.TASK_IN_PROGRESS);
		params.add(TmConstants.YES);
		params.add(TmConstants.YES);
		params.addAll(queues);
		// A task another worker has in progress is left to that worker.
		extCargos = new AbstractCollectionImpl(con).query(TmTaskPoolExtendCargo.class,
				"SELECT * FROM T_TM_TASK_POOL P WHERE CASE_NUM = ? AND ORG_NUM = ? AND TM_TASK_ID <> ? AND TM_ST_CD = ?"
						+ " AND NOT EXISTS (SELECT 1 FROM T_TM_TASK_ASSIGN A WHERE A.TASK_ID = P.TM_TASK_ID AND A.EMP_ID <> ?"
						+ " AND A.TASK_STATUS = ? AND COALESCE(A.ACTIVE_FOR_FLAG, ?) = ?)"
						+ " AND QUEUE_TYPE_CD IN (" + String.join(", ", Collections.nCopies(queues.size(), "?"))
						+ ") ORDER BY TM_TSK_POOL_ID", params.toArray());

		return extCargos;
	}

	public TmTaskPoolCargo[] searchWaitListedTask(long empId) throws ApplicationException, FrameworkException {
		TmTaskPoolViewBo cvo = new TmTaskPoolViewBo();
		cvo.setConnection(con);
		cvo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		cvo.setSortColumn(TmConstants.WAITLISTED_ON);
		// Ascending on the waitlisted column, so the earliest waitlisted task comes first.
		cvo.setSortAscending(true);
		cvo.setEmpIdAsntTsp(empId);
		return (TmTaskPoolCargo[]) cvo.query();

	}

	/**
	 * Builds one map per pool cargo, in pool order. taskAssignCargos, taskStatusCargos and
	 * taskDeferCargos are only read, never changed.
	 */
	public List<Map> prepareCargoMap(TmTaskPoolCargo[] taskPoolCargos, TmTaskAssignCargo[] taskAssignCargos,
			TmTaskStatusCargo[] taskStatusCargos, TmTaskDeferCargo[] taskDeferCargos) throws ApplicationException,
			FrameworkException {
		List<Map> masterList = new ArrayList<Map>();

		// These asserts run only with -ea. Without them a null pool array fails at the loop below.
		assert taskPoolCargos != null;
		assert taskStatusCargos != null;

		if (TmLogs.traceable())
			TmLogs.trace("task assign helper: pool " + taskPoolCargos + " ;assign cargos " + taskAssignCargos
					+ ";status " + taskStatusCargos);

		for (TmTaskPoolCargo taskpool : taskPoolCargos) {
			Map cargoMap = new HashMap();

			cargoMap.put(TmConstants.CASE_ID, taskpool.getCaseNumUp());
			cargoMap.put(TmConstants.TASK_ID, taskpool.getTaskNumUp());
			cargoMap.put(TmConstants.CASE_AGE, taskpool.getCaseAgeUp());

			cargoMap.put(TmConstants.TASK_TYPE, taskpool.getTaskTypeDescUp());

			if (taskAssignCargos != null) {
				for (TmTaskAssignCargo taCargo : taskAssignCargos) {
					Date actionDue = taCargo.getActionDueByCurrentAction();
					long casenum = taCargo.getCaseNumUc();
					long tasknum = taCargo.getTaskNumUc();

					if (casenum == taskpool.getCaseNumUp() && tasknum == taskpool.getTaskNumUp() && actionDue != null) {
						cargoMap.put(TmConstants.DUE_DATE, actionDue);
						break;
					}
					cargoMap.put(TmConstants.DUE_DATE, null);
				}
			} else {
				// No assign cargos at all gives every row an explicit null due date.
				cargoMap.put(TmConstants.DUE_DATE, null);
			}

			if (taskStatusCargos != null) {
				for (TmTaskStatusCargo taStatus : taskStatusCargos) {
					long casenum = taStatus.getCaseNumTst();
					long tasknum = taStatus.getTaskNumTst();
					// A matching status supplies its last update and stops the scan. Non-matching
					// entries leave the pool's pending creation date in place. An empty status
					// array puts no LAST_UPDATE key at all.
					if (casenum == taskpool.getCaseNumUp() && tasknum == taskpool.getTaskNumUp()) {
						cargoMap.put(TmConstants.LAST_UPDATE, taStatus.getLastUpdateTst());
						break;
					} else {
						cargoMap.put(TmConstants.LAST_UPDATE, taskpool.getPendingCreationDateUp());
					}
				}
			} else {
				cargoMap.put(TmConstants.LAST_UPDATE, taskpool.getPendingCreationDateUp());
			}

			// The defer flag depends only on whether any defer cargo exists. It is the same for
			// every row and not matched per case or task.
			boolean deferCases = !CommonUtils.isNullOrEmpty(taskDeferCargos);
			if (deferCases) {
				cargoMap.put(TmConstants.DEFER_LIST_FLAG, TmConstants.YES);
			} else {
				cargoMap.put(TmConstants.DEFER_LIST_FLAG, TmConstants.NO);
			}
			cargoMap.put(TmConstants.CLAIMED_COUNT, taskpool.getClaimedCountUp());
			cargoMap.put(TmConstants.CLAIMED_DATE, taskpool.getFirstClaimedDateUp());
			cargoMap.put(TmConstants.ENTRY_DATE, taskpool.getEntryDateUp());
			masterList.add(cargoMap);
		}

		return masterList;
	}

	/**
	 * 
	 * Description: Find the source Queue for the given Team Type
	 * 
	 * @param teamTypeCode
	 * @return List&lt;String&gt;
	 * @throws ApplicationException
	 */
	public List<String> findSourceQueues(String teamTypeCode) throws ApplicationException {

		assert TmConstants.ASSOCIATION_LU_TYPE_CODE != null;
		assert TmConstants.LOOKUP_QUEUE_TO_LANG_MAPPING != null;
		assert TmConstants.LOOKUP_QUEUE_TO_LANG_MAPPING_VIEW != null;
		// Asserts run only with -ea; otherwise these values are not checked here.
		assert teamTypeCode != null;

		List<String> sourceQueues = new ArrayList<String>();

		if (TmLogs.traceable())
			TmLogs.trace(" find source queue " + TmConstants.LOOKUP_QUEUE_TO_LANG_MAPPING);

		StLookupCargo[] stLookUps = new StLookupViewBo(con).getAll();
		// With no lookup rows at all, the queue mapping cannot be resolved, so this fails instead
		// of returning an empty list.
		if (stLookUps == null || stLookUps.length == 0) {
			throw new ApplicationException(MessageConstants.ERRORCODE_LOOKUP_CODE_LOOKUP_PROBLEM,
					"No possible code master configurations found");
		}

		// Collect the queue to team type mapping
		for (StLookupCargo cargo : stLookUps) {
			// Only lookup rows that match both the association type and the queue mapping code are
			// followed, and of those only the team type's own (its code as the major code). Each
			// supplies a code-master type to query.
			if (TmConstants.ASSOCIATION_LU_TYPE_CODE.equals(cargo.getLookupTypeLu())
					&& teamTypeCode.equals(cargo.getMjrLookupCodeLu())
					&& TmConstants.LOOKUP_QUEUE_TO_LANG_MAPPING.equals(cargo.getLookupCodeLu())) {
				MssCodeMstrViewBo view = new MssCodeMstrViewBo();
				view.setConnection(con);
				view.setCodeTypeMc(cargo.getMjrLookupCodeLu());
				view.setUser(TmConstants.UCLASSIGN_USERTYPECODE);

				try {
					MssCodeMstrCargo[] results = (MssCodeMstrCargo[]) view.query();
					// A mapping with no code-master rows contributes nothing and does not stop the
					// search.
					if (CommonUtils.isNullOrEmpty(results)) {
						continue;
					}
					String teamType = null;

					for (MssCodeMstrCargo record : results) {
						teamType = record.getCodeMc();
						if (TmLogs.traceable())
							TmLogs.trace(" going to eval qfr exclusion stuff " + cargo);

						// Codes are kept once each, in the order first seen.
						if (!sourceQueues.contains(teamType)) {
							sourceQueues.add(teamType);

						}
					}

				} catch (Exception e) {
					// Any failure in querying or reading a mapping becomes an
					// ApplicationException. The original message goes only to the trace log.
					if (TmLogs.traceable())
						TmLogs.trace("find source queue exc while searchin queues " + e.getMessage());
					throw new ApplicationException(MessageConstants.ERRORCODE_LOOKUP_FIND_SOURCE_QUEUE_PROBLEM,
							"in finding source queues");
				}

			}
		}

		return sourceQueues;
	}

	/**
	 * 
	 * Description: returns the high priority queues for the given team type.
	 * An empty list is returned if no team type is given.
	 * 
	 * @param mapOrder
	 * @param teamTypeCode
	 * @return
	 */
	public List<String> findHighPriorityQueue(Map<Integer, String> mapOrder, String teamTypeCode) {

		List<String> sourceQueues = new ArrayList<String>();
		// A null team type returns an empty list before mapOrder is asserted, so a null map is
		// accepted in that case.
		if (teamTypeCode == null) {
			return sourceQueues;
		}
		assert mapOrder != null;

		// The queues ranked before the team's own queue (a lower rank number is a higher priority).
		Integer teamRank = null;
		for (Map.Entry<Integer, String> entry : mapOrder.entrySet()) {
			if (teamTypeCode.equals(entry.getValue())) {
				teamRank = entry.getKey();
			}
		}
		if (teamRank != null) {
			for (Map.Entry<Integer, String> entry : new TreeMap<Integer, String>(mapOrder).headMap(teamRank).entrySet()) {
				sourceQueues.add(entry.getValue());
			}
		}
		return sourceQueues;
	}

	/**
	 * For each new queue assignment, add its active primary or secondary
	 * queue, whichever has the lower queue number, to the list and return it.
	 * 
	 * @param taskCargos
	 * @return
	 */
	public List<MoOrgAssignEmployeeExtendCargo> getPrimaryAndSecondaryQ(MoOrgAssignEmployeeExtendCargo[] taskCargos) {

		// evaluate the primary and secondary if new flag value is yes
		MoOrgAssignEmployeeExtendCargo primaryQ = null;
		MoOrgAssignEmployeeExtendCargo secondaryQ = null;
		List<MoOrgAssignEmployeeExtendCargo> queuesWanted = new ArrayList<MoOrgAssignEmployeeExtendCargo>();

		// taskCargos must be non-null. At most one entry is added per cargo, and only for cargos
		// whose new flag is exactly "Y".
		for (MoOrgAssignEmployeeExtendCargo qCargo : taskCargos) {

			// Reset per cargo so a match from the previous cargo cannot be added again.
			primaryQ = secondaryQ = null;
			// evalute primary first if present and being eligible.
			if ("Y".equals(qCargo.getNewFlagAe())) {
				if (TmConstants.PRIMARY_INDICATOR.equals(qCargo.getPrimaryIndicatorAe())
						&& TmConstants.STATUS_ACTIVE_INDICATOR.equals(qCargo.getIndicatorAe())) {
					primaryQ = qCargo;
				}

				if (TmConstants.SECONDARY_INDICATOR.equals(qCargo.getSecondaryIndicatorAe())
						&& TmConstants.STATUS_ACTIVE_INDICATOR.equals(qCargo.getIndicatorAe())) {
					secondaryQ = qCargo;
				}

				if (primaryQ != null && secondaryQ != null) {
					// A tie goes to primary. Primary 2 against secondary 2 picks primary; primary
					// 3 against secondary 1 picks secondary.
					if (primaryQ.getPrimaryQueueAe() <= secondaryQ.getSecondaryQueueAe()) {
						queuesWanted.add(primaryQ);
						if (TmLogs.traceable())
							TmLogs.trace("Added primary queue " + primaryQ.getTeamTypeCodeAe());
					} else {
						queuesWanted.add(secondaryQ);
						if (TmLogs.traceable())
							TmLogs.trace("Added secondary queue " + secondaryQ.getTeamTypeCodeAe());
					}
				} else if (primaryQ == null && secondaryQ != null) {
					queuesWanted.add(secondaryQ);
					if (TmLogs.traceable())
						TmLogs.trace("Added secondary queue " + secondaryQ.getTeamTypeCodeAe());
				} else if (primaryQ != null && secondaryQ == null) {
					queuesWanted.add(primaryQ);
					if (TmLogs.traceable())
						TmLogs.trace("Added primary queue " + primaryQ.getTeamTypeCodeAe());
				}

				secondaryQ = primaryQ = null;
			}
		}

		return queuesWanted;
	}

	

	/**
	 * 
	 * Description: set only the non primary and secondary field as list
	 * 
	 * @param allQueueCargos
	 * @return List&lt;MoOrgAssignEmployeeExtendCargo&gt;
	 */
	public List<MoOrgAssignEmployeeExtendCargo> getOtherQs(MoOrgAssignEmployeeExtendCargo[] allQueueCargos) {

		// evaluate only those of the secondary and primary flag with 'N'
		// and if new flag is "Y"

		assert allQueueCargos != null;
		List<MoOrgAssignEmployeeExtendCargo> queuesWanted = new ArrayList<MoOrgAssignEmployeeExtendCargo>();

		// empty employee queues being passed.
		if (allQueueCargos.length == 0) {
			return queuesWanted;
		}

		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {
			// Only cargos whose primary and secondary indicators are both exactly "N" pass. A null
			// indicator is skipped, not treated as "N".
			if (!"N".equals(queue.getPrimaryIndicatorAe()) || !"N".equals(queue.getSecondaryIndicatorAe())) {
				continue;
			}
			if ("Y".equals(queue.getNewFlagAe())) {
				queuesWanted.add(queue);
				if (TmLogs.traceable())
					TmLogs.trace("Added other queue " + queue.getTeamTypeCodeAe());
			}
		}
		return queuesWanted;
	}

	public boolean lockTask(long taskAssignSeq) throws ApplicationException,
			FrameworkException {
		// Same as lockTaskWithAssignableStatus using the assigned status.
		return this.lockTaskWithAssignableStatus(taskAssignSeq, TmConstants.TASK_ASSIGNED);
	}

	public boolean lockTaskWithAssignableStatus(long taskAssignSeq, long assignableStatus) throws ApplicationException,
			FrameworkException {
		boolean isAssignable = true;
		// The row is locked for this transaction; it is assignable only while still in the status.
		try {
			isAssignable = new AbstractCollectionImpl(con).query(TmTaskAssignCargo.class,
					"SELECT * FROM T_TM_TASK_ASSIGN WHERE TASK_ASSIGN_ID = ? AND TASK_STATUS = ? FOR UPDATE",
					taskAssignSeq, assignableStatus).length > 0;
		} catch (TIERSRunTimeException e) {
			isAssignable = false;
		}

		return isAssignable;
	}

	public TmTaskAssignCargo[] haveAssociatedTaskToWork(long empId) throws ApplicationException, FrameworkException {
		// Checked only with -ea; a zero id is otherwise passed on to the query.
		assert empId != 0;
		return this.findTaskAssignInAssignedStatus(empId);
	}

	public TmTaskAssignCargo[] findTaskAssignInAssignedStatus(long empId) throws ApplicationException,
			FrameworkException {
		TmTaskAssignViewBo taViewBo = new TmTaskAssignViewBo();
		taViewBo.setConnection(con);
		taViewBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		taViewBo.setEmpIdUc(empId);
		// Only active-for rows in the assigned status. findIPTaskAssign differs only in asking for
		// in-progress status.
		taViewBo.setTaskStatusUc(TmConstants.TASK_ASSIGNED);
		taViewBo.setActiveForFlagUc(TmConstants.YES);

		TmTaskAssignCargo[] cargos = (TmTaskAssignCargo[]) taViewBo.query();
		return cargos;
	}

	public TmTaskAssignCargo[] findIPTaskAssign(long empId) throws ApplicationException, FrameworkException {
		TmTaskAssignViewBo taViewBo = new TmTaskAssignViewBo();
		taViewBo.setConnection(con);
		taViewBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		taViewBo.setEmpIdUc(empId);
		taViewBo.setTaskStatusUc(TmConstants.TASK_IN_PROGRESS);
		taViewBo.setActiveForFlagUc(TmConstants.YES);

		TmTaskAssignCargo[] cargos = (TmTaskAssignCargo[]) taViewBo.query();
		return cargos;
	}

	public TmTaskPoolCargo findTmTaskPoolByTaskId(long taskId) throws ApplicationException, FrameworkException {
		TmTaskPoolViewBo taViewBo = new TmTaskPoolViewBo();
		taViewBo.setConnection(con);
		taViewBo.setUser(TmConstants.UCLASSIGN_USERTYPECODE);
		taViewBo.setTaskIdAsntTsp(taskId);

		TmTaskPoolCargo[] cargos = (TmTaskPoolCargo[]) taViewBo.query();

		// Expects at least one pool row for the task id; an empty or null result is not handled
		// here.
		return cargos[0];
	}

	/**
	 * Retrieve all primary and virtual group org id . They belong to one whole
	 * group
	 * 
	 * @param allQueueCargos
	 * @return
	 */
	public String getPrimaryAndVirtualGrpOrgs(List<MoOrgAssignEmployeeExtendCargo> allQueueCargos) {
		StringBuilder grpOrgs = new StringBuilder();
		int countOfCargos = 0;
		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {

			// The first primary virtual queue with a real group number (not -1) starts the list;
			// later primaries are ignored.
			if (TmConstants.PRIMARY_INDICATOR.equals(queue.getPrimaryIndicatorAe())
					&& TmConstants.IS_VIRTUAL_YES.equals(queue.getIsVirtualAe())
					&& queue.getOrgGrpNumberAe() != -1) {
				// count the number should be more than one
				grpOrgs.append(queue.getOrgGrpNumberAe());
				++countOfCargos;
				if (TmLogs.traceable())
					TmLogs.trace(" Primary and virtual " + queue.getTeamTypeCodeAe());
				break;
			}

		}

		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {

			// Every virtual queue that is neither primary nor secondary is appended after ", ".
			// Queues with group number -1 are left out.
			if ("N".equals(queue.getPrimaryIndicatorAe()) && "N".equals(queue.getSecondaryIndicatorAe())
					&& TmConstants.IS_VIRTUAL_YES.equals(queue.getIsVirtualAe())
					&& queue.getOrgGrpNumberAe() != -1) {
				// count the number should be more than one
				grpOrgs.append(grpOrgs.length() > 0 ? ", " : "").append(queue.getOrgGrpNumberAe());
				++countOfCargos;
				if (TmLogs.traceable())
					TmLogs.trace(" Others are virtual and other queue " + queue.getTeamTypeCodeAe());
			}

		}

		// A single group number does not form a group, so this returns null unless at least two
		// were collected. Primary 10 with others 20 and 30 gives "10, 20, 30"; primary 10 alone
		// gives null.
		return (countOfCargos > 1) ? grpOrgs.toString() : null;
	}

	/**
	 * Retrieve all secondary and virtual group org IDs. They belong to one whole
	 * group
	 * 
	 * @param allQueueCargos
	 * @return
	 */
	public String getSecondaryAndVirtualGrpOrgs(List<MoOrgAssignEmployeeExtendCargo> allQueueCargos) {
		StringBuilder grpOrgs = new StringBuilder();
		int countOfCargos = 0;
		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {

			// Same as the primary variant, but the list is started by the first secondary virtual
			// queue with a real group number.
			if (TmConstants.SECONDARY_INDICATOR.equals(queue.getSecondaryIndicatorAe())
					&& TmConstants.IS_VIRTUAL_YES.equals(queue.getIsVirtualAe())
					&& queue.getOrgGrpNumberAe() != -1) {
				// count the number should be more than one
				grpOrgs.append(queue.getOrgGrpNumberAe());
				++countOfCargos;
				if (TmLogs.traceable())
					TmLogs.trace(" secondary and virtual " + queue.getTeamTypeCodeAe());
				break;
			}

		}

		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {

			if ("N".equals(queue.getPrimaryIndicatorAe()) && "N".equals(queue.getSecondaryIndicatorAe())
					&& TmConstants.IS_VIRTUAL_YES.equals(queue.getIsVirtualAe())
					&& queue.getOrgGrpNumberAe() != -1) {
				// count the number should be more than one
				grpOrgs.append(grpOrgs.length() > 0 ? ", " : "").append(queue.getOrgGrpNumberAe());
				++countOfCargos;
				if (TmLogs.traceable())
					TmLogs.trace(" Others are virtual and other queue " + queue.getTeamTypeCodeAe());
			}

		}

		// Null unless two or more group numbers were collected.
		return (countOfCargos > 1) ? grpOrgs.toString() : null;
	}

	/**
	 * Retrieve all Others virtual and other queue orggroup IDs. They belong to
	 * one whole group
	 * 
	 * @param allQueueCargos
	 * @return
	 */
	public String getEmpOtherQAndVirtualGrpOrgs(List<MoOrgAssignEmployeeExtendCargo> allQueueCargos) {
		StringBuilder grpOrgs = new StringBuilder();
		int countOfCargos = 0;
		MoOrgAssignEmployeeExtendCargo first = null;
		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {

			// Group number -1 is excluded from both passes.
			if ("N".equals(queue.getPrimaryIndicatorAe()) && "N".equals(queue.getSecondaryIndicatorAe())
					&& TmConstants.IS_VIRTUAL_YES.equals(queue.getIsVirtualAe())
					&& queue.getOrgGrpNumberAe() != -1) {
				// count the number should be more than one
				grpOrgs.append(queue.getOrgGrpNumberAe());
				first = queue;
				++countOfCargos;
				if (TmLogs.traceable())
					TmLogs.trace(" Others are virtual and other queue " + queue.getTeamTypeCodeAe());
				break;
			}

		}

		for (MoOrgAssignEmployeeExtendCargo queue : allQueueCargos) {

			if (queue == first) {
				continue;
			}
			if ("N".equals(queue.getPrimaryIndicatorAe()) && "N".equals(queue.getSecondaryIndicatorAe())
					&& TmConstants.IS_VIRTUAL_YES.equals(queue.getIsVirtualAe())
					&& queue.getOrgGrpNumberAe() != -1) {
				// count the number should be more than one
				grpOrgs.append(", ").append(queue.getOrgGrpNumberAe());
				++countOfCargos;
				if (TmLogs.traceable())
					TmLogs.trace(" Others are virtual and other queue " + queue.getTeamTypeCodeAe());
			}

		}

		// Null unless two or more group numbers were appended.
		return (countOfCargos > 1) ? grpOrgs.toString() : null;
	}

	/**
	 * Assigns the pool rows to the companion employee of the assignment and writes them; returns
	 * one map per row (key TmConstants.TM_TASK_POOL_CARGO).
	 */
	public List<Map<String, ICargo>> moveLowQueTasksToHighQue(List<TmTaskPoolExtendCargo> pools,
			TmTaskAssignExtendedCargo companion, TmTaskRequest request) {
		List<Map<String, ICargo>> moved = new ArrayList<Map<String, ICargo>>();
		AbstractCollectionImpl coll = new AbstractCollectionImpl(con);
		for (TmTaskPoolExtendCargo pool : pools) {
			pool.setAssignWorkerId(companion.getEmpId());
			coll.update(pool, "tmTskPoolId");
			Map<String, ICargo> map = new HashMap<String, ICargo>();
			map.put(TmConstants.TM_TASK_POOL_CARGO, pool);
			moved.add(map);
		}
		return moved;
	}
}
