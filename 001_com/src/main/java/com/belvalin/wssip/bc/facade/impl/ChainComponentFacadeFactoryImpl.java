/*
 * Asks each configured factory in list order and returns the first non-null facade, or null when
 * every factory returns null.
 */
package com.belvalin.wssip.bc.facade.impl;

import com.belvalin.wssip.bc.facade.ComponentFacadeFactory;

import java.util.List;

/**
 * 链构件外观工厂实现. 基于{@linkplain ComponentFacadeFactory}进行调用，返回最先不为null的结果
 * 
 *
 */
public class ChainComponentFacadeFactoryImpl implements ComponentFacadeFactory {

	private List<ComponentFacadeFactory> facadeFactories;

	public void setFacadeFactories(List<ComponentFacadeFactory> facadeFactories) {
		this.facadeFactories = facadeFactories;
	}

	@Override
	public <T> T getComponentFacade(Class<T> facadeInterface) {
		T result = null;
		// List order sets priority: a later factory is consulted only when all earlier ones
		// returned null.
		for (ComponentFacadeFactory facadeFactory : facadeFactories) {
			result = facadeFactory.getComponentFacade(facadeInterface);
			if (result != null) {
				break;
			}
		}
		return result;
	}

}
