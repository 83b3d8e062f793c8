/*
 * Validates, reads and writes Excel workbooks through the jxcell View. Each read or validation
 * loads the whole stream into a new View and walks rows and columns from 0 up to the last used
 * ones, returning plain strings. Validation asks CheckRules which rules apply at each cell and
 * collects every failure instead of stopping at the first. Reading returns rows as string lists,
 * which a RowMapper can convert; writing fills a View cell by cell and can stream it out. Stream
 * I/O failures become a BusinessException.
 */
package com.belvalin.wssip.commons.file.excel.impl;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.file.Area;
import com.belvalin.wssip.commons.file.Cell;
import com.belvalin.wssip.commons.file.CheckRule;
import com.belvalin.wssip.commons.file.CheckRules;
import com.belvalin.wssip.commons.file.Column;
import com.belvalin.wssip.commons.file.ImportResult;
import com.belvalin.wssip.commons.file.ValidateFailedResult;
import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.excel.ExcelService;
import com.belvalin.wssip.commons.file.excel.RowMapper;
import com.jxcell.View;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 
 * @ClassName: ExcelServiceImpl
 * @Description: Excel操作服务：按校验规则校验、读取、写出Excel文件，行、列索引从0开始
 * 
 */
public class ExcelServiceImpl implements ExcelService {

	protected final Log logger = LogFactory.getLog(getClass());

	public boolean validate(InputStream in, CheckRules checkRules) {
		return validate(in, checkRules, new ArrayList<ValidateFailedResult>());
	}

	/**
	 * 校验第一个工作表有数据的每一行，校验失败的单元格加入failedResults
	 * 
	 * @return 全部通过时返回true
	 */
	public boolean validate(InputStream in, CheckRules checkRules,
			List<ValidateFailedResult> failedResults) {
		View view = open(in);
		int lastRow = view.getLastRow();
		int lastCol = view.getLastCol();
		// 每一行都校验到规则指定的最后一列，空单元格也校验
		for (CheckRule checkRule : checkRules.getAllCheckRules()) {
			Area area = checkRule.getCheckArea();
			// Only Cell and Column areas widen the column range, and rows are never extended. For
			// example, if the used columns end at 4 and a Column rule targets 7, columns 5 to 7
			// are visited and their empty cells validated.
			if (area instanceof Cell) {
				lastCol = Math.max(lastCol, ((Cell) area).getCol());
			} else if (area instanceof Column) {
				lastCol = Math.max(lastCol, ((Column) area).getColumn());
			}
		}
		boolean passed = true;
		for (int row = 0; row <= lastRow; row++) {
			for (int col = 0; col <= lastCol; col++) {
				// A cell with no applicable rule is skipped without its text being read.
				List<CheckRule> rules = checkRules.getCheckRulesWith(row, col);
				if (rules.isEmpty()) {
					continue;
				}
				String data = view.getText(row, col);
				// Every rule runs even after one fails, so one cell can add several failure
				// entries.
				for (CheckRule checkRule : rules) {
					try {
						checkRule.getValidator().validate(data);
					} catch (ValidationException ex) {
						passed = false;
						failedResults.add(new ValidateFailedResult(row, col, data, ex.getMessage()));
					}
				}
			}
		}
		return passed;
	}

	public ImportResult read(InputStream in) {
		return read(in, 0);
	}

	public ImportResult read(InputStream in, int sheetIndex) {
		return read(in, sheetIndex, 0);
	}

	/**
	 * 读取指定工作表从startRow行起的每一行
	 */
	public ImportResult read(InputStream in, int sheetIndex, int startRow) {
		View view = open(in);
		view.setSheet(sheetIndex);
		// The width is fixed once, so every row list has lastCol + 1 entries, including cells with
		// no content. A startRow past the last row gives an empty result with length 0.
		int lastCol = view.getLastCol();
		List<List<String>> datas = new ArrayList<List<String>>();
		for (int row = startRow; row <= view.getLastRow(); row++) {
			List<String> rowData = new ArrayList<String>();
			for (int col = 0; col <= lastCol; col++) {
				rowData.add(view.getText(row, col));
			}
			datas.add(rowData);
		}
		ImportResult importResult = new ImportResult();
		importResult.setLength(datas.size());
		importResult.setDatas(datas);
		return importResult;
	}

	public <T extends Object> List<T> read(InputStream in, RowMapper<T> rowMapper) {
		return read(in, rowMapper, 0);
	}

	/**
	 * 读取第一个工作表从startRow行起的每一行，逐行转换
	 */
	public <T extends Object> List<T> read(InputStream in, RowMapper<T> rowMapper, int startRow) {
		List<T> result = new ArrayList<T>();
		// Always reads sheet 0, and passes each row list to mapRow in sheet order.
		for (List<String> rowData : read(in, 0, startRow).getDatas()) {
			result.add(rowMapper.mapRow(rowData));
		}
		return result;
	}

	/**
	 * 把数据逐行写入output的当前工作表
	 */
	public void write(List<List<String>> data, View output) {
		// Writes from cell (0,0) with no header handling; rows may differ in length, and each cell
		// gets its string as given.
		for (int row = 0; row < data.size(); row++) {
			List<String> rowData = data.get(row);
			for (int col = 0; col < rowData.size(); col++) {
				output.setText(row, col, rowData.get(col));
			}
		}
	}

	/**
	 * 把数据写入新的工作簿并以Excel格式写出
	 */
	public View write(List<List<String>> data, OutputStream output) {
		// Returns the filled View after streaming it, so the caller can keep using the workbook.
		View view = new View();
		write(data, view);
		try {
			view.write(output);
		} catch (IOException ex) {
			logger.error(ex);
			throw new BusinessException("文件写出失败", ex);
		}
		return view;
	}

	/**
	 * A read IOException is logged and rethrown as a BusinessException with the cause attached.
	 */
	private View open(InputStream in) {
		View view = new View();
		try {
			view.read(in);
		} catch (IOException ex) {
			logger.error(ex);
			throw new BusinessException("文件读取失败", ex);
		}
		return view;
	}
}
