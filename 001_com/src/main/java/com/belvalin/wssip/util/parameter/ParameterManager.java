/*
 * Keeps a static registry from one-letter type codes to parameter type classes and parses the
 * typed text form @code:[#pattern#:]value. parseWithType splits off the code, and getParameterType
 * makes a fresh type instance by reflection. That type's parse then calls parsePattern again to
 * split the pattern from the value. The resulting parameter may hold an unresolved Variable, which
 * the visitor overloads resolve in place. parseString and parseStringArray turn parse failures
 * into the raw input, so plain text passes through.
 */
package com.belvalin.wssip.util.parameter;

import com.belvalin.wssip.util.parameter.types.ARRAY;
import com.belvalin.wssip.util.parameter.types.BOOLEAN;
import com.belvalin.wssip.util.parameter.types.BYTE;
import com.belvalin.wssip.util.parameter.types.CHAR;
import com.belvalin.wssip.util.parameter.types.DATE;
import com.belvalin.wssip.util.parameter.types.DOUBLE;
import com.belvalin.wssip.util.parameter.types.FLOAT;
import com.belvalin.wssip.util.parameter.types.INTEGER;
import com.belvalin.wssip.util.parameter.types.LONG;
import com.belvalin.wssip.util.parameter.types.SHORT;
import com.belvalin.wssip.util.parameter.types.STRING;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 用于参数类型管理的核心类
 * 主要功能包括注册参数类型，根据类型编码创建数据
 */
public class ParameterManager {

    private static Log log = LogFactory.getLog(ParameterManager.class);

    private ParameterManager() {
    }

    /**
     * Shared static map from type code to class, filled by the static block below and open to
     * further registration through addParameterType.
     */
    private static Map mapParameterFactory = new HashMap();

    static {
        // Codes are case-sensitive: b, s and d mean boolean, short and double, while B, S and D
        // mean byte, string and date.
        addParameterType("b", BOOLEAN.class);
        addParameterType("B", BYTE.class);
        addParameterType("c", CHAR.class);
        addParameterType("s", SHORT.class);
        addParameterType("i", INTEGER.class);
        addParameterType("l", LONG.class);
        addParameterType("f", FLOAT.class);
        addParameterType("d", DOUBLE.class);
        addParameterType("S", STRING.class);
        addParameterType("D", DATE.class);
        addParameterType("A", ARRAY.class);
    }

    /**
     * 注册一个参数类型到工厂类中
     * 该方法主要用于动态增加不同类型的参数类型
     *
     * @param typeCode 类型编码
     * @param clazz    参数类型类
     */
    public static void addParameterType(final String typeCode, final Class clazz) {
        // Registering an existing code replaces its class for every later lookup.
        mapParameterFactory.put(typeCode, clazz);
    }

    /**
     * 根据类型编码获取该类型编码对应的参数类型的类
     *
     * @param typeCode 类型编码
     * @return 参数类型类
     */
    public static Class getParameterTypeClass(final String typeCode) {
        return (Class) mapParameterFactory.get(typeCode);
    }

    /**
     * 根据类型编码创建该参数类型的数据
     *
     * @param typeCode 类型编码
     * @return 参数数据类型
     */
    public static ParameterType getParameterType(final String typeCode) {
        ParameterType type = null;
        // An unknown code yields null rather than an error. A class that cannot be instantiated is
        // logged and rethrown as a RuntimeException. Each call builds a new instance.
        if (mapParameterFactory.containsKey(typeCode)) {
            try {
                type = (ParameterType) getParameterTypeClass(typeCode).newInstance();
            } catch (Exception e) {
                log.error(e);
                throw new RuntimeException(e);
            }
        }
        return type;
    }

    /**
     * 根据类型编码创建该参数类型的数据,使用有参数构造函数
     *
     * @param typeCode 类型编码
     * @return 参数数据类型
     */
    public static ParameterType getParameterType(String typeCode, Class[] paramTypes, Object[] params) {
        ParameterType type = null;
        if (mapParameterFactory.containsKey(typeCode)) {
            try {
                // getConstructor finds only a public constructor whose parameter types match
                // paramTypes exactly.
                type = (ParameterType) getParameterTypeClass(typeCode).getConstructor(paramTypes).newInstance(params);
            } catch (Exception e) {
                log.error(e);
                throw new RuntimeException(e);
            }
        }
        return type;
    }

    public static String removeEscape(String source) {
        String escape = source;
        escape = StringUtils.replace(escape, "\\#", "#");
        escape = StringUtils.replace(escape, "\\@", "@");
        return escape;
    }

    public static String[] parsePattern(String valueString) throws ParseException {
        if (StringUtils.isEmpty(valueString)) {
            return new String[]{null, null, valueString};
        }

        int pe;

        if (valueString.charAt(0) == '#') {
            pe = 1;
            while (((pe = valueString.indexOf("#:", pe)) != -1) && (valueString.charAt(pe - 1) == '\\')) pe++;
            if (pe == -1) {
                pe = 1;
                while (((pe = valueString.indexOf("#@", pe)) != -1) && (valueString.charAt(pe - 1) == '\\')) pe++;
                if (pe == -1) {
                    throw new ParseException("Invalid value String");
                } else {
                    String pattern = valueString.substring(1, pe);
                    String rest = valueString.substring(pe + 2);
                    // Searching from index 1 makes the code at least one character long.
                    pe = rest.indexOf(':', 1);
                    if (pe == -1) {
                        throw new ParseException("Invalid value String");
                    } else {
                        return new String[]{rest.substring(0, pe), removeEscape(pattern), rest.substring(pe + 1)};
                    }
                }
            }
            return new String[]{null, removeEscape(valueString.substring(1, pe)), valueString.substring(pe + 2)};
        } else if (valueString.charAt(0) == '@') {
            pe = 1;
            if ((pe = valueString.indexOf(":", pe)) == -1) {
                throw new ParseException("Invalid value String");
            }
            // In this branch the value is returned without unescaping, unlike the plain-text
            // branch.
            return new String[]{valueString.substring(1, pe), null, valueString.substring(pe + 1)};
        } else {
            return new String[]{null, null, removeEscape(valueString)};
        }
    }

