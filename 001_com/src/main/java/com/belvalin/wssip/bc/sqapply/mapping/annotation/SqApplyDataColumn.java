package com.belvalin.wssip.bc.sqapply.mapping.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记字段或方法为申请数据文件中的单一数据项
 */
@Target(value={ElementType.FIELD, ElementType.METHOD})
@Retention(value=RetentionPolicy.RUNTIME)
public @interface SqApplyDataColumn {
	
	/**
	 * 指定当前字段的表单项
	 */
	int columnIndex();
	
	/**
	 * 转入转出文本信息时来使用的格式
	 */
	String format() default "";

}
