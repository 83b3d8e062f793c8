/*
 * Holds process-wide settings read from sysparam.properties on the classpath, with built-in
 * defaults when the file is missing or unreadable. The static initializer loads the file once when
 * the class loads. load parses the seven sys.* keys into typed static fields and puts every other
 * key into a string map that get and getProperty serve. When the file sits on disk, the scheduled
 * refresh compares its modification time with the last one seen and reloads on a change. When the
 * URL is not a file URL, such as inside a jar, the settings stay fixed.
 */
package com.belvalin.wssip.framework.common.sysparam.component;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.scheduling.annotation.Scheduled;
import org.springframework.stereotype.Component;

/**
 * 系统参数配置
 *
 */
@Component
public class SysParams {

	private static Logger logger = LoggerFactory.getLogger(SysParams.class);
	
	/**
	 * Only load assigns this map, replacing it whole, so readers see either the previous map or
	 * the new one. It stays null until a load succeeds.
	 */
	private static volatile Map<String,String> propertiesMap;
	
	private static Boolean debug = false;
	
	private static Boolean useContextForSql = true;
	
	private static Boolean defaultLoginCheck = true;
	
	private static Integer accesslongtime = 1000;
	
	private static Integer sqllongtime = 1000;
	
	/**
	 * Stays null when no properties file loads; with a file, it defaults to the java.io.tmpdir
	 * system property.
	 */
	private static String tmpdir;//处理文件使用的临时目录
	
	/**
	 * On reload, a removed sys.resource.path key keeps the previously loaded path rather than
	 * /resource, because load passes the current value as the default.
	 */
	private static String resourcepath = "/resource";//项目处理文件使用的资源根目录

	/**
	 * -1 means there is no file on disk to watch; refresh reloads only while this is positive.
	 */
	private static long lastedittime = -1;
	
	private static String propertiepath;
	
	static {
		URL url = SysParams.class.getClassLoader().getResource("sysparam.properties");
		propertiepath = url !=null ? url.getPath() : null;
		if(propertiepath != null){
			load();
			File file = FileUtils.toFile(url);//配置在jar中时没有文件，不定时刷新
			if(file != null && file.exists()){
				// Switches to the file-system path from FileUtils.toFile, which refresh later
				// opens with new File.
				propertiepath = file.getPath();
				lastedittime = file.lastModified();
			}
		}
	}
	
	/**
	 * 是否打印debug详细信息
	 * @return
	 */
	public static boolean isDebug() {
		return debug;
	}

	/**
	 * 执行sql的时候，是否需要把上下文变量传递到sql执行器
	 * @return
	 */
	public static boolean isUseContextForSql() {
		return useContextForSql;
	}

	/**
	 * 登录校验开关
	 * @return
	 */
	public static boolean isDefaultLoginCheck() {
		return defaultLoginCheck;
	}

	/**
	 * 获取访问长时间阀值
	 * @return
	 */
	public static int getAccesslongtime() {
		return accesslongtime;
	}

	/**
	 * 获取sql执行阀值
	 * @return
	 */
	public static int getSqllongtime() {
		return sqllongtime;
	}

	/**
	 * 获取全局properties下的参数
	 * @return
	 */
	public static String get(String key) {
		// Returns null both when no file has loaded and when the key is absent, including the
		// seven sys.* keys, which load strips out.
		return propertiesMap!=null ? propertiesMap.get(key) : null;
	}
	
	/**
	 * 获取全局properties下的参数
	 * @return
	 */
	public static String getProperty(String key,String defaultValue) {
		// The default applies only to an absent key; a present key is returned even when its value
		// is empty.
		return (propertiesMap!=null && propertiesMap.containsKey(key)) ? propertiesMap.get(key) : defaultValue;
	}

	/**
	 * 获取系统参数-系统临时目录
	 *
	 * @return
	 */
	public static String getTmpdir() {
		return tmpdir;
	}
	
