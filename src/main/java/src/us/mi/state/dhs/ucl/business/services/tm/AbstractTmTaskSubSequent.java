/*
 * Abstract task base whose only added operation, createSubSequent, takes a task request and
 * returns a list of maps that subclasses must build.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import java.util.List;
import java.util.Map;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

public abstract class AbstractTmTaskSubSequent extends AbstractTmTask {
	public AbstractTmTaskSubSequent() {
		super();
	}

	public abstract List<Map> createSubSequent(TmTaskRequest requestVO) throws ApplicationException,
			FrameworkException;

}
