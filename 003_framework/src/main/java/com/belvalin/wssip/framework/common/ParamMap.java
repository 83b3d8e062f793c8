/*
 * HashMap of String keys to Object values with no added behavior.
 */
package com.belvalin.wssip.framework.common;

import java.util.HashMap;

/**
 * 参数值传递
 *
 */
public class ParamMap extends HashMap<String, Object> {

	private static final long serialVersionUID = -2031189674736610826L;

}
