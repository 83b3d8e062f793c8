/*
 * Converts numbers between boxed classes and parses text through a class's static valueOf(String).
 */
package com.belvalin.wssip.util.parameter.types;

import java.lang.reflect.Method;

public class NumberUtil {
  /**
   * Converts by narrowing through the matching xxxValue call, so Long 300 as Byte gives 44. Other
   * classes get the value back unchanged.
   */
  public static Object getNumber(Number value, Class type) {
    if (value == null || type.isInstance(value)) return value;
    if (Byte.class.equals(type)) return new Byte(value.byteValue());
    if (Short.class.equals(type)) return new Short(value.shortValue());
    if (Integer.class.equals(type)) return new Integer(value.intValue());
    if (Long.class.equals(type)) return new Long(value.longValue());
    if (Float.class.equals(type)) return new Float(value.floatValue());
    if (Double.class.equals(type)) return new Double(value.doubleValue());

    return value;
  }

  /**
   * Reflection failures and parse errors are rethrown as RuntimeException.
   */
  public static Object valueOf(String str, Class type) {
    Object result;
    try {
      Method m = type.getMethod("valueOf", new Class[]{String.class});
      result = m.invoke(null, new Object[]{str});
    } catch (Exception e) {
      e.printStackTrace();
      throw new RuntimeException(e);
    }
    return result;
  }
}
