/*
 * Character parameter built on the number formatter. With no pattern, fromString takes the first
 * character; with one, it parses a number and casts its short value to char, so "65" under "#"
 * gives 'A'.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.ParameterType;

public class CharParameter extends NumberParameter {
  protected CharParameter(ParameterType type) {
    super(type);
  }

  protected Object fromString(String value) {
    try {
      return this.getPattern() == null ? new Character(value.charAt(0)) :
              new Character((char) getFormater().parse(value).shortValue());
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
  }

  protected String _getString() {
    return this.getFormater().format(this.getValue());
  }
}
