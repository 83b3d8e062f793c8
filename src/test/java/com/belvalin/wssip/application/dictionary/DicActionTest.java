/*
 * Sends real HTTP requests to /dic.action and checks the JSON rows for each filter parameter.
 * There is no @BeforeClass, because WebAppTestSupport.get goes through BinaryGet, whose lookup of
 * the app starts it on first use. query asserts success and returns the rows; codes drops the
 * leading empty row and sorts the rest, so the assertions do not depend on server order.
 */
package com.belvalin.wssip.application.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.WebAppTestSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 代码查询：/dic.action经Struts（动作日志拦截器、默认栈）、Spring的DicAction与字典服务，返回JSON
 */
public class DicActionTest {

	/** 请求/dic.action，返回结果行 */
	private static JSONArray query(String query) {
		JSONObject json = JSONObject.fromObject(WebAppTestSupport.get("/dic.action?" + query));
		assertEquals(Boolean.TRUE, json.get("success"));
		return json.getJSONArray("result");
	}

	/** 结果行的代码（不含第一条空记录），排序后 */
	private static List<String> codes(String query) {
		JSONArray rows = query(query);
		List<String> codes = new ArrayList<String>();
		// Starts at 1 because row 0 is the empty row, so codes suits only queries that return one.
		for (int i = 1; i < rows.size(); i++) {
			codes.add(rows.getJSONObject(i).getString("code"));
		}
		Collections.sort(codes);
		return codes;
	}

	@Test
	public void codeTypeReturnsItsValidCodesAfterAnEmptyRow() {
		JSONArray rows = query("codeType=AAC004");
		assertEquals("", rows.getJSONObject(0).getString("code"));
		assertEquals("", rows.getJSONObject(0).getString("name"));
		JSONObject male = rows.getJSONObject(1);
		assertEquals("1", male.getString("code"));
		assertEquals("男", male.getString("name"));
		assertEquals("AAC004", male.getString("codeType"));
		assertEquals("11", male.getString("id"));
		assertEquals(1L, male.getLong("codeTypeId"));
		assertEquals(Arrays.asList("1", "2", "9"), codes("codeType=AAC004"));
		// 参数也可写作值对象的属性路径
		assertEquals(Arrays.asList("1", "2", "9"), codes("dicVO.codeType=AAC004"));
	}

	@Test
	public void fullAddsInvalidCodes() {
		assertEquals(Arrays.asList("0", "1", "2", "9"), codes("codeType=AAC004&full=true"));
		// With full=true the children of parent id 24 include 370205, the code absent from the
		// plain BAB001 map.
		assertEquals(Arrays.asList("370202", "370203", "370205", "370211"), codes("codeType=BAB001&parentId=24&full=true"));
		assertEquals(Arrays.asList("370200001", "370200002"),
				codes("codeType=AAB034&parentCode=370200&parentCodeType=BAB001&full=true"));
	}

	@Test
	public void codeLikeMatchesByLikeMode() {
		// 0前缀（逗号分隔多个），1后缀，2任意位置
		assertEquals(Arrays.asList("370100", "370102", "370200", "370202", "370203", "370211"),
				codes("codeType=BAB001&codeLike=3701,3702&likeMode=0"));
		// Suffix mode: only 370102 and 370202 end in 02.
		assertEquals(Arrays.asList("370102", "370202"), codes("codeType=BAB001&codeLike=02&likeMode=1"));
		assertEquals(Arrays.asList("10", "11", "12"), codes("codeType=AAB019&codeLike=1&likeMode=2"));
	}

	@Test
	public void likeMode3ListsDistrictsBelowProvinceOrCityOrTheProvinces() {
		// In likeMode 3 the result depends on codeLike: 37 lists the cities under that province,
		// 3702 lists the districts under that city, and 370 lists the provinces.
		assertEquals(Arrays.asList("370100", "370200"), codes("codeType=BAB001&codeLike=37&likeMode=3"));
		assertEquals(Arrays.asList("370202", "370203", "370211"), codes("codeType=BAB001&codeLike=3702&likeMode=3"));
		assertEquals(Arrays.asList("110000", "370000"), codes("codeType=BAB001&codeLike=370&likeMode=3"));
	}

	@Test
	public void childrenByParentCodeOrParentId() {
		// 父代码在同一类别中
		assertEquals(Arrays.asList("370202", "370203", "370211"), codes("codeType=BAB001&parentCode=370200"));
		// AAB019 codes nest as well: 10 is the parent of 11 and 12.
		assertEquals(Arrays.asList("11", "12"), codes("codeType=AAB019&parentCode=10"));
		// 父代码在另一类别中
		assertEquals(Arrays.asList("370200001"), codes("codeType=AAB034&parentCode=370200&parentCodeType=BAB001"));
		// 父代码ID
		assertEquals(Arrays.asList("370102"), codes("codeType=BAB001&parentId=22"));
	}

	@Test
	public void blankCodeTypeOrNoCodesGiveAnEmptyListWithoutEmptyRow() {
		// A blank codeType gives no rows at all, not even the empty row.
		assertEquals(0, query("codeType=").size());
		// %20 decodes to a space, which still counts as blank even with other filters set.
		assertEquals(0, query("codeType=%20&codeLike=37&likeMode=3").size());
		// A valid type with no matching children also gives an empty array.
		assertTrue(query("codeType=AAC004&parentCode=1").isEmpty());
	}
}
