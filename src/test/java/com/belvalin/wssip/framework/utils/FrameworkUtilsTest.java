/*
 * Checks the rules of several framework utilities. CompareTools compares as numbers when an
 * operand is in parentheses and as text otherwise. EnumUtils finds constants by value or name,
 * using NameValueObject's name and value where it is implemented, and otherwise the constant name
 * and ordinal. SysParams is loaded in a fresh class loader with no parent, so its static state
 * reads sysparam.properties from a chosen jar or folder, and refresh picks up a newer file.
 */
package com.belvalin.wssip.framework.utils;

import static org.junit.Assert.*;

import com.belvalin.wssip.framework.common.NameValueObject;
import com.belvalin.wssip.framework.common.sysparam.component.SysParams;
import com.belvalin.wssip.framework.utils.CompareTools.Operator;

import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.jar.JarOutputStream;
import java.util.zip.ZipEntry;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.slf4j.LoggerFactory;

/**
 * 003_framework中带规则的工具：比较运算、枚举的名值转换、集合属性拼接、字符串拆分
 */
public class FrameworkUtilsTest {

	/** 带名值的枚举 */
	public enum Level implements NameValueObject<Long> {
		/**
		 * Values are Long, so lookups pass Long values to match.
		 */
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
		/**
		 * Without NameValueObject the value is the ordinal: RED 0, GREEN 1.
		 */
		RED, GREEN
	}

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	@Test
	public void operandsInParenthesesCompareAsNumbersOthersAsText() {
		// With "(10)" both sides compare as numbers, and 5 <= 10 holds.
		assertTrue(CompareTools.compare("5", "<=", "(10)"));
		assertFalse("按字符串比较时\"5\">\"10\"", CompareTools.compare("5", "<=", "10"));
		assertTrue(CompareTools.compare("12", ">", "(9)"));
		assertTrue(CompareTools.compare("b", ">=", "a"));
		assertTrue(CompareTools.compare("a", "<>", "b"));
		// = on two nulls answers false.
		assertFalse(CompareTools.compare(null, "=", null));
		// A blank left operand counts as not existing; the right operand is not needed.
		assertTrue(CompareTools.compare(" ", "notexists", null));
		assertTrue(CompareTools.compare("x", Operator.EXISTS, null));
		assertFalse("未知运算符", CompareTools.compare("a", "~", "a"));
		assertEquals(Operator.LSS, CompareTools.getOperator("<"));
	}

	@Test
	public void enumsAreFoundByValueAndName() {
		assertEquals("高", EnumUtils.getEnumNameFromValue(Long.valueOf(2000L), Level.class));
		assertEquals(Level.LOW, EnumUtils.getEnumFromValue(Long.valueOf(1000L), Level.class));
		// The value "1", given as text, matches ordinal 1, GREEN.
		assertEquals("GREEN", EnumUtils.getEnumNameFromValue("1", Color.class));
		assertNull(EnumUtils.getEnumFromValue("x", Color.class));
		assertNull(EnumUtils.getEnumNameFromValue(null, Color.class));
		assertNull(EnumUtils.getEnumFromValue(null, Color.class));
		assertEquals(Level.HIGH, EnumUtils.getEnumFromName("高", Level.class));
		assertNull(EnumUtils.getEnumFromName("BLUE", Color.class));
		// For Level the value is the Long 2000; for a plain enum the name maps to its ordinal, 0
		// for RED.
		assertEquals(2000L, EnumUtils.getEnumValueFromName("高", Level.class));
		assertEquals(0, EnumUtils.getEnumValueFromName("RED", Color.class));
		try {
			// An unknown name throws here, where getEnumFromName answers null.
			EnumUtils.getEnumValueFromName("BLUE", Color.class);
			fail();
		} catch (RuntimeException e) {
			assertTrue(e.getMessage().startsWith("枚举转换错误,name:BLUE"));
		}
		// Each map holds text, value and index, with index equal to the ordinal.
		List<Map<String, Object>> list = EnumUtils.enumToMapList(Level.class);
		assertEquals("低", list.get(0).get("text"));
		assertEquals(1000L, list.get(0).get("value"));
		assertEquals(1, list.get(1).get("index"));
	}

	@Test
	public void propertiesAreConcatenatedAndTextsSplit() {
		List<Level> levels = Arrays.asList(Level.LOW, Level.HIGH);
		// The default separator is a comma.
		assertEquals("低,高", CollectionTools.concat(levels, "name"));
		assertEquals("1000|2000", CollectionTools.concat(levels, "value", "|"));
		// A null collection gives "" rather than an error.
		assertEquals("", CollectionTools.concat(null, "name"));
		assertEquals(Arrays.asList("a", "b", "a"), ArrayTools.splitToList("a,b,a"));
		// The separator is a regex, hence the escaped pipe; the set drops the repeated "a".
		assertEquals(new HashSet<String>(Arrays.asList("a", "b")), ArrayTools.splitToSet("a|b|a", "\\|"));
	}

	@Test
	public void sysParamsAreReadFromAJarAndRefreshedInAFolderWithASpace() throws Exception {
		File jar = tmp.newFile("params.jar");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(jar))) {
			out.putNextEntry(new ZipEntry("sysparam.properties"));
			// ISO-8859-1 is the encoding Properties.load uses for byte streams.
			out.write("app.name=wssip\n".getBytes("ISO-8859-1"));
		}
		assertEquals("wssip", sysParamsFrom(jar).getMethod("get", String.class).invoke(null, "app.name"));
		// The folder name contains a space, which is percent-encoded in its URL; refresh must
		// still find the file.
		File file = new File(tmp.newFolder("sys params"), "sysparam.properties");
		Files.write(file.toPath(), "app.name=wssip\n".getBytes("ISO-8859-1"));
		Class<?> sysParams = sysParamsFrom(file.getParentFile());
		Files.write(file.toPath(), "app.name=wssip2\n".getBytes("ISO-8859-1"));
		// The modification time is pushed ahead so refresh sees a newer file, whatever the clock
		// resolution.
		file.setLastModified(file.lastModified() + 10000);
		// refresh is called on an instance and get statically, both on the class from the fresh
		// loader.
		sysParams.getMethod("refresh").invoke(sysParams.newInstance());
		assertEquals("wssip2", sysParams.getMethod("get", String.class).invoke(null, "app.name"));
	}

	/** 在新的类加载器中加载SysParams，sysparam.properties取自location */
	private static Class<?> sysParamsFrom(File location) throws Exception {
		// The location comes first, then the code sources of SysParams, SLF4J and Commons IO,
		// which the isolated class needs.
		URL[] urls = { location.toURI().toURL(), SysParams.class.getProtectionDomain().getCodeSource().getLocation(),
				LoggerFactory.class.getProtectionDomain().getCodeSource().getLocation(),
				FileUtils.class.getProtectionDomain().getCodeSource().getLocation() };
		// A null parent leaves only the bootstrap loader above this one. This SysParams gets its
		// own static state and cannot see the project's sysparam.properties.
		return Class.forName(SysParams.class.getName(), true, new URLClassLoader(urls, null));
	}
}
