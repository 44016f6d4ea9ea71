package src.us.mi.state.dhs.ucl.business.services.cv;

import java.util.HashMap;
import java.util.Map;

/**
 * Hands out the DAO processor of a task name, one shared processor per name.
 */
public class DaoProcessorFactory {
	private static final Map<String, AbstractDaoPrcsr> PROCESSORS = new HashMap<String, AbstractDaoPrcsr>();

	/**
	 * The processor of the given task name (UclConstants.CVDAOPFACTORYTASK, ...).
	 * 
	 * @param taskName the task name
	 * @return the processor, made on first use
	 */
	public static synchronized AbstractDaoPrcsr getInstance(String taskName) {
		AbstractDaoPrcsr processor = PROCESSORS.get(taskName);
		if (processor == null) {
			processor = new AbstractDaoPrcsr(taskName);
			PROCESSORS.put(taskName, processor);
		}
		return processor;
	}
}
