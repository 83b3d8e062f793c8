package com.belvalin.wssip.framework.utils;

import static org.junit.Assert.*;

import com.belvalin.wssip.framework.common.NameValueObject;
import com.belvalin.wssip.framework.utils.CompareTools.Operator;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/**
 * 003_framework中带规则的工具：比较运算、枚举的名值转换、集合属性拼接、字符串拆分
 */
public class FrameworkUtilsTest {

	/** 带名值的枚举 */
	public enum Level implements NameValueObject<Long> {
		LOW("低", 1000L), HIGH("高", 2000L);
		private final String name;
		private final Long value;

		Level(String name, Long value) {
			this.name = name;
			this.value = value;
		}

		public String getName() {
			return name;
		}

		public Long getValue() {
			return value;
		}
	}

	/** 以序号为值的枚举 */
	public enum Color {
		RED, GREEN
	}

	@Test
	public void operandsInParenthesesCompareAsNumbersOthersAsText() {
		assertTrue(CompareTools.compare("5", "<=", "(10)"));
		assertFalse("按字符串比较时\"5\">\"10\"", CompareTools.compare("5", "<=", "10"));
		assertTrue(CompareTools.compare("12", ">", "(9)"));
		assertTrue(CompareTools.compare("b", ">=", "a"));
		assertTrue(CompareTools.compare("a", "<>", "b"));
		assertFalse(CompareTools.compare(null, "=", null));
		assertTrue(CompareTools.compare(" ", "notexists", null));
		assertTrue(CompareTools.compare("x", Operator.EXISTS, null));
		assertFalse("未知运算符", CompareTools.compare("a", "~", "a"));
		assertEquals(Operator.LSS, CompareTools.getOperator("<"));
	}

	@Test
	public void enumsAreFoundByValueAndName() {
		assertEquals("高", EnumUtils.getEnumNameFromValue(Long.valueOf(2000L), Level.class));
		assertEquals(Level.LOW, EnumUtils.getEnumFromValue(Long.valueOf(1000L), Level.class));
		assertEquals("GREEN", EnumUtils.getEnumNameFromValue("1", Color.class));
		assertNull(EnumUtils.getEnumFromValue("x", Color.class));
		assertEquals(Level.HIGH, EnumUtils.getEnumFromName("高", Level.class));
		assertNull(EnumUtils.getEnumFromName("BLUE", Color.class));
		assertEquals(2000L, EnumUtils.getEnumValueFromName("高", Level.class));
		assertEquals(0, EnumUtils.getEnumValueFromName("RED", Color.class));
		try {
			EnumUtils.getEnumValueFromName("BLUE", Color.class);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith("枚举转换错误,name:BLUE"));
		}
		List<Map<String, Object>> list = EnumUtils.enumToMapList(Level.class);
		assertEquals("低", list.get(0).get("text"));
		assertEquals(1000L, list.get(0).get("value"));
		assertEquals(1, list.get(1).get("index"));
	}

	@Test
	public void propertiesAreConcatenatedAndTextsSplit() {
		List<Level> levels = Arrays.asList(Level.LOW, Level.HIGH);
		assertEquals("低,高", CollectionTools.concat(levels, "name"));
		assertEquals("1000|2000", CollectionTools.concat(levels, "value", "|"));
		assertEquals("", CollectionTools.concat(null, "name"));
		assertEquals(Arrays.asList("a", "b", "a"), ArrayTools.splitToList("a,b,a"));
		assertEquals(new HashSet<String>(Arrays.asList("a", "b")), ArrayTools.splitToSet("a|b|a", "\\|"));
	}
}
