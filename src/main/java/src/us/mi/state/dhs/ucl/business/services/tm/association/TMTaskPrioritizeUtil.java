package src.us.mi.state.dhs.ucl.business.services.tm.association;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;

import us.mi.state.dhs.bridges.business.entities.office.MoOrgAssignEmployeeExtendCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskPoolCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

/**
 * This class contains methods to prioritize tasks for the given
 * EmplloyeeId or the given Queue Code.
 *
 */
public class TMTaskPrioritizeUtil {
	/**
	 * Assigned only by the one-argument constructor; an instance built with the no-argument
	 * constructor keeps it null.
	 */
	private Connection con;

	/**
	 * @param con
	 */
	public TMTaskPrioritizeUtil(Connection con) {
		// The connection is kept as given; nothing in this class opens or closes it, so the caller
		// keeps ownership of it.
		this.con = con;
	}

	/**
	 * Constructor for TMTaskPrioritizeUtil.
	 */
	public TMTaskPrioritizeUtil() {
		// Leaves con null, because only the one-argument constructor assigns it.
		super();
	}

	public TmTaskPoolCargo[] prioritizeQueue(String queueCode, long empId,
			long orgNum, String role, long monthPrepperOrgNmbr,
			long nextPriorTaskPoolId,
			MoOrgAssignEmployeeExtendCargo[] moCargos)
			throws ApplicationException, FrameworkException {
		return null;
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
		return null;
	}

	public TmTaskPoolCargo[] prioritizeNavigationQueue(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String streetName,
			long streetNumber) throws ApplicationException,
			FrameworkException {
		return null;
	}

	public TmTaskPoolCargo[] prioritizeSpecialSupportQueues(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String assignmentType,
			long empId) throws ApplicationException, FrameworkException {
		return null;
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
		return null;
	}

	public TmTaskPoolCargo[] prioritizeClientConnectionQueue(String queueCode) {
		return null;
	}

	/**
	 * Unlike the other queue methods, this one takes no FIPS code or form type code, only the org
	 * unit, role, employee and prior task pool id.
	 */
	public TmTaskPoolCargo[] prioritizeHearingQueue(String queueCode,
			long parentOrgUnitNbr, String role, long empId,
			long nextPriorTaskPoolId) throws ApplicationException,
			FrameworkException {
		return null;
	}

	/**
	 * casworCode is a String here, while prioritizeOutboundInterviewsQueue takes it as a long, so
	 * callers must convert to match each signature.
	 */
	public TmTaskPoolCargo[] prioritizeProcessingQueues(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String casworCode, long empId)
			throws ApplicationException, FrameworkException {
		return null;
	}

	public TmTaskPoolCargo[] prioritizeManagerQueues(String queueCode,
			long parOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String formTypeCode, String assignmentType,
			long empId) throws ApplicationException, FrameworkException {
		return null;
	}

	public TmTaskPoolCargo[] prioritizeConfidentialQueues(String queueCode,
			long parentOrgUnitNbr, String role, long nextPriorTaskPoolId,
			long fipsCode, String fcsFormInd, String formTypeCode, long empId)
			throws ApplicationException, FrameworkException {
		return null;
	}

	/**
	 * @param currTime
	 * @return
	 */
	public Timestamp getNextWorkingDay(Timestamp currTime)
			throws ApplicationException, FrameworkException {
		return null;
	}

	/**
	 * @param currTime
	 * @return
	 */
	public static boolean isHolidayOrWeekend(Timestamp currTime)
			throws ApplicationException, FrameworkException {
		return false;
	
	}

	/**
	 * orgNum is a String here but a long in getOtherOrgNums, so the same org number needs
	 * converting between the two calls.
	 */
	public String getOtherQueues(String orgNum,
			MoOrgAssignEmployeeExtendCargo[] moCargos) {
		return null;
	}

	public String getOtherOrgNums(long orgNum,
			MoOrgAssignEmployeeExtendCargo[] moCargos) {
		return null;
	}

	/**
	 * Overload driven by a list of assignments rather than one queue code; the other
	 * prioritizeOtherQueues takes a role, queue code and sub-queue code instead.
	 */
	public TmTaskPoolCargo[] prioritizeOtherQueues(long empId, long orgUnitNbr,
			List<MoOrgAssignEmployeeExtendCargo> moCargos,
			long nextPriorTaskPoolId, String role)
			throws ApplicationException, FrameworkException {
		return null;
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
		return null;
	}

	public TmTaskPoolCargo[] prioritizeProcessingIntakeQueues(String roleTypCod, 
			long baselineTime, String queueCode, 
			long empId, long priTaskId, String subQueueTypCod, 
			String srcFormTypCod, long orgUnitNbr)
			throws ApplicationException, FrameworkException {
		return null;
	}

	public TmTaskPoolCargo[] prioritizeProcessingChangeQueues(String roleTypCod, 
			long baselineTime, String queueCode,	long empId, 
			long priTaskId, String subQueueTypCod, 
			String srcFormTypCod, long orgUnitNbr)
			throws ApplicationException, FrameworkException {
		return null;
	}

	public long getPrepTime() {
		return 0;
	}

}
