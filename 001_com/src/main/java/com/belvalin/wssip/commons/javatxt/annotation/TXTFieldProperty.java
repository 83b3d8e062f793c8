package com.belvalin.wssip.commons.javatxt.annotation;

import com.belvalin.wssip.commons.javatxt.mapping.TXTFieldType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * TXT 字段mapping指定
 */
@Target({ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface TXTFieldProperty {

    /**
     * 字段次序
     */
    int order();

    /**
     * 字段名，可选参数
     */
    String field() default "";

    /**
     * 字段类型
     */
    TXTFieldType type() default TXTFieldType.DYNAMIC;

    /**
     * 字段长度，可选参数
     */
    int length() default 0;

    /**
     * 小数位数，可选参数
     */
    int scale() default 0;
}
