package src.us.mi.state.dhs.ucl.business.services.tm;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.sql.Connection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.DateUtil;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmAdhocCntxVO;
import src.us.mi.state.dhs.ucl.business.rules.tm.TmTaskUtil;
import src.us.mi.state.dhs.ucl.business.services.tm.association.CommonUtils;

import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.FrameworkException;
import us.mi.state.dhs.fw.business.exceptions.TIERSValidationException;
import us.mi.state.dhs.fw.persistence.data.AbstractCollectionImpl;
import us.mi.state.dhs.ucl.business.rules.TmConstants;

/**
 * Reads an ad hoc report (sheet 0 of an Excel .xls workbook, or its rows of cell texts) into task
 * requests: the report type's context configuration (T_TM_ADHOC_CNTX, by column sequence) says which
 * columns hold the case number or individual id and which are kept as context; each record after
 * the header row gives one task request, or an error record for a bad cell.
 */
public class TmAdhocReportBO {
    
    private Connection conn;
    /**
     * A BO on the current thread's connection.
     */
    public TmAdhocReportBO() {
        // The current thread's connection is used.
    }
    /**
     * A BO on the given connection.
     */
    public TmAdhocReportBO(Connection conn) {
        this.conn = conn;
    }
    
    /**
     * One task request (or error record) per record of the report's rows, with the case details of
     * its case or individual when that one is in a UCL office.
     */
    public List<TmTaskRequest> createTaskRequests(List<List<String>> reportData, 
            String reportTypeCd, String createUserId)
    throws IOException, TIERSValidationException, ApplicationException, FrameworkException {
        List<TmAdhocCntxVO> contextDetails = getContextDetails(reportTypeCd);
        int headerRowIdx = getReportTypeConfig(reportTypeCd).get(TmConstants.ADHOC_HEADER_ROW);
        String taskTypeCd = getTaskTypeCd(reportTypeCd);
        List<String> headers = reportData.size() > headerRowIdx ? reportData.get(headerRowIdx) : new ArrayList<String>();
        Map<Long, CaseDetails> caseDetails = getCaseDetails(reportData, contextDetails);
        List<TmTaskRequest> requests = new ArrayList<TmTaskRequest>();
        for (int rowNum = headerRowIdx + 1; rowNum < reportData.size(); rowNum++) {
            // a row with no cell at all (an empty line of the sheet) is no record
            if (CommonUtils.isNullOrEmpty(reportData.get(rowNum))) {
                continue;
            }
            TmTaskRequest request = getTaskRequestFromListRow(reportData.get(rowNum), reportTypeCd, rowNum,
                    contextDetails, headers, headerRowIdx, caseDetails);
            request.setTaskTypeCd(taskTypeCd);
            request.setUserId(createUserId);
            requests.add(request);
        }
        return requests;
    }

    private Map<Long, CaseDetails> getCaseDetails(List<List<String>> reportData, 
            List<TmAdhocCntxVO> contextDetails)
    throws ApplicationException, FrameworkException {
        List<String> caseNums = new ArrayList<String>();
        List<String> indvIds = new ArrayList<String>();
        for (TmAdhocCntxVO context : contextDetails) {
            List<String> keys = TmConstants.ADHOC_CTX_CASE_NUM.equals(context.getCtxColType()) ? caseNums
                    : TmConstants.ADHOC_CTX_INDV_ID.equals(context.getCtxColType()) ? indvIds : null;
            for (List<String> row : reportData) {
                if (keys != null && context.getColSeqNum() < row.size()
                        && row.get(context.getColSeqNum()).matches(TmConstants.NUMERIC_REGEX)) {
                    keys.add(row.get(context.getColSeqNum()));
                }
            }
        }
        TmTaskUtil taskUtil = new TmTaskUtil(conn);
        Map<Long, CaseDetails> caseDetails = new HashMap<Long, CaseDetails>();
        if (!CommonUtils.isNullOrEmpty(caseNums)) {
            caseDetails.putAll(taskUtil.getUclOfficeForCaseList(caseNums));
        }
        if (!CommonUtils.isNullOrEmpty(indvIds)) {
            caseDetails.putAll(taskUtil.getUclOfficeForIndvList(indvIds));
        }
        return caseDetails;
    }
    
