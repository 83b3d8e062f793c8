/*
 * Stand-in for the IBM CICS Transaction Gateway client (com.ibm.ctg.client, not published):
 * the connection to a Gateway. CICS is a host that commands other machines and is not here,
 * so this stand-in is the Gateway of this machine: it is reached by the local protocol
 * ("local:") or by a name or address of this machine (tcp://localhost:2006, 127.0.0.1 ...),
 * and it answers each request in this process (see ECIRequest). A Gateway on any other host
 * is not there: open() fails with an IOException, as a refused connection does. No network
 * connection is ever made.
 */
package com.ibm.ctg.client;

import java.io.IOException;
import java.net.InetAddress;
import java.net.NetworkInterface;

/**
 * Gateway连接
 */
public class JavaGateway {

	private static final String LOCAL = "local:";

	/** 网关端口(缺省2006) */
	private int port = 2006;

	private String host;

	private boolean local;

	private String clientSecurity;

	private String serverSecurity;

	private boolean open;

	/**
	 * 设置网关地址: "local:", "tcp://主机:端口", "ssl://主机:端口" 或主机名
	 *
	 * @param url 网关地址
	 */
	public void setURL(String url) {
		local = url != null && url.trim().toLowerCase().startsWith(LOCAL);
		if (local || url == null) {
			host = null;
			return;
		}
		String rest = url.trim();
		int scheme = rest.indexOf("://");
		if (scheme >= 0) {
			rest = rest.substring(scheme + 3);
		}
		int colon = rest.lastIndexOf(':');
		if (colon >= 0) {
			port = Integer.parseInt(rest.substring(colon + 1));
			rest = rest.substring(0, colon);
		}
		host = rest;
	}

	/**
	 * 设置网关端口
	 *
	 * @param port 端口
	 */
	public void setPort(int port) {
		this.port = port;
	}

	/**
	 * 设置客户端与服务端的安全类名
	 *
	 * @param clientSecurity 客户端安全类
	 * @param serverSecurity 服务端安全类
	 */
	public void setSecurity(String clientSecurity, String serverSecurity) {
		this.clientSecurity = clientSecurity;
		this.serverSecurity = serverSecurity;
	}

	/**
	 * @return 连接是否已打开
	 */
	public boolean isOpen() {
		return open;
	}

	/**
	 * 打开连接: 本机网关可达, 其他主机上的网关不存在
	 *
	 * @throws IOException 网关不存在
	 */
	public void open() throws IOException {
		if (!local) {
			if (host == null || host.length() == 0) {
				throw new IOException("no Gateway URL given");
			}
			// No connection is made here: a local host only marks the link open, while the real
			// client connects to the Gateway at host and port.
			InetAddress address = InetAddress.getByName(host);
			if (!address.isLoopbackAddress() && !address.isAnyLocalAddress()
					&& NetworkInterface.getByInetAddress(address) == null) {
				throw new java.net.ConnectException("no CICS Transaction Gateway at " + host + ":" + port);
			}
		}
		open = true;
	}

	/**
	 * 发送请求, 由本机网关应答
	 *
	 * @param request ECI请求
	 * @throws IOException 连接未打开
	 */
	public void flow(ECIRequest request) throws IOException {
		if (!open) {
			throw new IOException("the connection to the Gateway is not open");
		}
		request.answer();
	}

	/**
	 * 关闭连接
	 *
	 * @throws IOException 关闭失败
	 */
	public void close() throws IOException {
		open = false;
	}
}
