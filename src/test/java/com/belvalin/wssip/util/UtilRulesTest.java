/*
 * Exercises util helpers with fixed inputs: checking and converting ID numbers, finding the
 * overlap of month periods (also from many threads), selecting, grouping and subtracting
 * collections by property name, reading grid JSON and writing result strings, and zipping a log
 * folder. Person and Row are plain beans whose properties are read and set by name. Their property
 * names must therefore match the strings the tests pass. The folder rule gives each test a fresh
 * temporary folder.
 */
package com.belvalin.wssip.util;

import static org.junit.Assert.*;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.util.compresslog.Compressor;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.zip.ZipFile;

import net.sf.json.JSONObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * util包中带规则的工具：身份证号码、期间重叠、集合选取/分组/差集/行转bean、日志压缩
 */
public class UtilRulesTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void idCardNumbersAreCheckedConvertedAndRead() throws Exception {
		assertTrue(Utilities.isPRCID("11010519491231002X"));
		assertFalse("校验位错误", Utilities.isPRCID("110105194912310021"));
		// The birth date 19490230 does not exist, so the number is rejected.
		assertFalse("出生日期无效", Utilities.isPRCID("110105194902300029"));
		assertTrue(Utilities.isPRCID("110105491231002"));
		assertFalse(Utilities.isPRCID("11010549123100A"));
		// The 15-digit form gains the century "19" after the six-digit area code and a computed
		// check character: 110105+49+1231002 becomes 110105+1949+1231002+X.
		assertEquals("11010519491231002X", Utilities.chgID15to18("110105491231002"));
		assertEquals("110105491231002", Utilities.chgID18to15("11010519491231002X"));
		// A wrong length yields an empty string, not an exception.
		assertEquals("", Utilities.chgID15to18("1234"));
		// Surrounding spaces are trimmed before conversion in both directions.
		assertEquals("11010519491231002X", Utilities.chgID15to18(" 110105491231002 "));
		assertEquals("110105491231002", Utilities.chgID18to15(" 11010519491231002X "));

