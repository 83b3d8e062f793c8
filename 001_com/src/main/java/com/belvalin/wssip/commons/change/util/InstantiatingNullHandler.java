/*
 * When a property on a nested OGNL path is null, creates an empty value for it, writes it back
 * onto the target and returns it so the path can continue. A Map target gets a new HashMap under
 * the property name, and a bean gets a new instance of the declared type through its setter. Any
 * failure yields null instead of an exception.
 */
package com.belvalin.wssip.commons.change.util;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ognl.NullHandler;
import ognl.OgnlRuntime;

/**
 * ognl空值处理: 给嵌套属性赋值时,为空的中间属性按其类型新建对象并设回目标对象
 */
public class InstantiatingNullHandler implements NullHandler {

	public static final InstantiatingNullHandler HANDLER = new InstantiatingNullHandler();

	public Object nullMethodResult(Map context, Object target, String methodName, Object[] args) {
		return null;
	}

	/**
	 * 新建空属性的对象,设回target并返回;无法新建时返回null
	 */
	public Object nullPropertyValue(Map context, Object target, Object property) {
		if (target == null || property == null) {
			return null;
		}
		String name = property.toString();
		try {
			if (target instanceof Map) {
				Object value = new HashMap();
				((Map) target).put(name, value);
				return value;
			}
			PropertyDescriptor descriptor = OgnlRuntime.getPropertyDescriptor(target.getClass(), name);
			if (descriptor == null || descriptor.getWriteMethod() == null) {
				return null;
			}
			Object value = newInstance(descriptor.getPropertyType());
			if (value != null) {
				descriptor.getWriteMethod().invoke(target, value);
			}
			return value;
		} catch (Exception e) {
			return null;
		}
	}

	private Object newInstance(Class type) throws Exception {
		// A Set interface, including its subinterfaces, gets HashSet; exactly List or Collection
		// gets ArrayList; exactly Map gets HashMap. Any other interface, and any array, primitive
		// or abstract class, gives null.
		if (Set.class.isAssignableFrom(type) && type.isInterface()) {
			return new HashSet();
		}
		if ((List.class.equals(type) || Collection.class.equals(type))) {
			return new ArrayList();
		}
		if (Map.class.equals(type)) {
			return new HashMap();
		}
		if (type.isInterface() || type.isArray() || type.isPrimitive() || Modifier.isAbstract(type.getModifiers())) {
			return null;
		}
		return type.newInstance();
	}
}
