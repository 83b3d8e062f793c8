/*
 * Checks that ExcelUtils.protectSheet protects only the sheet with the given name and does nothing
 * for a name that has no sheet.
 */
package com.belvalin.wssip.commons.excel;

import static org.junit.Assert.*;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Test;

/**
 * Excel保护：按名称保护工作表，找不到的工作表不处理
 */
public class ExcelUtilsTest {

	@Test
	public void protectsTheNamedSheetOnly() {
		HSSFWorkbook wb = new HSSFWorkbook();
		wb.createSheet("名单");
		wb.createSheet("其他");
		new ExcelUtils().setPassword("wssip");
		ExcelUtils.protectSheet(wb, "名单");
		// A name with no sheet passes without an exception and changes nothing.
		ExcelUtils.protectSheet(wb, "没有");
		assertTrue(wb.getSheet("名单").getProtect());
		assertFalse(wb.getSheet("其他").getProtect());
	}
}
