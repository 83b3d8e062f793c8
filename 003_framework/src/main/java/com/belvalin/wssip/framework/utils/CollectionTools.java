/*
 * Gives null-tolerant emptiness checks for collections. It also joins one bean property, read from
 * every element of a collection, into a single string with a separator, which defaults to a comma.
 */
package com.belvalin.wssip.framework.utils;

import com.belvalin.wssip.framework.exception.SystemException;

import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Collection;

import org.apache.commons.beanutils.PropertyUtils;

public class CollectionTools {

    public static boolean isEmpty(Collection<?> records) {
        return records == null || records.isEmpty();
    }
    
    public static boolean isNotEmpty(Collection<?> records) {
        return records != null && records.isEmpty() == false;
    }

    public static String concat(Collection<?> records, String valueProperty, String separator) {
        // A null or empty collection gives an empty string, and valueProperty is never examined.
        if(isEmpty(records)){
            return "";
        }
        StringBuilder sb = new StringBuilder();
        boolean next = false;
        Method getter = null;
        for(Object record : records){
            // The getter is resolved from the first record only and reused for the rest, so every
            // element must share a type that has that getter. A missing read method ends in a
            // SystemException.
            if(getter == null){
                try {
                    PropertyDescriptor descriptor = PropertyUtils.getPropertyDescriptor(record, valueProperty);
                    getter = descriptor.getReadMethod();
                } catch (IllegalAccessException e) {
                    throw new SystemException("IllegalAcces",e);
                } catch (InvocationTargetException e) {
                    throw new SystemException("InvocationTarget",e);
                } catch (NoSuchMethodException e) {
                    throw new SystemException("NoSuchMethod",e);
                }
                if(getter == null){
                    throw new SystemException();
                }
            }
            // The separator goes before every value except the first, so records with ids 1, 2 and
            // 3 joined with "," give "1,2,3".
            if(next){
                sb.append(separator);
            }else{
                next = true;
            }
            Object value;
            try {
                value = getter.invoke(record);
            } catch (IllegalArgumentException e) {
                throw new SystemException("IllegalArgument",e);
            } catch (IllegalAccessException e) {
                throw new SystemException("IllegalAcces",e);
            } catch (InvocationTargetException e) {
                throw new SystemException("InvocationTarget",e);
            }
            // A null property value is written as the text "null".
            sb.append(String.valueOf(value));
        }
        return sb.toString();
    }
    
    public static String concat(Collection<?> records, String valueProperty) {
        return concat(records, valueProperty, ",");
    }

}
