/*
 * Starts an Apache SSHD server with the SFTP subsystem on FTP_SERVER:FTP_PORT, rooted at a
 * temporary "home" folder, then calls SFtpUtils against it. The server accepts only FTP_USER with
 * the current value of the static password field. start writes the server's own public key into
 * .ssh/known_hosts under the temporary root and then points user.home there, so anything reading
 * the user's known_hosts finds this server. stop puts user.home back. The refused-login test
 * changes the password field and restores it in finally.
 */
package com.belvalin.wssip.ftp;

import static com.belvalin.wssip.ftp.FtpUtilsTest.parameter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.WebAppTestSupport;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.io.IOUtils;
import org.apache.sshd.common.config.keys.PublicKeyEntry;
import org.apache.sshd.common.file.virtualfs.VirtualFileSystemFactory;
import org.apache.sshd.server.SshServer;
import org.apache.sshd.server.keyprovider.SimpleGeneratorHostKeyProvider;
import org.apache.sshd.sftp.server.SftpSubsystemFactory;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * sftp上传与下载：在参数FTP_SERVER、FTP_PORT所指的本机上启动Apache SSHD，用户、目录与known_hosts（user.home下）为测试自己的
 */
public class SFtpUtilsTest {

	@ClassRule
	public static TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Read when the class loads, before start replaces user.home, so stop can restore the real
	 * value for the rest of the JVM.
	 */
	private static String userHome = System.getProperty("user.home");

	/**
	 * Read by the authenticator on each login attempt, so assigning it changes what the running
	 * server accepts.
	 */
	private static String password;

	private static SshServer server;

	@BeforeClass
	public static void start() throws Exception {
		WebAppTestSupport.start();
		File home = folder.newFolder("home");
		new File(home, "upload").mkdir();
		new File(home, "download").mkdir();
		// Written in UTF-8, and the download test decodes it in UTF-8.
		Files.write(new File(home, "download/DZ20261201.txt").toPath(), "对账".getBytes(StandardCharsets.UTF_8));
		password = parameter("FTP_PASSWD");
		server = SshServer.setUpDefaultServer();
		server.setHost(parameter("FTP_SERVER"));
		server.setPort(Integer.parseInt(parameter("FTP_PORT")));
		SimpleGeneratorHostKeyProvider hostKey = new SimpleGeneratorHostKeyProvider();
		hostKey.setAlgorithm("EC");
		hostKey.setKeySize(256);
		server.setKeyPairProvider(hostKey);
		// parameter is called per login as well, so both checks use the current values.
		server.setPasswordAuthenticator((user, given, session) -> parameter("FTP_USER").equals(user) && password.equals(given));
		server.setSubsystemFactories(Collections.singletonList(new SftpSubsystemFactory()));
		// Every session is rooted at home, so upload/ and download/ are relative to it.
		server.setFileSystemFactory(new VirtualFileSystemFactory(home.toPath()));
		server.start();
		// Takes the key pair from the same provider the server uses, so the public key written
		// below matches the one the server presents.
		KeyPair key = hostKey.loadKeys(null).iterator().next();
		File ssh = folder.newFolder(".ssh");
		// OpenSSH known_hosts form for an explicit port: "[host]:port" followed by the key type
		// and its base64 text.
		Files.write(new File(ssh, "known_hosts").toPath(), ("[" + parameter("FTP_SERVER") + "]:" + parameter("FTP_PORT") + " "
				+ PublicKeyEntry.toString(key.getPublic()) + "\n").getBytes(StandardCharsets.UTF_8));
		// Set only after known_hosts exists; from here on user.home resolves to the temporary
		// root.
		System.setProperty("user.home", folder.getRoot().getAbsolutePath());
	}

	@AfterClass
	public static void stop() throws Exception {
		System.setProperty("user.home", userHome);
		server.stop();
	}

	@Test
	public void uploadPutsTheStreamUnderTheGeneratedNameAndDownloadReadsAnExchangedFile() throws Exception {
		// The stream form of upload for DJ001 gives the same name shape as the FTP upload: date
		// digits, an underscore and six digits, with no extension.
		String remote = SFtpUtils.upload("DJ001", "缴费名单.txt", new ByteArrayInputStream("1001,张三".getBytes(StandardCharsets.UTF_8)));
		assertTrue(remote, remote.matches(new SimpleDateFormat("yyyyMMdd").format(new Date()) + "_\\d{6}"));
		// The upload lands under home/upload with its bytes unchanged.
		assertEquals("1001,张三", new String(Files.readAllBytes(new File(folder.getRoot(), "home/upload/" + remote).toPath()),
				StandardCharsets.UTF_8));
		assertEquals("对账", new String(IOUtils.toByteArray(SFtpUtils.download(1L)), StandardCharsets.UTF_8));
	}

	@Test
	public void refusedLoginIsABusinessError() {
		// The server now rejects the FTP_PASSWD login; unlike FtpUtils, SFtpUtils reports this as
		// a BusinessException rather than returning null.
		password = "another";
		try {
			SFtpUtils.upload("DJ001", "a.txt", new ByteArrayInputStream(new byte[0]));
			fail("login refused");
		} catch (BusinessException e) {
			assertEquals("连接SFTP失败!", e.getMessage());
		} finally {
			password = parameter("FTP_PASSWD");
		}
	}
}
