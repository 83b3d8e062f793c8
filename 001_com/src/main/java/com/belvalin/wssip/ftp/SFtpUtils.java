/*
 * Uploads and downloads files over SFTP with JSch, opening a new session and channel for each call
 * and closing both afterwards. Configuration and generated remote names come from the same kinds
 * of static generators that the FTP helper uses. Connection failures surface as BusinessException.
 * Downloads buffer the whole file in memory before the session closes.
 */
package com.belvalin.wssip.ftp;

import com.jcraft.jsch.Channel;
import com.jcraft.jsch.ChannelSftp;
import com.jcraft.jsch.JSch;
import com.jcraft.jsch.JSchException;
import com.jcraft.jsch.Session;
import com.jcraft.jsch.SftpException;
import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.disc.DiscUtils;
import com.belvalin.wssip.commons.disc.model.DiscSpSupportBean;
import com.belvalin.wssip.ftp.generator.FtpConfigGenerator;
import com.belvalin.wssip.ftp.generator.NameGenerator;
import com.belvalin.wssip.ftp.generator.impl.DatabaseFtpConfigGenerator;
import com.belvalin.wssip.ftp.generator.impl.SequenceNameGenerator;
import com.belvalin.wssip.ftp.model.FtpConfig;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class SFtpUtils
{

	// 记录ftp操作日志
	protected static Log logger = LogFactory.getLog(FtpUtils.class);

	private static NameGenerator nameGenerator = new SequenceNameGenerator();

	private static FtpConfigGenerator ftpConfigGenerator = new DatabaseFtpConfigGenerator();

	// jsch只允许以UTF-8编码sftp v3-v5服务器上的文件名
	private static String TARGET_ENCODE = "UTF-8";
	private static String FTP_ENCODE = "ISO-8859-1";

	public static String upload(String funcCode, String fileName,
			InputStream localStream)
	{
		FtpConfig config = ftpConfigGenerator.generator(funcCode);
		// The remote name, and the returned value, are generated from funcCode; fileName does not
		// influence them.
		config.setRemotefile(nameGenerator.generator(funcCode));
		ChannelSftp sftp = null;
		try
		{
			try
			{
				sftp = connect(config.getServer(), config.getPort(),
						config.getUsername(), config.getPassword());
				if (sftp == null)
				{
					// Thrown inside the outer try, so the caller receives it wrapped in a second
					// BusinessException, like every other exception in this method.
					throw new BusinessException("连接SFTP失败!");
				}
				sftp.cd(config.getFtppath());
				// The name is relative and resolves inside the directory entered by cd.
				sftp.put(localStream, config.getRemotefile());
			}
			finally
			{
				close(sftp);
			}

		}
		catch (Exception e)
		{
			throw new BusinessException(e);
		}
		return config.getRemotefile();
	}

	public static String upload(DiscSpSupportBean bean, String fileName,
			InputStream localStream)
	{
		String remoteFileName = upload(bean.getFuncCode(), fileName,
				localStream);
		if (remoteFileName == null)
		{
			return null;
		}
		bean.setRemoteFileName(remoteFileName);
		// Runs only after the upload returned a name, which is already stored on the bean.
		DiscUtils.executeStoreProcedure(bean);
		return remoteFileName;
	}

	public static String upload(DiscSpSupportBean bean, File file)
	{
		InputStream localStream = null;
		try
		{
			try
			{
				localStream = new FileInputStream(file);
				return upload(bean, file.getName(), localStream);
			}
			catch (FileNotFoundException e)
			{
				// Unlike FtpUtils, a missing local file throws BusinessException instead of
				// returning null.
				throw new BusinessException(e);
			}
			finally
			{
				if (localStream != null)
				{
					localStream.close();
				}
			}
		}
		catch (IOException e)
		{
			throw new BusinessException(e);
		}
	}

	public static InputStream download(FtpConfig config)
	{
		ChannelSftp sftp = null;
		try
		{
			sftp = connect(config.getServer(), config.getPort(),
					config.getUsername(), config.getPassword());
			if (sftp == null)
			{
				// No catch here handles this, so it reaches the caller unwrapped; only
				// SftpException from cd or get is wrapped.
				throw new BusinessException("连接SFTP失败!");
			}
			sftp.cd(config.getFtppath());
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// Fully buffered so that the returned stream outlives the session closed in finally.
			sftp.get(config.getRemotefile(), baos);
			return new ByteArrayInputStream(
					baos.toByteArray());
		}
		catch (SftpException e)
		{
			throw new BusinessException(e);
		}
		finally
		{
			close(sftp);
		}
	}

	public static InputStream download(long id)
	{
		FtpConfig config = ftpConfigGenerator.generatorById(id);
		return download(config);
	}

	private static ChannelSftp connect(String host, int port, String username,
			String password)
	{
		JSch jsch = new JSch();
		ChannelSftp sftp = null;
		Session session = null;

		try
		{
			// Host keys are read from the known_hosts file of the JVM user. With
			// StrictHostKeyChecking set to yes, an unknown or changed host key makes
			// session.connect throw JSchException, so connect returns null.
			jsch.setKnownHosts(System.getProperty("user.home") + File.separator
					+ ".ssh" + File.separator + "known_hosts");
			session = jsch.getSession(username, host, port);
			session.setPassword(password);
			Properties config = new Properties();
			config.put("StrictHostKeyChecking", "yes");
			session.setConfig(config);
			session.connect();
			Channel channel = session.openChannel("sftp");
			channel.connect();
			sftp = (ChannelSftp) channel;
			// setFilenameEncoding declares SftpException, which is why there is a second catch.
			sftp.setFilenameEncoding(TARGET_ENCODE);
			return sftp;
		}
		catch (JSchException e)
		{
			logger.debug(e.getMessage());
			// Tears down whatever was opened before the failure; the error is logged only at debug
			// level and null is returned.
			if (sftp != null)
			{
				sftp.disconnect();
			}
			if (session != null)
			{
				session.disconnect();
			}
		}
		catch (SftpException e)
		{
			logger.debug(e.getMessage());
			if (sftp != null)
			{
				sftp.disconnect();
			}
			if (session != null)
			{
				session.disconnect();
			}
		}
		return null;
	}

	private static void close(ChannelSftp sftp)
	{
		if (sftp != null)
		{
			// The channel is closed first, then its session. getSession declares JSchException,
			// which is printed rather than rethrown.
			sftp.disconnect();
			try
			{
				if (sftp.getSession() != null)
					sftp.getSession().disconnect();
			}
			catch (JSchException e)
			{
				e.printStackTrace();
			}
		}
	}

	/**
	 * Manual round trip: uploads a local file under a Chinese name, then downloads the configured
	 * remote file through download and writes it to another local file.
	 */
	public static void main(String[] args) throws SftpException, IOException
	{
		ChannelSftp sftp = null;
		FtpConfig config = new FtpConfig();
		config.setServer("203.0.113.10");
		config.setPort(22);
		config.setUsername("root");
		config.setPassword("<password>");
		config.setRemotefile("test.log");

		sftp = connect(config.getServer(), 22, config.getUsername(),
				config.getPassword());
		sftp.setFilenameEncoding(TARGET_ENCODE);

		sftp.put(new FileInputStream("c:\\test.log"), "测试.log");

		close(sftp);

		InputStream is = download(config);

		// On the ByteArrayInputStream returned by download, available() equals the full remaining
		// length, so this single read fills the array.
		byte[] data = new byte[is.available()];
		is.read(data);
		OutputStream os = new FileOutputStream("c:\\test1.log");
		os.write(data);
		os.flush();
		os.close();
		is.close();

	}

}
