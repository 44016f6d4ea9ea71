/*
 * Builds priority-ordered lists of open task pool rows for one or more queues, plus helpers for
 * the next working day, a user's other assignments and a preparation-time parameter. Each public
 * prioritize method reduces its arguments to a list of queue codes, an optional org number and a
 * resume pool id. It then calls the private prioritize, which runs one query on the held
 * connection and cuts the ordered result after the resume row. The no-argument constructor leaves
 * the connection unset, and both prioritize and getPrepTime pass that field to every query.
 */
package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * This class contains methods to prioritize tasks for the given
 * EmplloyeeId or the given Queue Code.
 *
 */
public class TMTaskPrioritizeUtil {
	/**
	 * The connection passed to every AbstractCollectionImpl query; it stays null when the
	 * no-argument constructor is used.
	 */
	private Connection con;

	/**
	 * @param con
	 */
	public TMTaskPrioritizeUtil(Connection con) {
		this.con = con;
	}

	/**
	 * Constructor for TMTaskPrioritizeUtil.
	 */
	public TMTaskPrioritizeUtil() {
		super();
	}

	public TmTaskPoolCargo[] prioritizeQueue(String queueCode, long empId,
			long orgNum, String role, long monthPrepperOrgNmbr,
			long nextPriorTaskPoolId,
			MoOrgAssignEmployeeExtendCargo[] moCargos)
			throws ApplicationException, FrameworkException {
		// The org number is autoboxed, so the ORG_NUM filter applies; the one-element list is
		// immutable, which is fine because prioritize only reads it.
		return prioritize(Collections.singletonList(queueCode), orgNum, nextPriorTaskPoolId);
	}

	/**
	 * @param nextPriorTaskPoolId
	 * @param parentOrgUnitNbr
	 * @param role
	 * @param queueCode
	 * @return
	 */
	public TmTaskPoolCargo[] prioritizeRSSQueue(String queueCode,
			long parentOrgUnitNbr, String role, long empId, long fipsCode,
			String clntProgTypeCode, String assignmentType, long nextPriorTaskPoolId)
			throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeNavigationQueue(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String streetName,
			long streetNumber) throws ApplicationException,
			FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeSpecialSupportQueues(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String assignmentType,
			long empId) throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	/**
	 * @param nextPriorTaskPoolId
	 * @param parentOrgUnitNbr
	 * @param role
	 * @return
	 */
	public TmTaskPoolCargo[] prioritizeOutboundInterviewsQueue(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String assignmentType,
			long casworCode) throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeClientConnectionQueue(String queueCode) {
		// A null org drops the ORG_NUM filter, so rows of every org unit come back; resume id 0
		// skips nothing unless some row has pool id 0.
		return prioritize(Collections.singletonList(queueCode), null, 0L);
	}

