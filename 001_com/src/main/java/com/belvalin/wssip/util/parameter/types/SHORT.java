/*
 * Short-valued number type, code "s", default pattern "#".
 */
package com.belvalin.wssip.util.parameter.types;

/**
 * 短整型类型数据，同<code>Short</code>
 * @see NumberParameter
 */

public class SHORT extends NUMBER {
  public SHORT() {
    super("s", Short.class, null);
  }
}
