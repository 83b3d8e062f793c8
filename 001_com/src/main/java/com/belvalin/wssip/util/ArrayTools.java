package com.belvalin.wssip.util;

import org.apache.commons.lang.ArrayUtils;

/**
 * 
 * @see com.belvalin.framework.core5.util.ArrayUtils
 *
 */
public class ArrayTools extends ArrayUtils {

}
