package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.File;
import java.io.IOException;
import java.sql.Connection;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmAdhocCntxVO;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSValidationException;

public class TmAdhocReportBO {
    
    private Connection conn;
    public TmAdhocReportBO() {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n\tThe import org.apache.poi cannot be resolved\n\tThe import org.apache.poi cannot be resolved\n\tThe import org.apache.poi cannot be resolved\n\tThe import org.apache.poi cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmAdhocCntxVO cannot be resolved to a type\n\tThe method getContextDetails(String) from the type TmAdhocReportBO refers to the missing type TmAdhocCntxVO\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tHSSFSheet cannot be resolved to a type\n\tThe method getSheetFromFile(File) from the type TmAdhocReportBO refers to the missing type HSSFSheet\n\tCommonUtils cannot be resolved\n\tTmAdhocCntxVO cannot be resolved to a type\n\tThe method getContextDetails(String) from the type TmAdhocReportBO refers to the missing type TmAdhocCntxVO\n\tHSSFRow cannot be resolved to a type\n\tHSSFRow cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tHSSFRow cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tHSSFRow cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tHSSFCell cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tHSSFCell cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tHSSFSheet cannot be resolved to a type\n\tHSSFSheet cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
    }
    public TmAdhocReportBO(Connection conn) {
        throw new Error("Unresolved compilation problems: \n\tThe declared package \"us.mi.state.dhs.ucl.business.services.tm\" does not match the expected package \"src.us.mi.state.dhs.ucl.business.services.tm\"\n\tThe import org.apache.poi cannot be resolved\n\tThe import org.apache.poi cannot be resolved\n\tThe import org.apache.poi cannot be resolved\n\tThe import org.apache.poi cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.rules cannot be resolved\n\tThe import us.mi.state.dhs.ucl.business.services cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmAdhocCntxVO cannot be resolved to a type\n\tThe method getContextDetails(String) from the type TmAdhocReportBO refers to the missing type TmAdhocCntxVO\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tHSSFSheet cannot be resolved to a type\n\tThe method getSheetFromFile(File) from the type TmAdhocReportBO refers to the missing type HSSFSheet\n\tCommonUtils cannot be resolved\n\tTmAdhocCntxVO cannot be resolved to a type\n\tThe method getContextDetails(String) from the type TmAdhocReportBO refers to the missing type TmAdhocCntxVO\n\tHSSFRow cannot be resolved to a type\n\tHSSFRow cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tHSSFRow cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tHSSFRow cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tHSSFCell cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tHSSFCell cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tHSSFSheet cannot be resolved to a type\n\tHSSFSheet cannot be resolved to a type\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
    }
    
    public List<TmTaskRequest> createTaskRequests(List<List<String>> reportData, 
            String reportTypeCd, String createUserId)
    throws IOException, TIERSValidationException, ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problems: \n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmAdhocCntxVO cannot be resolved to a type\n\tThe method getContextDetails(String) from the type TmAdhocReportBO refers to the missing type TmAdhocCntxVO\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
    }

    private Map<Long, CaseDetails> getCaseDetails(List<List<String>> reportData, 
            List<TmAdhocCntxVO> contextDetails)
    throws ApplicationException, FrameworkException {
        throw new Error("Unresolved compilation problems: \n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmTaskUtil cannot be resolved to a type\n\tTmTaskUtil cannot be resolved to a type\n");
    }
    
    public TmTaskRequest getTaskRequestFromListRow(List<String> row, String reportTypeCd, int rowNum,
            List<TmAdhocCntxVO> contextDetails, List<String> headers, int headerRowIdx,
            Map<Long, CaseDetails> caseDetails) {
        throw new Error("Unresolved compilation problems: \n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
    }
    
    public List<TmTaskRequest> createTaskReqFromFile(File file, String reportTypeCd) 
    throws IOException, TIERSValidationException, ApplicationException {
        throw new Error("Unresolved compilation problems: \n\tHSSFSheet cannot be resolved to a type\n\tThe method getSheetFromFile(File) from the type TmAdhocReportBO refers to the missing type HSSFSheet\n\tCommonUtils cannot be resolved\n\tTmAdhocCntxVO cannot be resolved to a type\n\tThe method getContextDetails(String) from the type TmAdhocReportBO refers to the missing type TmAdhocCntxVO\n\tHSSFRow cannot be resolved to a type\n\tHSSFRow cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n");
    }

    public TmTaskRequest getTaskRequestFromRow(HSSFRow row, String reportTypeCd, int rowNum,
            List<TmAdhocCntxVO> contextDetails, HSSFRow header, List<String> headers) {
        throw new Error("Unresolved compilation problems: \n\tHSSFRow cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tHSSFRow cannot be resolved to a type\n\tTmAdhocCntxVO cannot be resolved to a type\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved\n\tHSSFCell cannot be resolved to a type\n\tCommonUtils cannot be resolved\n\tCommonUtils cannot be resolved\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved to a variable\n\tTmConstants cannot be resolved\n\tTmConstants cannot be resolved to a variable\n");
    }
    
    public String getCellValue(HSSFCell cell) {
        throw new Error("Unresolved compilation problem: \n\tHSSFCell cannot be resolved to a type\n");
    }
    
    public List<TmAdhocCntxVO> getContextDetails(String reportTypeCd) throws ApplicationException {
        throw new Error("Unresolved compilation problem: \n\tTmAdhocCntxVO cannot be resolved to a type\n");
    }
    
    public CaseDetails getOfficeNumByCaseNum(String caseNum, String reportTypeCd, 
            Map<Long, CaseDetails> caseDetailsMap) 
    throws ApplicationException, FrameworkException{
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }
    
    public CaseDetails getOfficeByIndvId(String indvId, Map<Long, CaseDetails> caseDetailsMap) 
    throws FrameworkException, ApplicationException{
        throw new Error("Unresolved compilation problem: \n\tCommonUtils cannot be resolved\n");
    }
    
    public HSSFSheet getSheetFromFile(File file) 
    throws TIERSValidationException, IOException {
        throw new Error("Unresolved compilation problem: \n\tHSSFSheet cannot be resolved to a type\n");
    }
    
    public List<List<String>> parseExcelFile(HSSFSheet worksheet) {
        throw new Error("Unresolved compilation problem: \n\tHSSFSheet cannot be resolved to a type\n");
    }
    
    private String getTaskTypeCd(String reportTypeCd) throws ApplicationException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }
    
    private Map<String, Integer> getReportTypeConfig(String reportTypeCd) throws ApplicationException {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }
    
    private TmTaskRequest createErrorRecord(String reportTypeCd, String errorDesc, int rowNum, int colNum) {
        throw new Error("Unresolved compilation problem: \n\tTmConstants cannot be resolved to a variable\n");
    }
}
