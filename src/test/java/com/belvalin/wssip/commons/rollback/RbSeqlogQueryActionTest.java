/*
 * Calls the RbSeqlogQueryAction methods queryResult, getObjectType, getQueryInfo and
 * getReferenceObject over HTTP as operator 1001 and checks the JSON. queryResult pages with a
 * 1-based start and lists clues newest first. self=true limits it to the signed-in operator,
 * objectId to one entity object, and objectType picks the type. The other methods list the object
 * types, describe one type and list that type's reference objects.
 */
package com.belvalin.wssip.commons.rollback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.WebAppTestSupport.Session;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 回退线索查询（RbSeqlogQueryAction）经运行中的web应用：张三（1001）登录；
 * 样例数据中单位（对象类型1）有张三的线索1、2、5与李四（1002）的线索3、4，参保机构（对象类型4）有线索6与3个Ae43。
 */
public class RbSeqlogQueryActionTest {

	/**
	 * One signed-in session is shared by all methods.
	 */
	private static Session zhang;

	@BeforeClass
	public static void signIn() {
		zhang = WebAppTestSupport.signIn("1001", "张三");
	}

	/** self：只分页查询本人的线索，最新的在前 */
	@Test
	public void queryResultPagesOwnClues() {
		// With self=true only the operator's three clues count, and limit 2 returns the two
		// newest, 5 and 2.
		JSONObject page = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!queryResult.action?objectType=1&self=true&start=1&limit=2"));
		assertEquals(3, page.getInt("totalSize"));
		JSONArray result = page.getJSONArray("result");
		assertEquals(2, result.size());
		assertEquals(5, result.getJSONObject(0).getInt("seqlogId"));
		assertEquals(2, result.getJSONObject(1).getInt("seqlogId"));
		assertEquals("1001", result.getJSONObject(1).getString("operatorId"));
		// operateTime is serialized as "yyyy-MM-dd HH:mm:ss" text.
		assertEquals("2026-12-02 10:00:00", result.getJSONObject(1).getString("operateTime"));
	}

	/** 不带self查询所有人的线索；第二页、按实体对象过滤、另一对象类型 */
	@Test
	public void queryResultOfAllOperatorsAndFilters() {
		// start=5 over five clues is the last row, so one result: the oldest clue, 1.
		JSONObject all = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!queryResult.action?objectType=1&start=5&limit=2"));
		assertEquals(5, all.getInt("totalSize"));
		assertEquals(1, all.getJSONArray("result").size());
		assertEquals(1, all.getJSONArray("result").getJSONObject(0).getInt("seqlogId"));

		// Filtering by entity object without self also returns clues of another operator.
		JSONObject byObject = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!queryResult.action?objectType=1&objectId=3702000002"));
		assertEquals(2, byObject.getInt("totalSize"));
		assertEquals("1002", byObject.getJSONArray("result").getJSONObject(0).getString("operatorId"));

		// Under type 4 only clue 6 belongs to this operator.
		JSONObject organ = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!queryResult.action?objectType=4&self=true"));
		assertEquals(1, organ.getInt("totalSize"));
		assertEquals(6, organ.getJSONArray("result").getJSONObject(0).getInt("seqlogId"));
	}

	/** 对象类型、查询信息（不含实体对象提供者）与实体对象 */
	@Test
	public void objectTypesQueryInfoAndReferenceObjects() {
		JSONArray types = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!getObjectType.action")).getJSONArray("result");
		// Two object types, codes 1 and 4, in that order.
		assertEquals(2, types.size());
		assertEquals("1", types.getJSONObject(0).getString("code"));
		assertEquals("参保机构", types.getJSONObject(1).getString("name"));

		JSONObject info = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!getQueryInfo.action?objectType=4"));
		assertEquals("4", info.getJSONObject("query").getString("objectType"));
		assertEquals("参保机构", info.getJSONObject("query").getString("objectTypeName"));
		// Type 4 has no reference object provider in the query info, so the field is a JSON null
		// object.
		assertTrue(info.getJSONObject("referenceObjectProvider").isNullObject());

		JSONArray organs = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!getReferenceObject.action?objectType=4")).getJSONArray("result");
		// Three reference objects; the first and last are checked by baz051, so their order
		// matters.
		assertEquals(3, organs.size());
		assertEquals("370200001", organs.getJSONObject(0).getString("baz051"));
		assertEquals("370203001", organs.getJSONObject(2).getString("baz051"));

		// Type 1 has no reference objects: an empty list rather than an error.
		JSONArray none = JSONObject.fromObject(zhang.get("/rbSeqlogQuery!getReferenceObject.action?objectType=1")).getJSONArray("result");
		assertEquals(0, none.size());
	}
}
