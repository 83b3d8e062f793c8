/*
 * Drives the autocomplete actions of the running web application over HTTP and checks their JSON
 * pages and HTML output against the district codes in AA10. The json helper fetches a path and
 * fails unless success is true. codes pulls the code of each row, so order and paging can be
 * compared as one list string. Further tests call CommonJdbcDaoUtils directly for a grouped paged
 * query and for a null column mapped to a primitive property. Others build
 * AutoCompleteTemplateParser pages by hand through generate to check escaping, hit highlighting
 * and the empty-result text.
 */
package com.belvalin.wssip.commons.ac;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.application.dictionary.DicVO;
import com.belvalin.wssip.commons.autocomplete.AutoCompleteTemplateParser;
import com.belvalin.wssip.commons.dao.CommonJdbcDaoUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

import org.junit.Test;

/**
 * 自动完成查询：经运行中的web应用调用各动作，样例数据为AA10中的行政区划（BAB001）
 */
public class AutoCompleteQueryTest {

	/** 请求并解析JSON分页结果 */
	private static JSONObject json(String pathAndQuery) {
		JSONObject page = JSONObject.fromObject(WebAppTestSupport.get(pathAndQuery));
		// Every JSON page must report success before its rows are read, so a failing action stops
		// the test here.
		assertTrue(page.getBoolean("success"));
		return page;
	}

	/** 分页结果各行的代码 */
	private static List<String> codes(JSONObject page) {
		List<String> codes = new ArrayList<String>();
		// Rows keep the order the action returned, which the string comparisons rely on.
		JSONArray rows = page.getJSONArray("result");
		for (int i = 0; i < rows.size(); i++) {
			codes.add(rows.getJSONObject(i).getString("code"));
		}
		return codes;
	}

	@Test
	public void likeModesOfTheMappedActions() {
		// PREFIX（acDistrict，代码）、SUFFIX（acDistrictSuffix，名称）、ANYWHERE（acDistrictName，名称）；"市"为%E5%B8%82
		assertEquals("[370100, 370102]", codes(json("/acDistrict.action?query=3701")).toString());
		assertEquals("[110000, 370100, 370200]", codes(json("/acDistrictSuffix.action?query=%E5%B8%82")).toString());
		JSONObject anywhere = json("/acDistrictName.action?query=%E5%B8%82");
		assertEquals(6, anywhere.getInt("totalCount"));
		assertEquals("[110000, 110100, 370100, 370200, 370202, 370203]", codes(anywhere).toString());
	}

	@Test
	public void pagingStartLimitAndTrims() {
		// start is one-based: of 8 matches, start=4 and limit=3 return rows 4 to 6, and totalCount
		// still counts all 8.
		JSONObject page = json("/acDistrict.action?query=37&start=4&limit=3");
		assertEquals(8, page.getInt("totalCount"));
		assertEquals("[370200, 370202, 370203]", codes(page).toString());
		// trim48去掉前导0，trim20去掉空白
		assertEquals(8, json("/acDistrict.action?query=0037").getInt("totalCount"));
		assertEquals(5, json("/acDistrict.action?query=%20%203702%20").getInt("totalCount"));
		// 空查询：前缀%匹配全部
		assertEquals(10, json("/acDistrict.action?query=&limit=20").getInt("totalCount"));
		assertEquals(10, json("/acDistrict.action").getInt("totalCount"));
		// 无匹配
		JSONObject none = json("/acDistrict.action?query=99");
		assertEquals(0, none.getInt("totalCount"));
		assertTrue(none.getJSONArray("result").isEmpty());
	}

	@Test
	public void autocompleteJdbcCompleteActionPagesThroughCommonJdbcDao() {
		// Through the JDBC action the same one-based paging holds: 5 rows match 3702, so start=4
		// with limit=3 leaves only rows 4 and 5.
		JSONObject page = json("/autocompleteDistrict.action?query=3702&start=4&limit=3");
		assertEquals(5, page.getInt("totalCount"));
		assertEquals("[370205, 370211]", codes(page).toString());
		assertEquals("[370000, 370100]", codes(json("/autocompleteDistrict.action?query=37&limit=2")).toString());
		assertEquals(10, json("/autocompleteDistrict.action").getInt("totalCount"));
	}

	@Test
	public void commonJdbcDaoPagesAGroupedQueryAndCountsItsGroups() {
		// The DAO is called directly rather than through a request, so the application is started
		// first.
		WebAppTestSupport.start();
		Page page = new Page(1, 2, -1, 2, null);
		CommonJdbcDaoUtils.findBySql(page, "select aaa100 code, count(*) name from aa10 group by aaa100 order by aaa100", Aa10.class);
		// The total counts groups, not AA10 rows: 4 distinct aaa100 values. The first group in
		// code order has 4 rows, and count(*) mapped to the String property name reads "4".
		assertEquals(4, page.getTotalSize());
		assertEquals("AAB019", ((Aa10) page.getResult().get(0)).getCode());
		assertEquals("4", ((Aa10) page.getResult().get(0)).getName());
	}

