package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Batch job that runs through the DbAbstractBatch hooks: preProcess, process, processRecord,
 * postProcess, and abnormalExit on failure. Per-run work goes to
 * DbWorkerPerformanceRunMonthlyProcessingBO.
 */
public class DbWorkerPerformanceRunMonthly extends DbAbstractBatch {
	boolean parallelRun;
	/**
	 * Static, so every instance of this class in the same class loader shares one job id. Setting
	 * it for one run changes it for all of them.
	 */
	protected static String jobId;
	private TmTaskUtil tmUtil;
	private int recordsReadFromTheDatabase;	
	private int numberOfRecordsInserted; 	
    private int numberOfExceptions;	
    protected ILog logger;
    private static final String TITLE = "Worker Performance Dashboard Batch Dialy for Monthly Filter";
    private DbWorkerPerformanceRunMonthlyProcessingBO dbWorkerPerformanceRunMonthlyProcessingBO;
    private String insertIndicator; 	
    private Timestamp asOfDateTS;
    


	
	/**
	 * Constructor
	 */
	public DbWorkerPerformanceRunMonthly() {
		super();
	}


	public static void main(String[] args) {


	}


	private void init(String[] args) {
		
		
		        
		
	}
	
	
	  @Override
	  protected void processRecord(Object record) throws ApplicationException {
		
			
	   }
	  
		    @Override
		    protected void preProcess() {	

		    }	
		    
		    @Override
		    protected void process() {


		    }


		    @Override
		    protected void postProcess()  {
	            	        
		     }
		    
		    
		    
		    @Override
		    public void abnormalExit(Exception e) {

			}

		    
	
			/**
			 * Method to Create Summary Report Tier File
			 * @throws TIERSBatchException 
			 */
			 private void createSummaryReport() throws TIERSBatchException {				
				
				
			}
				
		
			
			
			
			   /**
			 * @param className
			 * @param methodName
			 * @param message
			 */
			   private void writeException(String className, String methodName, String message) {					
								
				}

}
