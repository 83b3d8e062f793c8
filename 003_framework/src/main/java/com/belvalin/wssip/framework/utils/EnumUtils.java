/*
 * Converts between enum constants and their stored values or names. Enums that implement
 * NameValueObject are matched on getValue and getName. Other enums fall back to the ordinal for
 * values and to the constant name for names. The lookups return null when nothing matches, except
 * getEnumValueFromName, which throws a RuntimeException instead.
 */
package com.belvalin.wssip.framework.utils;

import com.belvalin.wssip.framework.common.NameValueObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class EnumUtils {
    /**
     * For plain enums the value is turned into an Integer and compared with the ordinal, so "2"
     * returns the name of the third constant. NameValueObject enums use Objects.equals on getValue
     * and return getName.
     */
    public static <E extends Enum<E>> String getEnumNameFromValue(Object value, Class<E> enumClz) {

        try {
            for (E item : enumClz.getEnumConstants()) {
                if (item instanceof NameValueObject) {
                    NameValueObject<?> nameValueEnum = (NameValueObject<?>) item;
                    if (java.util.Objects.equals(value, nameValueEnum.getValue())) {
                        return nameValueEnum.getName();
                    }
                } else {
                    // The converted value replaces value, so the conversion runs at most once per
                    // call.
                    if (value != null && value instanceof Integer == false) {
                        value = TypeParserTools.parseValue(Integer.class, value.toString());
                    }
                    if (Integer.valueOf(item.ordinal()).equals(value)) {
                        return item.name();
                    }
                }
            }
            return null;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * Same matching as getEnumNameFromValue, but returns the constant itself.
     */
    public static <E extends Enum<E>> E getEnumFromValue(Object value, Class<E> enumClz) {

        try {
            for (E item : enumClz.getEnumConstants()) {
                if (item instanceof NameValueObject) {
                    NameValueObject<?> nameValueEnum = (NameValueObject<?>) item;
                    if (java.util.Objects.equals(value, nameValueEnum.getValue())) {
                        return item;
                    }
                } else {
                    if (value != null && value instanceof Integer == false) {
                        value = TypeParserTools.parseValue(Integer.class, value.toString());
                    }
                    if (Integer.valueOf(item.ordinal()).equals(value)) {
                        return item;
                    }
                }
            }
            return null;
        } catch (SecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    
    public static <E extends Enum<E>> E getEnumFromName(String name,Class<E> enumClz) {
    	// Null or empty names return null without any lookup.
    	if(name==null || name.length()<=0)return null;
    	
        try {
        	// Display names are tried first, ignoring case. After that the exact constant name is
        	// tried through Enum.valueOf; an unknown name throws IllegalArgumentException, which
        	// is printed and turned into null.
        	if(NameValueObject.class.isAssignableFrom(enumClz)){
                for (E item : enumClz.getEnumConstants()) {
                	NameValueObject<?> nameValueEnum = (NameValueObject<?>) item;
                	if(name.equalsIgnoreCase(nameValueEnum.getName())){
                		return item;
                	}
                }
        	}
            return Enum.valueOf(enumClz,name);
        } catch (SecurityException | IllegalArgumentException e) {
        	e.printStackTrace();
            return null;
        }
     }
   
    /**
     * Matches a display name (ignoring case) or an exact constant name and returns getValue or the
     * ordinal. For a plain enum, the name of its second constant gives 1. Empty or unknown names
     * end in a RuntimeException naming the input and class.
     */
    public static <E extends Enum<E>> Object getEnumValueFromName(String name, Class<E> enumClz) {
        if (name != null && name.length() > 0) {
            try {
                if (NameValueObject.class.isAssignableFrom(enumClz)) {
                    for (E item : enumClz.getEnumConstants()) {
                        NameValueObject<?> nameValueEnum = (NameValueObject<?>) item;
                        if (name.equalsIgnoreCase(nameValueEnum.getName())) {
                            return nameValueEnum.getValue();
                        }
                    }
                }
                E item = Enum.valueOf(enumClz, name);
                if (item != null) {
                    return Enum.valueOf(enumClz,name).ordinal();
                }
            } catch (SecurityException | IllegalArgumentException e) {
                e.printStackTrace();
            }
        }
        throw new RuntimeException(String.format("枚举转换错误,name:%s, class:%s", name, enumClz.toString()));
    }
    
    /**
     * Builds one map per constant in declaration order, with keys index, name, value and text.
     * Plain enums reuse the ordinal as value and the constant name as text.
     */
    public static <E extends Enum<E>> List<Map<String,Object>> enumToMapList(Class<E> enumClz){
    	List<Map<String,Object>> result= new ArrayList<Map<String,Object>>();
        try {
            for (E item : enumClz.getEnumConstants()) {
            	Map<String,Object> map=new HashMap<String,Object>();
            	result.add(map);
            	map.put("index",item.ordinal());
            	map.put("name",item.name());
                if (item instanceof NameValueObject) {
                    NameValueObject<?> nameValueEnum = (NameValueObject<?>) item;
                    map.put("value",nameValueEnum.getValue());
                    map.put("text",nameValueEnum.getName());
                } else {
                    map.put("value",item.ordinal());
                    map.put("text",item.name());
                }
            }
            return result;
        } catch (SecurityException | IllegalArgumentException e) {
        	e.printStackTrace();
            return null;
        }
    }    
}
