package src.us.mi.state.dhs.ucl.business.rules.tm;

public class TmAdhocCntxVO
{

	private String	fileTypeCd;
	/**
	 * A primitive int defaults to 0, so an unset sequence number cannot be told apart from an
	 * explicit 0. The String fields default to null.
	 */
	private int		colSeqNum;
	private String	ctxColType;

	
	public TmAdhocCntxVO()
	{
		
	}
	/**
	 * @return the fileTypeCd
	 */
	public String getFileTypeCd() {
		return fileTypeCd;
	}
	/**
	 * @param fileTypeCd the fileTypeCd to set
	 */
	public void setFileTypeCd(String fileTypeCd) {
		this.fileTypeCd = fileTypeCd;
	}
	/**
	 * @return the colSeqNum
	 */
	public int getColSeqNum() {
		return colSeqNum;
	}
	/**
	 * @param colSeqNum the colSeqNum to set
	 */
	public void setColSeqNum(int colSeqNum) {
		this.colSeqNum = colSeqNum;
	}
	/**
	 * @return the ctxColType
	 */
	public String getCtxColType() {
		return ctxColType;
	}
	/**
	 * @param ctxColType the ctxColType to set
	 */
	public void setCtxColType(String ctxColType) {
		this.ctxColType = ctxColType;
	}
	
	@Override
	public String toString() {
		return "TmAdhocCntxVO[fileTypeCd=" + fileTypeCd + ", colSeqNum=" + colSeqNum + ", ctxColType=" + ctxColType + "]";
	}
}
