/*
 * Exercises CICS calls made through the App client. A configured CicsCall bean gets its commarea
 * back, and calls fail with BusinessException when the gateway host cannot be reached. The
 * lower-level tests build an App connected to a local gateway, then replace its private connection
 * field with a Gateway subclass that records each ECIRequest and can fail the first few flows.
 * Through it they check the call type and LUW token of reply requests, the failure of a result-set
 * block that cannot be flowed, and how upload bytes above 0x7F come back.
 */
package com.belvalin.wssip.cics;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.test.AbstractComponentTest;
import com.ibm.ctg.client.ECIRequest;
import com.ibm.ctg.client.JavaGateway;

import brarino.App;
import brarino.ServerErrorException;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * CICS调用: 经App与本机网关(IBM CTG的替身)往返, 网关不在时按代码的方式失败
 */
public class CicsCallTest extends AbstractComponentTest {

	@Test
	public void callThroughAppReturnsTheCommareaTheRegionAnswers() {
		CicsCall cicsCall = getApplicationContext().getBean("cicsCall", CicsCall.class);
		// The answer equals the commarea that was sent, non-ASCII text included.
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
			// The connection failure is the cause of the BusinessException, so its message is read
			// through getCause.
			assertEquals("Can not Connect to the server!", e.getCause().getMessage());
		}
	}

	@Test
	public void remoteCallAnswersAndFailsWithBusinessExceptionWhenTheGatewayIsNotThere() {
		CicsCall remote = getApplicationContext().getBean("remoteCtgCall", CicsCall.class);
		assertEquals("AAC001=1001", remote.call("AAC001=1001"));
		// getCtgurl is static, so the changed URL would remain for later tests; it is saved here
		// and put back in finally.
		String url = RemoteCtgCallImpl.getCtgurl();
		try {
			((RemoteCtgCallImpl) remote).setCtgurl("tcp://nohost.invalid:2006");
			remote.call("AAC001=1001");
			fail("no gateway, no answer");
		} catch (BusinessException e) {
			// An unreachable URL surfaces as a BusinessException whose cause is an IOException.
			assertTrue(e.getCause() instanceof IOException);
		} finally {
			((RemoteCtgCallImpl) remote).setCtgurl(url);
		}
	}

	@Test
	public void replyCallsAskForTheReplyWithTheirCallTypeWithOrWithoutTransactionId() throws Exception {
		Gateway gateway = new Gateway();
		App app = connect(gateway);
		// Each reply call runs once without a transaction id (null) and once with one, which shows
		// the id does not change the call type.
		for (String trans : Arrays.asList(null, "TRN1")) {
			app.SetTransId(trans);
			// Cleared on each pass so that indexes 0 to 3 refer to the four reply calls just made.
			gateway.sent.clear();
			app.GetReply();
			app.GetReplyWait();
			app.GetSpecReply();
			app.GetSpecReplyWait();
			for (int i = 0; i < 4; i++) {
				// 3取应答, 4等待应答, 5取指定应答, 6等待指定应答
				assertEquals(3 + i, gateway.sent.get(i).Call_Type);
				// Reply requests carry no LUW token, so 0 is expected in both passes.
				assertEquals(0, gateway.sent.get(i).Luw_Token);
			}
		}
	}

	@Test
	public void aResultSetBlockThatCannotBeSentFailsTheCall() throws Exception {
		Gateway gateway = new Gateway();
		App app = connect(gateway);
		// Adding 80 rows of 1000 characters, then calling the program, must flow data at some
		// point; the first flow fails, and a ServerErrorException with the IOException's message
		// has to come out either way.
		char[] col = new char[1000];
		Arrays.fill(col, 'x');
		app.BeginWrite();
		app.RsCreate(1);
		// Only the next flow fails; the counter goes down on every flow.
		gateway.failures = 1;
		try {
			for (int i = 0; i < 80; i++) {
				app.RsAddRow();
				app.RsSetCol(1, new String(col));
				app.RsSaveRow();
			}
			app.CallProgram("QDSMS001");
			fail("a block of rows was not stored");
		} catch (ServerErrorException e) {
			assertEquals("connection reset", e.getMessage());
		}
	}

	@Test
	public void uploadBlockSendsBytesAbove7FInTheServerEncoding() throws Exception {
		App app = connect(new Gateway());
		// The server encoding is set before SetUploadBlk. The three bytes B0, A1, 00 come back in
		// value _1 as B0, 'A', A1, 'A', '*', 'Z' once that value is encoded with GBK again.
		app.cicsServerEncoding = "GBK";
		app.SetUploadBlk(new byte[] { (byte) 0xB0, (byte) 0xA1, 0 }, "QDSMS001");
		app.CallProgram("QDSMS001");
		assertArrayEquals(new byte[] { (byte) 0xB0, 'A', (byte) 0xA1, 'A', '*', 'Z' }, app.GetValue("_1").getBytes("GBK"));
	}

	/**
	 * 经本机网关连接的App, 网关记下发出的请求
	 */
	private static App connect(Gateway gateway) throws Exception {
		// ConnectServer runs against the local: gateway name first. Reflection then swaps the
		// App's own connection for the recording gateway, which has to be opened on the same URL
		// before use.
		App app = new App();
		app.strJGateName = "local:";
		app.ConnectServer("QDDEVP", "CICSUSER", "");
		gateway.setURL("local:");
		gateway.open();
		Field connection = App.class.getDeclaredField("jgaConnection");
		connection.setAccessible(true);
		connection.set(app, gateway);
		return app;
	}

	/**
	 * 本机网关: 记下发出的请求, 前failures个请求如连接中断般失败
	 */
	private static class Gateway extends JavaGateway {

		/**
		 * Requests in the order they were flowed; a flow that fails is not added.
		 */
		final List<ECIRequest> sent = new ArrayList<ECIRequest>();

		/**
		 * Count of upcoming flows still to fail; tests set it directly.
		 */
		int failures;

		@Override
		public void flow(ECIRequest request) throws IOException {
			// Post-decrement: with failures = 1 the first flow throws and leaves 0, so later flows
			// pass. With the default 0 none fail, and the counter simply goes negative.
			if (failures-- > 0) {
				throw new IOException("connection reset");
			}
			sent.add(request);
			// Recorded requests are still flowed to the local gateway, so the App gets real
			// replies.
			super.flow(request);
		}
	}
}
