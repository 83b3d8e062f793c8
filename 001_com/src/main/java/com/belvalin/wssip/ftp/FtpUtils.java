/*
 * Uploads to and downloads from an FTP server with Apache Commons Net, opening a fresh FTPClient
 * for each transfer and disconnecting it in a finally block. Server, port, credentials, directory
 * and control encoding come from an FtpConfigGenerator, keyed by function code or id. The remote
 * file name comes from a NameGenerator. Both are held in static fields, which the instance setters
 * replace for every caller. Overloads taking a DiscSpSupportBean store the returned remote name on
 * the bean and then call DiscUtils.executeStoreProcedure with it. Downloads read the whole file
 * into memory before the connection closes.
 */
package com.belvalin.wssip.ftp;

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
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.commons.net.ftp.FTP;
import org.apache.commons.net.ftp.FTPClient;

public class FtpUtils
{

	// 记录ftp操作日志
	protected static Log logger = LogFactory.getLog(FtpUtils.class);

	// 默认缓冲区大小 400k
	private static int DEFAULT_BUFFER_SIZE = 400 * 1024;

	/**
	 * Static and shared, so calling setNameGenerator on any instance changes the name used by
	 * every later upload.
	 */
	private static NameGenerator nameGenerator = new SequenceNameGenerator();

	private static FtpConfigGenerator ftpConfigGenerator = new DatabaseFtpConfigGenerator();

	// 定义文件传输缓冲区
	private static int buffer = DEFAULT_BUFFER_SIZE;

	/**
	 * Before a remote name is sent, it is turned into bytes with TARGET_ENCODE and those bytes are
	 * read back as FTP_ENCODE.
	 */
	private static String TARGET_ENCODE = "GBK";
	private static String FTP_ENCODE = "ISO-8859-1";

