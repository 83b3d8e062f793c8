package com.belvalin.wssip.util.converter;

import com.belvalin.wssip.util.DateTools;

import java.util.Date;

import org.apache.commons.beanutils.ConversionException;
import org.apache.commons.beanutils.Converter;

/**
 * <p>Title: DateConverter</p>
 * <p>Description: 字符串到日期类型的转换器</p>
 */
public class DateConverter implements Converter {

    //yyyy-MM-dd
    private final String SIMPLE = "yyyy-MM-dd";
    //yyyy-MM-dd HH:mm:ss
    private final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * Create a {@link org.apache.commons.beanutils.Converter} that will throw a
     * {@link ConversionException} if a conversion error occurs.
     */
    public DateConverter() {

        this.defaultValue = null;
        this.useDefault = false;

    }

    /**
     * Create a {@link org.apache.commons.beanutils.Converter} that will return the specified default value if a
     * conversion error occurs.
     *
     * @param defaultValue The default value to be returned if the value specified to be converted is null or
     *                     if the conversion throws an exception.
     */
    public DateConverter(Object defaultValue) {

        this.defaultValue = defaultValue;
        this.useDefault = true;

    }

    /**
     * Field initializers run before either constructor body, so the values set in the constructors
     * always win.
     */
    private Object defaultValue = null;
    private boolean useDefault = true;

    /**
     * Convert the specified input object into an output object of the specified type.
     *
     * @param type  Data type to which this value should be converted.
     * @param value The input value to be converted.
     * @return The converted value, or null if the value matches neither date format.
     * @throws org.apache.commons.beanutils.ConversionException
     *          if conversion cannot be performed successfully
     */
    @Override
    public Object convert(Class type, Object value) {
        if (value == null) {
            if (useDefault) {
                return (defaultValue);
            } else {
                throw new ConversionException("No value specified");
            }
        }

        // A Date is returned unchanged.
        if (value instanceof Date) {
            return value;
        }

        try {
            String dateStr = value.toString();
            // The date-only format is tried first. A string that matches neither format gives
            // null, not the default and not an exception.
            if (DateTools.isDate(dateStr, SIMPLE)) {
                return DateTools.parseDate(dateStr, SIMPLE);
            } else if (DateTools.isDate(dateStr, FULL)) {
                return DateTools.parseDate(dateStr, FULL);
            }
            return null;
        } catch (Exception e) {
            if (useDefault) {
                return defaultValue;
            } else {
                throw new ConversionException(e);
            }
        }
    }

}
