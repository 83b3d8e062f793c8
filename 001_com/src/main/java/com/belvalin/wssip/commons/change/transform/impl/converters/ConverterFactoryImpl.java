/*
 * Picks converters and frames their output as "typeKey$className:content". For example, with a
 * simple converter registered under "java.util.Date", a Date at one second past the epoch becomes
 * "simple$java.util.Date:1000". toString chooses a converter by the value's class and frames the
 * result. fromString splits the prefix, loads the named class, and chooses a converter by type
 * key, falling back to class name. The sensible converters receive this factory, so nested arrays
 * and components recurse through it.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.transform.impl.AbstractValueTransformer;
import com.belvalin.wssip.commons.change.transform.impl.Converter;
import com.belvalin.wssip.commons.change.transform.impl.ConverterFactory;
import com.belvalin.wssip.commons.change.transform.impl.TypeSensibleConverter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ConverterFactoryImpl extends AbstractValueTransformer implements ConverterFactory {

	/**
	 * Maps class names to Converters. This map is checked before the sensible list when looking up
	 * by class.
	 */
	private Map simpleConverters = new HashMap();
	public List sensibleConverters = new ArrayList();
	/**
	 * Index of the sensible converters by getType(), filled only by setSensibleConverters. When
	 * two converters share a key, the later one replaces the earlier.
	 */
	private Map sensibleConvertersMap = new HashMap();
	
	public void setSimpleConverters(Map simpleConverters) {
		this.simpleConverters = simpleConverters;
	}
	
	public void setSensibleConverters(List sensibleConverters) {
		this.sensibleConverters = sensibleConverters;
		/**
		 * 设置转换器的转换器工厂
		 */
		for (Iterator itr = sensibleConverters.iterator();itr.hasNext();) {
			TypeSensibleConverter sensibleConverter = (TypeSensibleConverter)itr.next();
			sensibleConverter.setConverterFactory(this);
			
			sensibleConvertersMap.put(sensibleConverter.getType(), sensibleConverter);
		}
	}
	
	/**
	 * List order matters, because the first sensible converter whose accept returns true wins. A
	 * catch-all such as ComponentTypeConverter must therefore come last.
	 */
	public Converter getConverter(Class type) {
		if(simpleConverters.containsKey(type.getName()))
			return (Converter)simpleConverters.get(type.getName());
		
		for (Iterator itr = sensibleConverters.iterator();itr.hasNext();) {
			TypeSensibleConverter converter = (TypeSensibleConverter)itr.next();
			if(converter.accept(type))
				return converter;
		}

		return null;
	}

	public boolean contains(Class type) {
		boolean result = simpleConverters.containsKey(type.getName());
		
		if(!result) {
			for (Iterator itr = sensibleConverters.iterator();itr.hasNext();) {
				TypeSensibleConverter converter = (TypeSensibleConverter)itr.next();
				if(converter.accept(type))
					return true;
			}
		}
		
		return result;
	}

	/**
	 * @return Returns the converters.
	 */
	public List getSensibleConverters() {
		return sensibleConverters;
	}
	
	public Object fromString(String value, Class type) {
		
		if(value == null)
			return null;
			
//		拆分类型描述和内容
		String[] unSerializedValues = unSerialize(value);
		// A value without '$' or without a ':' after it is rejected here.
		if(unSerializedValues == null)
			throw new IllegalArgumentException("Invalid string of conversion");
		
		Class elementType = null;
		try {
			// The element type comes from the string itself, not from the type argument. Array
			// names such as "[I" load through Class.forName too.
			elementType = Class.forName(unSerializedValues[1]);
		} catch(ClassNotFoundException e) {
			throw new IllegalArgumentException("Invalid element type "+unSerializedValues[1]);
		}
		
		Converter converter = 
			getConverter(unSerializedValues[0], elementType);
		
		if(converter == null)
			throw new IllegalArgumentException("Doesn't support conversion of type "+unSerializedValues[1]);
		
		return converter.toObject(unSerializedValues[2], elementType);
		
	}
	
	public String toString(Object value) {
		if(value == null)
			return null;
		
		Converter converter = 
			getConverter(value.getClass());
		if(converter == null)
			throw new IllegalArgumentException("Doesn't support conversion of type "+value.getClass().getName());
		
		// The class recorded in the output is the value's runtime class, which fromString later
		// loads again.
		return serialize(converter, value.getClass(), converter.toString(value));
	}
	
	public boolean isValid(String value) {
		//拆分类型描述和内容
		if (unSerialize(value) != null) {
			return true;
		}
		
		return false;
	}

	public String serialize(Converter converter,Class elementType,String convertValue) {
		return new StringBuffer(converter.getType()).
			append("$").append(elementType.getName()).append(":").append(convertValue).
				toString();
	}
	
	/**
	 * Splits at the first '$' and at the first ':' after it. The content keeps any further colons,
	 * so "array$[I:[\"a:b\"]" yields "array", "[I" and "[\"a:b\"]".
	 */
	public String[] unSerialize(String serializedValue) {
		int pos1 = serializedValue.indexOf('$');
		if(pos1 < 0)
			return null;
		
		int pos2 = serializedValue.indexOf(':',pos1);
		if(pos2 < 0) 
			return null;
		
		return new String[]{
				serializedValue.substring(0,pos1),
				serializedValue.substring(pos1 + 1,pos2),
				serializedValue.substring(pos2 + 1)};
	}
	
	public Converter getConverter(String converterType,Class elementType) {
		/**
		 * 优先使用已注册的converter转换
		 */
		if(sensibleConvertersMap.containsKey(converterType))
			return (Converter)sensibleConvertersMap.get(converterType);
		
		// A "simple" key, or any key that has no registered sensible converter, falls back to the
		// converter registered for the class name. That lookup returns null if nothing is
		// registered for that class.
		return (Converter)simpleConverters.get(elementType.getName());
	}
	
}
