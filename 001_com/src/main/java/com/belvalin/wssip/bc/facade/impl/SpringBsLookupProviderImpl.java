/*
 * Resolves a business interface to a bean from the Spring application context, which must be
 * injected before locate is called.
 */
package com.belvalin.wssip.bc.facade.impl;

import com.belvalin.wssip.bc.facade.BsLookupProvider;
import com.belvalin.wssip.bc.facade.annotations.FacadeProxy;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * 业务类查询提供者实现. 基于Spring容器对根据业务接口类型定位实现类实例
 * 
 *
 */
public class SpringBsLookupProviderImpl implements BsLookupProvider,
		ApplicationContextAware {

	private static Log logger = LogFactory
			.getLog(SpringBsLookupProviderImpl.class);

	private ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext applicationContext)
			throws BeansException {
		this.applicationContext = applicationContext;
	}

	@Override
	public Object locate(Class<?> bsInterface) {

		// FacadeProxy-annotated interfaces are answered with null without consulting the
		// container, so a facade type is not resolved as its own business service.
		if (bsInterface.getAnnotation(FacadeProxy.class) == null) {
			String[] names = applicationContext
					.getBeanNamesForType(bsInterface);
			if (names.length > 0) {
				// With several matching beans only a warning is logged and the first name returned
				// by getBeanNamesForType is used, e.g. names [a, b] yield bean a.
				if (names.length > 1) {
					logger.warn(String.format("发现业务服务%s的多个实例[%s]",
							bsInterface.getName(), StringUtils.join(names, ',')));
				}
				return applicationContext.getBean(names[0]);
			} else {
				logger.warn(String.format("业务服务%s没有任何实例",
						bsInterface.getName()));
				return null;
			}
		} else {
			return null;
		}
	}

}