    /**
     * The task request of a record (its case or individual, case details and context), or an error
     * record when its case number or individual id is not a number, or, with case details given, is
     * not among them (not in a UCL office). Records are numbered from 1 after the header row.
     */
    public TmTaskRequest getTaskRequestFromListRow(List<String> row, String reportTypeCd, int rowNum,
            List<TmAdhocCntxVO> contextDetails, List<String> headers, int headerRowIdx,
            Map<Long, CaseDetails> caseDetails) {
        int recordNum = rowNum - headerRowIdx;
        TmTaskRequest request = new TmTaskRequest();
        TmTaskRequest errorRecord = null;
        request.setAdhocRequest(true);
        request.setReportTypeCd(reportTypeCd);
        request.setSourceTypeCd(TmConstants.SOURCE_ADHOC);
        request.setAdhocRecordNum(recordNum);
        StringBuilder header = new StringBuilder();
        StringBuilder contextCd = new StringBuilder();
        StringBuilder contextValue = new StringBuilder();
        for (TmAdhocCntxVO context : contextDetails) {
            int col = context.getColSeqNum();
            String value = col < row.size() ? row.get(col) : "";
            String type = context.getCtxColType();
            if (TmConstants.ADHOC_CTX_CASE_NUM.equals(type) || TmConstants.ADHOC_CTX_INDV_ID.equals(type)) {
                if (!value.matches(TmConstants.NUMERIC_REGEX)) {
                    errorRecord = createErrorRecord(reportTypeCd, type + " is not a number: '" + value + "'", recordNum, col);
                } else if (caseDetails != null && !caseDetails.containsKey(Long.valueOf(value))) {
                    errorRecord = createErrorRecord(reportTypeCd, type + " " + value + " is not in a UCL office", recordNum, col);
                } else {
                    if (TmConstants.ADHOC_CTX_CASE_NUM.equals(type)) {
                        request.setCaseNum(Long.parseLong(value));
                    } else {
                        request.setIndivId(Long.parseLong(value));
                    }
                    // without looked-up case details (a row read straight from the sheet) the number is all there is
                    CaseDetails details = caseDetails == null ? null : caseDetails.get(Long.valueOf(value));
                    if (details != null) {
                        request.setCaseNum(details.getCaseNum());
                        request.setOfficeNum(details.getOfficeNum());
                        request.setCaseModeCd(details.getCaseModeCd());
                        request.setCaseStatusCd(details.getCaseStatusCd());
                        request.setSpokenLanguageTypeCd(details.getSpokenLanguageTypeCd());
                        request.setUserActionCd(details.getUserActionCd());
                    }
                }
            }
            String separator = contextCd.length() == 0 ? "" : TmConstants.ADHOC_SEPARATOR;
            header.append(separator).append(col < headers.size() ? headers.get(col) : "");
            contextCd.append(separator).append(type);
            contextValue.append(separator).append(value);
        }
        // a record in error keeps its context, so the rejected values can be seen
        TmTaskRequest record = errorRecord != null ? errorRecord : request;
        record.setAdhocHeader(header.toString());
        record.setContextCd(contextCd.toString());
        record.setContextValue(contextValue.toString());
        return record;
    }
    
    /**
     * The task requests of the records of sheet 0 of an .xls file, as read from the sheet (the case
     * or individual is not looked up).
     */
    public List<TmTaskRequest> createTaskReqFromFile(File file, String reportTypeCd) 
    throws IOException, TIERSValidationException, ApplicationException {
        HSSFSheet sheet = getSheetFromFile(file);
        List<TmAdhocCntxVO> contextDetails = getContextDetails(reportTypeCd);
        int headerRowIdx = getReportTypeConfig(reportTypeCd).get(TmConstants.ADHOC_HEADER_ROW);
        String taskTypeCd = getTaskTypeCd(reportTypeCd);
        HSSFRow header = sheet.getRow(headerRowIdx);
        List<String> headers = new ArrayList<String>();
        for (int col = 0; header != null && col < header.getLastCellNum(); col++) {
            headers.add(getCellValue(header.getCell(col)));
        }
        List<TmTaskRequest> requests = new ArrayList<TmTaskRequest>();
        for (int rowNum = headerRowIdx + 1; rowNum <= sheet.getLastRowNum(); rowNum++) {
            HSSFRow row = sheet.getRow(rowNum);
            if (row != null && header != null) {
                TmTaskRequest request = getTaskRequestFromRow(row, reportTypeCd, rowNum, contextDetails, header, headers);
                request.setTaskTypeCd(taskTypeCd);
                requests.add(request);
            }
        }
        return requests;
    }

    /**
     * The task request of a sheet row, with no case details (see getTaskRequestFromListRow).
     */
    public TmTaskRequest getTaskRequestFromRow(HSSFRow row, String reportTypeCd, int rowNum,
            List<TmAdhocCntxVO> contextDetails, HSSFRow header, List<String> headers) {
        List<String> cells = new ArrayList<String>();
        for (int col = 0; col < row.getLastCellNum(); col++) {
            cells.add(getCellValue(row.getCell(col)));
        }
        return getTaskRequestFromListRow(cells, reportTypeCd, rowNum, contextDetails, headers, header.getRowNum(), null);
    }
    
    /**
     * The text of a cell: a string trimmed, a date as TmConstants.DATE_FORMAT, a number in plain
     * digits, "" for a blank or missing cell.
     */
    public String getCellValue(HSSFCell cell) {
        if (cell == null) {
            return "";
        }
        switch (cell.getCellType()) {
        case STRING:
            return cell.getStringCellValue().trim();
        case NUMERIC:
            if (DateUtil.isCellDateFormatted(cell)) {
                return new SimpleDateFormat(TmConstants.DATE_FORMAT).format(cell.getDateCellValue());
            }
            // a whole number is read without its decimal part (1001.0 gives 1001)
            return BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
        case BLANK:
            return "";
        default:
            return cell.toString().trim();
        }
    }
    
