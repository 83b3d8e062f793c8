/*
 * Stand-in for jxcell's com.jxcell.View (a commercial spreadsheet component, not available):
 * a small replacement that hands the work on to Apache POI (HSSF, .xls). Only the members that
 * the project's code calls: read and write a workbook, choose the sheet, the last used row and
 * column, and the text of a cell.
 */
package com.jxcell;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.FormulaEvaluator;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * 电子表格视图：一个工作簿及其当前工作表，行、列索引从0开始
 */
public class View {

	private Workbook workbook;

	private int sheetIndex;

	private final DataFormatter formatter = new DataFormatter();

	/**
	 * 新建一个只有一个空工作表的工作簿
	 */
	public View() {
		workbook = new HSSFWorkbook();
		workbook.createSheet();
	}

	/**
	 * 读取一个Excel(.xls)文件，替换当前工作簿，当前工作表回到第一个
	 */
	public void read(InputStream in) throws IOException {
		workbook = new HSSFWorkbook(in);
		sheetIndex = 0;
	}

	/**
	 * 把工作簿以Excel(.xls)格式写出
	 */
	public void write(OutputStream out) throws IOException {
		workbook.write(out);
	}

	/**
	 * 选择当前工作表
	 */
	public void setSheet(int sheet) {
		if (sheet < 0 || sheet >= workbook.getNumberOfSheets()) {
			throw new IllegalArgumentException("sheet " + sheet + " does not exist");
		}
		sheetIndex = sheet;
	}

	/**
	 * 当前工作表最后一个有数据的行，没有数据时为-1
	 */
	public int getLastRow() {
		Sheet sheet = sheet();
		return sheet.getPhysicalNumberOfRows() == 0 ? -1 : sheet.getLastRowNum();
	}

	/**
	 * 当前工作表最后一个有数据的列，没有数据时为-1
	 */
	public int getLastCol() {
		int last = -1;
		for (Row row : sheet()) {
			last = Math.max(last, row.getLastCellNum() - 1);
		}
		return last;
	}

	/**
	 * 单元格显示的文本，空单元格为空字串
	 */
	public String getText(int row, int col) {
		Row r = sheet().getRow(row);
		Cell cell = r == null ? null : r.getCell(col);
		if (cell == null) {
			return "";
		}
		FormulaEvaluator evaluator = workbook.getCreationHelper().createFormulaEvaluator();
		return formatter.formatCellValue(cell, evaluator);
	}

	/**
	 * 设置单元格文本
	 */
	public void setText(int row, int col, String text) {
		Sheet sheet = sheet();
		Row r = sheet.getRow(row);
		if (r == null) {
			r = sheet.createRow(row);
		}
		Cell cell = r.getCell(col);
		if (cell == null) {
			cell = r.createCell(col);
		}
		cell.setCellValue(text);
	}

	private Sheet sheet() {
		return workbook.getSheetAt(sheetIndex);
	}
}
