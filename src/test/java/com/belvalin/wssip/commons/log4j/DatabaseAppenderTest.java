/*
 * Checks DatabaseAppender both as configured in the running application and as hand-built
 * instances. A request by a signed-in operator must leave two action log rows in IP_LOG4J, while
 * events from other logger categories stay out. Hand-built appenders show the buffer: a write
 * happens when the buffer fills, flushBuffer writes the rest, and an event whose write fails stays
 * buffered until a later flush succeeds. The dataSource bean and a JdbcTemplate over it are shared
 * by all methods.
 */
package com.belvalin.wssip.commons.log4j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.WebAppTestSupport;

import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.jdbc.datasource.DriverManagerDataSource;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 数据库日志：log4j.properties把动作日志（struts2.action.log）经DatabaseAppender写入IP_LOG4J
 */
public class DatabaseAppenderTest {

	private static DataSource dataSource;

	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void start() {
		// Uses the same dataSource bean the configured appender writes to, so queries see its
		// rows.
		dataSource = WebApplicationContextUtils.getRequiredWebApplicationContext(WebAppTestSupport.servletContext())
				.getBean("dataSource", DataSource.class);
		jdbc = new JdbcTemplate(dataSource);
	}

	@Test
	public void actionLogEventsLandInTheTableAsWritten() {
		// The operator name holds a single quote and a percent sign. The stored message must keep
		// both unchanged through SQL quoting.
		WebAppTestSupport.signIn("9001", "O'Neil 100%").get("/dic.action?dicVO.codeType=AAC004");
		List<Map<String, Object>> rows = jdbc.queryForList(
				"select * from ip_log4j where log_message like ? order by log_id", "%[O'Neil 100%(9001)~%");
		// The first row carries a number and the operator, and the second a √ or × mark. Both end
		// with the action path.
		assertEquals(2, rows.size());
		// (?s) lets . cross line breaks, and \s* allows the layout's trailing line break.
		assertTrue(rows.get(0).get("LOG_MESSAGE").toString().matches("(?s)\\[\\d+\\]\\[O'Neil 100%\\(9001\\)~.*\\]/dic\\.action\\s*"));
		assertTrue(rows.get(1).get("LOG_MESSAGE").toString().matches("(?s)\\[[√×].*/dic\\.action\\s*"));
		assertEquals("wssip", rows.get(0).get("LOG_APPNAME"));
		assertEquals("action", rows.get(0).get("LOG_CATALOG"));
		assertEquals("INFO", rows.get(0).get("LOG_LEVEL"));
		// LOG_CLASS records the class that logged the event, not the appender.
		assertEquals("com.belvalin.wssip.application.ActionLogInterceptor", rows.get(0).get("LOG_CLASS"));
	}

	@Test
	public void otherCategoriesStayOutOfTheTable() {
		// This logger lies outside the configured action category, so its message must never reach
		// the table.
		Logger.getLogger("com.belvalin.wssip.commons.log4j").info("not stored");
		assertEquals(0, jdbc.queryForObject("select count(*) from ip_log4j where log_message like 'not stored%'", Integer.class).intValue());
	}

	@Test
	public void bufferedEventsAreWrittenInBatchesThroughTheDataSource() {
		DatabaseAppender appender = new DatabaseAppender();
		appender.setDataSource(dataSource);
		// A catalog of its own keeps these rows apart from the configured appender's in the count
		// queries.
		appender.setCatalog("batch");
		appender.setBufferSize(12);
		Logger logger = Logger.getLogger(DatabaseAppenderTest.class);
		for (int i = 1; i <= 23; i++) {
			// Each message contains single quotes, which must be stored exactly as written.
			appender.append(new LoggingEvent(Logger.class.getName(), logger, Level.WARN, "event '" + i + "'", null));
		}
		// 12条一次写入（10条一批，再2条），其余11条还在缓冲中
		assertEquals(12, jdbc.queryForObject("select count(*) from ip_log4j where log_catalog = 'batch'", Integer.class).intValue());
		// Messages are stored with a trailing line break. Removing \r makes the comparison hold on
		// any platform.
		assertEquals("event '12'\n", jdbc.queryForObject(
				"select log_message from ip_log4j where log_catalog = 'batch' and log_message like 'event ''12''%'", String.class)
				.replace("\r", ""));
		// flushBuffer writes whatever is left whatever the buffer size, bringing the total to 23.
		appender.flushBuffer();
		assertEquals(23, jdbc.queryForObject("select count(*) from ip_log4j where log_catalog = 'batch'", Integer.class).intValue());
	}

	@Test
	public void eventsWaitInTheBufferWhileTheDataSourceRefusesConnections() {
		DatabaseAppender appender = new DatabaseAppender();
		// This points at the same in-memory H2 database with a wrong password, so getting a
		// connection fails.
		appender.setDataSource(new DriverManagerDataSource("jdbc:h2:mem:wssip;MODE=Oracle;DB_CLOSE_DELAY=-1", "sa", "wrong"));
		appender.setCatalog("refused");
		// With size 1 the single append tries to write at once, and that write fails.
		appender.setBufferSize(1);
		appender.append(new LoggingEvent(Logger.class.getName(), Logger.getLogger(DatabaseAppenderTest.class), Level.WARN, "kept", null));
		// Putting the working data source in before flushing shows the failed event was kept; it
		// is written now, exactly once.
		appender.setDataSource(dataSource);
		appender.flushBuffer();
		assertEquals(1, jdbc.queryForObject("select count(*) from ip_log4j where log_catalog = 'refused'", Integer.class).intValue());
	}
}
