/*
 * Base for parameter types, holding the type code, the value class and the default pattern. Every
 * convenience newInstance overload funnels into the two abstract ones, and the named overloads set
 * the name afterwards. parse and toParseString handle the same text form in opposite directions.
 * parse splits text with ParameterManager.parsePattern. toParseString writes @code:, an optional
 * #pattern#: and then the value.
 */
package com.belvalin.wssip.util.parameter;

import org.apache.commons.lang.StringUtils;

/**
 * 抽象的参数类型
 */
public abstract class AbstractParameterType implements ParameterType {
    private String defaultPattern;
    private String code;
    private Class valueType;

    protected AbstractParameterType() {
        super();
    }

    protected AbstractParameterType(String code, Class valueType, String defaultPattern) {
        this.code = code;
        this.valueType = valueType;
        this.defaultPattern = defaultPattern;
    }

    public String getCode() {
        return code;
    }

    public String getDefaultPattern() {
        return defaultPattern;
    }

    protected void setCode(String code) {
        this.code = code;
    }

    protected void setDefaultPattern(String defaultPattern) {
        this.defaultPattern = defaultPattern;
    }

    public Parameter newInstance() {
        // The cast selects the String overload, since a bare null would match both the String and
        // the Object ones.
        return newInstance((String) null);
    }

    public Parameter newInstance(String value) {
        return newInstance(value, getDefaultPattern());
    }

    public Parameter newInstance(Object value) {
        return newInstance(value, getDefaultPattern());
    }

    public Parameter newInstance(String name, Object value, String pattern) {
        // Subclasses must return an AbstractParameter from newInstance, or this cast fails.
        AbstractParameter parameter = (AbstractParameter) newInstance(value, pattern);
        parameter.setName(name);
        return parameter;
    }

    public Parameter newInstance(String name, String value, String pattern) {
        AbstractParameter parameter = (AbstractParameter) newInstance(value, pattern);
        parameter.setName(name);
        return parameter;
    }

    public abstract Parameter newInstance(String value, String pattern);

    public abstract Parameter newInstance(Object value, String pattern);

    public Class getValueType() {
        return valueType;
    }

    protected void setValueType(Class valueType) {
        this.valueType = valueType;
    }

    public Parameter parse(String valueString) {
        String[] values = ParameterManager.parsePattern(valueString);
        // parsePattern yields {type code, pattern, value}; the type code slot is not used here.
        return newInstance(values[2], values[1]);
    }

    public String toParseString(Parameter parameter) {
        // The parameter's type must be an instance of this class or of a subclass.
        if (!getClass().isInstance(parameter.getType())) throw new IllegalArgumentException("type not match");
        return toParseString(parameter, parameter.getValue());
    }

    public String toParseString(Parameter parameter, Object value) {
        if (!getClass().isInstance(parameter.getType())) throw new IllegalArgumentException("type not match");

        // Example: code D, pattern yyyy and a value that formats as 2006 give @D:#yyyy#:2006. A
        // Variable is written by its source text instead, and a null value leaves only the prefix.
        StringBuffer buffer = new StringBuffer("@").append(getCode()).append(":");

        if (StringUtils.isNotEmpty(parameter.getPattern())) {
            buffer.append("#").append(parameter.getPattern()).append("#:");
        }

        if (value != null) {
            if (value instanceof Variable) {
                buffer.append(((Variable) value).getSource());
            } else {
                // The parameter's own value is formatted by the parameter itself; any other value
                // goes through getString(value) with the parameter's pattern.
                buffer.append(value.equals(parameter.getValue()) ? parameter.getString() : parameter.getString(value));
            }
        }

        return buffer.toString();
    }

}
