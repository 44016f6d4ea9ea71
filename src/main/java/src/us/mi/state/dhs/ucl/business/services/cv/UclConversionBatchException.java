/*
 * Carries the ids of the record the batch job was on when it failed (alert, appointment, document
 * and group sequence numbers) alongside the usual message and cause of a UclConversionException.
 * Each of the four constructors passes its message and/or cause to the matching superclass
 * constructor and then stores all four ids. The ids are never changed after construction and are
 * read back through the getters. The reader and writer pass 0 for every id when they have no
 * record to name.
 */
package src.us.mi.state.dhs.ucl.business.services.cv;

/**
 * Exception to throw if there is a problem in the batch job.
 * 
 * Current Attributes:
 * alertSeqNum (if any)
 * apptId (if any)
 * docSeqNum (if any)
 * groupSeqNum (if any)
 */
public class UclConversionBatchException extends UclConversionException {

	private static final long serialVersionUID = 8083968176983617868L;
	
	/**
	 * Holds the value given at construction, which is 0 in every throw made by the conversion
	 * reader and writer.
	 */
	private long alertSeqNum;
	
	private long apptId;
	
	private long docSeqNum;
	
	private long groupSeqNum;
	
	public UclConversionBatchException(long alertSeqNum, long apptId, long docSeqNum, long groupSeqNum){
		super();
		this.alertSeqNum = alertSeqNum;
		this.apptId = apptId;
		this.docSeqNum = docSeqNum;
		this.groupSeqNum = groupSeqNum;
	}
	
	public UclConversionBatchException(String message, long alertSeqNum, long apptId, long docSeqNum, long groupSeqNum){
		super(message);
		this.alertSeqNum = alertSeqNum;
		this.apptId = apptId;
		this.docSeqNum = docSeqNum;
		this.groupSeqNum = groupSeqNum;
	}
	
	public UclConversionBatchException(Throwable cause, long alertSeqNum, long apptId, long docSeqNum, long groupSeqNum){
		super(cause);
		this.alertSeqNum = alertSeqNum;
		this.apptId = apptId;
		this.docSeqNum = docSeqNum;
		this.groupSeqNum = groupSeqNum;
	}
	
	public UclConversionBatchException(String message, Throwable cause, long alertSeqNum, long apptId, long docSeqNum, long groupSeqNum){
		super(message, cause);
		this.alertSeqNum = alertSeqNum;
		this.apptId = apptId;
		this.docSeqNum = docSeqNum;
		this.groupSeqNum = groupSeqNum;
	}

	public long getAlertSeqNum() {
		return alertSeqNum;
	}

	public long getApptId() {
		return apptId;
	}

	public long getDocSeqNum() {
		return docSeqNum;
	}

	public long getGroupSeqNum() {
		return groupSeqNum;
	}

}
