package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Timestamp;
import java.util.List;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;

import us.mi.state.dhs.bridges.business.entities.ucl.RpTmExtractWrkrEctCargo;
import us.mi.state.dhs.framework.management.logging.ILog;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;

/**
 * Weekly batch job run through the DbAbstractBatch hooks. Unlike the monthly and semi-annual jobs,
 * it also keeps a list of ECT cargo records between steps.
 */
public class DbWorkerPerformanceRunWeekly extends DbAbstractBatch {
	boolean parallelRun;
	/**
	 * Static, so the job id is shared by all instances of this class in the class loader, not held
	 * per run.
	 */
	protected static String jobId;
	private TmTaskUtil tmUtil;
	private int recordsReadFromTheDatabase;	
	private int numberOfRecordsInserted; 	
    private int numberOfExceptions;	
    protected ILog logger;
    private static final String TITLE = "Worker Performance Dashboard Batch Dialy";
    private DbWorkerPerformanceRunWeeklyProcessingBO dbWorkerPerformanceRunWeeklyProcessingBO;
    private String insertIndicator;
    private Timestamp asOfDateTS;
    /**
     * Holds RpTmExtractWrkrEctCargo records on the instance, so they remain available across the
     * hook calls of one run.
     */
    private List<RpTmExtractWrkrEctCargo> ectCargoList;
    

	
	/**
	 * Constructor
	 */
	public DbWorkerPerformanceRunWeekly() {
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