	/**
	 * 获取系统参数-系统资源根目录
	 *
	 * @return
	 */
	public static String getResourcePath() {
		return resourcepath;
	}
	
	/**
	 * Synchronized so the static initializer and refresh never parse at the same time. It reads
	 * through the class loader, not propertiepath. It leaves every field unchanged when the stream
	 * is missing or reading fails.
	 */
	private synchronized static void load(){
		Map<String,String> map = new HashMap<>();
		
		InputStream inputStream = SysParams.class.getClassLoader().getResourceAsStream("sysparam.properties");
		if(inputStream == null){
			logger.info("sysparam.properties not found,use default params");
			return;
		}
		Properties properties = new Properties();
		try {
			properties.load(inputStream);
			inputStream.close();
		} catch (IOException e) {
			logger.info("sysparam.properties not found,use default params");
			return;
		}
		// Each setting falls back to its default when its key is missing. Boolean.parseBoolean
		// treats anything other than a case-insensitive true as false, so yes gives false.
		debug = Boolean.parseBoolean(properties.getProperty("sys.debug","false"));
		useContextForSql = Boolean.parseBoolean(properties.getProperty("sys.sql.usecontext","true"));
		defaultLoginCheck = Boolean.parseBoolean(properties.getProperty("sys.logincheck.default","true"));
		// A non-numeric value throws NumberFormatException out of load after the three flags are
		// already updated but before propertiesMap is replaced.
		accesslongtime = Integer.parseInt(properties.getProperty("sys.access.longtime","1000"));
		// Example: with no file, sqllongtime keeps its field value of 1000, but a file that lacks
		// this key sets it to 10000.
		sqllongtime = Integer.parseInt(properties.getProperty("sys.sql.longtime","10000"));
		//默认临时目录:java.io.tmpdir
		tmpdir = properties.getProperty("sys.file.tmpdir",System.getProperty("java.io.tmpdir"));
		//默认项目资源根目录:/resource
		resourcepath = properties.getProperty("sys.resource.path",resourcepath);
		
		// Removing the typed keys keeps them out of propertiesMap, so get and getProperty never
		// return them.
		properties.remove("sys.debug");
		properties.remove("sys.sql.usecontext");
		properties.remove("sys.logincheck.default");
		properties.remove("sys.access.longtime");
		properties.remove("sys.sql.longtime");
		properties.remove("sys.file.tmpdir");
		properties.remove("sys.resource.path");
		
		logger.debug("debug:{}",debug);
		logger.debug("useContextForSql:{}",useContextForSql);
		logger.debug("defaultLoginCheck:{}",defaultLoginCheck);
		logger.debug("accesslongtime:{}",accesslongtime);
		logger.debug("sqllongtime:{}",sqllongtime);
		logger.debug("tmpdir:{}",tmpdir);
		logger.debug("resourcepath:{}",resourcepath);
		for(Map.Entry<Object, Object> entry : properties.entrySet()){
			map.put((String)entry.getKey(),String.valueOf(entry.getValue()));
			if(logger.isDebugEnabled()){
				logger.debug("{}:{}",entry.getKey(),entry.getValue());
			}
		}
		propertiesMap = map;
	}
	
	/**
	 * Spring cron with a seconds field: fires every 5 seconds, at seconds 0, 5, 10 and so on.
	 */
	@Scheduled(cron="0/5 * * * * ?")
	public void refresh(){
		// Does nothing when the settings did not come from a file on disk, since lastedittime then
		// stays -1.
		if(lastedittime > 0){
			if(propertiepath == null){
				return;
			}
			File file = new File(propertiepath);
			if(!file.exists()){
				return;
			}
			long modifiedtime = file.lastModified();
			// The strict comparison reloads once per change. lastedittime is updated only after
			// load returns, so a load that throws is retried on the next tick.
			if(modifiedtime > lastedittime){
				load();
				lastedittime = modifiedtime;
			}
		}
	}
}
