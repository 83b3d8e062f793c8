/*
 * Checks the expression syntax ParameterManager parses: "@type:value" with a one-letter type, an
 * optional #pattern# before the value, and backslash escapes for @ and for the #: and #@
 * separators. Arrays are written as [a,b] after "@A:#pattern#@" plus the element type. ${name}
 * variables are resolved from a VariableVisitor over a map. Unresolved variables are written back
 * as the original expression, and text without the "@type:" shape throws ParseException.
 */
package com.belvalin.wssip.util.parameter;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

/**
 * 参数表达式：@类型:值、#格式#、${变量}
 */
public class ParameterManagerTest {

	@Test(timeout = 10000)
	public void typedValuesParseIntoTheirJavaTypes() {
		// Type i yields an Integer, and getString gives the value back as text.
		Parameter i = ParameterManager.parseWithType("@i:323");
		assertEquals(Integer.valueOf(323), i.getValue());
		assertEquals("323", i.getString());
		assertEquals(Boolean.TRUE, ParameterManager.parseWithType("@b:true").getValue());
		// \@ 是转义的@
		assertEquals("a@b", ParameterManager.parseWithType("@S:a\\@b").getString());
		// 格式中的 \#: 是转义的#:
		assertEquals("2006#:01", ParameterManager.parseWithType("@D:#yyyy\\#:MM#:2006#:01").getString());
	}

	@Test(timeout = 10000)
	public void arrayOfDatesReadsAndWritesWithItsPattern() throws Exception {
		// An array whose elements are type D, all read and written with the pattern yyyy-MM-dd.
		Parameter p = ParameterManager.parseWithType("@A:#yyyy-MM-dd#@D:[2006-01-02,2007-03-04]");
		Date[] dates = (Date[]) p.getValue();
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2007-03-04"), dates[1]);
		assertEquals("[2006-01-02,2007-03-04]", p.getString());
		// Changing the pattern reformats the values already parsed: 2006-01-02 is written as 2006.
		p.setPattern("yyyy");
		assertEquals("[2006,2007]", p.getString());
		assertArrayEquals(new String[] { "2006", "2007" }, p.getStringArray());
		// 格式中的 \#@ 是转义的#@
		assertEquals("[2006#@01]", ParameterManager.parseWithType("@A:#yyyy\\#@MM#@D:[2006#@01]").getString());
	}

	@Test
	public void variablesAreTakenFromTheMap() throws Exception {
		Map<String, Object> values = new HashMap<String, Object>();
		values.put("name", "张三");
		values.put("seq", 7);
		values.put("day", "2006-01-02");
		values.put("date", new SimpleDateFormat("yyyy-MM-dd").parse("2006-01-02"));
		values.put("dates", new Date[] { new SimpleDateFormat("yyyy-MM-dd").parse("2010-05-06") });
		VariableVisitor visitor = VariableVisitor.getInstance(values);

		assertEquals("张三", ParameterManager.parseWithType("@S:${name}", visitor).getString());
		// parseString returns the substituted text directly; the Integer 7 is written as "7"
		// inside the literal text.
		assertEquals("No.7-A", ParameterManager.parseString("@S:No.${seq}-A", visitor));
		// A Date object is written with the expression's pattern.
		assertEquals("2006/01/02", ParameterManager.parseWithType("@D:#yyyy/MM/dd#:${date}", visitor).getString());
		// 字符串变量按表达式的格式解析
		assertEquals("2006-01-02", ParameterManager.parseString("@D:${day}", visitor));
		// Each Date in the array variable is written with the array's pattern.
		assertEquals("[2010]", ParameterManager.parseWithType("@A:#yyyy#@D:${dates}", visitor).getString());
		// 未取值的变量按原样写回表达式
		assertEquals("@S:${name}", ParameterManager.parseWithType("@S:${name}").getString());
		assertEquals("@A:#yyyy#@D:${dates}", ParameterManager.parseWithType("@A:#yyyy#@D:${dates}").getString());
	}

	@Test
	public void malformedExpressionsAreRejected() {
		try {
			ParameterManager.parseWithType("@i323");
			fail("没有冒号的表达式应被拒绝");
		} catch (ParseException expected) {
		}
		try {
			ParameterManager.parseWithType("i:323");
			fail("不以@开头的表达式应被拒绝");
		} catch (ParseException expected) {
		}
		// The IgnoreError form answers null for malformed or empty input instead of throwing.
		assertNull(ParameterManager.parseWithTypeIgnoreError("#yyyy"));
		assertNull(ParameterManager.parseWithTypeIgnoreError(""));
		// Text that is empty or does not start with "@" comes back as it is.
		assertEquals("", ParameterManager.parseString("", VariableVisitor.getInstance(new HashMap())));
		assertEquals("plain text", ParameterManager.parseString("plain text", VariableVisitor.getInstance(new HashMap())));
	}
}
