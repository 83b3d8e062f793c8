/*
 * Copies the current row of a ResultSet into a DTO's properties by reflection, choosing the JDBC
 * read method from the type that the property's getter returns. invoke is driven by the columns:
 * for each lowercased column name it looks up a setter and getter pair. invoke2 is driven by the
 * bean's properties and keeps those whose name matches a column, ignoring case. Both skip
 * properties lacking either accessor, leave primitive properties unchanged when a column is NULL,
 * and wrap SQL and reflection failures in RowMapperException. The ResultSet must already be
 * positioned on a row.
 */
package com.belvalin.wssip.commons.dao;

import com.belvalin.wssip.util.parameter.types.NumberUtil;
import com.belvalin.wssip.commons.dao.exception.RowMapperException;
import com.belvalin.wssip.util.MethodUtils;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.ClassUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Fills the properties of a DTO from the current row of a ResultSet.
 */
public class RowMapperUtils {

    /**
     * Shared logger; the skip messages are only formatted when debug logging is enabled.
     */
    static Log log = LogFactory.getLog(RowMapperUtils.class);

    /**
     * Consulted by invoke2 with the DTO's runtime class as key; for a class not present, the
     * descriptors come from PropertyUtils instead.
     */
    final static Map<Class<?>, PropertyDescriptor[]> propertiesCache = new HashMap<Class<?>, PropertyDescriptor[]>();

