/*
 * Performs one GET against the embedded server and captures the status, two headers, the raw body
 * and the cookie to send next. get finds the port from the server's first connector, and the
 * private constructor reads the whole response eagerly. sessionAttribute resolves a cookie to its
 * server-side session. Both locate the web app through WebAppTestSupport.servletContext, which
 * starts the app when needed.
 */
package com.belvalin.wssip;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.servlet.http.HttpSession;

import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.server.handler.ContextHandler;
import org.eclipse.jetty.server.session.SessionHandler;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * 测试用：对WebAppTestSupport启动的web应用发GET请求，取原样的响应体（Excel、图片、文本）及其响应头；
 * 可带会话Cookie，并可读取服务器端会话中的属性。
 */
public final class BinaryGet {

	public final int status;

	public final String contentType;

	public final String contentDisposition;

	public final byte[] body;

	/** 会话Cookie（"JSESSIONID=..."），没有会话时为请求所带的Cookie */
	public final String cookie;

	private BinaryGet(HttpURLConnection conn, String cookie) throws IOException {
		status = conn.getResponseCode();
		contentType = conn.getContentType();
		contentDisposition = conn.getHeaderField("Content-Disposition");
		String setCookie = conn.getHeaderField("Set-Cookie");
		// Only the name=value part before the first ';' is kept; when the response sets no cookie,
		// the request cookie carries over, so a session continues.
		this.cookie = setCookie != null ? setCookie.split(";", 2)[0] : cookie;
		// For status 400 and above getInputStream throws, so the error stream is read instead; it
		// may be null, which leaves an empty body.
		InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		if (in != null) {
			byte[] buf = new byte[8192];
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			in.close();
		}
		body = out.toByteArray();
	}

	/**
	 * GET请求
	 *
	 * @param pathAndQuery 路径与查询串
	 * @param cookie 会话Cookie，可为null
	 */
	public static BinaryGet get(String pathAndQuery, String cookie) {
		try {
			int port = ((ServerConnector) webApp().getServer().getConnectors()[0]).getLocalPort();
			HttpURLConnection conn = (HttpURLConnection) new URL("http://localhost:" + port + pathAndQuery)
					.openConnection();
			if (cookie != null) {
				conn.setRequestProperty("Cookie", cookie);
			}
			return new BinaryGet(conn, cookie);
		} catch (IOException e) {
			throw new IllegalStateException("GET " + pathAndQuery + " failed", e);
		}
	}

	/**
	 * 服务器端会话中的属性
	 *
	 * @param cookie 会话Cookie（"JSESSIONID=..."）
	 * @param name 属性名
	 */
	public static Object sessionAttribute(String cookie, String name) {
		SessionHandler sessions = webApp().getSessionHandler();
		// The cookie must not be null; the id is the text after its first '='.
		HttpSession session = sessions.getSession(sessions.getSessionIdManager().getId(cookie.substring(cookie.indexOf('=') + 1)));
		return session == null ? null : session.getAttribute(name);
	}

	private static WebAppContext webApp() {
		return (WebAppContext) ContextHandler.getContextHandler(WebAppTestSupport.servletContext());
	}
}
