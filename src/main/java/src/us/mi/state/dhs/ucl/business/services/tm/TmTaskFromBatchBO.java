package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.Map;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

public class TmTaskFromBatchBO extends AbstractTmTaskBatch {

	public TmTaskFromBatchBO() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}

	public TmTaskFromBatchBO(Connection conn) {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public Map<String, ICargo> createTask(TmTaskRequest tsk_req) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n" + "	TmConstants cannot be resolved to a variable\n");
	

	}

}
