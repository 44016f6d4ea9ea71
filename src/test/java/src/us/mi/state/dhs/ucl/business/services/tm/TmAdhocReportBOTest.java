/*
 * Drives the ad hoc report path, in which an .xls workbook is read row by row and each data row
 * becomes a TmTaskRequest for the report type named by the file. Valid rows become tasks, and each
 * row, good or bad, gets a record under one file row. What each column means comes from the
 * T_TM_ADHOC_CNTX rows for that report type, so the tests seed them first. The tests cover the
 * full run through TmTaskFromDashBoardBO.createTaskFromReport and the separate steps of
 * TmAdhocReportBO: opening the sheet, reading cells as text and turning rows into requests.
 */
package src.us.mi.state.dhs.ucl.business.services.tm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import src.us.mi.state.dhs.ucl.business.TestDb;
import us.mi.state.dhs.fw.business.exceptions.ApplicationException;
import us.mi.state.dhs.fw.business.exceptions.TIERSValidationException;

/**
 * Tasks from an ad hoc report, through TmTaskFromDashBoardBO.createTaskFromReport.
 */
public class TmAdhocReportBOTest {

	/**
	 * Gives each test a fresh directory for its report files, which JUnit removes after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** Offices 100 (UCL) and 200 (not UCL), cases 1001 and 1002 in 100 and 2001 in 200. */
	private Connection openWithCases(String name) throws Exception {
		Connection con = TestDb.open(name);
		// Office 200 is not UCL, so rows naming case 2001 are refused by the UCL check.
		TestDb.exec(con, "INSERT INTO T_MO_OFFICES (OFFICE_NUMBER, UCL_OFFICE_IND) VALUES (100, 'Y'), (200, 'N')");
		TestDb.exec(con, "INSERT INTO T_DC_CASES (CASE_NM, OFFICE_NUM) VALUES (1001, 100), (1002, 100), (2001, 200)");
		// Column 1 is inserted before column 0, yet the stored context code still reads
		// CASE_NUM|PROGRAM, so the columns are ordered by COL_SEQ_NUM.
		TestDb.exec(con, "INSERT INTO T_TM_ADHOC_CNTX (FILE_TYPE_CD, COL_SEQ_NUM, CTX_COL_TYPE) VALUES"
				+ " ('CASEREVIEW', 1, 'PROGRAM'), ('CASEREVIEW', 0, 'CASE_NUM')");
		return con;
	}

