/*
 * Holds an array value and converts it to and from bracketed, comma-separated text such as
 * "[a,b,c]". A single element parameter, the template, does the per-element work. Each element
 * passes through the template's setString/getValue or setValue/getString in turn, so the
 * template's value is overwritten on every conversion. The pattern lives only on the template.
 * Text in ${name} form is kept as a Variable instead of an array.
 */
package com.belvalin.wssip.util.parameter.types;

import com.belvalin.wssip.util.parameter.AbstractParameter;
import com.belvalin.wssip.util.parameter.Parameter;
import com.belvalin.wssip.util.parameter.Variable;

import java.lang.reflect.Array;

import org.apache.commons.lang.StringUtils;

/**
 * @see ARRAY
 */
public class ArrayParameter extends AbstractParameter {
    private Parameter parameterTemplate;

    public ArrayParameter(ARRAY type, Parameter parameterTemplate) {
        super(type);
        this.setParameterTemplate(parameterTemplate);
    }

    public void setPattern(String pattern) {
        parameterTemplate.setPattern(pattern);
    }

    public String getPattern() {
        return parameterTemplate.getPattern();
    }

    /**
     * A String[] is joined with commas and parsed element by element, so {"1","0"} gives the same
     * array as the text "[1,0]". Any other object that is not of the array class is rejected.
     */
    public void setValue(Object value) {
        if (value == null) {
            this.value = value;
        } else if (!getType().getValueType().isInstance(value)) {
            if (value instanceof String[]) {
                this.value = fromString("[" +
                        StringUtils.join((String[]) value, ',') +
                        "]");
                return;
            } else {
                throw new ClassCastException("Cann't cast class from " + value.getClass().toString() + " to " +
                        getType().getValueType().toString());
            }
        }
        else this.value = value;
    }

    public void setString(String value) {
        if (value == null) this.value = null;
        else {
            Variable var = Variable.parse(value);
            if (var != null) {
                this.value = var;
                return;
            }

            this.value = fromString(value);
        }
    }

    /**
     * The first and last characters are dropped as brackets and the rest is split on commas, so
     * elements cannot contain commas; "[]" gives a zero-length array. Example with a BOOLEAN
     * template on pattern "1|0": "[1,1,0]" gives Boolean[]{true,true,false}.
     */
    protected Object fromString(String value) {
        if (StringUtils.isEmpty(value)) return null;

        value = value.substring(1, value.length() - 1);
        String[] str = StringUtils.split(value, ",");
        Object[] array = (Object[]) Array.newInstance(getType().getValueType().getComponentType(), str.length);
        for (int i = 0; i < str.length; ++i) {
            parameterTemplate.setString(str[i]);
            array[i] = parameterTemplate.getValue();
        }
        return array;
    }

    /**
     * A null or zero-length array formats as null, not "[]".
     */
    public String getString() {
        if (this.getValue() instanceof Variable) return this.toString();
        Object[] value = (Object[]) this.getValue();
        if (value == null || value.length == 0) return null;

        StringBuffer sb = new StringBuffer("[");
        for (int i = 0; i < value.length; ++i) {
            parameterTemplate.setValue(value[i]);
            if (i == 0) sb.append(parameterTemplate.getString());
            else sb.append(",").append(parameterTemplate.getString());
        }
        sb.append("]");

        return sb.toString();
    }

    protected String _getString() {
        return null;
    }

    public Parameter getParameterTemplate() {
        return parameterTemplate;
    }
    public void setParameterTemplate(Parameter parameterTemplate) {
        this.parameterTemplate = parameterTemplate;
    }

    /**
     * Formats each element the same way as getString, but returns the strings separately without
     * brackets or commas.
     */
    public String[] getStringArray() {
        if (this.getValue() instanceof Variable) return new String[]{this.toString()};
        Object[] value = (Object[]) this.getValue();
        if (value == null || value.length == 0) return null;

        String[] result = new String[value.length];
        for (int i = 0; i < value.length; ++i) {
            parameterTemplate.setValue(value[i]);
            result[i] = parameterTemplate.getString();
        }

        return result;
    }

}
