/*
 * Serializes objects to JSON and back with json-lib, wrapping the payload in a one-entry map under
 * the key "element". The static setup registers a DateJsonProcessor for each date type on the
 * writing side and a DateConverter on the reading side. Both methods share these static instances.
 */
package com.belvalin.wssip.commons.change.util;

import com.belvalin.wssip.util.converter.DateConverter;

import java.sql.Time;
import java.sql.Timestamp;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;
import net.sf.json.JsonConfig;

import org.apache.commons.beanutils.BasicDynaBean;
import org.apache.commons.beanutils.BasicDynaClass;
import org.apache.commons.beanutils.BeanUtilsBean;
import org.apache.commons.beanutils.DynaBean;
import org.apache.commons.beanutils.DynaProperty;

/**
 *     采用DateConverter 转换 Date
 */
public class JsonUtils {
	/**
	 * This shared converter is used by toObject and exposed by getBeanUtils, so its DateConverter
	 * registration applies to every caller.
	 */
	private static BeanUtilsBean beanUtils = new BeanUtilsBean();
	private static JsonConfig jsonConfig = new JsonConfig();

	static {
		beanUtils.getConvertUtils().register(new DateConverter(), Date.class);
		jsonConfig.registerJsonValueProcessor(java.util.Date.class,
				new DateJsonProcessor());
		jsonConfig.registerJsonValueProcessor(java.sql.Date.class,
				new DateJsonProcessor());
		jsonConfig.registerJsonValueProcessor(Time.class,
				new DateJsonProcessor());
		jsonConfig.registerJsonValueProcessor(Timestamp.class,
				new DateJsonProcessor());
		
	}

	/**
	 * 将对象转化为json串.
	 * 1. 默认支持 时间类型转换 
	 * @param obj
	 * @return
	 */
	public static String toString(Object obj) {
		Map map = new HashMap();
		map.put("element", obj);
		
		// Each call serializes with its own copy of the shared config.
		return JSONObject.fromObject(map,jsonConfig.copy()).toString();

	}
	
	public static Object toObject(String json,Class cls){
		Object obj = null;
		// The string is expected to carry the "element" wrapper that toString produces; a missing
		// or null element makes the method return null.
		Map wrapper = (Map)JSONObject.toBean(JSONObject.fromObject(json), HashMap.class);
		
		obj:{
			if(wrapper.get("element") == null){
				break obj;
			}
			try {
				if(Map.class.isAssignableFrom(cls)){
					// cls needs a no-arg constructor; the element's entries are copied into the
					// new instance.
					Map bind = (Map)cls.newInstance();
					
					beanUtils.copyProperties(bind, wrapper.get("element"));
					
					obj = bind;
				}else{
					// A one-property DynaBean typed as cls lets copyProperties convert the element
					// to cls through the registered converters.
					BasicDynaClass dynaClass = new BasicDynaClass(null,BasicDynaBean.class,
							new DynaProperty[]{new DynaProperty("element", cls)});
					DynaBean bind = dynaClass.newInstance();
					
					beanUtils.copyProperties(bind, wrapper);
					obj = bind.get("element");
				}
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		return obj;
	}

	public static BeanUtilsBean getBeanUtils() {
		return beanUtils;
	}

}
