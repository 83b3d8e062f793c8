/*
 * Starts an embedded Apache FtpServer on the host and port held in the common parameters
 * FTP_SERVER and FTP_PORT, then drives FtpUtils against it. The server has a single user, named by
 * FTP_USER, whose home is a temporary folder holding an empty upload folder and a download folder
 * with one GBK file. The user manager sits in a static field so that one test can replace that
 * user's password or permissions while the server is running. That test must restore the user
 * afterward, because the server and folder are shared by every test in the class.
 */
package com.belvalin.wssip.ftp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;

import org.apache.commons.io.IOUtils;
import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * ftp上传与下载：在参数FTP_SERVER、FTP_PORT所指的本机上启动Apache FtpServer，用户与目录为测试自己的
 */
public class FtpUtilsTest {

	/**
	 * As a class rule the folder exists before start runs and is deleted after stop, so the files
	 * written in start last for the whole class.
	 */
	@ClassRule
	public static TemporaryFolder home = new TemporaryFolder();

	/**
	 * Saving a user with the same name through this manager replaces the one the server logs in
	 * against; the refused-login test depends on that.
	 */
	private static UserManager users;

	private static FtpServer server;

	@BeforeClass
	public static void start() throws Exception {
		// Must run before any call to parameter, which reads the common parameters through the
		// application's dictionary service.
		WebAppTestSupport.start();
		home.newFolder("upload");
		// The only file in download, written in GBK; the first test expects download(1L) to return
		// exactly these bytes.
		Files.write(new File(home.newFolder("download"), "DZ20261201.txt").toPath(), "对账".getBytes("GBK"));
		FtpServerFactory factory = new FtpServerFactory();
		ListenerFactory listener = new ListenerFactory();
		// The listener binds to the same host and port that the code under test is configured
		// with, so FtpUtils connects to this server.
		listener.setServerAddress(parameter("FTP_SERVER"));
		listener.setPort(Integer.parseInt(parameter("FTP_PORT")));
		factory.addListener("default", listener.createListener());
		users = new PropertiesUserManagerFactory().createUserManager();
		// The stored password is FTP_PASSWD, the same parameter the code under test logs in with.
		users.save(user(parameter("FTP_PASSWD")));
		factory.setUserManager(users);
		server = factory.createServer();
		server.start();
	}

	@AfterClass
	public static void stop() {
		server.stop();
	}

	@Test
	public void uploadPutsTheFileUnderTheGeneratedNameAndDownloadReadsAnExchangedFile() throws Exception {
		File local = home.newFile("缴费名单.txt");
		Files.write(local.toPath(), "1001,张三".getBytes(StandardCharsets.UTF_8));
		String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
		// Function DJ001 gets the local file's content under a generated name: eight date digits,
		// an underscore and six digits, with no extension even though the local name ends in .txt.
		String remote = FtpUtils.upload("DJ001", local);
		assertTrue(remote, remote.matches(today + "_\\d{6}"));
		// The upload lands in the upload folder of the FTP home with its bytes unchanged.
		assertEquals("1001,张三", new String(Files.readAllBytes(new File(home.getRoot(), "upload/" + remote).toPath()),
				StandardCharsets.UTF_8));
		// DJ002 instead gets the prefix RY and keeps the .txt extension of the given name.
		remote = FtpUtils.upload("DJ002", "人员.txt", new ByteArrayInputStream(new byte[] { 1 }));
		assertTrue(remote, remote.matches("RY" + today + "_\\d{6}\\.txt"));
		// try-with-resources closes the stream that download returns.
		try (InputStream in = FtpUtils.download(1L)) {
			assertEquals("对账", new String(IOUtils.toByteArray(in), "GBK"));
		}
	}

	@Test
	public void unconfiguredFunctionOrFileIsABusinessErrorAndARefusedLoginOrStoreUploadsNothing() throws Exception {
		try {
			FtpUtils.upload("NOFUNC", "a.txt", new ByteArrayInputStream(new byte[0]));
			fail("no AA53 row");
		} catch (BusinessException e) {
			// A function code with no AA53 row is reported as a BusinessException naming the table
			// and the code.
			assertEquals("请正确配置AA53[NOFUNC]!", e.getMessage());
		}
		try {
			FtpUtils.download(99L);
			fail("no AE52 row");
		} catch (BusinessException e) {
			assertEquals("获取不到AE52[99]!", e.getMessage());
		}
		// The saved user now has the password "another", so the login with FTP_PASSWD is refused
		// and upload answers null instead of throwing.
		users.save(user("another"));
		try {
			assertNull(FtpUtils.upload("DJ001", "a.txt", new ByteArrayInputStream(new byte[0])));
			BaseUser readOnly = user(parameter("FTP_PASSWD"));
			// Same password but no authorities: the login succeeds, the store is refused without
			// WritePermission, and upload again answers null.
			readOnly.setAuthorities(Collections.emptyList());
			users.save(readOnly);
			assertNull(FtpUtils.upload("DJ001", "a.txt", new ByteArrayInputStream(new byte[0])));
		} finally {
			// Restored in finally so that the other test, whatever the run order, can still log in
			// and write.
			users.save(user(parameter("FTP_PASSWD")));
		}
	}

	/**
	 * Package-private so SFtpUtilsTest can reuse it; it works only after
	 * WebAppTestSupport.start().
	 */
	static String parameter(String code) {
		return DictionaryUtils.getCommonParameterService().getCodeInfoByCode(code).getValue();
	}

	private static BaseUser user(String password) {
		BaseUser user = new BaseUser();
		user.setName(parameter("FTP_USER"));
		user.setPassword(password);
		// With the home at the temporary root, the remote paths upload/ and download/ resolve to
		// the folders made in start.
		user.setHomeDirectory(home.getRoot().getAbsolutePath());
		user.setAuthorities(Collections.singletonList(new WritePermission()));
		return user;
	}
}
