package src.us.mi.state.dhs.ucl.business.batch.cv;

import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.cv.UclConversionException;

import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvExceptionCargo;
import us.mi.state.dhs.bridges.business.entities.ucl.UcStCvRunCargo;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;

/**
 * Staging review batch built on the conversion batch base. It overrides processRecord and
 * postConversionProcess from that base. preConversionProcess returns the run cargo, and
 * processRecord returns exception cargo per record.
 */
public class UclStagingBatch extends UclAbstactConversionBatch {

  
	boolean parallelRun = false;
	private TmTaskUtil tmUtil;
	private int recordsRead;
	private int numDBUpdates;
	private static final String TITLE = "UCL Staging Review";

 

   

    public static void main(String[] args) {

	
    }

    private void init(String[] args) {
    
    }

    protected void preProcess() 
    { 
       
    } 

    protected void process() 
    { 
      
    } 

  

    @Override
    protected UcStCvExceptionCargo processRecord(Object objChkRel, 
                                         Object[] ObjSvrTime,
                                         Object objConvRule) 
    {
        // A null result means no exception cargo is produced for this record.
        return null;
    } 

    protected UcStCvRunCargo preConversionProcess() throws UclConversionException
    { 
        return null;
    } 
    
    @Override
    protected void postConversionProcess(Object objRunNbr) throws UclConversionException
    { 
        
    } 

    protected void postProcess() 
    { 
        
    } 

  

    private void createSummaryReport() throws ApplicationException, FrameworkException {
       
    } 
    
       
   }
