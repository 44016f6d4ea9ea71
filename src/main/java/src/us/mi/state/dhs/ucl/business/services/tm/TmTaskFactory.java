package src.us.mi.state.dhs.ucl.business.services.tm;

import java.lang.reflect.InvocationTargetException;
import java.sql.Connection;

public class TmTaskFactory
{
/**
 * Static, so one reference is shared by every caller in the JVM.
 */
private static TmTaskFactory tmTaskFactory;

/**
 * Private, so outside code cannot create a factory directly and must use getFactoryInstance.
 */
private TmTaskFactory()
{
	throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tTmConstants cannot be resolved\n");
}

public static TmTaskFactory getFactoryInstance()
{
	throw new Error("Unresolved compilation problem: \n");
}

/**
 * Callers must handle all five checked exceptions listed here.
 */
public AbstractTmTask getInstance(String instanceName,Connection con) throws ClassNotFoundException,InvocationTargetException,
                                                                             IllegalAccessException,InstantiationException,
                                                                             NoSuchMethodException  {
	throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved\n");
}
}
