/*
 * Checks what the startup listeners leave in the running app's ServletContext, and that two
 * dictionary searches return the expected rows. The @BeforeClass step fetches the context, which
 * starts the app on first use, and the first three tests only read from it. The last test reruns
 * InitCodeListApplicationListener and ApplicationContextListener against a proxy context whose
 * init parameters the test supplies, reusing the Spring context of the started app.
 */
package com.belvalin.wssip.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.codes.dto.Aa10SearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.global.dto.Aa01SearchDTO;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.WebApplicationContext;

/**
 * 启动：web应用在Jetty中over H2启动，两个启动监听器把字典与参数放入ServletContext
 */
@SuppressWarnings("unchecked")
public class ApplicationStartTest {

	private static ServletContext context;

	@BeforeClass
	public static void start() {
		context = WebAppTestSupport.servletContext();
	}

	@Test
	public void listenersPutCodesIntoServletContext() {
		Map<String, DictionaryHashMap> maps = (Map<String, DictionaryHashMap>) context.getAttribute("codeMaps");
		// Keys are code types; the "_full" key of a type also holds codes missing from the plain
		// key, as 370205 shows below.
		assertEquals("男", maps.get("AAC004").get("1"));
		// This lookup passes the Integer 370202, not a String, and still expects the name.
		assertEquals("市南区", maps.get("BAB001").get(370202));
		assertFalse(maps.get("BAB001").containsKey("370205"));
		assertEquals("四方区", maps.get("BAB001_full").get("370205"));

		Map<String, List<Aa10>> lists = (Map<String, List<Aa10>>) context.getAttribute("codeLists");
		// AAC004 has three entries here and four under AAC004_full; the extra one is code 0,
		// checked in the JSON below.
		assertEquals(3, lists.get("AAC004").size());
		assertEquals(4, lists.get("AAC004_full").size());
		assertEquals(4, lists.get("AAB019").size());

		Map<String, String> jsons = (Map<String, String>) context.getAttribute("codeJsons");
		// The JSON form starts with an empty pair, followed by each code and name in order.
		assertEquals("[['',''],['1','男'],['2','女'],['9','未说明性别']]", jsons.get("AAC004"));
		assertTrue(jsons.get("AAC004_full").contains("['0','未知的性别']"));
	}

	@Test
	public void listenersPutVerificationFlagAndDistrictIntoServletContext() {
		assertEquals("1", context.getAttribute("verificationcode"));
		assertEquals("/", context.getAttribute("contextRoot"));
		Aa10 district = (Aa10) context.getAttribute("currDistrict");
		assertEquals("370202", district.getCode());
		assertEquals("市南区", district.getName());
		assertEquals("青岛市", district.getParent().getName());
	}

	@Test
	public void searchesRunTheirQueries() {
		Aa10SearchDTO codeSearch = new Aa10SearchDTO();
		codeSearch.setCatalog(DictionaryUtils.getCodeService().getCodeTypeByCode("AAC004"));
		codeSearch.setName("性");
		// Of the gender names only 未知的性别 (code 0) and 未说明性别 (code 9) contain 性, so the search
		// returns code 0 as well, which the plain AAC004 list leaves out.
		assertEquals("[0, 9]", codes(DictionaryUtils.getCodeService().search(codeSearch)));

		Aa01SearchDTO parameterSearch = new Aa01SearchDTO();
		parameterSearch.setCode("VERIFICATIONCODE");
		assertEquals("1", DictionaryUtils.getCommonParameterService().search(parameterSearch).get(0).getValue());
	}

	@Test
	public void listenersFollowTheirContextParams() {
		Map<String, String> params = new HashMap<String, String>();
		// These parameters limit loading to AAC004, turn off the JSON map, and rename both the
		// full suffix and the lists key, which the assertions below check in turn.
		params.put("loadAllCode", "false");
		params.put("codeTypeList", "AAC004");
		params.put("useJsonCode", "false");
		params.put("fullCodeSuffix", "_all");
		params.put("codeListsKey", "lists");
		Map<String, Object> attributes = new HashMap<String, Object>();
		ServletContext fake = fakeContext(params, attributes);
		new InitCodeListApplicationListener().contextInitialized(new ServletContextEvent(fake));
		new ApplicationContextListener().contextInitialized(new ServletContextEvent(fake));

		Map<String, List<Aa10>> lists = (Map<String, List<Aa10>>) attributes.get("lists");
		// TreeSet sorts the keys so the comparison does not depend on map order.
		assertEquals("[AAC004, AAC004_all]", new TreeSet<String>(lists.keySet()).toString());
		assertTrue(attributes.containsKey("codeMaps"));
		assertFalse(attributes.containsKey("codeJsons"));
		assertFalse(attributes.containsKey("currDistrict"));
	}

	/** 只有初始化参数与属性的ServletContext，Spring上下文取自已启动的应用 */
	private static ServletContext fakeContext(Map<String, String> params, Map<String, Object> attributes) {
		// Copies the started app's Spring root context into the fake attributes, so listeners that
		// look it up get real beans.
		attributes.put(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE,
				context.getAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE));
		return (ServletContext) Proxy.newProxyInstance(ServletContext.class.getClassLoader(),
				new Class<?>[] { ServletContext.class }, (proxy, method, args) -> {
					// Only these three calls are answered; any other ServletContext method throws,
					// so a listener that uses more of the context fails this test.
					switch (method.getName()) {
					case "getInitParameter":
						return params.get(args[0]);
					case "getAttribute":
						return attributes.get(args[0]);
					case "setAttribute":
						return attributes.put((String) args[0], args[1]);
					default:
						throw new UnsupportedOperationException(method.getName());
					}
				});
	}

	private static String codes(List<Aa10> list) {
		List<String> codes = new ArrayList<String>();
		for (Aa10 aa10 : list) {
			codes.add(aa10.getCode());
		}
		return codes.toString();
	}
}
