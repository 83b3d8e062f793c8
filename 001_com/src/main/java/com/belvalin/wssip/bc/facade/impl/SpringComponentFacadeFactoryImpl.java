/*
 * Looks up facades as beans of the injected Spring application context, returning the first bean
 * assignable to the requested interface.
 */
package com.belvalin.wssip.bc.facade.impl;

import com.belvalin.wssip.bc.facade.ComponentFacadeFactory;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 基于Spring的构件外观工厂实现. 获取被标注了外观接口Facade工厂接口,获取Spring工厂 ,
 * 并从Spring 容器中获取符合类型的第一个实例
 * 
 *
 */
public class SpringComponentFacadeFactoryImpl implements
		ComponentFacadeFactory, ApplicationContextAware {

	private ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.applicationContext = applicationContext;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> T getComponentFacade(Class<T> facadeInterface) {
		String[] names = applicationContext
				.getBeanNamesForType(facadeInterface);
		// No annotation check or duplicate warning here: with no matching bean the result is null,
		// with several the first name wins silently.
		return names.length > 0 ? (T) applicationContext.getBean(names[0])
				: null;
	}

}