	public TmTaskPoolCargo[] prioritizeHearingQueue(String queueCode,
			long parentOrgUnitNbr, String role, long empId,
			long nextPriorTaskPoolId) throws ApplicationException,
			FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeProcessingQueues(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String casworCode, long empId)
			throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeManagerQueues(String queueCode,
			long parOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String assignmentType,
			long empId) throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parOrgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeConfidentialQueues(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String fcsFormInd, String formTypeCode, long empId)
			throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), parentOrgUnitNbr, nextPriorTaskPoolId);
	}

	/**
	 * @param currTime
	 * @return
	 */
	public Timestamp getNextWorkingDay(Timestamp currTime)
			throws ApplicationException, FrameworkException {
		// Calendar.getInstance uses the default time zone, which sets where the day boundary falls
		// when days are added.
		Calendar day = Calendar.getInstance();
		day.setTime(currTime);
		// The do-while always moves at least one day, so a working-day input still yields a later
		// day. Only DATE changes, so the time of day is kept. If TmTaskUtil counts Saturday and
		// Sunday as weekend, a Friday 10:00 input returns Monday 10:00, unless Monday is a
		// holiday.
		do {
			day.add(Calendar.DATE, 1);
		} while (isHolidayOrWeekend(new Timestamp(day.getTimeInMillis())));
		return new Timestamp(day.getTimeInMillis());
	}

	/**
	 * @param currTime
	 * @return
	 */
	public static boolean isHolidayOrWeekend(Timestamp currTime)
			throws ApplicationException, FrameworkException {
		// All holiday and weekend knowledge comes from TmTaskUtil; getNextWorkingDay loops on this
		// answer.
		return TmTaskUtil.isHolidayOrWeekend(currTime);
	
	}

	public String getOtherQueues(String orgNum,
			MoOrgAssignEmployeeExtendCargo[] moCargos) {
		StringBuilder queues = new StringBuilder();
		for (MoOrgAssignEmployeeExtendCargo cargo : moCargos) {
			// Compares as text, so "12" matches an assigned org of 12 but "012" does not; a null
			// orgNum throws NullPointerException on the first cargo.
			if (!orgNum.equals(String.valueOf(cargo.getAssignedOrgNum()))) {
				// A separator goes in only before the second and later entries, giving "A, B".
				// Duplicates are kept.
				queues.append(queues.length() > 0 ? ", " : "").append(cargo.getTeamTypeCode());
			}
		}
		if (queues.length() > 0) {
			return queues.toString();
		}
		// Null, not an empty string, when the array is empty or every assignment is in orgNum.
		return null;
	}

	public String getOtherOrgNums(long orgNum,
			MoOrgAssignEmployeeExtendCargo[] moCargos) {
		StringBuilder orgNums = new StringBuilder();
		for (MoOrgAssignEmployeeExtendCargo cargo : moCargos) {
			// For example, assignments in orgs 7, 3, 7 with orgNum 3 give "7, 7".
			if (cargo.getAssignedOrgNum() != orgNum) {
				orgNums.append(orgNums.length() > 0 ? ", " : "").append(cargo.getAssignedOrgNum());
			}
		}
		if (orgNums.length() > 0) {
			return orgNums.toString();
		}
		return null;
	}

	public TmTaskPoolCargo[] prioritizeOtherQueues(long empId, long orgUnitNbr,
			List<MoOrgAssignEmployeeExtendCargo> moCargos,
			long nextPriorTaskPoolId, String role)
			throws ApplicationException, FrameworkException {
		List<String> queueCodes = new ArrayList<String>();
		// Every assignment's team type code is used, duplicates included; an empty list reaches
		// prioritize and returns an empty array.
		for (MoOrgAssignEmployeeExtendCargo cargo : moCargos) {
			queueCodes.add(cargo.getTeamTypeCode());
		}
		return prioritize(queueCodes, orgUnitNbr, nextPriorTaskPoolId);
	}

	/**
	 * @param orgUnitNbr
	 * @param role
	 * @param queueCode
	 * @param nextPriorTaskPoolId
	 * @param empId
	 * @return
	 */
	public TmTaskPoolCargo[] prioritizeOtherQueues(String role, String queueCode,
			long nextPriorTaskPoolId, long empId, long orgUnitNbr, 
			String subQueueCode) throws ApplicationException,
			FrameworkException {
		return prioritize(Collections.singletonList(queueCode), orgUnitNbr, nextPriorTaskPoolId);
	}

	public TmTaskPoolCargo[] prioritizeProcessingIntakeQueues(String roleTypCod, 
			long baselineTime, String queueCode, 
			long empId, long priTaskId, String subQueueTypCod, 
			String srcFormTypCod, long orgUnitNbr)
			throws ApplicationException, FrameworkException {
		// priTaskId plays the role of the resume pool id.
		return prioritize(Collections.singletonList(queueCode), orgUnitNbr, priTaskId);
	}

	public TmTaskPoolCargo[] prioritizeProcessingChangeQueues(String roleTypCod, 
			long baselineTime, String queueCode,	long empId, 
			long priTaskId, String subQueueTypCod, 
			String srcFormTypCod, long orgUnitNbr)
			throws ApplicationException, FrameworkException {
		return prioritize(Collections.singletonList(queueCode), orgUnitNbr, priTaskId);
	}

	public long getPrepTime() {
		// Reads the PREP_TIME row; if several rows match, only the first is used.
		MrbParam[] params = new AbstractCollectionImpl(con).query(MrbParam.class,
				"SELECT PARAM_VALUE FROM T_MRB_PARAM WHERE PARAM_NAME = ?", PREP_TIME_PARAM);
		// No row or a null value yields 0. The value is trimmed before parsing, so " 30 " gives
		// 30, while non-numeric text throws NumberFormatException.
		return params.length == 0 || params[0].getParamValue() == null ? 0 : Long.parseLong(params[0].getParamValue().trim());
	}

	/** The batch parameter (T_MRB_PARAM) that holds the preparation time in minutes. */
	private static final String PREP_TIME_PARAM = "PREP_TIME";

	/**
	 * The open pool rows of the queues (and of the org unit, when one is given) in priority
	 * order: urgent rows first, then by due date, then by pool id; only the rows after the given
	 * pool id when it is among them.
	 */
	private TmTaskPoolCargo[] prioritize(List<String> queueCodes, Long orgNum, long nextPriorTaskPoolId) {
		// Returning early avoids building "IN ()", which is not valid SQL.
		if (queueCodes.isEmpty()) {
			return new TmTaskPoolCargo[0];
		}
		// Parameter order must match placeholder order: status, each queue code, the optional org,
		// then the urgent flag used in ORDER BY.
		List<Object> params = new ArrayList<Object>();
		params.add(TmConstants.OPEN_STATUS_CD);
		params.addAll(queueCodes);
		StringBuilder sql = new StringBuilder("SELECT * FROM T_TM_TASK_POOL WHERE TM_ST_CD = ? AND QUEUE_TYPE_CD IN (")
				.append(String.join(", ", Collections.nCopies(queueCodes.size(), "?"))).append(")");
		if (orgNum != null) {
			sql.append(" AND ORG_NUM = ?");
			params.add(orgNum);
		}
		// Urgent rows sort first, then earlier overdue dates, with undated rows last. Pool id
		// breaks ties so repeated calls give the same order, which the resume scan below relies
		// on.
		sql.append(" ORDER BY CASE WHEN URGENT_FLAG = ? THEN 0 ELSE 1 END, TASK_OVERDUE_DT NULLS LAST, TM_TSK_POOL_ID");
		// Added last because its placeholder sits in ORDER BY, after every WHERE placeholder.
		params.add(TmConstants.YES);
		TmTaskPoolCargo[] rows = new AbstractCollectionImpl(con).query(TmTaskPoolCargo.class, sql.toString(),
				params.toArray());
		// Rows with pool ids 5, 9, 3 and resume id 9 return [3]. If the id is the last row the
		// result is empty, and if it is absent the full list is returned.
		for (int i = 0; i < rows.length; i++) {
			if (rows[i].getTmTskPoolId() == nextPriorTaskPoolId) {
				return Arrays.copyOfRange(rows, i + 1, rows.length);
			}
		}
		return rows;
	}

	/** A row of the batch parameters (T_MRB_PARAM). */
	public static class MrbParam {
		private String paramValue;

		/** Returns the parameter value. */
		public String getParamValue() {
			return paramValue;
		}

		/** Sets the parameter value. */
		public void setParamValue(String paramValue) {
			this.paramValue = paramValue;
		}
	}

}
