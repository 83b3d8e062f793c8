/*
 * Stand-in for the maker's framework library (not published): the marker of the value objects
 * that the web actions fill from the request.
 */
package com.belvalin.framework.core5.model.vo;

import java.io.Serializable;

/**
 * 值对象标记接口
 */
public interface ValueObject extends Serializable {
}