    /**
     * Visits the columns in order 1..n and sets the matching property for each. Columns without
     * both a setter and a getter are skipped with a debug message. A property type outside the
     * supported list aborts the row with an UnsupportedOperationException that is not wrapped.
     */
    public static void invoke(Object dto, ResultSet rs) throws RowMapperException {
        Class<?> clazz = dto.getClass();
        ResultSetWrapper rsw = new ResultSetWrapper(rs);

        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            final int colCount = rsmd.getColumnCount();
            for (int i = 0; i < colCount; i++) {
                // Lowercasing happens before the accessor lookup, so a column USER_NAME is looked
                // up as user_name.
                final String colName = rsmd.getColumnName(i + 1).toLowerCase();

                // MethodUtils.getMethods returns a map keyed by PropertyType; only its SETTER and
                // GETTER entries are used here.
                final Map<MethodUtils.PropertyType, Method> methods = MethodUtils.getMethods(clazz, colName);
                final Method setter = methods.get(MethodUtils.PropertyType.SETTER);
                final Method getter = methods.get(MethodUtils.PropertyType.GETTER);
                // Both accessors are required: the setter receives the value and the getter's
                // return type selects the conversion below.
                if (null == setter) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("not setter of property %s", colName));
                    }
                    continue;
                }
                if (null == getter) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("not getter of property %s", colName));
                    }
                    continue;
                }

                Object value = null;
                // The getter's declared type, not the setter's parameter type, decides which
                // ResultSet method reads the column.
                Class<?> type = getter.getReturnType(); // auto-boxing differences

                if (type.isPrimitive()) {
                    // Boxing lets one branch serve both forms: int becomes Integer, which then
                    // passes the Number check.
                    type = ClassUtils.primitiveToWrapper(type);
                }

                // Every Number subtype is read as a BigDecimal through ResultSetWrapper, and
                // NumberUtil converts it to the target type, for example Long.
                if (Number.class.isAssignableFrom(type)) {
                    value = NumberUtil.getNumber(rsw.getBigDecimal(colName), type);
                } else if (Boolean.class.equals(type)) {
                    // wasNull reports on the most recent read, so it must follow getString
                    // directly; a NULL column leaves value null.
                    final String text = rs.getString(colName);
                    if (!rs.wasNull()) {
                        // Only "T" or "TRUE" in any case, or exactly "1", give TRUE; any other
                        // non-null text such as "Y" or "0" gives FALSE.
                        if ("T".equalsIgnoreCase(text) || "1".equals(text)
                                || "TRUE".equalsIgnoreCase(text)) {
                            value = Boolean.TRUE;
                        } else {
                            value = Boolean.FALSE;
                        }
                    }
                } else if (Character.class.equals(type)) {
                    final String text = rs.getString(colName);
                    if (!rs.wasNull()) {
                        // Only the first character is kept, so "AB" maps to 'A'.
                        value = Character.valueOf(text.charAt(0));
                    }
                } else if (String.class.equals(type)) {
                    value = rs.getString(colName);
                } else if (Date.class.equals(type)) {
                    value = rs.getDate(colName);
                } else if (Time.class.equals(type)) {
                    value = rs.getTime(colName);
                } else if (Timestamp.class.equals(type)) {
                    value = rs.getTimestamp(colName);
                } else if (java.util.Date.class.equals(type)) {
                    // A java.util.Date property receives a Timestamp, which keeps the time of day
                    // that getDate would drop.
                    value = rs.getTimestamp(colName);
                } else {
                    throw new UnsupportedOperationException(String.format("不支持类型%s的获取",
                            type.getName()));
                }
                // Method.invoke rejects null for a primitive parameter with
                // IllegalArgumentException, so a NULL column for a setter taking int is skipped
                // instead.
                if (null == value && setter.getParameterTypes()[0].isPrimitive()) {
                    continue; // a primitive property keeps its default for a NULL column
                }

                try {
                    // Any reflective failure, including an exception thrown by the setter itself,
                    // is rethrown with the setter's name.
                    setter.invoke(dto, value);
                } catch (Exception e) {
                    throw new RowMapperException(String.format("invoke error[method:%s]",
                            setter.getName()), e);
                }
            }
        } catch (SQLException se) {
            // Failures while reading metadata or column values become RowMapperException, with the
            // driver's message appended.
            throw new RowMapperException(String.format("SQL异常:%s", se.getMessage()), se);
        }
    }

    /**
     * Visits the DTO's bean properties and fills each one whose name matches a result column,
     * ignoring case. Unlike invoke, the property name is passed to the ResultSet unchanged as the
     * column label, and JDBC label lookup ignores case. The conversion and null rules match
     * invoke.
     */
    public static void invoke2(Object dto, ResultSet rs) throws RowMapperException {
        ResultSetWrapper rsw = new ResultSetWrapper(rs);

        try {
            ResultSetMetaData rsmd = rs.getMetaData();
            final PropertyDescriptor[] propDescs;
            if (propertiesCache.containsKey(dto.getClass())) {
                propDescs = propertiesCache.get(dto.getClass());
            } else {
                // PropertyUtils also reports read-only properties such as class from getClass,
                // which the setter check below skips.
                propDescs = PropertyUtils.getPropertyDescriptors(dto);
            }

            final int propCount = propDescs.length;
            for (int i = 0; i < propCount; i++) {
                final Method setter = propDescs[i].getWriteMethod();
                final Method getter = propDescs[i].getReadMethod();

                final String colName = propDescs[i].getName();

                if (null == setter) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("not setter of property %s", colName));
                    }
                    continue;
                }
                if (null == getter) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("not getter of property %s", colName));
                    }
                    continue;
                }
                // match rescans all the column metadata for every property, so the cost grows with
                // properties times columns.
                if (!match(rsmd, colName)) {
                    if (log.isDebugEnabled()) {
                        log.debug(String.format("not column[%s] in Table", colName));
                    }
                    continue;
                }

                Object value = null;
                Class<?> type = getter.getReturnType(); // auto-boxing
                                                        // differences

                if (type.isPrimitive()) {
                    type = ClassUtils.primitiveToWrapper(type);
                }

                if (Number.class.isAssignableFrom(type)) {
                    value = NumberUtil.getNumber(rsw.getBigDecimal(colName), type);
                } else if (Boolean.class.equals(type)) {
                    final String text = rs.getString(colName);
                    if (!rs.wasNull()) {
                        if ("T".equalsIgnoreCase(text) || "1".equals(text)
                                || "TRUE".equalsIgnoreCase(text)) {
                            value = Boolean.TRUE;
                        } else {
                            value = Boolean.FALSE;
                        }
                    }
                } else if (Character.class.equals(type)) {
                    final String text = rs.getString(colName);
                    if (!rs.wasNull()) {
                        value = Character.valueOf(text.charAt(0));
                    }
                } else if (String.class.equals(type)) {
                    value = rs.getString(colName);
                } else if (Date.class.equals(type)) {
                    value = rs.getDate(colName);
                } else if (Time.class.equals(type)) {
                    value = rs.getTime(colName);
                } else if (Timestamp.class.equals(type)) {
                    value = rs.getTimestamp(colName);
                } else if (java.util.Date.class.equals(type)) {
                    value = rs.getTimestamp(colName);
                } else {
                    throw new UnsupportedOperationException(String.format("不支持类型%s的获取",
                            type.getName()));
                }
                // As in invoke, a null value is never passed to a primitive setter.
                if (null == value && setter.getParameterTypes()[0].isPrimitive()) {
                    continue; // a primitive property keeps its default for a NULL column
                }

                try {
                    setter.invoke(dto, value);
                } catch (Exception e) {
                    throw new RowMapperException(String.format("invoke error[method:%s]",
                            setter.getName()), e);
                }
            }
        } catch (SQLException se) {
            throw new RowMapperException(String.format("SQL异常:%s", se.getMessage()), se);
        }
    }

    /**
     * Compares colName, ignoring case, with each column name 1..n and returns true on the first
     * hit. It returns false when the result has no columns or none match.
     */
    private static boolean match(ResultSetMetaData rsmd, String colName) throws SQLException {
        final int colCount = rsmd.getColumnCount();
        for (int k = 0; k < colCount; k++) {
            if (colName.equalsIgnoreCase(rsmd.getColumnName(k + 1))) {
                return true;
            }
        }
        return false;
    }

}
