package com.belvalin.wssip.bc.sqapply.mapping.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记该字段或方法为一组明细项
 */
@Target(value={ElementType.FIELD, ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface SqApplyDetailColumn {

	/**
	 * 字段标记名称
	 * 当前类型实现配置的唯一键值
	 */
	String mapKey();
	
	/**
	 * 标识该明细行所对应的数据类型
	 */
	Class<?> elementType();
}
