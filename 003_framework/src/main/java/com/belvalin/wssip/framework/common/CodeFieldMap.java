/*
 * Serializable HashMap of String keys to String values with no added behavior.
 */
package com.belvalin.wssip.framework.common;

import java.util.HashMap;

/**
 * Excel导出bean映射
 *
 */
public class CodeFieldMap extends HashMap<String, String> {

	private static final long serialVersionUID = -8123569556808467527L;

}
