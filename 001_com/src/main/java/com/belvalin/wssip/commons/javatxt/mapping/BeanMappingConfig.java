/*
 * Holds the settings a text mapping run needs: the property strategy, the charset, the type
 * mapping and a trim flag. Each thread has its own instance, created with defaults the first time
 * that thread calls getRunningConfig. DefaultTXTTypeMapping reads the charset from the running
 * config on every conversion, so a setter called here changes only the calling thread's encoding.
 */
package com.belvalin.wssip.commons.javatxt.mapping;

import com.belvalin.wsscclib.javadbf.mapping.PropertyMappingStrategy;

import java.math.BigDecimal;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.converters.BigDecimalConverter;

public class BeanMappingConfig {

	private PropertyMappingStrategy propertyMappingStrategy;
	private String charset;
	private TXTTypeMapping typeMapping;
	private boolean trim;

	public PropertyMappingStrategy getPropertyMappingStrategy() {
		return propertyMappingStrategy;
	}

	public void setPropertyMappingStrategy(
			PropertyMappingStrategy propertyMappingStrategy) {
		this.propertyMappingStrategy = propertyMappingStrategy;
	}

	public TXTTypeMapping getTypeMapping() {
		return typeMapping;
	}

	public void setTypeMapping(TXTTypeMapping typeMapping) {
		this.typeMapping = typeMapping;
	}

	public String getCharset() {
		return charset;
	}

	public void setCharset(String charset) {
		this.charset = charset;
	}

	public boolean isTrim() {
		return trim;
	}

	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	public static ThreadLocal<BeanMappingConfig> context = new ThreadLocal<BeanMappingConfig>() {
		@Override
		protected BeanMappingConfig initialValue() {
			// Defaults are built once per thread, on its first get(), and trim stays false. The
			// BigDecimal converter goes into ConvertUtils' registry, which is not thread-local.
			// Because its default value is null, a value that cannot be converted to BigDecimal
			// comes out as null instead of throwing.
			BeanMappingConfig config = new BeanMappingConfig();

			config.setPropertyMappingStrategy(PropertyMappingStrategy.NORMAL);
			config.setCharset("GBK");
			config.setTypeMapping(new DefaultTXTTypeMapping());

			// 注册转换器
			ConvertUtils.register(new BigDecimalConverter(null),
					BigDecimal.class);

			return config;
		}
	};

	public static BeanMappingConfig getRunningConfig() {
		return context.get();
	}
}
