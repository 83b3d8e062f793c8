/*
 * Builds a separate Hibernate SessionFactory on an in-memory H2 database in Oracle mode from the
 * XML in MAPPING, where Numbered's id comes from StringSequenceGenerator. The generator is given a
 * sequence name, a prefix and a "|"-separated format. Each save runs the generator, and the test
 * expects the id to be SQ plus the district, the current year and a six-digit sequence value. The
 * test expects the first value to be 1 and the next 2, so it relies on the two saves running in
 * order on a fresh database.
 */
package com.belvalin.wssip.util.sequence;

import static org.junit.Assert.*;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.hibernate.cfg.Configuration;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 带有特定意义的号码：常量、实体属性、当前时间和序列值按格式拼接
 */
public class StringSequenceGeneratorTest {

	/** 测试用实体（映射见MAPPING，不带注解，以免被应用的会话工厂扫描到） */
	public static class Numbered {
		private String id;
		/**
		 * Read by the ${district} part of the format when the id is generated.
		 */
		private String district;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getDistrict() {
			return district;
		}

		public void setDistrict(String district) {
			this.district = district;
		}
	}

	/** 号码由前缀、区划属性、年份和6位序列值组成 */
	private static final String MAPPING = "<!DOCTYPE hibernate-mapping PUBLIC \"-//Hibernate/Hibernate Mapping DTD 3.0//EN\" "
			+ "\"http://www.hibernate.org/dtd/hibernate-mapping-3.0.dtd\"><hibernate-mapping><class name=\"" + Numbered.class.getName() + "\" table=\"H7_NUMBERED\">"
			+ "<id name=\"id\" type=\"string\"><generator class=\"" + StringSequenceGenerator.class.getName() + "\">"
			+ "<param name=\"sequence\">SEQ_H7_TEST</param><param name=\"prefix\">SQ</param>"
			+ "<param name=\"format\">@S:${prefix}|@S:${district}|@D:#yyyy#:${now}|@l:#000000#:${seqValue}</param>"
			+ "</generator></id><property name=\"district\" /></class></hibernate-mapping>";

	private static SessionFactory sessionFactory;

	@BeforeClass
	public static void buildSessionFactory() {
		// DB_CLOSE_DELAY=-1 keeps the named in-memory database alive between connections for the
		// life of the JVM; hbm2ddl "create" builds the H7_NUMBERED table when the factory is
		// built.
		sessionFactory = new Configuration().addXML(MAPPING)
				.setProperty("hibernate.connection.driver_class", "org.h2.Driver")
				.setProperty("hibernate.connection.url", "jdbc:h2:mem:h7seq;MODE=Oracle;DB_CLOSE_DELAY=-1")
				.setProperty("hibernate.connection.username", "sa")
				.setProperty("hibernate.dialect", "org.hibernate.dialect.H2Dialect")
				.setProperty("hibernate.hbm2ddl.auto", "create").buildSessionFactory();
	}

	@AfterClass
	public static void close() {
		sessionFactory.close();
	}

	@Test
	public void numbersJoinConstantsPropertiesDateAndSequenceValue() {
		String year = new SimpleDateFormat("yyyy").format(new Date());
		// District 220100 with sequence value 1, padded by the pattern 000000, gives "SQ" +
		// "220100" + year + "000001".
		assertEquals("SQ220100" + year + "000001", save("220100"));
		// The second save takes the next sequence value, 2, whatever the district.
		assertEquals("SQ220200" + year + "000002", save("220200"));
	}

	private String save(String district) {
		Session session = sessionFactory.openSession();
		try {
			session.beginTransaction();
			Numbered numbered = new Numbered();
			numbered.setDistrict(district);
			// save returns the generated id at once, before the commit; each call uses its own
			// session and transaction.
			String id = (String) session.save(numbered);
			session.getTransaction().commit();
			return id;
		} finally {
			session.close();
		}
	}
}
