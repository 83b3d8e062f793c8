/*
 * Queries operator logs through /logQuery.action with signed-in sessions and checks the JSON page:
 * the success flag, totalCount and the result rows. query() also asserts that every row belongs to
 * the expected operator, so each call proves that no other operator's rows leak in. start is
 * 1-based: start=1 and start=4 with limit 3 give consecutive pages.
 */
package com.belvalin.wssip.commons.log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.WebAppTestSupport;

import java.util.ArrayList;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 操作员日志查询：经登录替身登录后调用/logQuery.action，样例数据为操作员1001（8条）与1002（3条）的日志
 */
public class LogQueryActionTest {

	/**
	 * One session signed in as operator 1001 is shared by all methods of the class.
	 */
	private static WebAppTestSupport.Session zhang;

	@BeforeClass
	public static void signIn() {
		zhang = WebAppTestSupport.signIn("1001", "张三");
	}

	/** 请求并返回分页结果，检查各行都是userid的 */
	private static JSONObject query(WebAppTestSupport.Session session, String query, long userid) {
		// The query string is appended as given, so callers pass it already URL-safe.
		JSONObject page = JSONObject.fromObject(session.get("/logQuery.action?" + query));
		assertTrue(page.getBoolean("success"));
		JSONArray rows = page.getJSONArray("result");
		for (int i = 0; i < rows.size(); i++) {
			assertEquals(userid, rows.getJSONObject(i).getLong("userid"));
		}
		return page;
	}

	/** 分页结果各行的日志ID */
	private static List<Long> ids(JSONObject page) {
		List<Long> ids = new ArrayList<Long>();
		JSONArray rows = page.getJSONArray("result");
		for (int i = 0; i < rows.size(); i++) {
			ids.add(rows.getJSONObject(i).getLong("logId"));
		}
		return ids;
	}

	@Test
	public void pagesOwnRowsNewestFirst() {
		// Rows come newest first by log id: of operator 1001's eight rows, the first page is 8, 7,
		// 6.
		JSONObject page = query(zhang, "start=1&limit=3", 1001);
		assertEquals(8, page.getInt("totalCount"));
		assertEquals("[8, 7, 6]", ids(page).toString());
		assertEquals("2026-12-04 08:00:00", page.getJSONArray("result").getJSONObject(0).getString("openTime"));
		// start=4 begins at the fourth row, id 5, and returns the next three.
		assertEquals("[5, 4, 3]", ids(query(zhang, "start=4&limit=3", 1001)).toString());
		// 请求中的userid不改变查询的操作员
		assertEquals("[8, 7, 6]", ids(query(zhang, "userid=1002&start=1&limit=3", 1001)).toString());

		// A second operator signs in with its own session; its rows are ids 11, 10 and 9.
		JSONObject li = query(WebAppTestSupport.signIn("1002", "李四"), "start=1&limit=10", 1002);
		assertEquals("[11, 10, 9]", ids(li).toString());
	}

	@Test
	public void typeAndWholeDayRangeNarrowTheRows() {
		// type=1 keeps only that type's rows, still newest first.
		assertEquals("[8, 6, 4, 1]", ids(query(zhang, "type=1", 1001)).toString());
		// 整天：time1从0点，time2到23:59:59（含12-02 23:59:30与12-03 00:00:00）
		JSONObject days = query(zhang, "time1=2026-12-02&time2=2026-12-03", 1001);
		// Both bounds are inclusive, so rows on either of the two days count.
		assertEquals(4, days.getInt("totalCount"));
		assertEquals("[7, 6, 5, 4]", ids(days).toString());
		// Equal bounds still cover the whole day; combined with type=3 only row 5 is left.
		assertEquals("[5]", ids(query(zhang, "type=3&time1=2026-12-02&time2=2026-12-02", 1001)).toString());
		// time1 alone sets only a lower bound.
		assertEquals("[8, 7, 6]", ids(query(zhang, "time1=2026-12-03", 1001)).toString());
		// A time2 earlier than every type-1 row leaves totalCount 0.
		assertEquals(0, query(zhang, "type=1&time2=2026-11-30", 1001).getInt("totalCount"));
	}

	@Test
	public void failsWithoutSignedInOperator() {
		WebAppTestSupport.Session anonymous = new WebAppTestSupport.Session();
		String answer = anonymous.get("/logQuery.action?start=1&limit=3");
		// With no signed-in operator the action answers HTTP 500, and the body must not claim
		// success.
		assertEquals(500, anonymous.getStatus());
		assertFalse(answer, answer.contains("\"success\":true"));
	}
}