	@Test
	public void commonJdbcDaoLeavesAPrimitivePropertyAtZeroForANullColumn() {
		WebAppTestSupport.start();
		// 行政区划及其上级（AA10.CZZ002，省级为空）
		List<DicVO> districts = CommonJdbcDaoUtils.query(
				"select aaa102 code, czz002 parentId from aa10 where aaa100 = 'BAB001' and aaa102 like ? order by aaa102", DicVO.class, "37%");
		assertEquals("370000", districts.get(0).getCode());
		// The province row has no parent, and the null column leaves the long property at 0; the
		// next row's parent is 21.
		assertEquals(0L, districts.get(0).getParentId());
		assertEquals(21L, districts.get(1).getParentId());
	}

	@Test
	public void templateRendersRowsAndPageLinks() {
		String html = WebAppTestSupport.get("/autocompleteDistrictHtml.action?query=3702");
		// The first row is odd-numbered, is numbered 1, and has the matched prefix 3702 wrapped in
		// a hit span within the code cell. With 5 rows on one page no next-page link appears.
		assertTrue(html, html.startsWith("<table class='ac'><tr class='odd' value='370200' returnProperties=\"code,name\" code=\"370200\" name=\"青岛市\"><td>1</td><td><span class='hit'>3702</span>00</td><td>青岛市</td></tr>"));
		assertTrue(html, html.contains("<p style='float:left'  class='page_down'>5条,1/1页</p>"));
		assertFalse(html, html.contains("下页"));

		String second = WebAppTestSupport.get("/autocompleteDistrictHtml.action?query=37&curPage=2");
		assertTrue(second, second.contains("<td>6</td><td><span class='hit'>37</span>0203</td>"));
		// 8 rows at 5 per page make 2 pages; page 2 starts at row 6 and links back to curPage=1.
		assertTrue(second, second.contains("8条,2/2页"));
		assertTrue(second, second.contains("curPage=1' style='float:right' class='page_down'>上页</a>"));

		String none = WebAppTestSupport.get("/autocompleteDistrictHtml.action?query=99");
		// With no rows the table is empty and the paging part holds only the not-found text.
		assertEquals("<table class='ac'></table><div class='ac_page'>未找到匹配的记录</div>", none);
	}

	/** 按模版生成一页：代码、名称两列，值为代码 */
	private static String generate(String template, String hit, Map<String, String>... rows) throws Exception {
		AutoCompleteTemplateParser parser = new AutoCompleteTemplateParser();
		parser.setTemplate(template);
		parser.setColumnProperties(Arrays.asList("code", "name"));
		parser.setValueProperty("code");
		StringBuffer buffer = new StringBuffer();
		// A single page holds all rows; "/ac.action" is the base used in page links and hit is the
		// text to highlight.
		parser.generateContent(buffer, new Page(1, 10, rows.length, rows.length, Arrays.asList(rows)), "/ac.action", hit);
		return buffer.toString();
	}

	@Test
	@SuppressWarnings("unchecked")
	public void templateEscapesCellTextAndKeepsEachPart() throws Exception {
		// In the three templates, #R{ and }R# mark the row part and each #C takes the next column.
		// Text is HTML-escaped before the hit span is added. With no rows, #P prints the not-found
		// text at its position.
		Map<String, String> row = new HashMap<String, String>();
		row.put("code", "R&D");
		row.put("name", "研发<部>");
		// 行以列开头，行部分后没有内容
		assertEquals("<ul><span class='hit'>R&amp;D</span>=研发&lt;部&gt;;", generate("<ul>#R{#C=#C;}R#", "R&D", row));
		// 请求中没有查询文本
		assertEquals("<ul>R&amp;D=研发&lt;部&gt;;", generate("<ul>#R{#C=#C;}R#", null, row));
		// 分页紧接行部分
		assertEquals("<ul>未找到匹配的记录</ul>", generate("<ul>#R{<li>#C #C</li>}R##P</ul>", "R"));
	}

	@Test
	public void rollbackQueryActionRendersBusinessActionsThroughTemplate() {
		// Again one-based: start=1 with limit=2 gives the first two of three rows, with classes
		// odd then even.
		String html = WebAppTestSupport.get("/rollbackQuery.action?query=AB01&start=1&limit=2");
		assertTrue(html, html.startsWith("<ul class='ac'><li class='odd' value='AB01_ADD' returnProperties=\"code,name,objectType\""
				+ " code=\"AB01_ADD\" name=\"单位登记\" objectType=\"1\">1 <span class='hit'>AB01</span>_ADD 单位登记</li>"
				+ "<li class='even' value='AB01_MOD'"));
		assertTrue(html, html.contains("3条,1/2页"));
		// 3 rows at 2 per page give 2 pages, so a next-page link carries totalSize=3 and
		// curPage=2.
		assertTrue(html, html.contains("<a href='/rollbackQuery.action?totalSize=3&curPage=2' style='float:right'  class='page_down'>下页</a>"));
		// 名称任意位置命中
		String byName = WebAppTestSupport.get("/rollbackQuery.action?query=%E7%99%BB%E8%AE%B0&start=1");
		// A name match highlights just the matched text inside the name, not the whole cell.
		assertTrue(byName, byName.contains("单位<span class='hit'>登记</span></li>"));
		assertTrue(byName, byName.contains("参保机构<span class='hit'>登记</span></li>"));
		assertTrue(byName, byName.contains("2条,1/1页"));
	}
}