    /**
     * The context columns of the report type, by column sequence.
     * @throws ApplicationException when the report type has none
     */
    public List<TmAdhocCntxVO> getContextDetails(String reportTypeCd) throws ApplicationException {
        TmAdhocCntxVO[] contextDetails = new AbstractCollectionImpl(conn).query(TmAdhocCntxVO.class,
                "SELECT * FROM T_TM_ADHOC_CNTX WHERE FILE_TYPE_CD = ? ORDER BY COL_SEQ_NUM", reportTypeCd);
        if (contextDetails.length == 0) {
            throw new ApplicationException(getClass().getName() + " : " + "getContextDetails" + " : "
                    + "no context configuration for report type " + reportTypeCd);
        }
        return new ArrayList<TmAdhocCntxVO>(Arrays.asList(contextDetails));
    }
    
    /**
     * The case details of a case in a UCL office, from the map or else looked up (and kept in the
     * map); null for a case that is not a number or not in a UCL office.
     */
    public CaseDetails getOfficeNumByCaseNum(String caseNum, String reportTypeCd, 
            Map<Long, CaseDetails> caseDetailsMap) 
    throws ApplicationException, FrameworkException{
        if (!caseNum.matches(TmConstants.NUMERIC_REGEX)) {
            return null;
        }
        CaseDetails caseDetails = caseDetailsMap.get(Long.valueOf(caseNum));
        if (caseDetails == null) {
            caseDetails = new TmTaskUtil(conn).getUclOfficeForCaseList(Arrays.asList(caseNum)).get(Long.valueOf(caseNum));
            if (caseDetails != null) {
                caseDetailsMap.put(Long.valueOf(caseNum), caseDetails);
            }
        }
        return caseDetails;
    }
    
    /**
     * The case details of an individual's case in a UCL office, from the map or else looked up (and
     * kept in the map); null for an id that is not a number or not in a UCL office.
     */
    public CaseDetails getOfficeByIndvId(String indvId, Map<Long, CaseDetails> caseDetailsMap) 
    throws FrameworkException, ApplicationException{
        if (!indvId.matches(TmConstants.NUMERIC_REGEX)) {
            return null;
        }
        CaseDetails caseDetails = caseDetailsMap.get(Long.valueOf(indvId));
        if (caseDetails == null) {
            caseDetails = new TmTaskUtil(conn).getUclOfficeForIndvList(Arrays.asList(indvId)).get(Long.valueOf(indvId));
            if (caseDetails != null) {
                caseDetailsMap.put(Long.valueOf(indvId), caseDetails);
            }
        }
        return caseDetails;
    }
    
    /**
     * Sheet 0 of the file.
     * @throws TIERSValidationException when the file is not an .xls file
     */
    public HSSFSheet getSheetFromFile(File file) 
    throws TIERSValidationException, IOException {
        if (!file.getName().toLowerCase().endsWith(TmConstants.ADHOC_FILE_EXTENSION)) {
            throw new TIERSValidationException(getClass().getName() + " : " + "getSheetFromFile" + " : "
                    + file.getName() + " is not an Excel (" + TmConstants.ADHOC_FILE_EXTENSION + ") file");
        }
        try (FileInputStream in = new FileInputStream(file)) {
            return new HSSFWorkbook(in).getSheetAt(0);
        }
    }
    
    /**
     * The cell texts of every row of the sheet (an empty list for a missing row).
     */
    public List<List<String>> parseExcelFile(HSSFSheet worksheet) {
        List<List<String>> rows = new ArrayList<List<String>>();
        for (int rowNum = 0; rowNum <= worksheet.getLastRowNum(); rowNum++) {
            HSSFRow row = worksheet.getRow(rowNum);
            List<String> cells = new ArrayList<String>();
            for (int col = 0; row != null && col < row.getLastCellNum(); col++) {
                cells.add(getCellValue(row.getCell(col)));
            }
            rows.add(cells);
        }
        return rows;
    }
    
    private String getTaskTypeCd(String reportTypeCd) throws ApplicationException {
        return TmConstants.ADHOC_TASK_TYPE_PREFIX + reportTypeCd;
    }
    
    private Map<String, Integer> getReportTypeConfig(String reportTypeCd) throws ApplicationException {
        Map<String, Integer> config = new HashMap<String, Integer>();
        config.put(TmConstants.ADHOC_HEADER_ROW, TmConstants.ADHOC_HEADER_ROW_IDX);
        return config;
    }
    
    private TmTaskRequest createErrorRecord(String reportTypeCd, String errorDesc, int rowNum, int colNum) {
        TmTaskRequest request = new TmTaskRequest();
        request.setAdhocRequest(true);
        request.setReportTypeCd(reportTypeCd);
        request.setAdhocRecordNum(rowNum);
        request.setErrorCd(TmConstants.ADHOC_ERR_INVALID_CELL);
        request.setErrorText("Record " + rowNum + ", column " + colNum + ": " + errorDesc);
        request.setLoadStatusInd(TmConstants.ADHOC_LOAD_ERROR);
        return request;
    }
}
