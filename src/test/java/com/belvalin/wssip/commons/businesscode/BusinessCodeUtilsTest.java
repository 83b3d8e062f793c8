/*
 * Checks BusinessCodeUtils against the started web application. Codes are queried by catalog, and
 * codes loaded into the servlet application scope at start-up are looked up by code or by value.
 * Lookups read the application map through the Struts ActionContext of the current thread. The
 * tests therefore set a context themselves, and clearActionContext resets it after each test so it
 * cannot leak into the next.
 */
package com.belvalin.wssip.commons.businesscode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.businesscode.dto.BusinessCodeDTO;

import com.opensymphony.xwork2.ActionContext;

import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.struts2.dispatcher.ApplicationMap;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 业务代码：正常的业务代码按目录（及公共目录）查询，启动时装入Application，在动作中按键值或值取得
 */
public class BusinessCodeUtilsTest {

	@BeforeClass
	public static void start() {
		WebAppTestSupport.start();
	}

	@After
	public void clearActionContext() {
		// The context is thread-bound, so without this reset one test's application map would
		// still be seen by the next.
		ActionContext.setContext(null);
	}

	@Test
	public void normalCodesOfTheCatalogsAndTheCommonOneAreQueried() {
		// No catalog and catalog JF both give both types; the list DJ,x'y gives only AGENCY, and
		// the quote in x'y does not make the query fail.
		assertEquals("[AGENCY, QD_DISTRICT]", types(BusinessCodeUtils.queryBusinessCode()));
		assertEquals("[AGENCY, QD_DISTRICT]", types(BusinessCodeUtils.queryBusinessCode("JF")));
		assertEquals("[AGENCY]", types(BusinessCodeUtils.queryBusinessCode("DJ,x'y")));
	}

	@Test
	public void codesLoadedAtStartAreFoundByCodeAndByValueInAnAction() {
		ActionContext context = new ActionContext(new HashMap<String, Object>());
		// Wraps the real servlet context, where start-up stored the codes.
		context.setApplication(new ApplicationMap(WebAppTestSupport.servletContext()));
		ActionContext.setContext(context);
		assertEquals("市南区社会保险经办处", BusinessCodeUtils.getBusinessCodeByCode("AGENCY", "370202001").getValue());
		assertEquals("370202", BusinessCodeUtils.getBusinessCodeByValue("QD_DISTRICT", "市南区").getCode());
		// An unknown code and an unmatched value both give null, not an exception.
		assertNull(BusinessCodeUtils.getBusinessCodeByCode("AGENCY", "999"));
		assertNull(BusinessCodeUtils.getBusinessCodeByValue("UNIT_TYPE", "国有企业"));
	}

	@Test
	public void outsideAnActionThereIsNoApplication() {
		// The context has no application map, so the lookup throws a BusinessException that
		// directs callers to the action layer.
		ActionContext.setContext(new ActionContext(new HashMap<String, Object>()));
		try {
			BusinessCodeUtils.getBusinessCodeByCode("AGENCY", "370202001");
			fail("no application");
		} catch (BusinessException e) {
			assertEquals("不能获取Application,请在Action层使用本方法!", e.getMessage());
		}
	}

	private static String types(List<BusinessCodeDTO> codes) {
		// Sorted first so the result does not depend on query order.
		return codes.stream().map(BusinessCodeDTO::getType).sorted().collect(Collectors.toList()).toString();
	}
}
