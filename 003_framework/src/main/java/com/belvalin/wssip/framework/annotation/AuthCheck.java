/*
 * Runtime-retained method annotation with a single boolean flag that defaults to true, so a bare
 * @AuthCheck carries value true.
 */
package com.belvalin.wssip.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 权限检测，判断指派的用户是否有某资源的访问权限注解
 *
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface AuthCheck {
	boolean value() default true;
}
