/*
 * Integer-valued number type, code "i", default pattern "#".
 */
package com.belvalin.wssip.util.parameter.types;

/**
 * 整数类型数据，同<code>Integer</code>
 * @see NumberParameter
 */
public class INTEGER extends NUMBER {
  public INTEGER() {
    super("i", Integer.class, null);
  }

}
