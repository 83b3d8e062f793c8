/*
 * String parameter whose conversions are identities: text read in is stored as the value, and the
 * value is returned as its text.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameter;
import com.belvalin.wssip.util.parameter.ParameterType;

/**
 * @see STRING
 */
public class StringParameter extends AbstractParameter {
  protected StringParameter(ParameterType type) {
    super(type);
  }

  protected Object fromString(String value) {
    return value;
  }
  
  protected String _getString() {
    return (String) this.getValue();
  }
}
