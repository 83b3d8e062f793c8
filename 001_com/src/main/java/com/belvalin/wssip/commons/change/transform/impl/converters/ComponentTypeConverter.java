/*
 * Converts beans and maps to and from a JSON object whose values are each serialized by the
 * ConverterFactory. In toString, a bean is flattened to a map by BeanToMapWrapper first. In
 * toObject, the JSON is read into a HashMap and recognisable serialized values are parsed back. A
 * Map target returns that map directly. Any other target is reshaped by MapUtils.narrowDeepMap,
 * created through its no-argument constructor, and filled by treating each key as an OGNL
 * expression.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.util.BeanToMapWrapper;
import com.belvalin.wssip.commons.change.util.InstantiatingNullHandler;
import com.belvalin.wssip.commons.change.util.MapUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.sf.json.JSONObject;

import ognl.NoSuchPropertyException;
import ognl.Ognl;
import ognl.OgnlException;
import ognl.OgnlRuntime;

public class ComponentTypeConverter extends AbstractTypeSensibleConverter {

	private BeanToMapWrapper beanToMapWrapper;
	
	public void setBeanToMapWrapper(BeanToMapWrapper beanToMapWrapper) {
		this.beanToMapWrapper = beanToMapWrapper;
	}
	
	public String toString(Object value) {
		if(value == null)
			return null;
		
		Map map = null;
		// Maps are used as they are. Other objects go through beanToMapWrapper, which must be set,
		// and its checked failures are rethrown unchecked.
		if(Map.class.isInstance(value)) {
			map = (Map)value;
		} else {
			try {
				map = beanToMapWrapper.asMap(value);
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
		
		JSONObject jsonObject = new JSONObject();
		for (Iterator itr = map.entrySet().iterator();itr.hasNext();) {
			Map.Entry entry = (Map.Entry)itr.next();
			// Null values stay JSON null. Every other value is nested as its own
			// "type$class:content" string, and each key must be a String.
			if(entry.getValue() == null)
				jsonObject.element((String)entry.getKey(), entry.getValue());
			else
				jsonObject.element((String)entry.getKey(), getConverterFactory().toString(entry.getValue()));
		}
		
		return jsonObject.toString();
	}

	public Object toObject(String value,Class type) {
		if(value == null)
			return null;
		
		Map map = 
			(Map)JSONObject.toBean(JSONObject.fromObject(value), HashMap.class);
		for (Iterator itr = map.entrySet().iterator();itr.hasNext();) {
			Map.Entry entry = (Map.Entry)itr.next();
			String v = (String)entry.getValue();
			// Only values that contain a '$' followed later by a ':' are converted. Other strings
			// are kept unchanged.
			if(v != null && getConverterFactory().isValid(v))
				entry.setValue(getConverterFactory().fromString(v, type));
		}
		
		if(Map.class.isAssignableFrom(type))
			return map;
		
		//将平面的map转成正式的需要复联对象的map
		map = MapUtils.narrowDeepMap(map, null, new HashMap());
		
		Object result = null;
		try {
			result = type.newInstance();
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		
		for (Iterator itr = map.entrySet().iterator();itr.hasNext();) {
			Map.Entry entry = (Map.Entry)itr.next();
			try {
				// OgnlRuntime.setNullHandler is a global OGNL setting, and here it is
				// re-registered for Object.class before every assignment.
				OgnlRuntime.setNullHandler(Object.class, InstantiatingNullHandler.HANDLER);
				Ognl.setValue((String)entry.getKey(), result, entry.getValue());
			} catch(NoSuchPropertyException e) {
				continue;
			} catch (OgnlException e) {
				throw new RuntimeException(e);
			}
		}
		
		return result;
	}

	public String getType() {
		return "component";
	}

	/**
	 * Returns true for every type. In the factory's ordered list, any converter placed after this
	 * one is never reached by class lookup.
	 */
	public boolean accept(Class type) {
		/**
		 * 其他类型的除去已指定的类型（数组与容器）都当成复联对象类型处理
		 */
		return true;
	}

}
