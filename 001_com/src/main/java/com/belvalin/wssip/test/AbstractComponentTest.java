/*
 * Supplies two classpath Spring context files to the framework test base class; subclasses may
 * override the list.
 */
package com.belvalin.wssip.test;

import com.belvalin.framework.core5.test.AbstractTestCase;

public abstract class AbstractComponentTest extends AbstractTestCase {
	
	/**
	 * 可以重载此方法
	 */
	@Override
	protected String[] getConfigLocations() {
		return new String[]{
				"classpath:applicationContext.xml",
                "classpath:wssipContext.xml"
				};
	}
}
