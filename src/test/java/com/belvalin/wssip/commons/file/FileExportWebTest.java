/*
 * Drives the running web application's export actions through BinaryGet and checks the returned
 * bytes. The Excel answer is parsed twice: once with POI's HSSF classes and once with the
 * ExcelService bean from the web application context. So the exported workbook must also be
 * readable by the application's own reader. GENDERS holds the expected header plus one row per
 * code of type AAC004.
 */
package com.belvalin.wssip.commons.file;

import static org.junit.Assert.*;

import com.belvalin.wssip.BinaryGet;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.file.excel.ExcelService;

import java.io.ByteArrayInputStream;
import java.util.Arrays;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * Excel导出与文本导出（经web应用），导出的Excel由程序装配的ExcelService校验并读回
 */
public class FileExportWebTest {

	/**
	 * The header comes first, then one row per code in code order, so the sheet has four rows.
	 */
	private static final List<List<String>> GENDERS = Arrays.asList(Arrays.asList("代码", "名称"),
			Arrays.asList("1", "男"), Arrays.asList("2", "女"), Arrays.asList("9", "未说明性别"));

	/**
	 * Looks the bean up again on every call through the servlet context's Spring context.
	 * getRequiredWebApplicationContext throws IllegalStateException if no context is registered.
	 */
	private ExcelService excelService() {
		return WebApplicationContextUtils.getRequiredWebApplicationContext(WebAppTestSupport.servletContext())
				.getBean(ExcelService.class);
	}

	@Test
	public void excelExportAnswersXlsWithTheRowsOfTheModel() throws Exception {
		BinaryGet response = BinaryGet.get("/excelExport.action?codeType=AAC004", null);
		assertEquals(200, response.status);
		assertTrue(response.contentType, response.contentType.startsWith("application/vnd.ms-excel"));
		assertEquals("attachment; filename=\"codes.xls\"", response.contentDisposition);
		HSSFSheet sheet = new HSSFWorkbook(new ByteArrayInputStream(response.body)).getSheetAt(0);
		// getLastRowNum is zero-based, so 3 means the header plus three data rows.
		assertEquals(3, sheet.getLastRowNum());
		assertEquals("未说明性别", sheet.getRow(3).getCell(1).getStringCellValue());

		assertEquals(GENDERS, excelService().read(new ByteArrayInputStream(response.body)).getDatas());
	}

	@Test
	public void excelExportWithoutOrWithUnknownCodeTypeHasOnlyTheHeaderRow() throws Exception {
		// A missing codeType and an unknown one both give the header alone, GENDERS.subList(0, 1).
		for (String path : new String[] { "/excelExport.action", "/excelExport.action?codeType=NOPE" }) {
			byte[] xls = BinaryGet.get(path, null).body;
			assertEquals(GENDERS.subList(0, 1), excelService().read(new ByteArrayInputStream(xls)).getDatas());
		}
	}

	@Test
	public void plainTextExportAnswersItsBaseResult() {
		BinaryGet response = BinaryGet.get("/plainTextExport.action", null);
		assertEquals(200, response.status);
		// The plain text action writes no bytes, yet the status is still 200.
		assertEquals(0, response.body.length);
	}
}
