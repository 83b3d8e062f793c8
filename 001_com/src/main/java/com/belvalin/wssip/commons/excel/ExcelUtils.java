/*
 * Applies sheet protection to HSSF (.xls) workbooks using one password held in a static field.
 */
package com.belvalin.wssip.commons.excel;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;

/**
 * Excel保护类
 * 
 * @ClassName: ExcelUtils
 * 
 */
public class ExcelUtils {

    private static Log log = LogFactory.getLog(ExcelUtils.class);

    /**
     * Static but set through an instance setter, so calling setPassword on any instance changes
     * the password for all later protectSheet calls.
     */
    private static String password;

    public static void protectSheet(HSSFWorkbook wb, String sheetName) {
        HSSFSheet sheet = wb.getSheet(sheetName);
        ExcelUtils.protectSheet(sheet);
    }

    public static void protectSheet(HSSFSheet sheet) {
        // A missing sheet, including a name that getSheet does not find, is logged and skipped
        // instead of failing.
        if (null == sheet) {
            log.info("HSSFSheet is null!");
            return;
        }
        sheet.protectSheet(password);
    }

    public void setPassword(String password) {
        ExcelUtils.password = password;
    }
}
