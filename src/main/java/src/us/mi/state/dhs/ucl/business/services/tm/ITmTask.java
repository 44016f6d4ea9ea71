package src.us.mi.state.dhs.ucl.business.services.tm;

import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.office.MoOfficesCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

/**
 * A task BO: creates tasks from requests and answers the UCL office questions task creation asks.
 */
public interface ITmTask {

	/**
	 * Creates the task the request describes and returns its written cargos by key.
	 */
	Map<String, ICargo> createTask(TmTaskRequest request) throws ApplicationException, FrameworkException;

	/**
	 * True when the case has a task that is not complete.
	 */
	boolean isTaskExists(long caseNum) throws ApplicationException, FrameworkException;

	/**
	 * The UCL office of the application's case, or CommonUtils.NOT_FOUND.
	 */
	long getUclOfficeByApp(String applNum) throws ApplicationException, FrameworkException;

	/**
	 * The case's primary office when it is a UCL office, or CommonUtils.NOT_FOUND.
	 */
	long getUclOfficeByCase(long caseNumber) throws ApplicationException, FrameworkException;

	/**
	 * True when the office is a UCL office.
	 */
	boolean isUclOffice(long officeNumber) throws ApplicationException, FrameworkException;

	/**
	 * The active UCL offices.
	 */
	MoOfficesCargo[] getAllUclOffices() throws ApplicationException, FrameworkException;
}
