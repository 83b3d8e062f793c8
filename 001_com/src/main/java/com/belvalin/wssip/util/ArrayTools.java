package com.belvalin.wssip.util;

import com.belvalin.framework.core5.util.ArrayUtils;

/**
 * 
 * @see com.belvalin.framework.core5.util.ArrayUtils
 *
 */
public class ArrayTools extends ArrayUtils {

}
