/*
 * Builds CheckRules from CellCheckRule entries with ValidatorFactory validators and runs them over
 * one row to check their messages. The failures helper asks the rules for each column of row 1 and
 * collects every ValidationException as column:message, so good and bad rows compare as lists.
 * Other tests cover empty cells, which rules apply to which cell, the Column range check and
 * refusal of a negative row.
 */
package com.belvalin.wssip.commons.file;

import static com.belvalin.wssip.commons.file.validator.ValidatorFactory.*;
import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 校验规则与校验器：一行好数据通过，一行坏数据被拒绝
 */
public class CheckRulesTest {

	/** 第1行(索引1)：姓名必填且不超过4个字，金额为数字，日期yyyyMMdd，性别1或2 */
	private final CheckRules rules = new CheckRules().addCheckRules(
			new CellCheckRule(1, 0, compose(require(), length(4))),
			new CellCheckRule(1, 1, number()),
			new CellCheckRule(1, 2, date()),
			new CellCheckRule(1, 3, values("1", "2")));

	/** 按规则校验第1行，返回"列:失败信息" */
	private List<String> failures(CheckRules checkRules, String... row) {
		List<String> messages = new ArrayList<String>();
		for (int col = 0; col < row.length; col++) {
			// Every rule for the cell runs even after one fails, so one cell can add several
			// messages.
			for (CheckRule rule : checkRules.getCheckRulesWith(1, col)) {
				try {
					rule.getValidator().validate(row[col]);
				} catch (ValidationException ex) {
					messages.add(col + ":" + ex.getMessage());
				}
			}
		}
		return messages;
	}

	@Test
	public void goodRowPassesAndBadRowIsRejected() {
		// The good row gives an empty list. In the bad row each of the four columns fails one
		// rule, so the messages come in column order.
		assertEquals(new ArrayList<String>(), failures(rules, "张三", "12.5", "20200131", "1"));
		assertEquals(Arrays.asList("0:张三李四王五长度大于4", "1:12a不是数字",
				"2:abc不符合日期格式yyyyMMdd", "3:3不在{1,2}中"),
				failures(rules, "张三李四王五", "12a", "abc", "3"));
	}

	@Test
	public void emptyCellsFailOnlyRequiredDateAndListRules() {
		CheckRules checkRules = new CheckRules().addCheckRules(
				new CellCheckRule(1, 0, require()),
				new CellCheckRule(1, 1, compose(number(), length(2))),
				new CellCheckRule(1, 2, date("yyyyMMdd", "yyyy-MM-dd")),
				new CellCheckRule(1, 3, values("1", "2")));
		// Empty strings pass the number-and-length rule but fail require, date and the value list;
		// those messages show no value because the cell is empty.
		assertEquals(Arrays.asList("0:值不能为空(null,空字串)", "2:不符合日期格式{yyyyMMdd,yyyy-MM-dd}",
				"3:不在{1,2}中"), failures(checkRules, "", "", "", ""));
		// A single space passes the default require rule, and the second date pattern accepts the
		// dashed form.
		assertEquals(new ArrayList<String>(), failures(checkRules, " ", "", "2020-01-31", "2"));
		try {
			// Built with true, the required validator also rejects blank text, and its message
			// adds spaces to the list.
			new com.belvalin.wssip.commons.file.validator.RequiredFieldValidator(true).validate(" ");
			fail();
		} catch (ValidationException ex) {
			assertEquals("值不能为空(null,空字串,空格)", ex.getMessage());
		}
	}

	@Test
	public void rulesApplyOnlyToTheirCellOrColumn() {
		assertTrue(rules.getCheckRulesWith(0, 0).isEmpty());
		assertEquals(1, rules.getCheckRulesWith(1, 3).size());
		// Given 1, 3 and 0, the column holds rows 1 and 2 of column 0; row 3 lies outside, so the
		// end is exclusive.
		Column column = new Column(1, 3, 0);
		assertTrue(column.contains(1, 0) && column.contains(2, 0));
		assertFalse(column.contains(0, 0) || column.contains(3, 0) || column.contains(1, 1));
		// An end of -1 leaves the rows open-ended, so row 1000 is included.
		assertTrue(new Column(1, -1, 0).contains(1000, 0));
	}

	@Test(expected = IllegalArgumentException.class)
	public void unknownCellIsRefused() {
		// A negative row index is refused with IllegalArgumentException.
		rules.getCheckRulesWith(-1, 0);
	}
}
