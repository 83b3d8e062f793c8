/*
 * Boolean parameter type with code "b" and default pattern "true|false", meaning the true flag and
 * the false flag separated by a pipe. Both factories set the pattern before the value, so the
 * flags exist before any text is parsed.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameterType;
import com.belvalin.wssip.util.parameter.Parameter;

/**
 * 布尔类型数据
 * @see BooleanParameter
 */
public class BOOLEAN extends AbstractParameterType {
  public BOOLEAN() {
    super("b", Boolean.class, "true|false");
  }

  public Parameter newInstance(String value, String pattern) {
    Parameter param = new BooleanParameter(this);
    param.setPattern(pattern);
    param.setString(value);
    return param;
  }

  public Parameter newInstance(Object value, String pattern) {
    Parameter param = new BooleanParameter(this);
    param.setPattern(pattern);
    param.setValue(value);
    return param;
  }
}
