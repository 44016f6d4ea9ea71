package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.bridges.business.entities.appointment.ShAppointmentsCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseProgramCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocCommentCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmDocExtendCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskStatusCargo;
import us.mi.state.dhs.bridges.business.entities.electronicdocument.DmTaskTagCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskSourceCargo;
import us.mi.state.dhs.framework.business.services.rulesengine.helperclasses.EDBCException;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

/**
 * 
 * UC/UCL Task implementation handling EDM specific functionality.
 * Every member raises the compiler's unresolved compilation error.
 *
 */
public class TmTaskFromEDMBO extends AbstractTmTaskEdm {

	public TmTaskFromEDMBO() {
		super();
		// The current thread's connection is used.
	}

	public TmTaskFromEDMBO(Connection conn) {
		super();
		this.conn = conn;
	}

	@Override
	public Map<String, ICargo> createTask(TmTaskRequest request)
			throws ApplicationException, FrameworkException,
			TIERSRunTimeException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
	}

	public boolean isAppRegsitered(String appNum) throws FrameworkException,
			ApplicationException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
	}

	public String getTaskTypeForAppRegDoc(ArApplicationForAidCargo appCargo)
			throws TIERSRunTimeException {
		throw new Error("Unresolved compilation problems: \n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
	}

	public DcCaseProgramCargo[] getProgramDetails(long caseNum) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public Map<String, ICargo> createTaskForAppt(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
	}

	public boolean isEligbleFAP(DcCasesCargo caseCargo, DcCaseProgramCargo programCargo, Timestamp dateDue)
			throws FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n");
	}

	public boolean isEligbleFIP(DcCasesCargo caseCargo, DcCaseProgramCargo programCargo, Timestamp dateDue)
			throws FrameworkException, ApplicationException {
		throw new Error("Unresolved compilation problems: \n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
	}

	public boolean caseIsEligibleToCreateReviewCaseTask(long caseNum, Timestamp dateDue) throws ApplicationException,
			FrameworkException, EDBCException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public DmDocExtendCargo[] getDocDetails(long docGrpNum, long docSeqNum) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	@Override
	public long createManualAppointmentTask(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tCommonUtils cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public TmTaskSourceCargo[] getTasksForApptId(ShAppointmentsCargo apptCargo) throws ApplicationException,
			FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	@Override
	public TmTaskCargo[] getTmTasksForApptId(ShAppointmentsCargo apptCargo) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	public void setWaitFlagForAutoProcess(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public void processAutoCompletion(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public TmTaskRequest revertTaskWaitFalg(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public TmTaskResponse getTeamId(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public DmDocExtendCargo[] getNotificationForApp(String appNum) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	@Override
	public DmTaskStatusCargo[] getDmTaskByDocGrpSeqNum(long docId, long docGrpSeqNum) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	public void updateUrgencyReason(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved\n");
	}

	private boolean isPseudoAuthSER(long caseNum) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	public List createEdmTask(long docSeqNum, long docGrpNum, long caseNum, long orgNum) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	@Override
	public boolean updateDocumnetGroup(long docSeqNum, long docGrpNum, String userId) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	private DmTaskCargo createDmTask(long docSeqNum, long docGrpNum) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private DmTaskStatusCargo createDMTaskStatus(DmTaskCargo dmTaskCargo, long orgNum) throws ApplicationException,
			TIERSRunTimeException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private DmTaskTagCargo createDMTaskTag(DmTaskStatusCargo dmTaskStatusCargo) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private DmDocCommentCargo createDmDocComment(long docSeqNum, long taskSeqNum, long orgNum) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
	}

	public List<Map<String, ICargo>> persistList(List<Map<String, ICargo>> cargoList) throws ApplicationException,
			FrameworkException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private Map<String, ICargo> persistMap(Map<String, ICargo> cargoMap) throws FrameworkException, ApplicationException {
		throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
	}

	private DmTaskCargo persistDMTask(DmTaskCargo dmTaskCargo) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private DmDocCommentCargo persistDMDocComment(DmDocCommentCargo dmDocCommCargo) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private DmTaskStatusCargo persistDMTaskStatus(DmTaskStatusCargo dmTaskStatusCargo) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private DmTaskTagCargo persistDMTaskTag(DmTaskTagCargo dmTaskTagCargo) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n");
	}

	public TmTaskRequest prepareTaskReq(long docSeqNum, long docGrpNum, long orgNum) throws FrameworkException, ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	public void captureDocCmtForUCLtoUCLTrf(long docSeqNum, long docGrpNum, long orgNum) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n");
	}

	@Override
	public List<Long> completeTaskForDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problems: \n\tTmTaskUtil cannot be resolved to a type\n\tTmConstants cannot be resolved\n");
	}

	public List<Long> completeTaskForReIndexDoc(TmTaskRequest request) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	public List<Long> getOpenTaskForDoc(long docSeqNum, long docGrpNum) throws ApplicationException {
		throw new Error("Unresolved compilation problem: \n\tTmTaskUtil cannot be resolved to a type\n");
	}

	/**
	 * Creates the task the request describes (a task, source, status, comment and pool row).
	 * @return the written cargos by key
	 * @throws ApplicationException when the task cannot be written
	 */
	public Map<String, ICargo> generate(TmTaskRequest request) throws ApplicationException {
		try {
			return writeTask(request);
		} catch (FrameworkException e) {
			throw new ApplicationException(getClass().getName() + " : " + "generate" + " : " + e.getMessage(), e);
		}
	}

	/**
	 * Creates the task the request describes (see generate); a failure is thrown unchecked.
	 */
	public Map<String, ICargo> createTask1(TmTaskRequest request) {
		try {
			return writeTask(request);
		} catch (ApplicationException | FrameworkException e) {
			throw new TIERSRunTimeException(getClass().getName() + " : " + "createTask1" + " : " + e.getMessage(), e);
		}
	}
}