	@Test
	public void createsTasksAndRecordsFromAnXlsReport() throws Exception {
		Connection con = openWithCases("adhocjob");
		// The file name yields report type CASEREVIEW, as checked below, which is the type the
		// seeded context rows are for.
		File report = folder.newFile("CASEREVIEW_0501.xls");
		try (HSSFWorkbook workbook = new HSSFWorkbook(); FileOutputStream out = new FileOutputStream(report)) {
			HSSFSheet sheet = workbook.createSheet();
			// Row 0 is the header. Case 1001 goes in as a numeric cell and 1002 as text, so both
			// kinds of cell must reach the same kind of case number; 12AB is not a number and
			// makes an error record.
			Object[][] rows = { { "Case Number", "Program" }, { 1001d, "FAP" }, { "1002", "FIP" }, { "12AB", "MA" } };
			for (int r = 0; r < rows.length; r++) {
				HSSFRow row = sheet.createRow(r);
				for (int c = 0; c < rows[r].length; c++) {
					if (rows[r][c] instanceof Double) {
						row.createCell(c).setCellValue((Double) rows[r][c]);
					} else {
						row.createCell(c).setCellValue((String) rows[r][c]);
					}
				}
			}
			workbook.write(out);
		}

		long created = new TmTaskFromDashBoardBO(con).createTaskFromReport(report, "worker1");

		// Two tasks from three data rows: the header makes none, and neither does the bad row.
		assertEquals(2, created);
		ResultSet rs = con.createStatement().executeQuery("SELECT T.TASK_TYPE_CD, S.CASE_NUM, S.SOURCE_TYPE_CD"
				+ " FROM T_TM_TASK T JOIN T_TM_TASK_SOURCE S ON S.TASK_ID = T.TASK_ID ORDER BY S.CASE_NUM");
		for (long caseNum : new long[] { 1001, 1002 }) {
			assertTrue(rs.next());
			// The task type is ADHOC_ followed by the report type, and the source type is ADHOC.
			assertEquals("ADHOC_CASEREVIEW", rs.getString(1));
			assertEquals(caseNum, rs.getLong(2));
			assertEquals("ADHOC", rs.getString(3));
		}
		assertFalse(rs.next());
		rs = con.createStatement().executeQuery("SELECT FILE_SEQ_NUM, ADHOC_FILE_NAME, REPORT_TYPE_CD, ADHOC_HEADER,"
				+ " CREATED_BY FROM T_TM_ADHOC_FILE");
		assertTrue(rs.next());
		long fileSeqNum = rs.getLong(1);
		assertEquals("CASEREVIEW_0501.xls", rs.getString(2));
		assertEquals("CASEREVIEW", rs.getString(3));
		// The header row is stored once on the file row, with its cells joined by a bar.
		assertEquals("Case Number|Program", rs.getString(4));
		assertEquals("worker1", rs.getString(5));
		assertFalse(rs.next());
		rs = con.createStatement().executeQuery("SELECT R.FILE_SEQ_NUM, R.ADHOC_RECORD_NUM, R.TASK_ID, R.LOAD_STATUS_IND,"
				+ " R.ERROR_CD, R.ERROR_TEXT, C.CONTEXT_CD, C.CONTEXT_VALUE, (SELECT CASE_NUM FROM T_TM_TASK_SOURCE"
				+ " WHERE TASK_ID = R.TASK_ID) FROM T_TM_ADHOC_FILE_RECORD R"
				+ " JOIN T_TM_ADHOC_FILE_CONTEXT C ON C.RECORD_SEQ_NUM = R.RECORD_SEQ_NUM ORDER BY R.ADHOC_RECORD_NUM");
		String[] values = { "1001|FAP", "1002|FIP", "12AB|MA" };
		for (int i = 0; i < values.length; i++) {
			assertTrue(rs.next());
			assertEquals(fileSeqNum, rs.getLong(1));
			// Record numbers start at 1 with the first data row; the header is not counted.
			assertEquals(i + 1, rs.getInt(2));
			assertEquals("CASE_NUM|PROGRAM", rs.getString(7));
			// The context value is the row's cells joined by a bar. The numeric cell 1001 is
			// stored as 1001, with no decimal part.
			assertEquals(values[i], rs.getString(8));
			if (i < 2) {
				assertEquals(1001L + i, rs.getLong(9));
				assertEquals("S", rs.getString(4));
				assertNull(rs.getString(5));
			} else {
				// A refused row keeps task id 0, load status E and error INVALID_CELL, with the
				// bad value quoted in the text, so the record still shows which row failed.
				assertEquals(0L, rs.getLong(3));
				assertEquals("E", rs.getString(4));
				assertEquals("INVALID_CELL", rs.getString(5));
				assertTrue(rs.getString(6), rs.getString(6).contains("'12AB'"));
			}
		}
		assertFalse(rs.next());
	}

