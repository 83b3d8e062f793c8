/*
 * Runtime-retained column mapping for a field or method in spreadsheet import. Only order is
 * required; size defaults to 0, and format and codeType default to empty strings.
 */
package com.belvalin.wssip.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * excel导入业务的Bean字段映射配置
 */
@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface FileColumn {

	int order();// 列顺序
	
	int size() default 0;// 字段长度
	
	String format() default "";// 字段格式
	
	String codeType() default "";// 字段编码转换

}
