/*
 * Finds applications for the Extended SOP batch and turns each into a task.
 * getApplctnsBasdOnDateRange searches applications with an end date up to the given timestamp, for
 * the sticky-case task type. processAndcreateSOPTask first builds a task request from one
 * application, copying its case number, names and operator id. It then passes that request to
 * createExtendedSOPTask. That method copies the request into a new one, fixes its category and
 * subtype, and creates the task only if none exists for the case. Failures during search or task
 * creation come back as TIERSBatchException.
 */
package src.us.mi.state.dhs.ucl.business.batch.db;

import java.sql.Connection;
import java.sql.Timestamp;

import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskFactory;
import src.us.mi.state.dhs.ucl.business.services.tm.TmTaskRequest;

import us.mi.state.dhs.bridges.business.entities.application.ArApplicationForAidCargo;
import us.mi.state.dhs.fw.business.exceptions.TIERSBatchException;
import src.us.mi.state.dhs.ucl.business.services.tm.ITmTask;
import src.us.mi.state.dhs.ucl.business.batch.util.StringUtils;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

public class DbExtendSOPBO {
	
	private Connection con;
	private String message;
	/**
	 * Reassigned on every createExtendedSOPTask call, so it only ever holds the factory from the
	 * most recent call.
	 */
	private TmTaskFactory factory;
	
	/**
	 * Default constructor of the class
	 */
	public DbExtendSOPBO() {}
	
	/**
	 * Constructor of the class
	 */
	public DbExtendSOPBO(Connection con) {
		this.con = con;
	}
	
	/**
	 * This method retrives the applications based on asOfDateTS
	 * @param asOfDateTS
	 * @return
	 * @throws TIERSBatchException
	 */
	public ArApplicationForAidCargo[] getApplctnsBasdOnDateRange(Timestamp asOfDateTS) throws TIERSBatchException  {
		
		
		 
		ArApplicationForAidDAO applicationForAidDAO;
		ArApplicationForAidCargo inputParams = new ArApplicationForAidCargo();
		// The timestamp becomes the end of the date range on an otherwise empty search cargo.
		// Together with the "<=" operator it matches applications up to that moment.
		inputParams.getDateRangeCargo().setEndDate(asOfDateTS);
		// Limits the search to the sticky-case task-created-for type.
		inputParams.setTaskCrtdForType(TmConstants.TASK_CRTD_FOR_STICKY_CASE);
		ArApplicationForAidCargo[] aaplication = null;   
		try {
			applicationForAidDAO = new ArApplicationForAidDAO(con);
			aaplication = applicationForAidDAO.searchApplicationForAidCargo(inputParams,"<=", "autoTransaction(read)", DAOConstants.FETCH_ALL_ROWS);
		} catch (Exception ex) {			
			message = ex.getMessage();
			throw new TIERSBatchException(this.getClass().getName() + " : "+ "getApplctnsBasdOnDateRange" + " : " + message);
		}
		return aaplication;
	}
	
	/**
	 * This method prepares a task request from the application
	 * and creates the Extended SOP task
	 * @param applctnCrgo
	 * @throws TIERSBatchException 
	 */
	public void processAndcreateSOPTask(ArApplicationForAidCargo applctnCrgo) throws TIERSBatchException  {
		// The request is fully built before task creation begins. A failure while building it
		// propagates unwrapped, since that step has no catch block.
		TmTaskRequest tmTaskRequest=this.prpreTmTskRqstFrmArAplnCrgo(applctnCrgo);
		this.createExtendedSOPTask(tmTaskRequest);
	}
	/**
	 * @param applctnCrgo
	 * @return
	 * @throws TIERSBatchException
	 */
	public TmTaskRequest prpreTmTskRqstFrmArAplnCrgo(ArApplicationForAidCargo applctnCrgo) throws TIERSBatchException{
		
		TmTaskRequest tmTaskRequest=new TmTaskRequest();
			tmTaskRequest.setCaseNm(applctnCrgo.getCaseNm());
			// Each name is copied only when StringUtils.equalsIgnoreCase against null returns
			// false. Otherwise that field stays unset on the request.
			if(!StringUtils.equalsIgnoreCase(applctnCrgo.getFirstName(), null)){
				tmTaskRequest.setFirstName(applctnCrgo.getFirstName());
			}
			if(!StringUtils.equalsIgnoreCase(applctnCrgo.getLastName(), null)){
				tmTaskRequest.setLastName(applctnCrgo.getLastName());
			}
			if(!StringUtils.equalsIgnoreCase(applctnCrgo.getMiddleName(), null)){
				tmTaskRequest.setMiddleName(applctnCrgo.getMiddleName());
			}
		tmTaskRequest.setTaskTypeCdTaskStatus(UclApptBtchConstants.PENDING);// Sets the task status code to pending
		// This category does not reach the created task, because createExtendedSOPTask replaces it
		// with EXTENDED_SOP_TASK.
		tmTaskRequest.setTaskTypeFindsCtgry(UclApptBtchConstants.OCCUPATION_CODE);// Sets the task type category
		tmTaskRequest.setOpId(applctnCrgo.getOpId());
		// The task link is set to an empty string, not left unset.
		tmTaskRequest.setTaskLinkCargo("");
		
		return tmTaskRequest;
	}
	

