/*
 * Every body here throws java.lang.Error, so the class offers only signatures: flag population,
 * two setVal overloads, the current time, logging and a shared static logger.
 */
package src.us.mi.state.dhs.ucl.business.batch.cv;

import java.sql.Timestamp;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

public class UclConversionUtil {

	/**
	 * Being static, one logger would serve every caller of these helpers.
	 */
	private static ILog logger;
	
	// This class was built with unresolved dependencies, so every member fails with the compiler's error.
	public UclConversionUtil() {
		super();
		throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.batch.cv\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.batch.cv\"\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n");
	}

	public static void populateConversionFlags(AuditType0Cargo object, boolean processAll) {
		throw new Error("Unresolved compilation problems: \n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n\tUclConversionConstants cannot be resolved to a variable\n");
	}
	
	protected Timestamp getCurrentTime() {
		throw new Error("Unresolved compilation problem: \n");
    }

	/**
	 * Of the two setVal overloads, a char argument selects this one under Java's overload rules;
	 * other values, boxed or not, go to the Object overload.
	 */
	protected static void setVal(Class<?> clazz, Object ob, String fl, char val) {
		throw new Error("Unresolved compilation problem: \n");
	}

	protected static void setVal(Class<?> clazz, Object ob, String fl, Object val) {
		throw new Error("Unresolved compilation problem: \n");
	}
	
    protected static void exception(String message, Exception ex) {
    	throw new Error("Unresolved compilation problem: \n");
    }

    protected static void info(String message) {
    	throw new Error("Unresolved compilation problem: \n");
    }

    protected static ILog getLogger() {
    	throw new Error("Unresolved compilation problem: \n");
    }
    
    
}
