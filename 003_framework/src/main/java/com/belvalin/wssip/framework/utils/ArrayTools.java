/*
 * Adds list and set helpers on top of commons-lang ArrayUtils, mostly for splitting delimited
 * strings.
 */
package com.belvalin.wssip.framework.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang3.ArrayUtils;

public class ArrayTools extends ArrayUtils {
    
    public static <T> List<T> arrayToList(T[] array){
        return Arrays.asList(array);
    }
    
    public static List<String> splitToList(String str, String delimiter){
        // String.split treats delimiter as a regular expression, so "." or "|" must be escaped;
        // the returned list is fixed-size, and a null str throws NullPointerException.
        return Arrays.asList(str.split(delimiter));
    }
    
    public static List<String> splitToList(String str){
        return Arrays.asList(str.split(","));
    }

    public static Set<String> splitToSet(String str, String delimiter){
        return new HashSet<String>(Arrays.asList(str.split(delimiter)));
    }
    
    /**
     * The one-argument forms split on commas; the set drops duplicates, so "a,b,a" gives {a, b}.
     */
    public static Set<String> splitToSet(String str){
        return new HashSet<String>(Arrays.asList(str.split(",")));
    }
}
