/*
 * Serves as the shared base of the conversion batches. begin opens the batch controller and takes
 * its connection, as-of date and run id. It reads the geo-group argument into the helper's geo
 * group to employee map and creates the reader and writer that subclasses use. Subclasses pass
 * each staged record to conversionProcess, which runs their processRecord under a savepoint, so a
 * failed record is undone and replaced by an exception row built with getUcStCvException. complete
 * commits and closes the connection, so it has to come last; stop runs it as well.
 */
package src.us.mi.state.dhs.ucl.business.batch.cv;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Savepoint;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionConstants;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionException;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionHelper;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionReader;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionWriter;

import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvExceptionCargo;
import us.mi.state.dhs.fw.batch.AbstractBatch;
import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;
import us.mi.state.dhs.fw.business.entities.AbstractCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public abstract class UclAbstactConversionBatch extends AbstractBatch {
	/**
	 * Opened by the controller in begin or handed over by restart; each savepoint, rollback and
	 * commit in this class runs on it.
	 */
	Connection con; 
	TIERSBatchController tbc;
	UclConversionWriter conversionWriter;
	UclConversionReader conversionReader;
	
	private static final String UCL_CASE_SAVE_POINT = "UclCaseSavePoint";
	String asOfDate;
	String processBeginTime;
	String geoGroups;
	String processEndTime;
	/**
	 * Commit interval read by subclasses; begin takes it from the conversion constants and restart
	 * from its map.
	 */
	int commitSize;
	/** The run id: the second argument. */
	String runId;
	
	public UclAbstactConversionBatch() {
		super();
		
	}

	 protected void begin(String workerId, boolean b) throws TIERSBatchException {
	    	begin(new String[] {workerId});
	   	}
	    
	    protected void begin(String workerId) throws TIERSBatchException {
	    	begin(new String[] {workerId});
	   	}

	    /**
	     * Every other begin overload lands here with its arguments wrapped in an array.
	     */
	    protected void begin(String[] args) throws TIERSBatchException {
	    	tbc = new TIERSBatchController(args);
	    	con = tbc.getConnection();
	    	asOfDate = tbc.getAsOfDate();
	    	processBeginTime = new Timestamp(System.currentTimeMillis()).toString();
	    	runId = tbc.getRunID();
	    	// The geo groups argument pairs each geo group with its default employee: "12:345,13:346".
	    	for (int i = 2; i < args.length; i++) {
	    		if (args[i].contains(UclConversionConstants.GEO_GROUP_EMP_SEPARATOR)) {
	    			geoGroups = args[i];
	    		}
	    	}
	    	parseGeoGroupAndEmpId(geoGroups == null ? new ArrayList<String>()
	    			: Arrays.asList(geoGroups.split(UclConversionConstants.GEO_GROUP_SEPARATOR)));
	    	commitSize = UclConversionConstants.COMMIT_SIZE;
	    	UclConversionHelper.getInstance().setConection(con);
	    	conversionReader = new UclConversionReader();
	    	conversionWriter = new UclConversionWriter();
	    }
	    
	    protected void begin(String runId, String noInputParamsExpectedFlag) throws TIERSBatchException {
	    	begin(new String[] {runId, noInputParamsExpectedFlag});
	    }

	    protected void complete() throws TIERSBatchException {
	    	try {
	    		// Commit comes before close; if the commit throws, the connection is left open and
	    		// processEndTime is not set.
	    		con.commit();
	    		con.close();
	    	} catch (java.sql.SQLException e) {
	    		throw new TIERSBatchException(getClass().getName() + " : " + "complete" + " : " + e.getMessage(), e);
	    	}
	    	processEndTime = new Timestamp(System.currentTimeMillis()).toString();
	    }
	    
	    protected boolean conversionProcess(Object record, Object[] fields, Object returnMap) {
	    	// A record that fails leaves no rows behind but its exception row.
	    	try {
	    		// The savepoint is set afresh for each record under the same name. On success it
	    		// is left in place, so the record's work stays pending until the next commit.
	    		Savepoint savePoint = con.setSavepoint(UCL_CASE_SAVE_POINT);
	    		UcStCvExceptionCargo exceptionCargo = processRecord(record, fields, returnMap);
	    		if (exceptionCargo == null) {
	    			return true;
	    		}
	    		// The exception row is written only after the rollback, so the rollback cannot
	    		// reach it.
	    		con.rollback(savePoint);
	    		conversionWriter.insertConvException(exceptionCargo);
	    	} catch (SQLException e) {
	    		// A failure to set the savepoint or to roll back is only logged: the record counts
	    		// as failed and no exception row is written.
	    		exception("conversionProcess", e);
	    	}
	    	return false;
	    }

	    protected abstract UcStCvExceptionCargo processRecord(Object record, Object[] fields, Object returnMap);

		protected abstract Object preConversionProcess() throws UclConversionException;
	    protected abstract void postConversionProcess(Object object) throws UclConversionException;

	    protected void restart(Map arg0) {
	    	// Both keys must be present: a missing commitSize makes the unboxing throw
	    	// NullPointerException, and a value of another type throws ClassCastException.
	    	con = (Connection) arg0.get("dbConnection");
	    	commitSize = ((Integer) arg0.get("commitSize")).intValue();
	    }


		@Override
		protected void stop() throws TIERSBatchException {
			complete();
		}
		
	    public Object selectFromTable(String key, AbstractCargo extraCargo) throws ApplicationException, FrameworkException {
	    	return super.selectFromTable(key, extraCargo);
		}

	    public void abnormalExit(Exception exception) {
	    	super.abnormalExit(exception);
	    }
	    
	    public void abnormalExit () {
	    	super.abnormalExit();
	    }
	    
	    static Timestamp getDate(String dateStr) {
	    	throw new Error("Unresolved compilation problem: \n");
	    }
	    
	    void writeException(String stackTrace, String processName, String source) {
	    	throw new Error("Unresolved compilation problem: \n");
	     }

	    protected UcStCvExceptionCargo getUcStCvException(Exception exception, int caseNumberSeqNbr, long uniquePmNbr)  {
	    	// Example: an exception E caused by C gives a line for E and a line for C, then E's
	    	// own frames as tab-indented at-lines; the frames of C are not included.
	    	StringBuilder trace = new StringBuilder();
	    	// The exception and its causes first, then where it was thrown.
	    	for (Throwable cause = exception; cause != null; cause = cause.getCause()) {
	    		trace.append(cause).append('\n');
	    	}
	    	trace.append(getExceptionTrace(exception.getStackTrace()));
	    	UcStCvExceptionCargo cargo = new UcStCvExceptionCargo();
	    	// The text is cut to EXCEPTION_TRACE_LENGTH characters from its start, so the
	    	// exception and cause lines are kept ahead of deep frames.
	    	cargo.setExceptionTrace(trace.length() > UclConversionConstants.EXCEPTION_TRACE_LENGTH
	    			? trace.substring(0, UclConversionConstants.EXCEPTION_TRACE_LENGTH) : trace.toString());
	    	cargo.setCaseNumberSeqNbr(caseNumberSeqNbr);
	    	cargo.setUniquePmNbr(uniquePmNbr);
	    	cargo.setProcessName(summaryReportJobTitle);
	    	cargo.setSource(UclConversionConstants.CONVERSION_SOURCE);
	    	cargo.setCreatedTms(UclConversionHelper.getCurrentTime());
	    	return cargo;
	    }
	    
	    /**
	     * Formats frames the way printStackTrace does, one tab-indented at-line each; an empty
	     * array yields an empty string.
	     */
	    protected static String getExceptionTrace(StackTraceElement[] elem) {
	    	StringBuilder trace = new StringBuilder();
	    	for (StackTraceElement element : elem) {
	    		trace.append("\tat ").append(element).append('\n');
	    	}
	    	return trace.toString();
	    }
	    
		protected Timestamp getConversionControlDt(String asOfDate){
			throw new Error("Unresolved compilation problem: \n");
		}
	
	    protected void exception(String message, Exception ex) {
	    	UclConversionHelper.exception(message, ex);
	    }

	    protected void info(String message) {
	    	UclConversionHelper.info(message);
		}
	    
		/**
		 * Rebuilds both helper maps on each call. An entry "12:345" maps geo group 12 to employee
		 * 345, and a repeated geo group keeps its last employee. The office map is left empty
		 * here; populateDefaultWorkerIds in the subclass fills it.
		 */
		protected void parseGeoGroupAndEmpId(List arg0) {
			UclConversionHelper helper = UclConversionHelper.getInstance();
			helper.geoGroupAndEmpIdMap = new HashMap<Long, Long>();
			helper.officeNumAndEmpIdMap = new HashMap<Long, Long>();
			for (Object geoGroupAndEmpId : arg0) {
				// String.split treats the separator constant as a regular expression. An entry
				// without the separator throws ArrayIndexOutOfBoundsException, and a non-numeric
				// part throws NumberFormatException.
				String[] pair = String.valueOf(geoGroupAndEmpId).split(UclConversionConstants.GEO_GROUP_EMP_SEPARATOR);
				helper.geoGroupAndEmpIdMap.put(Long.valueOf(pair[0].trim()), Long.valueOf(pair[1].trim()));
			}
		}

}
