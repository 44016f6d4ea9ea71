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
		throw new RuntimeException("STUB");
	}
	/**
	 * @param fileTypeCd the fileTypeCd to set
	 */
	public void setFileTypeCd(String fileTypeCd) {
		throw new RuntimeException("STUB");
	}
	/**
	 * @return the colSeqNum
	 */
	public int getColSeqNum() {
		throw new RuntimeException("STUB");
	}
	/**
	 * @param colSeqNum the colSeqNum to set
	 */
	public void setColSeqNum(int colSeqNum) {
		throw new RuntimeException("STUB");
	}
	/**
	 * @return the ctxColType
	 */
	public String getCtxColType() {
		throw new RuntimeException("STUB");
	}
	/**
	 * @param ctxColType the ctxColType to set
	 */
	public void setCtxColType(String ctxColType) {
		throw new RuntimeException("STUB");
	}
	
	@Override
	public String toString() {
		throw new RuntimeException("STUB");
	}
}
