/*
 * Runtime-retained metadata for a method or type: a business name, a business type and a rollback
 * flag. Every attribute has a default, so a bare @BusiInfo is valid.
 */
package com.belvalin.wssip.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 业务信息配置注解
 */
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface BusiInfo {

    String name() default ""; //业务名称

    String busitype() default ""; // 业务类型

    boolean rbenable() default false; //是否事务回滚
}
