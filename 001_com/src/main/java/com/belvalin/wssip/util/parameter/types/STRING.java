/*
 * String parameter type with code "S" and no default pattern. Both factories set the pattern
 * before the value, like the other types, though StringParameter's own conversions return the text
 * unchanged.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameterType;
import com.belvalin.wssip.util.parameter.Parameter;

/**
 * 字符串类型数据
 * @see StringParameter
 */
public class STRING extends AbstractParameterType {
  public STRING() {
    super("S", String.class, null);
  }

  public Parameter newInstance(String value, String pattern) {
    Parameter param = new StringParameter(this);
    param.setPattern(pattern);
    param.setString(value);
    return param;
  }

  public Parameter newInstance(Object value, String pattern) {
    Parameter param = new StringParameter(this);
    param.setPattern(pattern);
    param.setValue(value);
    return param;
  }
}
