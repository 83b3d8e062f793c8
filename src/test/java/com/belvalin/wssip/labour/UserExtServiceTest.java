/*
 * Fetches the userExtService bean from the web application context held in WebAppTestSupport's
 * servlet context and checks the body information read for two operators: 1001, who has two rows,
 * and 1002, who has none.
 */
package com.belvalin.wssip.labour;

import static org.junit.Assert.*;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.labour.model.UserExtDTO;
import com.belvalin.wssip.labour.service.UserExtService;

import java.util.List;

import org.junit.Test;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 操作员的扩展信息：所在的机构，经Spring中的服务查询
 */
public class UserExtServiceTest {

	@Test
	public void operatorsBodiesAreReadFromTheTables() {
		UserExtService service = WebApplicationContextUtils
				.getRequiredWebApplicationContext(WebAppTestSupport.servletContext())
				.getBean("userExtService", UserExtService.class);
		List<UserExtDTO> infos = service.listUserInfos(1001L);
		assertEquals(2, infos.size());
		UserExtDTO first = service.getUserExtInfo(1001L);
		// getUserExtInfo answers the same body as the first row of listUserInfos.
		assertEquals(infos.get(0).getAbz181(), first.getAbz181());
		assertTrue(first.getCbz204().endsWith("劳动就业服务中心") || first.getCbz204().endsWith("劳动就业服务站"));
		// An operator in no body gets null, not an exception.
		assertNull("不在任何机构的操作员", service.getUserExtInfo(1002L));
	}
}
