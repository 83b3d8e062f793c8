/*
 * Routes calls made on a facade proxy to a business service instance. The public invoke picks the
 * object whose class is examined. The private invoke reads the interfaces extended by the
 * FacadeProxy-marked facade interface and finds the first one declaring a public method with the
 * called name and parameter types. It then asks the BsLookupProvider for that interface's instance
 * and calls the method on it reflectively.
 */
package com.belvalin.wssip.bc.facade;

import com.belvalin.wssip.bc.facade.annotations.FacadeProxy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.aopalliance.intercept.MethodInterceptor;
import org.aopalliance.intercept.MethodInvocation;
import org.springframework.aop.ProxyMethodInvocation;

/**
 * 外观代理拦截器， 使用{@linkplain BsLookupProvider}定位业务服务实例，并代理执行行为.
 */
public class FacadeProxyInterceptor implements MethodInterceptor {

	private BsLookupProvider bsLookupProvider;

	public void setBsLookupProvider(BsLookupProvider bsLookupProvider) {
		this.bsLookupProvider = bsLookupProvider;
	}

	@Override
	public Object invoke(MethodInvocation invocation) throws Throwable {
		Object proxy = invocation.getThis();
		// 如果receptor与代理类不一致，则使用代理类作为方法执行对象
		if (invocation instanceof ProxyMethodInvocation) {
			proxy = ((ProxyMethodInvocation) invocation).getProxy();
		}
		// When the invocation carries no target object, as with an interface-only proxy, the proxy
		// itself is examined instead.
		return invoke(//
				invocation.getThis() != null ? invocation.getThis() : proxy, //
				invocation.getMethod(), //
				invocation.getArguments(), //
				proxy//
		);
	}

	/**
	 * 反射执行对象方法， 独立于Spring AOP之外执行执行业务服务方法调用
	 * 
	 * @param target
	 *            目标对象
	 * @param method
	 *            执行方法
	 * @param args
	 *            方法入参
	 * @param proxy
	 *            代理对象
	 * @return 执行结果
	 */
	private Object invoke(Object target, Method method, Object[] args,
			Object proxy) throws Throwable {
		Class<?> proxyType = target.getClass();
		Class<?>[] bsTypes = null;
		Class<?> bsType = null;
		Object bs = null;
		Method bsMethod = null;
		// 从门面类接口获取外观代理接口
		for (Class<?> facadeType : proxyType.getInterfaces()) {
			// If several interfaces of the proxy class carry the annotation, the last one scanned
			// supplies the business types.
			if (facadeType.getAnnotation(FacadeProxy.class) != null) {
				bsTypes = facadeType.getInterfaces();
			}
		}

		// 匹配业务服务方法（注意：这里采用的业务服务方法与门面类方法必须同名及同类型签名）
		for (Class<?> bsInterface : bsTypes) {
			bsMethod = findMethod(bsInterface, method.getName(),
					method.getParameterTypes());
			// The first business interface declaring the method wins, and the loop stops even when
			// the provider returns null, so later interfaces are not tried.
			if (bsMethod != null) {
				bs = bsLookupProvider.locate(bsInterface);
				bsType = bsInterface;
				break;
			}
		}

		// 匹配执行方法
		if (bs != null) {
			try {
				return bsMethod.invoke(bs, args);
			} catch (InvocationTargetException e) {
				// 业务服务方法抛出的异常原样抛给调用者
				throw e.getTargetException();
			}
		} else if (bsType != null) {
			// bsType is set only when a method matched, so reaching here means the provider found
			// no instance for that interface.
			throw new UnsupportedOperationException(String.format(
					"[%s]无法定位业务服务%s的实例", method.toString(), bsType.getName()));
		} else {
			throw new UnsupportedOperationException(String.format("[%s]无法定位服务",
					method.toString()));
		}
	}

	private Method findMethod(Class<?> targetType, String name,
			Class<?>[] parameterTypes) {
		try {
			return targetType.getMethod(name, parameterTypes);
		} catch (Exception e) {
			return null;
		}
	}

}
