/*
 * Starts the web app once per JVM and provides a small cookie-keeping client built on BinaryGet.
 * start is synchronized and checks the static webApp, and servletContext calls it first. get and
 * signIn each build a fresh Session; signIn returns its Session, so later calls reuse whatever
 * cookie the sign-in response set.
 */
package com.belvalin.wssip;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import javax.servlet.ServletContext;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * 测试用：在嵌入的Jetty中启动真实的web应用（001_com/src/main/webapp、其web.xml与classpath上的配置和类），
 * 每个JVM只启动一次，端口随机。
 */
public final class WebAppTestSupport {

	private static WebAppContext webApp;

	private WebAppTestSupport() {
	}

	/**
	 * 启动web应用（已启动则直接返回）
	 */
	public static synchronized void start() {
		if (webApp != null) {
			return;
		}
		try {
			Server server = new Server();
			ServerConnector connector = new ServerConnector(server);
			// Port 0 lets the system pick a free port; BinaryGet reads the bound port back from
			// this connector.
			connector.setPort(0);
			server.addConnector(connector);
			WebAppContext context = new WebAppContext();
			context.setContextPath("/");
			// Uses the basedir system property when it is set, otherwise the working directory, as
			// the base of the webapp path.
			context.setResourceBase(new File(System.getProperty("basedir", "."), "001_com/src/main/webapp").getAbsolutePath());
			context.setParentLoaderPriority(true);
			// Makes a failed web app startup throw from server.start instead of leaving the
			// context quietly unavailable.
			context.setThrowUnavailableOnStartupException(true);
			server.setHandler(context);
			server.start();
			Runtime.getRuntime().addShutdownHook(new Thread(() -> {
				try {
					server.stop();
				} catch (Exception e) {
					// JVM退出时忽略
				}
			}));
			// Assigned only after a successful start, so a failure leaves webApp null and the next
			// call tries again.
			webApp = context;
		} catch (Exception e) {
			throw new IllegalStateException("web application did not start", e);
		}
	}

	/**
	 * @return web应用的ServletContext
	 */
	public static ServletContext servletContext() {
		start();
		return webApp.getServletContext();
	}

	/**
	 * 不带会话的GET请求
	 *
	 * @param pathAndQuery 路径与查询串，如"/dic.action?dicVO.codeType=AAC004"
	 * @return 响应体（UTF-8）
	 */
	public static String get(String pathAndQuery) {
		return new Session().get(pathAndQuery);
	}

	/**
	 * 经登录替身登录，返回保持会话的客户端
	 *
	 * @param operatorId 操作员ID
	 * @param operatorName 操作员姓名
	 * @return 会话
	 */
	public static Session signIn(String operatorId, String operatorName) {
		Session session = new Session();
		try {
			session.get("/signin?operatorId=" + URLEncoder.encode(operatorId, "UTF-8") + "&operatorName="
					+ URLEncoder.encode(operatorName, "UTF-8"));
		} catch (IOException e) {
			// URLEncoder.encode with a charset name declares UnsupportedEncodingException, which
			// is an IOException.
			throw new IllegalStateException(e);
		}
		return session;
	}

	/**
	 * 保持会话（Cookie）的客户端
	 */
	public static class Session {

		private String cookie;

		/** 上一次响应的状态码 */
		private int status;

		/**
		 * GET请求
		 *
		 * @param pathAndQuery 路径与查询串
		 * @return 响应体（UTF-8），出错时为错误页
		 */
		public String get(String pathAndQuery) {
			BinaryGet response = BinaryGet.get(pathAndQuery, cookie);
			status = response.status;
			cookie = response.cookie;
			return new String(response.body, StandardCharsets.UTF_8);
		}

		/**
		 * @return 上一次响应的状态码
		 */
		public int getStatus() {
			return status;
		}
	}
}
