package src.us.mi.state.dhs.ucl.business.services.tm;

import java.sql.Connection;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.individual.DcIndvCommentsCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.persistence.data.ICargo;

public class TmTaskFromAlertBO extends AbstractTmTaskAlert {

	public void setConn(Connection conn) {
		throw new Error("Unresolved compilation problem: \n");
	}

	public TmTaskFromAlertBO() {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}

	public TmTaskFromAlertBO(Connection conn) {
		throw new Error("Unresolved compilation problems: \n"
				+ "\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n"
				+ "\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmTaskUtil cannot be resolved to a type\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tCommonUtils cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n"
				+ "\tTmConstants cannot be resolved to a variable\n");
	}

	@Override
	public Map<String, ICargo> createTask(TmTaskRequest tsk_req) throws ApplicationException, FrameworkException {
	    throw new Error("Unresolved compilation problems: \n" + 
	    		"	TmTaskUtil cannot be resolved to a type\n" + 
	    		"	TmTaskUtil cannot be resolved to a type\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved\n" + 
	    		"	TmConstants cannot be resolved\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	CommonUtils cannot be resolved\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved\n");
	}

	private DcIndvCommentsCargo insertCaseComments(long caseId, String tm_task_subject) throws ApplicationException,
			FrameworkException {
	    throw new Error("Unresolved compilation problems: \n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n" + 
	    		"	TmConstants cannot be resolved to a variable\n");
	}

	private static String tokenizeComments(String tm_task_subject) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private boolean isDuplicateTask(TmTaskRequest tsk_req) throws ApplicationException, FrameworkException {
		throw new Error("Unresolved compilation problem: \n");
	}

	private boolean checkDuplicateAlertTask(long caseId, String typeTxtTxt, long alt_Id) throws ApplicationException,
			FrameworkException {
		throw new Error("Unresolved compilation problem: \n" + "	TmConstants cannot be resolved to a variable\n");
	}
}