    /**
     * 将给定的类型编码的参数字符串转化为对应的参数数据
     *
     * @param typeCode    类型编码
     * @param valueString 参数值字符串
     * @return 参数对象
     */
    public static Parameter parse(String typeCode, String valueString) {
        ParameterType type = ParameterManager.getParameterType(typeCode);
        if (type == null) {
            // Unregistered codes are reported as ParseException, which the lenient callers below
            // catch.
            throw new ParseException("Invalid value String");
        }
        return type.parse(valueString);
    }

    /**
     * 将给定的参数表征值字符串转化为对应的参数数据
     *
     * @param valueString 参数表征的字符串
     * @return 参数数据对象
     */
    public static Parameter parseWithType(String valueString) throws ParseException {
        int pe;

        // Example: @D:#yyyy#:${date} splits at the first colon into the code D and the text
        // #yyyy#:${date}, which the type's parse then splits into the pattern yyyy and the value
        // ${date}.
        if (valueString.startsWith("@")) {
            pe = 1;
            if ((pe = valueString.indexOf(":", pe)) == -1) {
                throw new ParseException("Invalid value String");
            }
            return parse(valueString.substring(1, pe), valueString.substring(pe + 1));
        } else {
            throw new ParseException("Invalid value String");
        }
    }

    public static Parameter parseWithTypeIgnoreError(String valueString) {
        try {
            return parseWithType(valueString);
        } catch (ParseException pe) {
            // Only parse failures map to null; other exceptions still propagate.
            return null;
        }
    }

    public static Parameter parseWithType(String valueString, VariableVisitor visitor) {
        // Resolves any Variable value in place; the setValue(VariableVisitor) in AbstractParameter
        // returns the same parameter.
        return parseWithType(valueString).setValue(visitor);
    }

    public static String parseString(String valueString, VariableVisitor visitor) {
        try {
            return parseWithType(valueString, visitor).getString();
        } catch (ParseException e) {
            // Text without a valid @code: prefix is returned unchanged, so hello stays hello.
            return valueString;
        }
    }

    public static String[] parseStringArray(String valueString, VariableVisitor visitor) {
        try {
            return parseWithType(valueString, visitor).getStringArray();
        } catch (ParseException e) {
            // ParseException is caught first because it is itself a RuntimeException; any other
            // failure, such as a visitor lookup error, yields an empty array.
            return new String[]{valueString};
        } catch (Exception e) {
            return new String[0];
        }
    }

    public static Parameter createParameter(String type, String name, String value, String pattern) {
        // type must be a registered code; otherwise getParameterType returns null and this call
        // fails on it.
        return getParameterType(type).newInstance(name, value, pattern);
    }

    // for test
    public static void main(String[] args) {
        log.info(parseWithType("@b:true").getString());
        log.info(parseWithType("@i:323").getString());
        log.info(parseWithType("@B:12").getString());
        // The escaped \@ keeps the value from being read as a nested typed value: code S receives
        // \@S:[ss,f,sdf,f], which parsePattern unescapes to @S:[ss,f,sdf,f].
        log.info(parseWithType("@S:\\@S:[ss,f,sdf,f]").getString());
        log.info(parseWithType("@S:${fuck}").getString());
        HashMap values = new HashMap();
        values.put("fuck", "ff");
        values.put("date", "2006-01-02");
        values.put("dates", new Date[]{new Date(), new Date()});

        VariableVisitor visitor = VariableVisitor.getInstance(values);

        log.info(parseWithType("@S:${fuck}", visitor).getString());
        log.info(parseWithType("@D:${date}", visitor).getString());
        log.info(parseString(parseWithType("@D:#yyyy#:${date}").getString(), visitor));
        log.info(parseWithType("@A:#yyyy#@D:${dates}", visitor).getString());
        Parameter p = parseWithType("@A:#yyyy-MM-dd#@D:${dates}");
        log.info(p.setValue(visitor).toString());

        // Changing the pattern alters the later toString output without re-parsing the parameter.
        p.setPattern("yyyy");
        log.info(p.toString());

        p.setPattern("yyyy-MM-dd");
        log.info(p.toString());

        Parameter parameter;
        parameter = createParameter("S", "f", "${fuck}", null);
        log.info(parameter.getString());
        parameter.setValue(visitor);
        log.info(parameter.getString());

        log.info(parseString("@D:${date}", visitor));
        System.out.println(false);
        // split takes a regular expression, so the pipe must be escaped; the call yields two
        // elements.
        String array[] = "sdfsdf|sdfsf".split("\\|");
        System.out.println(array.length);
    }
}