	@Test
	public void refusesAFileThatIsNotXls() throws Exception {
		Connection con = openWithCases("adhoccsv");
		File csv = folder.newFile("CASEREVIEW_0501.csv");
		java.nio.file.Files.write(csv.toPath(), "Case Number,Program\n1001,FAP\n".getBytes());
		try {
			new TmTaskFromDashBoardBO(con).createTaskFromReport(csv, "worker1");
			fail("a .csv file was read");
		} catch (ApplicationException e) {
			// createTaskFromReport wraps the validation failure in an ApplicationException, while
			// getSheetFromFile below throws it unwrapped, with the file name in its message.
			assertTrue(e.getCause() instanceof TIERSValidationException);
		}
		try {
			new TmAdhocReportBO(con).getSheetFromFile(csv);
			fail("a .csv file was read");
		} catch (TIERSValidationException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("CASEREVIEW_0501.csv"));
		}
		// Neither call wrote a task or a file row, so the file type is checked before anything is
		// stored.
		ResultSet rs = con.createStatement().executeQuery("SELECT (SELECT COUNT(*) FROM T_TM_TASK),"
				+ " (SELECT COUNT(*) FROM T_TM_ADHOC_FILE)");
		rs.next();
		assertEquals(0, rs.getInt(1));
		assertEquals(0, rs.getInt(2));
	}

	@Test
	public void readsTextNumberDateAndBlankCellsAsText() throws Exception {
		// Reading cells needs no seeded rows, so a bare database is enough here.
		TmAdhocReportBO bo = new TmAdhocReportBO(TestDb.open("adhoccells"));
		try (HSSFWorkbook workbook = new HSSFWorkbook()) {
			HSSFRow row = workbook.createSheet().createRow(0);
			// The spaces around the text are expected to be trimmed.
			row.createCell(0).setCellValue("  FAP ");
			row.createCell(1).setCellValue(1001d);
			row.createCell(2).setCellValue(12.5d);
			HSSFCellStyle dateStyle = workbook.createCellStyle();
			// Only the date format makes this numeric cell a date; its value is then read as
			// yyyy-MM-dd.
			dateStyle.setDataFormat(workbook.createDataFormat().getFormat("m/d/yy"));
			row.createCell(3).setCellValue(java.sql.Date.valueOf("2024-05-01"));
			row.getCell(3).setCellStyle(dateStyle);
			row.createCell(4);
			// Column 4 exists but is blank, and column 5 was never created, so getCell returns
			// null for it; both read as an empty string.
			List<String> expected = Arrays.asList("FAP", "1001", "12.5", "2024-05-01", "", "");
			for (int col = 0; col < expected.size(); col++) {
				assertEquals("column " + col, expected.get(col), bo.getCellValue(row.getCell(col)));
			}
			// parseExcelFile gives one list per row, ending at the last created cell, so this row
			// has five values and not six.
			assertEquals(Arrays.asList(Arrays.asList("FAP", "1001", "12.5", "2024-05-01", "")),
					bo.parseExcelFile(workbook.getSheetAt(0)));
		}
	}

	@Test
	public void rowsOutsideUclOrOfAnUnknownReportAreRefused() throws Exception {
		Connection con = openWithCases("adhocrules");
		// an individual report: the individual's case is the case of his programs
		TestDb.exec(con, "INSERT INTO T_DC_CASE_PROGRAM (CASE_NBR, INDV_ID) VALUES (1002, 77), (2001, 88)");
		TestDb.exec(con, "INSERT INTO T_TM_ADHOC_CNTX (FILE_TYPE_CD, COL_SEQ_NUM, CTX_COL_TYPE) VALUES"
				+ " ('INDVREVIEW', 0, 'INDV_ID')");
		TmAdhocReportBO bo = new TmAdhocReportBO(con);
		// These rows are already parsed. The first is the header and is skipped, the empty row
		// gives no request, and the short row 1001 has no program value.
		List<TmTaskRequest> cases = bo.createTaskRequests(Arrays.asList(Arrays.asList("Case", "Program"),
				Arrays.asList("2001", "FAP"), Arrays.<String> asList(), Arrays.asList("1001")), "CASEREVIEW", "worker1");
		assertEquals(2, cases.size());
		// The 2001 row becomes a request with an error code instead of being dropped, so it can
		// still be recorded.
		assertEquals("INVALID_CELL", cases.get(0).getErrorCd());
		assertTrue(cases.get(0).getErrorText(), cases.get(0).getErrorText().contains("2001 is not in a UCL office"));
		assertNull(cases.get(1).getErrorCd());
		assertEquals(1001L, cases.get(1).getCaseNum());
		assertEquals(100L, cases.get(1).getOfficeNum());
		// Record number 3 counts the empty row, so the numbers follow row position, not the
		// requests made. The missing program leaves an empty last part in 1001|.
		assertEquals(3, cases.get(1).getAdhocRecordNum());
		assertEquals("1001|", cases.get(1).getContextValue());

		List<TmTaskRequest> indvs = bo.createTaskRequests(Arrays.asList(Arrays.asList("Individual"),
				Arrays.asList("77"), Arrays.asList("88")), "INDVREVIEW", "worker1");
		// The case is found through the individual's case program row, and the task type is ADHOC_
		// followed by the report type.
		assertEquals(77L, indvs.get(0).getIndivId());
		assertEquals(1002L, indvs.get(0).getCaseNum());
		assertEquals("ADHOC_INDVREVIEW", indvs.get(0).getTaskTypeCd());
		assertEquals("INVALID_CELL", indvs.get(1).getErrorCd());

		try {
			// A report type with no context rows is refused as a whole, with its name in the
			// message, rather than row by row.
			bo.createTaskRequests(Arrays.asList(Arrays.asList("Case"), Arrays.asList("1001")), "NOSUCHREPORT", "worker1");
			fail("a report type with no context configuration was read");
		} catch (ApplicationException e) {
			assertTrue(e.getMessage(), e.getMessage().contains("NOSUCHREPORT"));
		}
	}
}
