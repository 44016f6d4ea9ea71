/*
 * Holds shared state for the conversion batch in one lazily created instance: the JDBC connection
 * that every collection from getCollection is bound to, and counters of records read and database
 * updates that the writer bumps. Static helpers reset a cargo's conversion flags, give the current
 * time, call cargo setters by name through reflection and log through one shared logger.
 * setConection must be called before getCollection, as the connection is only held here and never
 * opened.
 */
package src.us.mi.state.dhs.ucl.business.services.cv;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Map;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.TIERSRunTimeException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.fw.persistence.data.AuditType0Cargo;

public class UclConversionHelper {
	
	

	/**
	 * Created on the first getInstance call; that method is synchronized so concurrent first calls
	 * still share one instance and one connection.
	 */
	private static UclConversionHelper helper;
	
	protected Connection conn = null;
	
	private static ILog logger = ProgramLevelCommonUtils.getLogger();

	private int recordsRead;
	
	private int numDBUpdates;
	
	public Map<Long, Long> geoGroupAndEmpIdMap;
	
	public Map<Long, Long> officeNumAndEmpIdMap;
	
	public static Map<String,String> appTypeTaskMapping;
	
	public static Map<String, AuditType0Cargo> controlMap;
	
	public static synchronized UclConversionHelper getInstance() {
		if (helper == null) {
			helper = new UclConversionHelper();
		}
		return helper;
	}
	
	public void setConection(Connection conn){
		
		this.conn = conn;
		
	}
	
	
	
	public AbstractCollectionImpl getCollection(Object object)
			throws TIERSRunTimeException {
		return new AbstractCollectionImpl(getConnection(), object);
	}
	
	/**
	 * Always clears the exception flag to 'N'. The case and center lookup results are set to null
	 * and the other flags to 'N' only when the caller allows overrides and the cargo's own
	 * override indicator is 'Y', so a true flag on a cargo marked 'N' changes nothing else.
	 */
	public static void populateConversionFlags(AuditType0Cargo converterCargo, boolean overrideFlag){
		
		converterCargo.setcvException('N');
		
		if( overrideFlag && converterCargo.getOverrideInd() == 'Y'){
			converterCargo.setcaseExist(null);
			converterCargo.setcasePrgNotActive(null);
			converterCargo.setcaseDupEntryFound(null);
			converterCargo.setcctrNotFound(null);
			converterCargo.setcctrNotActiveCase(null);
			converterCargo.setProgCntrNotFound(null);
			converterCargo.setCvQueued('N');
			converterCargo.setCvCycleHalted('N');
			converterCargo.setPrmpbqSent('N');
			converterCargo.setNoClientIndSet('N');
		}
		
	}
	
	public static Timestamp getCurrentTime() {
		return new Timestamp(new Date().getTime());
	}
	
	/**
	 * Finds a setter named "set" plus methodName that takes a primitive char and invokes it on
	 * cargo; for example, "CvQueued" with 'Y' calls setCvQueued('Y'). Any reflection failure is
	 * logged at fatal and swallowed, so the cargo is left unchanged and the caller carries on.
	 */
	public static void setVal(Class<?> cls, Object cargo, String methodName, char val) {
		Method method;
		Class<?>[] mParam = new Class<?>[1];
		mParam[0] = Character.TYPE;
		Character val2 = val;
		Object[] oParam = new Object[1];
		oParam[0] = val2;
		try {
			method = cls.getDeclaredMethod("set" + methodName,
					mParam);
			method.invoke(cargo, oParam);
		} catch (SecurityException e) {
			exception("setVal", e);
		} catch (NoSuchMethodException e) {
			exception("setVal", e);
		} catch (IllegalArgumentException e) {
			exception("setVal", e);
		} catch (IllegalAccessException e) {
			exception("setVal", e);
		} catch (InvocationTargetException e) {
			exception("setVal", e);
		}
	}
	
	public static void setVal(Class<?> cls, Object cargo, String methodName, Object val) {
		Method method;
		Class<?>[] mParam = new Class<?>[1];
		// getDeclaredMethod matches this exact runtime class, so a setter taking a primitive or a
		// supertype of val is not found; a null val throws NullPointerException here, outside the
		// try.
		mParam[0] = val.getClass();
		Object oParam[] = new Object[1];
		oParam[0] = val;
		
		try {
			method = cls.getDeclaredMethod("set" + methodName,
					mParam);
			method.invoke(cargo, oParam);
		} catch (SecurityException e) {
			exception("setVal", e);
		} catch (NoSuchMethodException e) {
			exception("setVal", e);
		} catch (IllegalArgumentException e) {
			exception("setVal", e);
		} catch (IllegalAccessException e) {
			exception("setVal", e);
		} catch (InvocationTargetException e) {
			exception("setVal", e);
		}
	}
	
	private Connection getConnection() throws TIERSRunTimeException {
		return conn;
	}
	
	public static void exception(String methName, Exception e) {
		String excMsg = "Exception in " + methName;
		logger.fatal(excMsg, e);
	}

	public static void info(String msg) {
		logger.info(msg);
	}
	
	protected static ILog getLogger() {
		return logger;
	}
	
	public int getRecordsRead() {
		return recordsRead;
	}

	public void incrementDBRecordsRead(int val) {
		recordsRead += val;
	}
	
	public int getNumDBUpdates() {
		return numDBUpdates;
	}
	
	public void incrementDBUpdates(){
		numDBUpdates++;
	}
	
	
}
