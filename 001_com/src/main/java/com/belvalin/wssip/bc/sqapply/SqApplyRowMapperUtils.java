/*
 * Fills a DTO from the current row of a ResultSet. Column-to-property mappings come from
 * MappingUtils for the DTO class. For each mapping the property's setter is found, the column is
 * read with a getter chosen by the property type, and the value is passed to the setter. SQL and
 * reflective setter failures become RowMapperException.
 */
package com.belvalin.wssip.bc.sqapply;

import com.belvalin.framework.core5.util.NumberUtils;
import com.belvalin.wssip.bc.sqapply.mapping.BeanMapInfo;
import com.belvalin.wssip.bc.sqapply.mapping.ColumnMapInfo;
import com.belvalin.wssip.bc.sqapply.mapping.MappingUtils;
import com.belvalin.wssip.commons.dao.ResultSetWrapper;
import com.belvalin.wssip.commons.dao.exception.RowMapperException;
import com.belvalin.wssip.util.MethodUtils;

import java.lang.reflect.Method;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Time;
import java.sql.Timestamp;

import org.apache.commons.lang.ClassUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 按字段映射到dto类中注释属性进行赋值
 */
public class SqApplyRowMapperUtils {
	static Log log = LogFactory.getLog(SqApplyRowMapperUtils.class);
	
	/**
	 * 按字段映射到dto类中注释属性进行赋值
	 * 
	 * @param dto
	 *            目标对象
	 * @param rs
	 *            record set
	 * @throws RowMapperException
	 */
	public static void invoke(Object dto, ResultSet rs)
			throws RowMapperException {
		BeanMapInfo beanMapInfo = MappingUtils.getBeanMapInfo(dto.getClass());
		ResultSetWrapper rsw = new ResultSetWrapper(rs);
		Class<?> targetType = dto.getClass();
		try {
			for (ColumnMapInfo cmi : beanMapInfo.getColumnMapInfos()) {
				Class type = cmi.getPropertyType();
				// property of bean
				String colName = cmi.getProperty();

				// 取得字段index
				int colIndex = cmi.getColumnIndex();

				Method setter = MethodUtils.getMethod(targetType, colName,
						MethodUtils.PropertyType.SETTER);
				// Properties without a setter are skipped, not treated as errors.
				if (setter == null) {
					if (log.isDebugEnabled()) {
						log.debug(String.format("not setter of property %s",
								colName));
					}
					continue;
				}

				Object value = null;

				// Primitive types are widened to wrappers so int and Integer, for example, take
				// the same branch below.
				if (type.isPrimitive())
					type = ClassUtils.primitiveToWrapper(type);

				if (Number.class.isAssignableFrom(type)) {
					value = NumberUtils.convert(rsw.getBigDecimal(colIndex),
							type);
				} else if (Boolean.class.equals(type)) {
					String str = rs.getString(colIndex);
					if (!rs.wasNull()) {
						// Only T, 1 or TRUE, letter case ignored, give true: a column holding Y
						// maps to false, and SQL NULL leaves the value null.
						if ("T".equalsIgnoreCase(str) || "1".equals(str)
								|| "TRUE".equalsIgnoreCase(str))
							value = Boolean.TRUE;
						else
							value = Boolean.FALSE;
					}
				} else if (Character.class.equals(type)) {
					String str = rs.getString(colIndex);
					if (!rs.wasNull()) {
						value = str.charAt(0);
					}
				} else if (String.class.equals(type))
					value = rs.getString(colIndex);
				else if (Date.class.equals(type))
					value = rs.getDate(colIndex);
				else if (Time.class.equals(type))
					value = rs.getTime(colIndex);
				else if (Timestamp.class.equals(type))
					value = rs.getTimestamp(colIndex);
				else if (java.util.Date.class.equals(type))
					value = rs.getTimestamp(colIndex);
				else {
					// Types outside the branches above end here, and this exception escapes
					// unwrapped since only SQLException is caught below; note java.util.Date
					// properties above receive a Timestamp, a subclass that keeps the time of day.
					throw new UnsupportedOperationException(String.format(
							"不支持类型%s的获取", type.getName()));
				}

				// 空值不能赋给基本类型的属性, 该属性保留默认值
				if (value == null && setter.getParameterTypes()[0].isPrimitive())
					continue;

				// Setter failures are wrapped with the setter name; processing stops at the first
				// failing property, leaving earlier ones already set.
				try {
					setter.invoke(dto, value);
				} catch (Exception e) {
					throw new RowMapperException(String.format(
							"invoke error[method:%s]", setter.getName()), e);
				}
			}
		} catch (SQLException se) {
			throw new RowMapperException(String.format("SQL异常:%s",
					se.getMessage()), se);
		}
	}
}
