/*
 * Extends the Apache Commons Lang class helpers with a lookup from wrapper class to primitive
 * class and with boxed zero defaults for primitives. Both are held in static maps that are filled
 * once when the class loads and are only read afterwards.
 */
package com.belvalin.wssip.commons.change.util;

import java.util.HashMap;
import java.util.Map;

public class ClassUtils extends org.apache.commons.lang.ClassUtils
{
	/**
	 * Keys are the eight wrapper classes plus void.class, which maps to itself, so
	 * isWrapperOfPrimitive(void.class) is true.
	 */
	private static Map	wrapperPrimitiveMap			= new HashMap();

	/**
	 * 基本类型对应默认值
	 */
	private static Map	primitiveDefaultValueMap	= new HashMap();

	static
	{
		wrapperPrimitiveMap.put(Boolean.class, boolean.class);
		wrapperPrimitiveMap.put(Byte.class, byte.class);
		wrapperPrimitiveMap.put(Character.class, char.class);
		wrapperPrimitiveMap.put(Short.class, short.class);
		wrapperPrimitiveMap.put(Integer.class, int.class);
		wrapperPrimitiveMap.put(Long.class, long.class);
		wrapperPrimitiveMap.put(Double.class, double.class);
		wrapperPrimitiveMap.put(Float.class, float.class);
		wrapperPrimitiveMap.put(void.class, void.class);

		primitiveDefaultValueMap.put(boolean.class, Boolean.FALSE);
		primitiveDefaultValueMap.put(byte.class, new Byte((byte) 0));
		primitiveDefaultValueMap.put(char.class, new Character((char) 0));
		primitiveDefaultValueMap.put(short.class, new Short((short) 0));
		primitiveDefaultValueMap.put(int.class, new Integer(0));
		primitiveDefaultValueMap.put(long.class, new Long(0L));
		primitiveDefaultValueMap.put(double.class, new Double(0D));
		primitiveDefaultValueMap.put(float.class, new Float(0F));
	}

	public static Class wrapperToPrimitive(Class wrapperClass)
	{
		if (isWrapperOfPrimitive(wrapperClass))
		{
			return (Class) wrapperPrimitiveMap.get(wrapperClass);
		}
		else
		{
			// A class that is not a wrapper, such as String.class, is returned unchanged.
			return wrapperClass;
		}
	}

	public static Object getDefaultValueOfPrimitive(Class primitiveClass)
	{
		// Non-primitive classes get null. So does void.class, which is primitive but has no entry
		// in the defaults map.
		return primitiveClass.isPrimitive() ? primitiveDefaultValueMap.get(primitiveClass) : null;
	}
	
	public static boolean isWrapperOfPrimitive(Class cls)
	{
		return wrapperPrimitiveMap.containsKey(cls);
	}
}
