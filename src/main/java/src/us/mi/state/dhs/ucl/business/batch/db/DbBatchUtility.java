package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Date;
import java.sql.Timestamp;
import java.util.List;
import java.util.Map;

import us.mi.state.dhs.bridges.business.entities.office.MoAssignedAppCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoAssignedCaseCargo;
import us.mi.state.dhs.bridges.business.entities.office.MoEmployeeUnavailabilityCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.TmTaskExtendCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * DbBatchUtility is a utility class having utility methods for database batch requirements.
 */
public class DbBatchUtility {

	/**
	 * Static, so one value is shared by every caller and thread in the JVM.
	 */
	private static String message;

	/**
	 * Private so the class cannot be instantiated; every member is static.
	 */
	private DbBatchUtility() {
		
	}

	public static long calculateTimeOnTask(List<TaskStatus> taskstatusArray, MoEmployeeUnavailabilityCargo[] unavailabilityCargos) {
		return 0L;
	}

	public static long calculateTimeStatuses(Timestamp begin, Timestamp end, MoEmployeeUnavailabilityCargo[] unavailabilityCargos) {
		return 0L;
	}

	public static long calculateEmpUnavailability(Timestamp begin, Timestamp end, MoEmployeeUnavailabilityCargo[] unavailabilityCargos) {
		return 0L;
	}

	public static long calculateDateDiff(Timestamp d1, Timestamp d2) {
		return 0L;
	}

	/**
	 * The Connection comes from the caller. This method neither opens nor closes it, and the same
	 * holds for the other Connection-taking methods here.
	 */
	public static TaskTimeTaken calculateTimeOnTaskPerformance(long taskId, Connection con) throws TIERSBatchException {
		return null;
	}

	public static WrkrECTPerformance mapWrkrECTPerformance(TmTaskExtendCargo taskCargo, TaskTimeTaken taskTimeTaken, FrequencyIndDateRange dateRange) {
		return null;
	}
	
	public static WrkrECTPerformance mapQueueECTPerformance(TmTaskExtendCargo taskCargo, TaskTimeTaken taskTimeTaken, FrequencyIndDateRange dateRange) {
		return null;
	}
	
	public static WrkrECTPerformanceKey mapWrkrECTPerformanceKey(TmTaskExtendCargo taskCargo) {
		return null;
	}
	
	public static WrkrECTPerformanceKey mapQueueECTPerformanceKey(TmTaskExtendCargo taskCargo) {
		
		return null;
	}
	
	/**
	 * The map is keyed by WrkrECTPerformanceKey, so that type needs consistent equals and hashCode
	 * for lookups to find existing entries.
	 */
	public static RpTmExtractWrkrEctCargo dtoRpTmExtractECTCargo(Map<WrkrECTPerformanceKey, WrkrECTPerformance> 
																	taskPerformanceMap, WrkrECTPerformance perf){
		
		return null;
	}

	
	/**
	 * frequencyInd and asOfDate together pick the range. The method signals failure through
	 * TIERSBatchException.
	 */
	public static FrequencyIndDateRange getDateRange(char frequencyInd, Timestamp asOfDate) throws TIERSBatchException {
	
		return null;
	}
	
	public static Timestamp getDateAsTimeStamp(String date, String timeStamp) {
		return null;
	}
	
	public static Date getStringDateAsDate(String date, String timeStamp) {
		return null;
	}

	public static Timestamp getLastDayOfPreviousMonth(Timestamp date) {
		return null;
	}

	public static Timestamp getLastDayOfCurrentMonth(Timestamp date) {
		return null;
	}
	
	public static MoAssignedCaseCargo[] fetchStickyCaseInfo(final long caseNbr, Connection con) throws TIERSBatchException {
		
		return null;
	}

	public static MoAssignedAppCargo[] fetchStickyAppInfo(final String programApp, Connection con) throws TIERSBatchException {
		
		return null;
	}

	public static long getDefaultUCLWorker(final long caseNbr, final long officeNbr, Connection con) 
	throws TIERSBatchException
	{
		
		return 0L;
	}

	
	public static long getOfficeNumByCaseNum(final long caseNbr, Connection con) 
	throws TIERSBatchException
	{
		
		return 0L;
	}

	public static Timestamp getFwDateTime() throws TIERSBatchException {
		return null;
	
	}
	
	public static String getStringDate(Timestamp timeStamp) throws TIERSBatchException {
	    return null;
	}
}
