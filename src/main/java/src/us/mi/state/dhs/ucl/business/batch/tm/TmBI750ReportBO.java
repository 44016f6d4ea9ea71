/*
 * Creates tasks for a batch job by handing each request to a new TmTaskFromBatchBO built from the
 * connection, batch controller and job id held by this object.
 */
package src.us.mi.state.dhs.ucl.business.batch.tm;

import java.sql.Connection;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFromBatchBO;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.fw.batch.Controller.TIERSBatchController;

public class TmBI750ReportBO {

    private Connection con;
    private TIERSBatchController tbc;
    private String jobId;

    /**
     * Sets no fields, so the connection, controller and job id stay null and are passed on as
     * null.
     */
    public TmBI750ReportBO(){
    }

    public TmBI750ReportBO(Connection con, TIERSBatchController tbc, String jobId)
    {
        this.con = con;
        this.tbc = tbc;
        this.jobId = jobId;
    }

    /**
     * A fresh TmTaskFromBatchBO is built on every call, so no state carries over between requests.
     */
    public void processTaskCreation(TmTaskRequest request){
        TmTaskFromBatchBO bo = new TmTaskFromBatchBO(con,tbc,jobId);
        bo.generate(request);
    }
}
