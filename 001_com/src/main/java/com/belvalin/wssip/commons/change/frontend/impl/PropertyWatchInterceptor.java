/*
 * Watches setter calls on a bean through a cglib subclass proxy. Every call on the proxy reaches
 * intercept, which forwards it to the wrapped target object, so all state stays in the target and
 * the proxy's own fields go unused. A one-argument setX call first reads the current value through
 * the matching getter and tells the listener when the new value differs. The extra TargetSource
 * interface lets getTargetObject hand back the wrapped bean.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import java.lang.reflect.Method;

import net.sf.cglib.proxy.Enhancer;
import net.sf.cglib.proxy.MethodInterceptor;
import net.sf.cglib.proxy.MethodProxy;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

public class PropertyWatchInterceptor implements MethodInterceptor {
	private PropertyChangeListener propertyChangeListener;

	private Object targetObject;

	public PropertyWatchInterceptor(Object target,
			PropertyChangeListener propertyChangeListener) {
		this.propertyChangeListener = propertyChangeListener;
		this.targetObject = target;
	}

	public Object intercept(Object obj, Method method, Object[] args,
			MethodProxy proxy) throws Throwable {
		// Matched by name alone, so a bean method of its own named sourceObject is also answered
		// with the target.
		if (method.getName().equals("sourceObject")) {
			return targetObject;
		} else {
			// The length check skips a method named just set, which has no property name.
			if (method.getName().startsWith("set") && args.length == 1
					&& method.getName().length() != 3) {
				// For example, setFirstName gives the property firstName.
				String property = StringUtils.uncapitalize(method.getName()
						.substring(3));
				// The before value is read from the target, so the property needs a readable
				// getter or PropertyUtils throws.
				Object before = PropertyUtils.getProperty(targetObject,
						property);
				if (!ObjectUtils.equals(before, args[0])) {
					propertyChangeListener.onChange(property, before, args[0]);
				}
			}
			return proxy.invoke(targetObject, args);
		}
	}

	public static Object intercept(Object target,
			PropertyChangeListener propertyChangeListener) {
		// A TargetSource is already a proxy and comes back unchanged, so a bean is never wrapped
		// twice.
		if ((target == null) || (propertyChangeListener == null)
				|| (target instanceof TargetSource)) {
			return target;
		}
		PropertyWatchInterceptor interceptor = new PropertyWatchInterceptor(
				target, propertyChangeListener);
		Enhancer e = new Enhancer();
		e.setSuperclass(target.getClass());
		e.setInterfaces(new Class[] { PropertyWatchInterceptor.TargetSource.class });
		e.setCallback(interceptor);
		return e.create();
	}

	public static Object getTargetObject(Object proxy) {
		if (proxy instanceof TargetSource) {
			return ((TargetSource) proxy).sourceObject();
		}
		return proxy;
	}

	public interface TargetSource {
		public Object sourceObject();
	}
}