	/**
	 * 上传本地文件到ftp 如果调用时设置了额外的DiscSpSupportBean参数bean，那么上传成功后会使用bean进行针盘操作
	 * 
	 * @param bean
	 * @param file
	 * @return 返回目标文件名
	 */
	public static String upload(DiscSpSupportBean bean, File file)
	{
		// A missing file or a failing close is printed and gives a null return, whereas the
		// funcCode overload throws BusinessException.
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
				e.printStackTrace();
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
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * 上传输入流到ftp 上传成功后会使用bean进行针盘操作
	 * 
	 * @param bean
	 * @param fileName
	 * @param localStream
	 * @return 返回目标文件名
	 */
	public static String upload(DiscSpSupportBean bean, String fileName,
			InputStream localStream)
	{
		String remoteFileName = upload(bean.getFuncCode(), fileName,
				localStream);
		// A null name means login or storeFile failed, so the stored procedure is skipped.
		if (remoteFileName == null)
		{
			return null;
		}
		bean.setRemoteFileName(remoteFileName);
		DiscUtils.executeStoreProcedure(bean);
		return remoteFileName;
	}

	/**
	 * 上传本地文件到ftp
	 * 
	 * @param funcCode
	 * @param file
	 * @return 返回目标文件名
	 */
	public static String upload(String funcCode, File file)
	{
		InputStream localStream = null;
		try
		{
			try
			{
				localStream = new FileInputStream(file);
				return upload(funcCode, file.getName(), localStream);
			}
			catch (FileNotFoundException e)
			{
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

	public static String upload(String funcCode, String fileName,
			InputStream localStream)
	{
		FTPClient client = new FTPClient();
		FtpConfig config = ftpConfigGenerator.generator(funcCode);
		String remote = null;
		// The remote name, which is also this method's return value, is generated from funcCode
		// rather than taken from fileName.
		config.setRemotefile(nameGenerator.generator(funcCode));
		try
		{
			try
			{
				logger.debug(String.format("编码前文件名:%s",
						config.getRemotefile()));
				// With the defaults, getBytes("GBK") followed by decoding as ISO-8859-1 maps each
				// GBK byte to one char. A two-byte Chinese character therefore becomes two chars,
				// and if the control encoding is ISO-8859-1 those bytes reach the server
				// unchanged.
				remote = new String(config.getRemotefile().getBytes(
						TARGET_ENCODE), FTP_ENCODE);
				logger.debug(String.format("编码后文件名:%s", remote));

				// A rejected login returns null instead of throwing; the finally block still
				// disconnects.
				if (!login(client, config))
				{
					logger.error(String.format("ftp %s 登录失败!",
							config.getServer()));

					return null;
				}
				// 设置FTP连接
				setup(client, config);
				// 上传文件
				if (!client.storeFile(remote, localStream))
				{
					logger.error(String.format("ftp %s 上传失败:%s",
							config.getServer(), client.getReplyString()));

					return null;
				}

				debug(client.getRemoteAddress().getHostName(),
						client.getReplyString());
				// 退出ftp登录
				client.logout();
			}
			catch (SocketException e)
			{
				throw new BusinessException(e);
			}
			catch (IOException e)
			{
				throw new BusinessException(e);
			}
			finally
			{
				// Runs on every path, including the early null returns. An IOException thrown here
				// is wrapped as BusinessException by the outer catch.
				client.disconnect();
			}
		}
		catch (IOException e)
		{
			throw new BusinessException(e);
		}
		return config.getRemotefile();
	}

	public static InputStream download(FtpConfig config)
	{
		FTPClient client = new FTPClient();
		InputStream localStream = null;
		try
		{

			try
			{
				// In this overload, a rejected login, a failed retrieve and any socket or I/O
				// error are all logged or printed, and null is returned.
				if (!login(client, config))
				{
					logger.error(String.format("ftp %s 登录失败!",
							config.getServer()));
					return null;
				}
				// 设置FTP连接
				setup(client, config);

				String fileName = null;
				logger.debug(String.format("编码前文件名:%s",
						config.getRemotefile()));
				fileName = new String(
						config.getRemotefile().getBytes(TARGET_ENCODE),
						FTP_ENCODE);

				// 断开连接前读完文件
				ByteArrayOutputStream remoteStream = new ByteArrayOutputStream();
				// The file is buffered into a byte array so that the returned stream stays
				// readable after disconnect. If retrieveFile reports failure, localStream stays
				// null.
				if (client.retrieveFile(fileName, remoteStream))
				{
					localStream = new ByteArrayInputStream(remoteStream.toByteArray());
				}

				logger.debug(String.format("编码后文件名:%s", fileName));

				debug(client.getRemoteAddress().getHostName(),
						client.getReplyString());

			}
			catch (SocketException e)
			{
				e.printStackTrace();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			finally
			{
				client.disconnect();
			}
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return localStream;
	}

	public static InputStream download(long id)
	{
		// The configuration, including directory and remote file name, comes from the generator's
		// id lookup.
		FtpConfig config = ftpConfigGenerator.generatorById(id);
		return download(config);
	}

	private static boolean login(FTPClient client, FtpConfig config)
			throws SocketException, IOException
	{
		client.connect(config.getServer(), config.getPort());
		debug(client.getRemoteAddress().getHostName(), client.getReplyString());
		// False means the server refused the credentials; connection failures throw instead of
		// returning false.
		boolean result = client.login(config.getUsername(),
				config.getPassword());
		debug(client.getRemoteAddress().getHostName(), client.getReplyString());
		return result;
	}

	private static void setup(FTPClient client, FtpConfig config)
			throws IOException
	{
		// 设置二进制传送
		client.setFileType(FTP.BINARY_FILE_TYPE);
		debug(client.getRemoteAddress().getHostName(), client.getReplyString());
		// The control encoding comes from the config, and it is the charset used to encode the
		// re-decoded names from upload and download when they are sent.
		client.setControlEncoding(config.getEncoding());
		// The buffer field is static, so setBuffer affects every connection set up after the call.
		client.setBufferSize(buffer);
		// Relative names given to storeFile and retrieveFile resolve against this directory.
		client.changeWorkingDirectory(config.getFtppath());
		debug(client.getRemoteAddress().getHostName(), client.getReplyString());
	}

	private static String getSuffix(String fileName)
	{
		// Both helpers split at the first dot: "a.tar.gz" gives ".tar.gz" here and "a" from
		// getFileName, and with no dot both return "".
		int pos = fileName.indexOf(".");
		if (pos == -1)
		{
			return "";
		}
		return fileName.substring(pos);
	}

	private static String getFileName(String fileName)
	{
		int pos = fileName.indexOf(".");
		if (pos == -1)
		{
			return "";
		}
		return fileName.substring(0, pos);
	}

	private static void debug(String server, String msg)
	{
		logger.debug(String.format("ftp from %s:%s", server, msg));
	}

	/**
	 * An instance setter writing a static field, so injecting into one bean changes the generator
	 * for all static callers.
	 */
	public void setNameGenerator(NameGenerator nameGenerator)
	{
		FtpUtils.nameGenerator = nameGenerator;
	}

	public void setFtpConfigGenerator(FtpConfigGenerator ftpConfigGenerator)
	{
		FtpUtils.ftpConfigGenerator = ftpConfigGenerator;
	}

	/**
	 * 设置ftp支持的缓存区大小
	 * 
	 * @param buffer
	 *            ftp传输任务默认buffer为400k
	 */
	public static void setBuffer(int buffer)
	{
		FtpUtils.buffer = buffer;
	}

	/**
	 * jvm和平台的编码，用来将中文名转换为ftp的编码
	 */
	public void setEncodeing1(String encodeing)
	{
		// Replaces TARGET_ENCODE for all later uploads and downloads.
		TARGET_ENCODE = encodeing;
	}

	/**
	 * ftp server默认的编码
	 */
	public void setEncodeing2(String encodeing)
	{
		FTP_ENCODE = encodeing;
	}
}
