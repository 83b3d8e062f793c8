/*
 * Double-valued number type, code "d", default pattern "#".
 */
package com.belvalin.wssip.util.parameter.types;

/**
 * 双精度浮点类型数据，同<code>Double</code>
 * @see NumberParameter
 */

public class DOUBLE extends NUMBER {
  public DOUBLE() {
    super("d", Double.class, null);
  }
}
