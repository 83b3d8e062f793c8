/*
 * Mutable bean holding the settings for one FTP or SFTP connection, read and written one property
 * at a time through plain getters and setters; nothing is checked or defaulted, so every field
 * stays null until set, except port.
 */
package com.belvalin.wssip.ftp.model;

/**
 * ftp/sftp连接配置：服务器、端口、用户、密码、目录、远程文件名与控制连接编码
 */
public class FtpConfig {

	private String server;

	/**
	 * Primitive int, so a port that was never set reads 0 rather than null.
	 */
	private int port;

	private String username;

	private String password;

	private String ftppath;

	private String remotefile;

	private String encoding;

	public String getServer() {
		return server;
	}

	public void setServer(String server) {
		this.server = server;
	}

	public int getPort() {
		return port;
	}

	public void setPort(int port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getFtppath() {
		return ftppath;
	}

	public void setFtppath(String ftppath) {
		this.ftppath = ftppath;
	}

	public String getRemotefile() {
		return remotefile;
	}

	public void setRemotefile(String remotefile) {
		this.remotefile = remotefile;
	}

	public String getEncoding() {
		return encoding;
	}

	public void setEncoding(String encoding) {
		this.encoding = encoding;
	}
}
