/*
 * Base number parameter type that uses "#" when no default pattern is given; subclasses only fix
 * the code and value class. Both factories build a NumberParameter and set the pattern before the
 * value, so its DecimalFormat exists first.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameterType;
import com.belvalin.wssip.util.parameter.Parameter;

/**
 * 及其具有数字特征（基本上是个数字）的数据
 */
public class NUMBER extends AbstractParameterType {
	protected NUMBER(String code, Class type, String defaultNumberPattern) {
		super(code, type, defaultNumberPattern != null ? defaultNumberPattern : "#");
	}
	
	@Override
  public Parameter newInstance(String value, String pattern) {
    Parameter param = new NumberParameter(this);
    param.setPattern(pattern);
    param.setString(value);
    return param;
  }

	@Override
  public Parameter newInstance(Object value, String pattern) {
    Parameter param = new NumberParameter(this);
    param.setPattern(pattern);
    param.setValue(value);
    return param;
  }
  
}
