/*
 * Converts arrays of any depth to and from a JSON array of strings. Each leaf element is
 * serialized on its own through the shared ConverterFactory, so it keeps its own "type$class:"
 * prefix. Nesting is handled by recursion that mirrors the array's shape. Primitive arrays are
 * boxed before output and unboxed after parsing.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.util.ArrayUtils;
import com.belvalin.wssip.commons.change.util.ClassUtils;

import java.lang.reflect.Array;

import net.sf.json.JSONArray;

public class ArrayTypeConverter extends AbstractTypeSensibleConverter {

	public Object toObject(String value,Class type) {
		if(value == null)
			return null;
		
		// The loop below overwrites type with the innermost component type. For example, int[][]
		// becomes int, and the wrapper type is used for building the array.
		if(type.isArray()) {
			//取数组的元素类型
			while(type.isArray())
				type = type.getComponentType();
			Object stringArray = JSONArray.toArray(JSONArray.fromObject(value));
			Object objectArray = toObjectArray(stringArray,ClassUtils.primitiveToWrapper(type));
			// Tests the innermost type, so an int[] request produces an Integer[] first and is
			// then unboxed to int[].
			if(type.isPrimitive())
				objectArray = ArrayUtils.toPrimitive(objectArray);
			
			return objectArray;
		}
		
		throw new IllegalArgumentException("Need array type");
	}

	/* (non-Javadoc)
	 * @see com.belvalin.wssip.commons.change.transform.impl.Converter#toString(java.lang.Object)
	 */
	public String toString(Object value) {
		
		if(value == null)
			return null;
		
		// For example, int[]{1,2} is boxed to Integer[]. Each element then goes through the
		// factory and is emitted as a JSON array of its two serialized strings.
		if(value.getClass().isArray()) {
			//将基本类型的数组包装成包装对象
			Object wrappedArray = ArrayUtils.getArrayType(value).isPrimitive() ? ArrayUtils.toObject(value) : value;
			return JSONArray.fromObject(toStringArray(wrappedArray)).toString();
		}
		
		throw new IllegalArgumentException("Need array type");
	}

	/**
	 * Allocates a String array shaped like the input and fills each slot. Sub-arrays recurse,
	 * nulls stay null, and leaves go through getConverterFactory().toString. An empty input
	 * returns the freshly allocated empty array.
	 */
	protected Object toStringArray(Object array) {
		Object result = 
			Array.newInstance(String.class, ArrayUtils.getArrayFullDimensions(array));
		
		if(Array.getLength(array) > 0) {
			for (int i = 0;i < Array.getLength(array);i++) {
				Object element = Array.get(array, i);
				if(element == null) {
					Array.set(result, i, null);
					continue;
				}
				
				if(element.getClass().isArray()) {
					Array.set(result, i, toStringArray(element));
				} else {
					Array.set(result, i, getConverterFactory().toString(element));
				}
			}
			
			return result;
		}
		
		return result;
	}
	
	/**
	 * The inverse of toStringArray. Each non-null leaf must be a serialized String, and the
	 * factory's fromString parses it, using the class named inside the string.
	 */
	protected Object toObjectArray(Object array,Class type) {
		Object result = 
			Array.newInstance(type, ArrayUtils.getArrayFullDimensions(array));
		
		if(Array.getLength(array) > 0) {
			for (int i = 0;i < Array.getLength(array);i++) {
				Object element = Array.get(array, i);
				if(element == null) {
					Array.set(result, i, null);
					continue;
				}
				
				if(element.getClass().isArray()) {
					Array.set(result, i, toObjectArray(element,type));
				} else {
					Array.set(result, i, getConverterFactory().fromString((String)element, type));
				}
			}
			
			return result;
		}
		
		return result;
	}
	
	public String getType() {
		return "array";
	}

	public boolean accept(Class type) {
		return type.isArray();
	}

}
