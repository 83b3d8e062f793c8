/*
 * Serializable pair that exposes a name and a typed Serializable value.
 */
package com.belvalin.wssip.framework.common;

import java.io.Serializable;

/**
 * 名值对封装
 *
 */
public interface NameValueObject<T extends Serializable> extends Serializable {

	String getName();

	T getValue();

}
