package src.us.mi.state.dhs.ucl.business.services.tm;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Map;

import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class TmTaskFactory
{
/**
 * Static, so one reference is shared by every caller in the JVM.
 */
private static TmTaskFactory tmTaskFactory;

/**
 * The class of each task BO name (TmConstants.TM_TASK_FROM_BATCH, ...).
 */
private final Map<String, String> instanceNames = new HashMap<String, String>();

/**
 * The connection of the BOs that getTask hands out; null means the current thread's connection.
 */
private Connection con;

/**
 * A factory whose getTask hands out BOs on the given connection.
 */
public TmTaskFactory(Connection con)
{
	this();
	this.con = con;
}

/**
 * Private, so outside code cannot create a factory directly and must use getFactoryInstance.
 */
private TmTaskFactory()
{
	instanceNames.put(TmConstants.TM_TASK_FROM_BATCH, TmTaskFromBatchBO.class.getName());
	instanceNames.put(TmConstants.TM_TASK_FROM_ALERT, TmTaskFromAlertBO.class.getName());
	instanceNames.put(TmConstants.TM_TASK_FROM_EDM, TmTaskFromEDMBO.class.getName());
	instanceNames.put(TmConstants.TM_TASK_FROM_DASHBOARD, TmTaskFromDashBoardBO.class.getName());
}

public static TmTaskFactory getFactoryInstance()
{
	if (tmTaskFactory == null) {
		tmTaskFactory = new TmTaskFactory();
	}
	return tmTaskFactory;
}

/**
 * Callers must handle all five checked exceptions listed here.
 */
public AbstractTmTask getInstance(String instanceName,Connection con) throws ClassNotFoundException,InvocationTargetException,
                                                                             IllegalAccessException,InstantiationException,
                                                                             NoSuchMethodException  {
	String className = instanceNames.get(instanceName);
	if (className == null) {
		throw new ClassNotFoundException("No task BO named " + instanceName);
	}
	return (AbstractTmTask) Class.forName(className).getConstructor(Connection.class).newInstance(con);
}

/**
 * The shared factory (as getFactoryInstance).
 */
public static TmTaskFactory getInstance()
{
	return getFactoryInstance();
}

/**
 * The BO for the request on this factory's connection (see nameFor).
 */
public ITmTask getTask(TmTaskRequest request) throws ClassNotFoundException, InvocationTargetException,
		IllegalAccessException, InstantiationException, NoSuchMethodException
{
	return getInstance(nameFor(request), con);
}

/**
 * The BO for the request on this factory's connection (see nameFor); a failure to create it is
 * thrown unchecked.
 */
public ITmTask createUclTaskObj(TmTaskRequest request)
{
	try {
		return getTask(request);
	} catch (ReflectiveOperationException e) {
		throw new TIERSRunTimeException("createUclTaskObj : " + e.getMessage(), e);
	}
}

/**
 * The BO name of a request: the EDM BO for a document or the appointment task group; the batch BO
 * for another request with an appointment (its own task, such as a missed appointment's); the alert
 * BO for an alert; the dashboard BO for a request that names a task or a user; the batch BO
 * otherwise.
 */
static String nameFor(TmTaskRequest request)
{
	if (request.getDocSeqNum() > 0
			|| TmConstants.TM_APPOINTMENT_TASK_GROUP_CD.equals(request.getTaskGroupCd())) {
		return TmConstants.TM_TASK_FROM_EDM;
	}
	if (request.getApptId() > 0) {
		return TmConstants.TM_TASK_FROM_BATCH;
	}
	if (request.getAlertId() > 0) {
		return TmConstants.TM_TASK_FROM_ALERT;
	}
	if (request.getTaskId() >= 0 || request.getUserId() != null) {
		return TmConstants.TM_TASK_FROM_DASHBOARD;
	}
	return TmConstants.TM_TASK_FROM_BATCH;
}
}
