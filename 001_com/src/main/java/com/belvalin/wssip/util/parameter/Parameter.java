/*
 * Contract for a named, typed value with a format pattern that converts to and from strings and
 * can resolve placeholder variables through a VariableVisitor.
 */
package com.belvalin.wssip.util.parameter;

/**
 * 参数接口
 */
public interface Parameter {
    ParameterType getType();

    String getName();

    void setName(String name);

    Object getValue();

    void setValue(Object value);

    Parameter setValue(VariableVisitor visitor);

    String getPattern();

    void setPattern(String pattern);

    String getString();

    String getString(Object value);

    String[] getStringArray();

    void setString(String value);
}
