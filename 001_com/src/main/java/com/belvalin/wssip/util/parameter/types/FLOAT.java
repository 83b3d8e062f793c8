/*
 * Float-valued number type, code "f", default pattern "#".
 */
package com.belvalin.wssip.util.parameter.types;

/**
 * 单精度浮点类型数据
 * @see NumberParameter
 */

public class FLOAT extends NUMBER {
  public FLOAT() {
    super("f", Float.class, null);
  }

}
