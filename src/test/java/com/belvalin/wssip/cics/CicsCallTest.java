package com.belvalin.wssip.cics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.test.AbstractComponentTest;

import org.junit.Test;

/**
 * CICS调用: 经App与本机网关(IBM CTG的替身)往返, 网关不在时按代码的方式失败
 */
public class CicsCallTest extends AbstractComponentTest {

	@Test
	public void callThroughAppReturnsTheCommareaTheRegionAnswers() {
		CicsCall cicsCall = getApplicationContext().getBean("cicsCall", CicsCall.class);
		assertEquals("_CA=2.2&AAC001=1001&AAC003=张三",
				cicsCall.call("_CA=2.2&AAC001=1001&AAC003=张三"));
	}

	@Test
	public void callThroughAppFailsWithBusinessExceptionWhenTheGatewayIsNotThere() {
		CicsCallImpl cicsCall = new CicsCallImpl();
		cicsCall.setGetaName("nohost.invalid");
		try {
			cicsCall.call("_CA=2.2");
			fail("no gateway, no answer");
		} catch (BusinessException e) {
			assertEquals("Can not Connect to the server!", e.getCause().getMessage());
		}
	}

	@Test
	public void remoteCallAnswersAndGivesNullWhenTheGatewayIsNotThere() {
		CicsCall remote = getApplicationContext().getBean("remoteCtgCall", CicsCall.class);
		assertEquals("AAC001=1001", remote.call("AAC001=1001"));
		String url = RemoteCtgCallImpl.getCtgurl();
		try {
			((RemoteCtgCallImpl) remote).setCtgurl("tcp://nohost.invalid:2006");
			assertNull(remote.call("AAC001=1001"));
		} finally {
			((RemoteCtgCallImpl) remote).setCtgurl(url);
		}
	}
}
