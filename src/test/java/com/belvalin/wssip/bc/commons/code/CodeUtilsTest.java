/*
 * Reads AA29 rows and pages error codes through CodeUtils and CommonHibernateDaoUtils against the
 * started app, which @BeforeClass makes sure is running.
 */
package com.belvalin.wssip.bc.commons.code;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.bc.commons.code.model.bo.Aa29;
import com.belvalin.wssip.bc.commons.code.model.bo.ErrorCodeBo;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 代码表工具：业务类型参数（AA29）与错误代码，经Spring中带缓存的服务
 */
public class CodeUtilsTest {

	@BeforeClass
	public static void start() {
		WebAppTestSupport.start();
	}

	@Test
	public void getAa29AndFindAllReadTheTable() {
		List<Aa29> all = CodeUtils.findAll();
		assertEquals(3, all.size());
		Aa29 aa29 = CodeUtils.getAa29("010102");
		assertEquals("个人缴费基数申报", aa29.getCaa181());
		// caa185 is a Short, so the expected value is boxed as a Short; an Integer 2 would not
		// equal it.
		assertEquals(Short.valueOf((short) 2), aa29.getCaa185());
		assertEquals(Boolean.TRUE, aa29.getAae100());
		// load从findAll的缓存中取得
		assertSame(aa29, CodeUtils.getAa29("010102"));
	}

	@Test
	public void errorCodesArePagedByAnHqlWithoutSelect() {
		Page page = new Page(1, 2, -1, 2, null);
		CommonHibernateDaoUtils.findByHql(page, "from ErrorCodeBo order by code");
		// With three error codes in the table, the total is 3 while this page holds 2, the first
		// being BC0001 in code order.
		assertEquals(3, page.getTotalSize());
		assertEquals(2, page.getResult().size());
		assertEquals("BC0001", ((ErrorCodeBo) page.getResult().get(0)).getCode());
	}

	@Test
	public void unknownCodesAreNull() {
		assertNull(CodeUtils.getAa29("999999"));
		// A null code returns null rather than throwing.
		assertNull(CodeUtils.getAa29(null));
	}
}
