/*
 * Boolean parameter that reads and writes text through two flag strings taken from its pattern.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameter;
import com.belvalin.wssip.util.parameter.ParameterType;

import org.apache.commons.lang.StringUtils;

/**
 * @see BOOLEAN
 */
public class BooleanParameter extends AbstractParameter {
  private String trueFlag, falseFlag;
  
  protected BooleanParameter(ParameterType type) {
    super(type);
  }

  /**
   * True only on an exact match with the true flag. Anything else, null included, is false, so
   * under "1|0" both "0" and "x" give false.
   */
  public Object fromString(String value) {
    return trueFlag.equals(value);
  }

  public String _getString() {
    return ((Boolean) this.getValue()).booleanValue() ? trueFlag : falseFlag;
  }
  
  public String getFalseFlag() {
    return falseFlag;
  }
  public String getTrueFlag() {
    return trueFlag;
  }
  

  /**
   * 该类型使用管道符区分bool值：trueFlag|falseFlag
   */
  public void setPattern(String pattern) {
    super.setPattern(pattern);
    // 自行判断是否变化，
    if (getPattern().equals(pattern) && this.trueFlag != null) return;
    
    // Split drops empty tokens, so the pattern must hold two non-empty flags. Flags are recomputed
    // only when the pattern changed or were never set.
    String[] boolFlag = StringUtils.split(this.getPattern(), "|");
    this.trueFlag = boolFlag[0];
    this.falseFlag = boolFlag[1];
  }
}
