/*
 * Byte-valued number type, code "B", default pattern "#".
 */
package com.belvalin.wssip.util.parameter.types;

/**
 * 字节类型数据
 * @see NumberParameter
 */
public class BYTE extends NUMBER {
  public BYTE() {
    super("B", Byte.class, null);
  }
}
