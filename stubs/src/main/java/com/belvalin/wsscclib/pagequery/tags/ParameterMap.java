/*
 * Stand-in for the maker's page-query library wsscclib (not published): the name-to-text map
 * of the page-query tags' parameters. Written from the project's callers.
 */
package com.belvalin.wsscclib.pagequery.tags;

import java.util.HashMap;

/**
 * 参数名到参数文本的映射
 */
public class ParameterMap extends HashMap<String, String> {

	private static final long serialVersionUID = 1L;
}
