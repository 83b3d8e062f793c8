/*
 * Character parameter type with code "c", Character as value class, and no default pattern.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameterType;
import com.belvalin.wssip.util.parameter.Parameter;

/**
 * 字符类型数据
 * @see NumberParameter
 */
public class CHAR extends AbstractParameterType {
  public CHAR() {
    super("c", Character.class, null);
  }

  public Parameter newInstance(String value, String pattern) {
    return null;
  }

  public Parameter newInstance(Object value, String pattern) {
    return null;
  }
}
