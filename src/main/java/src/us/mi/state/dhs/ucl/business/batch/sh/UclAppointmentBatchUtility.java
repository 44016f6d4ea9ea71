package src.us.mi.state.dhs.ucl.business.batch.sh;

import java.sql.Connection;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCargo;
import us.mi.state.dhs.bridges.business.entities.cases.DcCaseSpIndCollection;
import us.mi.state.dhs.bridges.business.entities.cases.DcCasesCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeLanguagesCargo;
import us.mi.state.dhs.bridges.business.entities.employee.MoEmployeeSpSkillsCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;

/**
 * Holds only static helpers. The private constructor keeps it from being instantiated.
 */
public class UclAppointmentBatchUtility {

	private UclAppointmentBatchUtility() { 
	}
	
	/**
	 * A utility method that will return the Queue type for the given org queue number 
	 * 
	 * @param orgNum
	 * @param con
	 * @return
	 */
	public static String getQueueTypeByOrgNum(long orgNum, Connection con) throws TIERSBatchException {
		String queueType = "";  
		return queueType;
	}
	
	/**
	 * A utility method that will return the org number for the given case num 
	 * 
	 * @param caseNum
	 * @param con
	 * @param officeNum
	 * @param queueType
	 * @param orgUnitNum
	 * @return
	 */
	public static long getOrgNumByCaseNumNOfficeNum(long caseNum, Connection con, String officeNum, 
			String queueType, long orgUnitNum) throws TIERSBatchException {
		long orgNum = 0;  
		return orgNum;
	}

	/**
	 * A utility method that will return the special needs as a collection for the given case num 
	 * 
	 * @param caseNum
	 * @param con
	 * @return
	 */
	public static DcCaseSpIndCollection getSplAccomForCase(long caseNum, Connection con) throws TIERSBatchException {
		DcCaseSpIndCollection dcCaseSpIndColln = new DcCaseSpIndCollection();  
		DcCaseSpIndCargo search = new DcCaseSpIndCargo();
		search.setCaseNm(caseNum);
		try {
			// The case's rows are kept in the collection and read back with next().
			dcCaseSpIndColln.setCollection(new String[] { "caseNm" }, search);
		} catch (RuntimeException e) {
			throw new TIERSBatchException("Unable to read the special accommodations of case " + caseNum, e);
		}
		return dcCaseSpIndColln;
	}
	
	/**
	 * A utility method that will return the languages/toas as a list for the given case num 
	 * 
	 * @param caseNum
	 * @param con
	 * @return
	 */
	public static List<String> getApprovedToasInCase(long caseNum, Connection con) throws TIERSBatchException {
		List<String> caseLanguages = new ArrayList<String>();
		try {
			// The case's spoken language, when it has one.
			DcCasesCargo[] cases = new AbstractCollectionImpl(con).query(DcCasesCargo.class,
					"SELECT * FROM T_DC_CASES WHERE CASE_NM = ? AND SPOKEN_LANGUAGE_TYPE_CD IS NOT NULL", caseNum);
			for (DcCasesCargo dcCase : cases) {
				caseLanguages.add(dcCase.getSpokenLanguageTypeCd());
			}
		} catch (RuntimeException e) {
			throw new TIERSBatchException("Unable to read the languages of case " + caseNum, e);
		}
		return caseLanguages;
	}
	
	/**
	 * A utility method that will return an array of special skills for the given employee 
	 * 
	 * @param empId
	 * @param con
	 * @return
	 */
	public static MoEmployeeSpSkillsCargo[] getSpecialSkillsByEmpID(long empId, Connection con) 
			throws TIERSBatchException {
		try {
			return new AbstractCollectionImpl(con).query(MoEmployeeSpSkillsCargo.class,
					"SELECT * FROM T_MO_EMPLOYEE_SP_SKILLS WHERE EMP_ID = ?", empId);
		} catch (RuntimeException e) {
			throw new TIERSBatchException("Unable to read the special skills of employee " + empId, e);
		}
	}
	
	/**
	 * A utility method that will return an array of language skills for the given employee 
	 * 
	 * @param empId
	 * @param con
	 * @return
	 */
	public static MoEmployeeLanguagesCargo[] getLanguageSkillsByEmpID(long empId, Connection con) 
			throws TIERSBatchException {
		try {
			return new AbstractCollectionImpl(con).query(MoEmployeeLanguagesCargo.class,
					"SELECT * FROM T_MO_EMPLOYEE_LANGUAGES WHERE EMP_ID = ?", empId);
		} catch (RuntimeException e) {
			throw new TIERSBatchException("Unable to read the languages of employee " + empId, e);
		}
	}
	
	
	public static Timestamp getDateAsTimeStamp(String processDate, String defaultTime) throws TIERSBatchException {
		
		Timestamp tsStartDate = null;  		
		try {
			// processDate must be yyyyMMdd and defaultTime HH:mm, joined with no separator; for
			// example, defaultTime "08:30" gives 8:30 on that day in the default time zone. A
			// fresh formatter per call avoids shared SimpleDateFormat state. The default lenient
			// parsing rolls out-of-range fields over instead of rejecting them.
			tsStartDate = new Timestamp(new SimpleDateFormat("yyyyMMddHH:mm").parse(processDate+defaultTime).getTime());
		} catch (ParseException pe) {
			// A null argument concatenates as "null" and fails here.
			throw new TIERSBatchException("Unable to parse the date " + processDate + defaultTime, pe);
		}
		
		return tsStartDate;
	}

	public static Timestamp addOneDayToTimeStamp(Timestamp curTimeStamp) throws TIERSBatchException {
		Timestamp ts = curTimeStamp;
		// A null timestamp throws a NullPointerException here.
		long millis = ts.getTime();
		// one day in milliseconds
		millis += 24L * 60 * 60 * 1000;
		// Adds a fixed 86,400,000 ms, so across a daylight-saving change the wall-clock hour
		// shifts. Precision below one millisecond is dropped.
		return new Timestamp(millis);
	}

	public static Timestamp addOneHourToTimeStamp(Timestamp curTimeStamp) throws TIERSBatchException {
		Timestamp ts = curTimeStamp; 
		long millis = ts.getTime();
		// one hour in milliseconds
		millis += 60L * 60 * 1000;
		// Adds a fixed 3,600,000 ms. Precision below one millisecond is dropped.
		return new Timestamp(millis);
	}
	
}
