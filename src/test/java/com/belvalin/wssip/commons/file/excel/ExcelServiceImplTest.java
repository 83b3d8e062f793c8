/*
 * Exercises ExcelServiceImpl fully in memory: a three-row sheet is written to bytes, then
 * validated against column rules and read back in several ways. Each call gets a fresh stream from
 * workbook(), because reading consumes the stream. Rules are built from the ValidatorFactory
 * statics require, values and number, each wrapped as a CheckRule over an area.
 */
package com.belvalin.wssip.commons.file.excel;

import static com.belvalin.wssip.commons.file.validator.ValidatorFactory.*;
import static org.junit.Assert.*;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.file.CellCheckRule;
import com.belvalin.wssip.commons.file.CheckRule;
import com.belvalin.wssip.commons.file.CheckRules;
import com.belvalin.wssip.commons.file.Column;
import com.belvalin.wssip.commons.file.ImportResult;
import com.belvalin.wssip.commons.file.ValidateFailedResult;
import com.belvalin.wssip.commons.file.Validator;
import com.belvalin.wssip.commons.file.excel.impl.ExcelServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Excel服务：写出、按校验规则校验、读回
 */
public class ExcelServiceImplTest {

	private final ExcelService service = new ExcelServiceImpl();

	/**
	 * Row 0 is the header. Only the last cell of row 2 is not numeric, so the number rule fails
	 * there and nowhere else.
	 */
	private final List<List<String>> rows = Arrays.asList(
			Arrays.asList("姓名", "性别", "工资"),
			Arrays.asList("张三", "1", "3000"),
			Arrays.asList("李四", "2", "三千"));

	/**
	 * Writes rows with the service under test; the whole workbook is buffered before the bytes are
	 * taken.
	 */
	private byte[] workbook() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		service.write(rows, out);
		return out.toByteArray();
	}

	/** 从第1行起整列的规则 */
	private static CheckRule column(final int col, final Validator validator) {
		// The area is built anew on each getCheckArea call. Row 0 lies outside it, so header texts
		// such as "工资" are never checked against the rules.
		return new CheckRule() {
			public Validator getValidator() {
				return validator;
			}

			public Column getCheckArea() {
				return new Column(1, -1, col);
			}
		};
	}

	@Test
	public void validatesAgainstCheckRulesAndReadsTheWorkbookBack() {
		CheckRules rules = new CheckRules().addCheckRules(column(0, require()),
				column(1, values("1", "2")), column(2, number()));
		List<ValidateFailedResult> failed = new ArrayList<ValidateFailedResult>();
		// validate answers false and adds each failure to the supplied list. Only cell [2,2] "三千"
		// breaks a rule.
		assertFalse(service.validate(new ByteArrayInputStream(workbook()), rules, failed));
		assertEquals(1, failed.size());
		// The failure text reads "[row,col] value: message", here with row 2 and column 2.
		assertEquals("[2,2] 三千: 三千不是数字", failed.get(0).toString());

		ImportResult result = service.read(new ByteArrayInputStream(workbook()));
		// Read without a start row, getLength counts every row including the header: 3.
		assertEquals(3, result.getLength());
		assertEquals(rows, result.getDatas());
	}

	@Test
	public void goodWorkbookPassesAndRuleColumnsBeyondTheDataAreChecked() {
		CheckRules rules = new CheckRules().addCheckRules(column(1, values("1", "2")));
		// Only column 1 is checked, and both of its values, "1" and "2", are allowed.
		assertTrue(service.validate(new ByteArrayInputStream(workbook()), rules));
		List<ValidateFailedResult> failed = new ArrayList<ValidateFailedResult>();
		// CellCheckRule(2, 4, …) targets column 4 of row 2, past the three written columns. That
		// empty cell still fails require, and the report shows an empty value after "[2,4] ".
		rules.addCheckRule(new CellCheckRule(2, 4, require()));
		assertFalse(service.validate(new ByteArrayInputStream(workbook()), rules, failed));
		assertEquals("[[2,4] : 值不能为空(null,空字串)]", failed.toString());
	}

	@Test
	public void readsFromStartRowAndThroughRowMapper() {
		// Sheet 0, start row 1: the header is skipped and rows 1 and 2 come back.
		assertEquals(rows.subList(1, 3), service.read(new ByteArrayInputStream(workbook()), 0, 1).getDatas());
		// The mapper gets each row's cell values from start row 1 on, and its results keep row
		// order. For example, row 1 gives "张三" + "3000".
		List<String> names = service.read(new ByteArrayInputStream(workbook()), new RowMapper<String>() {
			public String mapRow(List<String> cellValues) {
				return cellValues.get(0) + cellValues.get(2);
			}
		}, 1);
		assertEquals(Arrays.asList("张三3000", "李四三千"), names);
	}

	@Test
	public void refusesWhatIsNoWorkbookOrSheet() {
		try {
			// Bytes that are no workbook raise BusinessException. A sheet index past the last
			// sheet raises IllegalArgumentException instead.
			service.read(new ByteArrayInputStream("no excel".getBytes()));
			fail();
		} catch (BusinessException ex) {
			assertEquals("文件读取失败", ex.getMessage());
		}
		try {
			// The written workbook has only sheet 0.
			service.read(new ByteArrayInputStream(workbook()), 1);
			fail();
		} catch (IllegalArgumentException ex) {
			assertEquals("sheet 1 does not exist", ex.getMessage());
		}
	}
}
