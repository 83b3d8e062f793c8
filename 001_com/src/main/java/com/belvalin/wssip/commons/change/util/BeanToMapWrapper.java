/*
 * Declares one method, asMap, which turns a bean object into a Map.
 */
package com.belvalin.wssip.commons.change.util;

import java.util.Map;

/**
 *返回一个可以代表Bean的Map,使用该Map可以通过属性名操作bean
 */
public interface BeanToMapWrapper
{
	public Map asMap(Object bean);
}