	/**
	 * The method creates Extended SOP Task 
	 * @param taskRequest
	 */
	public void createExtendedSOPTask(TmTaskRequest taskRequest) throws TIERSBatchException{
		// A fresh request is filled field by field, so the caller's request object is not modified
		// by this method.
		TmTaskRequest tmTaskReq=new TmTaskRequest();
		ITmTask tmTask = null;
		try {
			
			tmTaskReq.setCaseNm(taskRequest.getCaseNm());
			tmTaskReq.setCall(taskRequest.isCall());
			tmTaskReq.setCertNm(taskRequest.getCertNm());
			tmTaskReq.setContactNumber(taskRequest.getContactNumber());
			tmTaskReq.setContactNumberCategory(taskRequest.getContactNumberCategory());
			tmTaskReq.setDateRangeCargo(taskRequest.getDateRangeCargo());
			tmTaskReq.setFirstName(taskRequest.getFirstName());
			tmTaskReq.setFspNm(taskRequest.getFspNm());
			tmTaskReq.setHomeBasedFSP(taskRequest.isHomeBasedFSP());
			tmTaskReq.setMassOutput(taskRequest.isMassOutput());
			tmTaskReq.setMiddleName(taskRequest.getMiddleName());
			tmTaskReq.setOpId(taskRequest.getOpId());
			tmTaskReq.setOpKindCargo(taskRequest.isOpKindCargo());
			tmTaskReq.setReportType(taskRequest.getReportType());
			tmTaskReq.setRushNeeded(taskRequest.isRushNeeded());
			tmTaskReq.setSiteNm(taskRequest.getSiteNm());
			tmTaskReq.setSpPg(taskRequest.getSpPg());
			tmTaskReq.setTaskLinkCargo(taskRequest.getTaskLinkCargo());
			tmTaskReq.setTaskQueueKindCargo(taskRequest.getTaskQueueKindCargo());
			// The subtype is always REFER, whatever the incoming request holds.
			tmTaskReq.setTaskSubType(TmConstants.REFER);
			tmTaskReq.setTaskTypeBoolTaskStatus(taskRequest.getTaskTypeBoolTaskStatus());
			tmTaskReq.setTaskTypeCdTaskStatus(taskRequest.getTaskTypeCdTaskStatus());
			
			// The category is forced here, overriding the OCCUPATION_CODE value set while the
			// request was prepared.
			tmTaskReq.setTaskTypeFindsCtgry(TmConstants.EXTENDED_SOP_TASK);
			
			factory = new TmTaskFactory(con);
			
			// The factory chooses the task implementation from the prepared request.
			tmTask = factory.getTask(tmTaskReq);
			// When isTaskExists reports a task for the case number, creation is skipped and the
			// method returns normally.
			if (!tmTask.isTaskExists(tmTaskReq.getCaseNm())) {
				tmTask.createTask(tmTaskReq);
			}

		} catch (Exception e) {
			// Every failure, including one from the factory or task lookup, is wrapped with the
			// label "createSOPTask" and the original message.
			throw new TIERSBatchException(this.getClass().getName() + " : "	+ "createSOPTask" + " : " + e.getMessage());
		}
		
		
	}
	
}
