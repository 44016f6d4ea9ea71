/*
 * Creates automatic appointments and tasks for the triage assignments of one as-of day. main runs
 * the steps in a fixed order: begin opens the controller and connection, init reads the job id,
 * preProcess builds the business object and the as-of timestamp, process reads and handles each
 * assignment, postProcess commits, then the summary prints and complete commits and closes. A
 * failed record is logged and counted while the loop goes on. A TIERSBatchException reaching main,
 * an ApplicationException in process or a failed commit in postProcess goes to abnormalExit, which
 * ends the JVM.
 */
package src.us.mi.state.dhs.ucl.business.batch.sh;

import java.sql.SQLException;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.batch.db.ApplicationConfig;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.interfaces.InEtTriageAssignmentCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

public class UclTriageAutoAppointment extends UclAbstractTrgAutoApptBatch {

	boolean parallelRun ;
	/**
	 * Read from the controller in init and passed both to the business object and to every
	 * exception record.
	 */
	protected static String jobId; 
	private int recordsReadFromTheDatabase ;
	private int numberOfRecordsInserted ;
	private int numberOfExceptions ;
	/**
	 * Hides the base class logger: init sets this one and this class uses it, while the base class
	 * methods use theirs, set in begin.
	 */
	protected ILog logger;
	private static final String TITLE = "UCL Triage Auto Appointment Batch";
	private UclTriageAutoAppointmentBO uclTriageAutoAppointmentBO;
	private Timestamp asOfDateTS;
	private TmTaskUtil tmUtil;

	public UclTriageAutoAppointment() {
		super();
	}

	public static void main(String[] args) {
		UclTriageAutoAppointment triageAutoAppointmentBatch = new UclTriageAutoAppointment();

		try {
			// begin must come first, since init, preProcess and process read tbc, con and
			// asOfDate, which it sets.
			triageAutoAppointmentBatch.begin(UclTriageAutoAppointment.TITLE,
					args);
			triageAutoAppointmentBatch.init(args);
			triageAutoAppointmentBatch.preProcess();
			triageAutoAppointmentBatch.process();
			triageAutoAppointmentBatch.postProcess();
			triageAutoAppointmentBatch.createSummaryReport(); 
			triageAutoAppointmentBatch.complete();
		} catch (TIERSBatchException e) {
			triageAutoAppointmentBatch.abnormalExit(e);
		}
	}

	/**
	 * Process the command line parameters passed to the batch program. 
	 * @param String[] args command line parameters used in this batch 
	 */
	private void init(String[] args) {
		logger = ApplicationConfig.getInstance().getLogMgr().getLogger(UclTriageAutoAppointment.class);
		// begin has read the arguments: the first is the job id
		jobId = tbc.getJobId();
		setJobTitleForSummaryReport(TITLE);
	}

	@Override 
	protected void processRecord(Object record) throws ApplicationException {
		// Each record is a triage assignment cargo, so the cast holds for the rows that process
		// passes in.
		InEtTriageAssignmentCargo triageAssignmentCargo = (InEtTriageAssignmentCargo) record;
		try {
			uclTriageAutoAppointmentBO.insertAutoAppointmentsAndTasks(triageAssignmentCargo);
			numberOfRecordsInserted++;
		} catch (TIERSBatchException e) {
			logger.error(e.getMessage());
			// The record counts as an exception rather than an insert, and the loop moves on.
			writeException(String.valueOf(triageAssignmentCargo.getEtOfcId()), e.getMessage(), "processRecord");
		}
	}

	@Override
	protected void preProcess() {
		// No save points are set for this batch.
		uclTriageAutoAppointmentBO = new UclTriageAutoAppointmentBO(con, tbc, jobId);
		tmUtil = new TmTaskUtil(con, tbc);
		// java.sql.Date.valueOf needs yyyy-MM-dd and gives midnight of that day, the start of the
		// read window.
		asOfDateTS = new Timestamp(java.sql.Date.valueOf(asOfDate).getTime());
	}

	@Override
	protected void process() {
		// With no connection nothing is read, so the summary reports zero for each count.
		if (con == null) {
			System.out.println(" Connection Object is not availalbe ") ;
			this.commitSize = 0;
			return;
		}
		try {
			// the triage assignments of the as-of day
			InEtTriageAssignmentCargo[] triageAssignments = uclTriageAutoAppointmentBO.getUclTraigeAppointments(
					asOfDateTS, UclAppointmentBatchUtility.addOneDayToTimeStamp(asOfDateTS));
			for (InEtTriageAssignmentCargo triageAssignment : triageAssignments) {
				recordsReadFromTheDatabase++;
				processRecord(triageAssignment);
			}
		} catch (ApplicationException e) {
			abnormalExit(e);
		}
	}

	@Override
	protected void postProcess() {
		try {
			// Commits the inserts before the summary; complete commits again and closes the
			// connection.
			con.commit();
		} catch (SQLException e) {
			abnormalExit(e);
		}
	}

	@Override 		
	public void abnormalExit(Exception exception) {
		System.out.println("*************************************************************-");
		System.out.println("Job Name       : " + TITLE);
		System.out.println("Batch Program ID   : ");
		System.out.println("Begin Timestamp     : " + asOfDateTS);
		System.out.println("END Timestamp      : " + " - ");
		String exceptionText = "Job has abended    : " + exception.getMessage() ;
		System.out.println(exceptionText);
		int exceptionLevel = 0;
		StackTraceElement stackTrace[] = null;
		StringBuffer message = new StringBuffer();
		String sourceClass = "UclTriageAutoAppointment" ;

		Throwable throwable = exception; 
		do {
			message.setLength(0);
			if (exceptionLevel == 0) {
				message.append("Thrown from ");
			} else {
				message.append("Caused by ");
			}
			message.append(exceptionLevel + ": ");
			message.append(throwable);
			stackTrace = throwable.getStackTrace();
			for (int i = 0; i < stackTrace.length; i++) {
				message.append("\n\tat ");
				message.append(stackTrace[i]);
			}
			System.out.println(message);
			exceptionLevel++;
			throwable = throwable.getCause(); 
		} while (throwable != null);  
		// No org number applies to a whole-job failure, so null is passed.
		writeException(null,exceptionText,sourceClass);
		System.out.println("*************************************************************-");

		// The base method logs the job details and calls System.exit(-1), so nothing after this
		// call runs.
		super.abnormalExit();
	}  
	private void createSummaryReport() throws TIERSBatchException {
		System.out.println("Triage Eligibilty Report - Automatic Appointment ");
		System.out.println("========================================================== ");
		System.out.println("   begin     : " + asOfDateTS);
		System.out.println("   end       : "  + " - ");
		// Each read record ends as one insert or one exception, e.g. 10 read with 2 failures gives
		// 8 written and 2 exceptions.
		System.out.println("   records Read from DB (TR_CASES)  : " + recordsReadFromTheDatabase + " ");
		System.out.println("   records written to DB (TR_TRIAGE)  : " + numberOfRecordsInserted + " ");
		System.out.println("   exceptions occured while writing to DB : " + numberOfExceptions + "");
		System.out.println("========================================================== ");
	}

	private void writeException (String orgNum, String description, String additionalInfo) {
		numberOfExceptions++;
		writeException(orgNum, TITLE, description, additionalInfo, jobId, description);
	}
}
