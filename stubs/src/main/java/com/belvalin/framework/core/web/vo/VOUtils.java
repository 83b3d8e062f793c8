/*
 * Stand-in for the maker's framework library (not published): JSON of value objects, collections and
 * pages, and beans from JSON, through json-lib. Written from its callers (the ajax actions, ResultTools,
 * GridVOTools). The answers have the form {"success":true,"result":[...]}, a page's with "totalCount".
 */
package com.belvalin.framework.core.web.vo;

import com.belvalin.framework.core.bo.Page;
import com.belvalin.framework.core.exception.FrameworkException;

import java.beans.PropertyDescriptor;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;
import net.sf.json.processors.JsonValueProcessor;
import net.sf.json.util.CycleDetectionStrategy;
import net.sf.json.util.PropertyFilter;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ArrayUtils;

/**
 * 值对象与JSON互相转换的工具
 */
public class VOUtils {

	/** 默认日期格式 */
	public static final String DEFAULT_DATE_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/** 读入日期属性的默认格式 */
	public static final String DEFAULT_INPUT_DATE_PATTERN = "yyyy-MM-dd";

	/**
	 * 取得转换JSON的配置：日期按给定格式输出，循环引用置空
	 * 
	 * @param datePattern 日期格式
	 */
	public static JsonConfig getJsonConfig(String datePattern) {
		JsonConfig config = new JsonConfig();
		config.setCycleDetectionStrategy(CycleDetectionStrategy.LENIENT);
		DateValueProcessor processor = new DateValueProcessor(datePattern);
		config.registerJsonValueProcessor(Date.class, processor);
		config.registerJsonValueProcessor(java.sql.Date.class, processor);
		config.registerJsonValueProcessor(java.sql.Timestamp.class, processor);
		config.registerJsonValueProcessor(java.sql.Time.class, processor);
		return config;
	}

	/**
	 * 对象的JSON数据
	 * 
	 * @param object 值对象
	 */
	public static String getJsonData(Object object) {
		return JSONObject.fromObject(object, getJsonConfig(DEFAULT_DATE_PATTERN)).toString();
	}

	/**
	 * 集合的JSON数据：{"success":true,"result":[...]}
	 * 
	 * @param collection 集合
	 */
	public static String getJsonDataFromCollection(Collection<?> collection) {
		JSONArray result = JSONArray.fromObject(collection == null ? new ArrayList<Object>() : collection,
				getJsonConfig(DEFAULT_DATE_PATTERN));
		JSONObject json = new JSONObject();
		json.put("success", Boolean.TRUE);
		json.put("result", result);
		return json.toString();
	}

	/**
	 * 分页结果的JSON数据：{"success":true,"totalCount":总数,"result":[...]}
	 * 
	 * @param page 分页结果
	 * @param type 结果行的类型，只输出它的属性；为null时输出行的全部属性
	 */
	public static String getJsonDataFromPage(Page page, Class<?> type) {
		JsonConfig config = getJsonConfig(DEFAULT_DATE_PATTERN);
		if (type != null) {
			config.setJsonPropertyFilter(new TypePropertyFilter(type));
		}
		List<?> rows = page.getResult() == null ? new ArrayList<Object>() : page.getResult();
		JSONObject json = new JSONObject();
		json.put("success", Boolean.TRUE);
		json.put("totalCount", Integer.valueOf(page.getTotalSize()));
		json.put("result", JSONArray.fromObject(rows, config));
		return json.toString();
	}

	/**
	 * JSON数组转换为Bean列表
	 * 
	 * @param json JSON数组
	 * @param clzz Bean类型
	 */
	public static List getBeanListFromJsonData(String json, Class clzz) {
		return getBeanListFromJsonData(json, null, DEFAULT_INPUT_DATE_PATTERN, clzz);
	}

	/**
	 * JSON数组转换为Bean列表，日期属性按默认格式yyyy-MM-dd读入
	 * 
	 * @param json JSON数组
	 * @param dateFields 日期属性
	 * @param clzz Bean类型
	 */
	public static List getBeanListFromJsonData(String json, String[] dateFields, Class clzz) {
		return getBeanListFromJsonData(json, dateFields, DEFAULT_INPUT_DATE_PATTERN, clzz);
	}

	/**
	 * JSON数组转换为Bean列表，日期属性按给定格式读入
	 * 
	 * @param json JSON数组
	 * @param dateProps 日期属性
	 * @param dateFormat 日期格式
	 * @param clzz Bean类型
	 */
	public static List getBeanListFromJsonData(String json, String[] dateProps, String dateFormat, Class clzz) {
		JsonConfig config = new JsonConfig();
		config.setRootClass(clzz);
		if (!ArrayUtils.isEmpty(dateProps)) {
			config.setExcludes(dateProps);
		}
		List result = new ArrayList();
		JSONArray array = JSONArray.fromObject(json);
		for (Iterator it = array.iterator(); it.hasNext();) {
			JSONObject item = (JSONObject) it.next();
			Object bean = JSONObject.toBean(item, config);
			if (!ArrayUtils.isEmpty(dateProps)) {
				SimpleDateFormat format = new SimpleDateFormat(dateFormat);
				for (int i = 0; i < dateProps.length; i++) {
					String value = item.optString(dateProps[i], "");
					if (value.length() == 0 || "null".equals(value)) {
						continue;
					}
					try {
						PropertyUtils.setProperty(bean, dateProps[i], format.parse(value));
					} catch (ParseException e) {
						throw new FrameworkException(e);
					} catch (Exception e) {
						throw new FrameworkException(e);
					}
				}
			}
			result.add(bean);
		}
		return result;
	}

	/**
	 * 日期按格式输出
	 */
	private static class DateValueProcessor implements JsonValueProcessor {

		private final String pattern;

		DateValueProcessor(String pattern) {
			this.pattern = pattern;
		}

		public Object processArrayValue(Object value, JsonConfig jsonConfig) {
			return format(value);
		}

		public Object processObjectValue(String key, Object value, JsonConfig jsonConfig) {
			return format(value);
		}

		private Object format(Object value) {
			if (value instanceof Date) {
				return new SimpleDateFormat(pattern).format((Date) value);
			}
			return value == null ? "" : value.toString();
		}
	}

	/**
	 * 只输出给定类型的属性（如Hibernate代理只输出实体的属性）
	 */
	private static class TypePropertyFilter implements PropertyFilter {

		private final Class<?> type;

		TypePropertyFilter(Class<?> type) {
			this.type = type;
		}

		public boolean apply(Object source, String name, Object value) {
			if (!type.isInstance(source)) {
				return false;
			}
			PropertyDescriptor[] descriptors = PropertyUtils.getPropertyDescriptors(type);
			for (int i = 0; i < descriptors.length; i++) {
				if (descriptors[i].getName().equals(name) && descriptors[i].getReadMethod() != null) {
					return false;
				}
			}
			return true;
		}
	}
}
