/*
 * Stand-in for the maker's framework library (not published): the session factory bean that the
 * project's AnnotationSessionFactoryBean extends. Spring's hibernate3 AnnotationSessionFactoryBean
 * building an AnnotationConfiguration, with the hook postProcessAnnotationConfiguration called
 * after the annotated classes and packages are added.
 */
package com.belvalin.framework.core5.dao.support;

import org.hibernate.HibernateException;
import org.hibernate.cfg.AnnotationConfiguration;
import org.hibernate.cfg.Configuration;
import org.springframework.orm.hibernate3.annotation.AnnotationSessionFactoryBean;

/**
 * 基于注解的Hibernate SessionFactory工厂
 */
@SuppressWarnings("deprecation")
public class EnhancedAnnotationSessionFactoryBean extends AnnotationSessionFactoryBean {

	public EnhancedAnnotationSessionFactoryBean() {
		setConfigurationClass(AnnotationConfiguration.class);
	}

	@Override
	protected void postProcessMappings(Configuration config) throws HibernateException {
		super.postProcessMappings(config);
		postProcessAnnotationConfiguration((AnnotationConfiguration) config);
	}

	/**
	 * 注解配置的后处理，子类可加入更多的注解类
	 *
	 * @param config 注解配置
	 */
	protected void postProcessAnnotationConfiguration(AnnotationConfiguration config) throws HibernateException {
	}
}