		IDCardInfo info = Utilities.getInfo("110105491231002");
		// For the 15-digit number the sequence digits are 002; the last is 2, even, so the sex is
		// 2.
		assertEquals("第17位为偶数是女性", 2, info.getSex());
		assertEquals(new SimpleDateFormat("yyyyMMdd").parse("19491231"), info.getBirthday());
		// Here the 17th digit is 1, odd, so the sex is 1.
		assertEquals(1, Utilities.getInfo("110105194912310011").getSex());
		try {
			// The number isPRCID rejects for its check digit makes getInfo throw instead.
			Utilities.getInfo("110105194912310021");
			fail();
		} catch (BusinessException e) {
			assertEquals("错误的身份证号码:[110105194912310021]", e.getMessage());
		}
	}

	@Test
	public void overlapOfMonthPeriods() throws Exception {
		// The overlap runs from the later start to the earlier end: max(201901, 201904) = 201904
		// and min(201906, 201912) = 201906.
		assertEquals("201904-201906", DateOverLapUtils.getOverLap("201901-201906", "201904-201912"));
		// A single month counts as a one-month period.
		assertEquals("201903", DateOverLapUtils.getOverLap("201903", "201901-201903"));
		// Disjoint periods and a null period both give an empty string.
		assertEquals("", DateOverLapUtils.getOverLap("201901-201902", "201903-201912"));
		assertEquals("", DateOverLapUtils.getOverLap(null, "201903"));
		try {
			DateOverLapUtils.getOverLap("201901-201902-201903", "201903");
			fail();
		} catch (BusinessException e) {
			assertTrue(e.getMessage().startsWith("时间段[201901-201902-201903]格式错误"));
		}

		// 多个线程同时求重叠
		ExecutorService pool = Executors.newFixedThreadPool(8);
		List<Future<String>> overlaps = new ArrayList<Future<String>>();
		for (int i = 0; i < 4000; i++) {
			// Tasks cycle through the years 2000 to 2019 by i % 20.
			final String year = String.valueOf(2000 + i % 20);
			overlaps.add(pool.submit(new Callable<String>() {
				public String call() {
					return DateOverLapUtils.getOverLap(year + "01-" + year + "06", year + "04-" + year + "12");
				}
			}));
		}
		for (int i = 0; i < overlaps.size(); i++) {
			// Futures were added in task order, so the same formula gives the year that future i
			// was computed for.
			String year = String.valueOf(2000 + i % 20);
			assertEquals(year + "04-" + year + "06", overlaps.get(i).get());
		}
		pool.shutdown();
	}

	@Test
	public void collectionsAreSelectedGroupedSubtractedAndFound() {
		List<Person> people = Arrays.asList(new Person("张三", "1", "220100"), new Person("李四", "2", "220100"),
				new Person("王五", "1", "220200"));

		// select keeps the matching elements, in input order, in the list it is given.
		List<Person> men = (List<Person>) CollectionTools.select(people, "sex", "1", new ArrayList<Person>());
		assertEquals(Arrays.asList("张三", "王五"), names(men));
		List<Object> districts = new ArrayList<Object>(Collections.singleton("220200"));
		// When the value is a collection, an element matches if its property value is contained in
		// it.
		assertEquals(Arrays.asList("王五"), names(CollectionTools.select(people, "district", districts, new ArrayList<Person>())));

		// The group key joins the property values with a comma in array order; the three people
		// give three distinct keys.
		Map<String, List<Person>> groups = CollectionTools.groupBy(people, new String[] { "sex", "district" });
		assertEquals(Arrays.asList("张三"), names(groups.get("1,220100")));
		assertEquals(3, groups.size());

		// Removes every element whose sex and district equal those of some element in the second
		// list; the name "x" plays no part.
		List rest = CollectionTools.removeAll(people, Arrays.asList(new Person("x", "1", "220100")), new String[] { "sex", "district" });
		assertEquals(Arrays.asList("李四", "王五"), names(rest));

		assertEquals("李四", ((Person) CollectionTools.find(people, "sex", "2")).getName());
		// collect returns a typed array of the property values, in list order.
		assertArrayEquals(new String[] { "张三", "李四", "王五" }, CollectionTools.collect(people, "name", String.class));
	}

	@Test
	public void rowsOfNameAndValueBecomeOneBean() throws Exception {
		List<Row> rows = Arrays.asList(new Row("NAME", "张三"), new Row("birthday", "1949-12-31"), new Row("sex", "2"));
		// "NAME" still sets name, and the text "1949-12-31" is converted into the Date birthday.
		Person person = CollectionTools.transToBean(Person.class, "column", "value", rows);
		assertEquals("张三", person.getName());
		assertEquals("2", person.getSex());
		assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("1949-12-31"), person.getBirthday());
		try {
			// A column with no matching setter is a BusinessException naming the column.
			CollectionTools.transToBean(Person.class, "column", "value", Arrays.asList(new Row("age", "3")));
			fail();
		} catch (BusinessException e) {
			assertTrue(e.getMessage().contains("没有[age]setter"));
		}

		List<Row> dated = Arrays.asList(new Row("a", "20190102"), new Row("b", "2019"));
		// Rewrites in place each listed property that holds an eight-digit yyyyMMdd value.
		CollectionTools.formatyyyyMMdd(dated, new String[] { "value" });
		assertEquals("2019-01-02", dated.get(0).getValue());
		assertEquals("不是yyyyMMdd的值不变", "2019", dated.get(1).getValue());
	}

	@Test
	public void gridDataIsReadFromJsonAndAnsweredWithIds() {
		// The update data is comma-separated objects without surrounding brackets.
		List rows = GridVOTools.getUpdateList("{\"name\":\"张三\",\"sex\":\"1\"},{\"name\":\"李四\"}", Person.class);
		assertEquals(Arrays.asList("张三", "李四"), names(rows));
		assertEquals("1", ((Person) rows.get(0)).getSex());
		assertTrue(GridVOTools.getListFromJson(null, Person.class).isEmpty());
		// The exact string asserted, with ids quoted by single quotes and keys other than success
		// left unquoted.
		assertEquals("{\"success\":true,result:[{ids:[{id:'00'},{id:'01'}]}]}", GridVOTools.createResult(Arrays.asList("00", "01"), true));
		assertEquals("{\"success\":false}", GridVOTools.createResult(false));
		// 请求中没有更新或删除的数据
		assertTrue(GridVOTools.getUpdateList((String) null, Person.class).isEmpty());
		assertTrue(GridVOTools.getUpdateList((String) null, new String[] { "birthday" }, Person.class).isEmpty());
		assertTrue(GridVOTools.getRemovedList((String) null, Person.class).isEmpty());

		// ResultTools' output must parse as JSON, with one element in result.
		assertEquals(1, JSONObject.fromObject(ResultTools.createResult(Arrays.asList("00"), true)).getJSONArray("result").size());
		assertEquals("{\"success\":false}", ResultTools.createResult(false));
	}

	@Test
	public void logFolderIsZippedWithRelativePaths() throws Exception {
		File logs = folder.newFolder("logs");
		new File(logs, "2019").mkdir();
		write(new File(logs, "a.log"), "first");
		write(new File(logs, "2019/b.log"), "second");
		File zip = new File(folder.getRoot(), "logs.zip");
		Compressor.ZIP.compress(logs, zip);

		ZipFile zipFile = new ZipFile(zip);
		List<String> entries = new ArrayList<String>();
		for (Enumeration<? extends java.util.zip.ZipEntry> e = zipFile.entries(); e.hasMoreElements();) {
			entries.add(e.nextElement().getName());
		}
		Collections.sort(entries);
		// Entry names are relative to the logs folder with "/" separators; only the two files
		// appear, so there is no entry for the 2019 folder itself.
		assertEquals(Arrays.asList("2019/b.log", "a.log"), entries);
		// 6 is the UTF-8 byte length of "second".
		assertEquals(6, zipFile.getEntry("2019/b.log").getSize());
		zipFile.close();
	}

	private static void write(File file, String text) throws Exception {
		FileOutputStream out = new FileOutputStream(file);
		out.write(text.getBytes("UTF-8"));
		out.close();
	}

	private static List<String> names(java.util.Collection<?> people) {
		List<String> names = new ArrayList<String>();
		for (Object p : people) {
			names.add(((Person) p).getName());
		}
		return names;
	}

	/**
	 * The public no-arg constructor lets code given only Person.class create instances, as
	 * transToBean and getUpdateList do here.
	 */
	public static class Person {
		private String name;
		private String sex;
		private String district;
		private Date birthday;

		public Person() {
		}

		Person(String name, String sex, String district) {
			this.name = name;
			this.sex = sex;
			this.district = district;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getSex() {
			return sex;
		}

		public void setSex(String sex) {
			this.sex = sex;
		}

		public String getDistrict() {
			return district;
		}

		public Date getBirthday() {
			return birthday;
		}

		public void setBirthday(Date birthday) {
			this.birthday = birthday;
		}
	}

	/**
	 * setValue is what formatyyyyMMdd rewrites; column and value are the property names
	 * transToBean is given.
	 */
	public static class Row {
		private String column;
		private String value;

		Row(String column, String value) {
			this.column = column;
			this.value = value;
		}

		public String getColumn() {
			return column;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}
}
