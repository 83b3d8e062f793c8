/*
 * Stand-in for the maker's framework library (not published): reads the type arguments that a
 * class gives to a generic super class or interface. Written from the project's callers.
 */
package com.belvalin.framework.core5.util;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * 泛型工具类
 */
public class GenericsUtils {

	/**
	 * 取类（或其父类）声明的泛型父类或泛型接口的第index个类型参数
	 * @param clazz 类
	 * @param genericType 泛型父类或泛型接口
	 * @param index 类型参数的序号，从0开始
	 * @return 类型参数的类，找不到或不是具体的类时为Object.class
	 */
	public static Class<?> getSuperClassGenericType(Class<?> clazz, Class<?> genericType, int index) {
		Type sub = clazz;
		for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
			Class<?> found = find(c, genericType, index);
			if (found == Object.class && sub instanceof ParameterizedType) {
				found = resolve(c, genericType, index, (ParameterizedType) sub);
			}
			if (found != null) {
				return found;
			}
			sub = c.getGenericSuperclass();
		}
		return Object.class;
	}

	/**
	 * 父类把genericType的类型参数声明为自己的类型变量时（如 Impl&lt;F&gt; implements PageQuery&lt;F&gt;），
	 * 取子类给该类型变量的实际类型
	 */
	private static Class<?> resolve(Class<?> c, Class<?> genericType, int index, ParameterizedType given) {
		for (Type type : c.getGenericInterfaces()) {
			if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == genericType) {
				Type argument = ((ParameterizedType) type).getActualTypeArguments()[index];
				TypeVariable<?>[] variables = c.getTypeParameters();
				for (int i = 0; i < variables.length; i++) {
					if (variables[i].equals(argument) && given.getActualTypeArguments()[i] instanceof Class) {
						return (Class<?>) given.getActualTypeArguments()[i];
					}
				}
			}
		}
		return Object.class;
	}

	private static Class<?> find(Class<?> c, Class<?> genericType, int index) {
		Type[] types = new Type[c.getGenericInterfaces().length + 1];
		System.arraycopy(c.getGenericInterfaces(), 0, types, 0, types.length - 1);
		types[types.length - 1] = c.getGenericSuperclass();
		for (Type type : types) {
			if (type instanceof ParameterizedType && ((ParameterizedType) type).getRawType() == genericType) {
				Type[] arguments = ((ParameterizedType) type).getActualTypeArguments();
				if (index < arguments.length) {
					Type argument = arguments[index];
					if (argument instanceof ParameterizedType) {
						argument = ((ParameterizedType) argument).getRawType();
					}
					return argument instanceof Class ? (Class<?>) argument : Object.class;
				}
			}
		}
		for (Class<?> face : c.getInterfaces()) {
			Class<?> found = find(face, genericType, index);
			if (found != null) {
				return found;
			}
		}
		return null;
	}
}
