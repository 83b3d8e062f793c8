/*
 * Long-valued number type, code "l", default pattern "#".
 */
package com.belvalin.wssip.util.parameter.types;

/**
 * 长整数类型数据，同<code>Long</code>
 * @see NumberParameter
 */
public class LONG extends NUMBER {
  public LONG() {
    super("l", Long.class, null);
  }
}
