/*
 * Stand-in for the maker's framework library (not published): marks a field of a SpSupportBean
 * as the OUT parameter at the given position of a stored-procedure call.
 */
package com.belvalin.framework.core5.storeprocedure.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 存储过程输出参数
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface SpOut {

	/** 参数位置，从1开始 */
	int order();
}
