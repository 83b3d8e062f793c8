/*
 * Array parameter type whose elements all share one element type. The element type fixes the Java
 * array class (BOOLEAN elements give Boolean[]) and the default pattern. Each instance gets an
 * element parameter built with the same pattern, which parses and formats every element. parse
 * reads a type string, sets the element type from its code and builds an instance; toParseString
 * writes such a string back. The no-argument constructor leaves the element type null, so
 * setElementType must come before newInstance.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameterType;
import com.belvalin.wssip.util.parameter.Parameter;
import com.belvalin.wssip.util.parameter.ParameterManager;
import com.belvalin.wssip.util.parameter.ParameterType;
import com.belvalin.wssip.util.parameter.Variable;

import java.lang.reflect.Array;

import org.apache.commons.lang.StringUtils;

/**
 * 数组类型，包含同种数据类型的元素（包括数组及其它复杂内容）
 */
public class ARRAY extends AbstractParameterType {
  /**
   * Null until the one-argument constructor, setElementType or parse sets it.
   */
  private ParameterType elementType;
  
  /** @param elementType 元素类型 */
  public ARRAY(ParameterType elementType) {
    super("A", Array.newInstance(elementType.getValueType(), 0).getClass(), elementType.getDefaultPattern());
    this.elementType = elementType;
  }
  
  public ARRAY() {
    setCode("A");
  }

  public ParameterType getElementType() {
    return elementType;
  }
  
  public void setElementType(ParameterType elementType) {
    this.elementType = elementType;
    setValueType(Array.newInstance(elementType.getValueType(), 0).getClass());
  }
  
  public String getDefaultPattern() {
    return getElementType().getDefaultPattern();
  }
  
  private void checkElementType() throws IllegalStateException{
    if (getElementType() == null) throw new IllegalStateException("Element type must been specified first");
  }
  
  /**
   * The element template is created with a null value and the array's pattern, so the pattern
   * applies to each element rather than to the bracketed text.
   */
  public Parameter newInstance(String value, String pattern) {
    checkElementType();
    ArrayParameter param = new ArrayParameter(this, elementType.newInstance(null, pattern));
    param.setPattern(pattern);
    param.setString(value);
    return param;
  }

  public Parameter newInstance(Object value, String pattern) {
    checkElementType();
    ArrayParameter param = new ArrayParameter(this, elementType.newInstance(null, pattern));
    param.setPattern(pattern);
    param.setValue(value);
    return param;
  }
  
  /**
   * Segments are read as element type code, pattern and value. This replaces the element type of
   * this type object itself, so its value class changes for later calls too.
   */
  public Parameter parse(String valueString) {   
    String[] segments = ParameterManager.parsePattern(valueString);
    ParameterType type = ParameterManager.getParameterType(segments[0]);
    if (type == null) throw new IllegalArgumentException("Invalid value string");
    this.setElementType(type);
    return newInstance(segments[2], segments[1]);
  }
  
  public String toParseString(Parameter param, Object value) {
    if (!this.getClass().isInstance(param.getType())) throw new IllegalArgumentException("type not match");
    StringBuffer sb = (new StringBuffer("@"))
              .append(this.getCode())
              .append(":");
    if (StringUtils.isNotEmpty(param.getPattern())) {
      sb.append("#").append(param.getPattern()).append("#");
    }
    sb.append("@")
      .append(this.getElementType().getCode())
      .append(":");
    if (value != null) {
      if (value instanceof Variable) { //变量
        sb.append(((Variable) value).getSource());
      } else {
        sb.append(value.equals(param.getValue()) ? param.getString() : param.getString(value));
      }
    }
    return sb.toString();
  }

  public static void main(String[] args) {
    ARRAY type;
    Parameter p;
    type = new ARRAY(new BOOLEAN());
    p = type.newInstance("[1,1,0,1,0]", "1|0");
    System.out.println(p.getString());

    type = new ARRAY(new FLOAT());
    p = type.newInstance("[1.23,1,0,1,0]", "0.0");
    System.out.println(p.getString());

    type = new ARRAY(new STRING());
    p = type.newInstance("[233,ssf,fs,f,0]", null);
    System.out.println(p.getString());

    type = new ARRAY(new DATE());
    p = type.newInstance("[2005-12-11,2005-12-12,2004-12-12]", null);
    p.setPattern("yyyy年MM月");
    System.out.println(p.getString());
    System.out.println(p.toString());
    
    
  }
}
