/*
 * Test base that loads the same two classpath contexts as the component test base plus
 * localContext.xml; subclasses may override the list.
 */
package com.belvalin.wssip.test;

import com.belvalin.framework.core5.test.AbstractTestCase;

/**
 * 测试基类
 */
public abstract class AbstractLocalTest extends AbstractTestCase {
	  /**
     * 可以重载此方法
     */
    @Override
    protected String[] getConfigLocations() {
    	return new String[] { 
    			"classpath:applicationContext.xml", 
                "classpath:wssipContext.xml", 
    		    "classpath:localContext.xml"};
    }
}
