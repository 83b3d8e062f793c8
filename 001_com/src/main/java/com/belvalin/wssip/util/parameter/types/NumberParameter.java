/*
 * Number parameter that formats through a DecimalFormat built from its pattern and converts parsed
 * numbers to the type's value class.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameter;
import com.belvalin.wssip.util.parameter.ParameterType;

import java.text.DecimalFormat;
import java.text.NumberFormat;

/**
 * 数字参数值，如果不设置格式，为整理出数字串
 * @see NUMBER
 */
public class NumberParameter extends AbstractParameter {
    private NumberFormat formater;
    
    protected NumberParameter(ParameterType type) {
        super(type);
    }

    protected String _getString() {
        return this.getFormater().format(this.getValue());
    }

    /**
     * With no pattern, the text goes through the value class's static valueOf. Otherwise
     * DecimalFormat yields a Long or Double, which NumberUtil converts: "1.23" under "0.0" for
     * FLOAT gives Double 1.23, then Float 1.23.
     */
    protected Object fromString(String value) {
        try {
            return this.getPattern() == null ?
                    NumberUtil.valueOf(value, getType().getValueType()) :
                    NumberUtil.getNumber(getFormater().parse(value), getType().getValueType());
        } catch (Exception e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    public void setPattern(String pattern) {
        super.setPattern(pattern);
        // 自行判断是否变化
        if (getPattern().equals(pattern) && this.formater != null) return;
        // The formatter is rebuilt only when the pattern changed or none exists yet.
        formater = new DecimalFormat(this.getPattern());
    }

    public NumberFormat getFormater() {
        return formater;
    }
}
