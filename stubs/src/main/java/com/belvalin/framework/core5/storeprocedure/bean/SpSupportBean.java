/*
 * Stand-in for the maker's framework library (not published): the marker of a bean whose
 * fields, annotated with SpIn/SpOut, are the parameters of a stored-procedure call.
 */
package com.belvalin.framework.core5.storeprocedure.bean;

/**
 * 存储过程参数Bean标记接口，字段用SpIn/SpOut标注参数位置
 */
public interface SpSupportBean {
}
