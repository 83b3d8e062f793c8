/*
 * Calls the interceptor directly with a proxy ActionInvocation and checks what comes out: a
 * BusinessCodeException becomes a core BusinessException, and anything else passes through
 * untouched. The BusinessException imported here is the one in
 * com.belvalin.framework.core.exception, not the class in com.belvalin.wssip.framework.exception.
 */
package com.belvalin.wssip.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.bc.commons.exception.BusinessCodeException;
import com.opensymphony.xwork2.ActionInvocation;

import java.lang.reflect.Proxy;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 错误代码转换：拦截器（如Struts般调用intercept）把动作抛出的BusinessCodeException按错误代码表（IP_ERROR_CODE）转为"[代码]信息"
 */
public class BusinessCodeExceptionMappingInterceptorTest {

	@BeforeClass
	public static void start() {
		WebAppTestSupport.start();
	}

	/** 执行时抛出给定异常（为null时返回success）的ActionInvocation */
	private static ActionInvocation invocation(final Exception thrown) {
		return (ActionInvocation) Proxy.newProxyInstance(ActionInvocation.class.getClassLoader(),
				new Class<?>[] { ActionInvocation.class }, (proxy, method, args) -> {
					// Every method other than invoke returns null; only invoke throws or reports
					// success.
					if (!"invoke".equals(method.getName())) {
						return null;
					}
					if (thrown != null) {
						throw thrown;
					}
					return "success";
				});
	}

	private static Exception intercept(Exception thrown) {
		try {
			new BusinessCodeExceptionMappingInterceptor().intercept(invocation(thrown));
		} catch (Exception e) {
			return e;
		}
		// Reached only when the interceptor returned without throwing.
		fail("no exception");
		return null;
	}

	@Test
	public void knownCodeEndsInCodeAndMessageOfTheTable() {
		Exception e = intercept(new BusinessCodeException("BC0001"));
		// An exact class match, so a subclass of BusinessException would fail.
		assertEquals(BusinessException.class, e.getClass());
		assertEquals("[BC0001]个人编号不存在", e.getMessage());
	}

	@Test
	public void unknownCodeEndsInTheBareCode() {
		Exception e = intercept(new BusinessCodeException("BC9999"));
		assertEquals(BusinessException.class, e.getClass());
		// For a code missing from the table, the message is the bare code, without brackets.
		assertEquals("BC9999", e.getMessage());
	}

	@Test
	public void otherExceptionsAndResultsPassUnchanged() throws Exception {
		BusinessException plain = new BusinessException("BC0001");
		// A plain BusinessException passes through as the same instance, even though its message
		// is a known code.
		assertSame(plain, intercept(plain));
		IllegalStateException other = new IllegalStateException("x");
		assertSame(other, intercept(other));
		assertEquals("success", new BusinessCodeExceptionMappingInterceptor().intercept(invocation(null)));
	}
}
