/*
 * Calls /rollback.action as operator 1001 and checks both the JSON answer and the RB_RESULTLOG
 * table, read through the dataSource bean. Rolling back one's own clue succeeds and writes a
 * result row holding the operator, the business action code and the memo. Refused or failed calls
 * answer success false with a result object and write no row.
 */
package com.belvalin.wssip.commons.rollback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.WebAppTestSupport.Session;

import java.util.Map;

import javax.sql.DataSource;

import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 回退（RollbackAction）经运行中的web应用：张三（1001）登录；样例线索2为张三的单位信息变更，线索3为李四（1002）的。
 */
public class RollbackActionTest {

	private static Session zhang;

	private static JdbcTemplate jdbc;

	@BeforeClass
	public static void signIn() {
		zhang = WebAppTestSupport.signIn("1001", "张三");
		// The JdbcTemplate wraps the application's own dataSource, so rows written by the action
		// are visible here.
		jdbc = new JdbcTemplate(WebApplicationContextUtils.getRequiredWebApplicationContext(
				WebAppTestSupport.servletContext()).getBean("dataSource", DataSource.class));
	}

	/** 回退本人的线索：成功并记录结果日志 */
	@Test
	public void rollbackOwnClueRecordsResultLog() {
		// The answer must match exactly: success alone, with no result object.
		assertEquals("{\"success\":true}", zhang.get("/rollback.action?seqlogId=2&operatorId=1001&memo=abc"));
		Map<String, Object> log = jdbc.queryForMap("select * from RB_RESULTLOG where ROLLBACKEDSEQUENCELOGID = 2");
		assertEquals("1001", log.get("OPERATORID"));
		assertEquals("张三", log.get("OPERATORNAME"));
		// The business action code comes from clue 2 itself, not from the request.
		assertEquals("AB01_MOD", log.get("BUSINESSACTIONCODE"));
		assertEquals("abc", log.get("MEMO"));
	}

	/** 缺线索编号、别人的线索、不存在的线索：失败且不记录结果日志 */
	@Test
	public void refusedAndFailedRollbacks() {
		JSONObject noId = JSONObject.fromObject(zhang.get("/rollback.action?operatorId=1001"));
		assertFalse(noId.getBoolean("success"));
		// Without seqlogId the answer carries returnCode -9 and a parameter error message.
		assertEquals(-9, noId.getJSONObject("result").getInt("returnCode"));
		assertEquals("参数有误", noId.getJSONObject("result").getString("errorMessage"));

		// 经办人按线索日志，不按请求中的operatorId与memo
		JSONObject other = JSONObject.fromObject(zhang.get("/rollback.action?seqlogId=3&operatorId=1001"));
		assertFalse(other.getBoolean("success"));
		assertEquals("您不能回退别人经办的业务", other.getJSONObject("result").getString("errorDetail"));
		// Even a request naming operatorId 1002 is refused, since ownership is decided by the clue
		// and the signed-in operator.
		JSONObject sys = JSONObject.fromObject(zhang.get("/rollback.action?seqlogId=4&operatorId=1002&memo=SYS"));
		assertEquals("您不能回退别人经办的业务", sys.getJSONObject("result").getString("errorDetail"));

		// An unknown clue id gives a generic failure message, with the id named in the detail.
		JSONObject missing = JSONObject.fromObject(zhang.get("/rollback.action?seqlogId=999&operatorId=1001"));
		assertFalse(missing.getBoolean("success"));
		assertEquals("回退失败", missing.getJSONObject("result").getString("errorMessage"));
		assertEquals("线索日志[999]不存在", missing.getJSONObject("result").getString("errorDetail"));

		// One count over all three ids shows that none of the refused or failed calls wrote a row.
		assertEquals(0, jdbc.queryForObject(
				"select count(*) from RB_RESULTLOG where ROLLBACKEDSEQUENCELOGID in (3, 4, 999)", Integer.class).intValue());
	}
}
