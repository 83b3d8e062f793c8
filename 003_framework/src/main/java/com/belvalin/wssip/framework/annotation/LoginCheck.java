/*
 * Runtime-retained method annotation with a single boolean flag that defaults to true, so a bare
 * @LoginCheck carries value true.
 */
package com.belvalin.wssip.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 登录状态检测, 判断session里面有没有登录信息<br>
 * 
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface LoginCheck {
	boolean value() default true;
}
