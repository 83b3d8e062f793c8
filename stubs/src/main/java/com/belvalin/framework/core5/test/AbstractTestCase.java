/*
 * Stand-in for the maker's framework library (not published): the base of the tests that run
 * against the Spring configuration. JUnit 4 needs no base class, so this one only loads the
 * Spring context of getConfigLocations() (once per set of locations) and injects the test's
 * properties from it by type when JUnit creates the test.
 */
package com.belvalin.framework.core5.test;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.config.AutowireCapableBeanFactory;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * 测试基类
 */
public abstract class AbstractTestCase {

	private static final Map<List<String>, ApplicationContext> CONTEXTS = new HashMap<List<String>, ApplicationContext>();

	private final ApplicationContext applicationContext;

	protected AbstractTestCase() {
		applicationContext = loadContext(getConfigLocations());
		applicationContext.getAutowireCapableBeanFactory().autowireBeanProperties(this,
				AutowireCapableBeanFactory.AUTOWIRE_BY_TYPE, false);
	}

	/**
	 * 可以重载此方法
	 *
	 * @return Spring配置文件位置
	 */
	protected String[] getConfigLocations() {
		return new String[] { "classpath:applicationContext.xml" };
	}

	/**
	 * @return 测试所用的Spring上下文
	 */
	protected ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	private static synchronized ApplicationContext loadContext(String[] locations) {
		List<String> key = Arrays.asList(locations);
		ApplicationContext context = CONTEXTS.get(key);
		if (context == null) {
			context = new ClassPathXmlApplicationContext(locations);
			CONTEXTS.put(key, context);
		}
		return context;
	}
}
