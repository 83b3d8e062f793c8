/*
 * Converts Java values to and from the fixed-width byte fields of a text record. A table indexed
 * by TXTFieldType ordinal links each field type to one Java class, and both type lookups use that
 * table. fromJavaObject first coerces a value whose class does not map to the target type through
 * ConvertUtils, then encodes it using the running config's charset and the field's length.
 * toJavaObject decodes the bytes back, reading the '?' markers and blank fields written for null
 * as null.
 */
package com.belvalin.wssip.commons.javatxt.mapping;

import com.belvalin.wsscclib.javadbf.core.DBFException;
import com.belvalin.wssip.commons.javatxt.Utils;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import org.apache.commons.beanutils.ConvertUtils;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.lang.ArrayUtils;

/**
 * 类型映射策略
 */
public class DefaultTXTTypeMapping implements TXTTypeMapping {

	/**
	 * The index is the enum ordinal, so fromJavaType turns a found index back into its constant
	 * through values()[index].
	 */
	private static Class<?>[] mappings = new Class[5];

	static {
		mappings[TXTFieldType.STRING.ordinal()] = String.class;
		mappings[TXTFieldType.NUMBER.ordinal()] = BigDecimal.class;
		mappings[TXTFieldType.FLOAT.ordinal()] = Float.class;
		mappings[TXTFieldType.DATE.ordinal()] = Date.class;
		mappings[TXTFieldType.BOOLEAN.ordinal()] = Boolean.class;
	}

	public TXTFieldType fromJavaType(Class<?> javaType) {
		// The match is on the exact class, so an Integer or a Date subclass finds nothing and
		// returns null.
		int index = ArrayUtils.indexOf(mappings, javaType);
		return index >= 0 ? TXTFieldType.values()[index] : null;
	}

	public Class<?> toJavaType(TXTFieldType fieldType) {
		// fieldType must not be null, because its ordinal is read directly.
		return mappings[fieldType.ordinal()];
	}

	public byte[] fromJavaObject(TXTFieldType fieldType, Object value,
			TXTField field) throws DBFException {

		byte[] result = null;

		Converter converter = null;
		Class<?> destJavaType = null;

		if (value != null) {
			TXTFieldType mapping = fromJavaType(value.getClass());
			// Example: an Integer 5 bound for a NUMBER field maps to null, which differs from
			// NUMBER, so the BigDecimal converter turns it into BigDecimal 5 before encoding.
			if (mapping != fieldType) {
				// 不是完全一致的类型，需要转换
				destJavaType = toJavaType(fieldType);
				converter = ConvertUtils.lookup(destJavaType);
				if (converter == null) {
					throw new DBFException(String.format("值类型[%s]和字段类型不匹配[%s]",
							mapping, fieldType));
				}
			}
		}

		// A null value skips conversion, and each case below writes its own null form.
		if (converter != null) {
			value = converter.convert(destJavaType, value);
		}

		switch (fieldType) {
		case DATE:

			try {
				if (value != null) {

					// Builds eight bytes, yyyy then MM then dd. The year's first four bytes are
					// copied in the platform default charset, so the year must have four digits.
					result = new byte[8];

					GregorianCalendar calendar = new GregorianCalendar();

					calendar.setTime((Date) value);
					System.arraycopy(String.valueOf(calendar.get(Calendar.YEAR))
							.getBytes(), 0, result, 0, 4);

					// Calendar months are zero-based, so March (2) is written from "3", padded to
					// two bytes with '0'.
					System.arraycopy(Utils.textPadding(
							String.valueOf(calendar.get(Calendar.MONTH) + 1),
							BeanMappingConfig.getRunningConfig().getCharset(),
							2, 12, (byte) '0'), 0, result, 4, 2);
					System.arraycopy(Utils.textPadding(
							String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)),
							BeanMappingConfig.getRunningConfig().getCharset(),
							2, 12, (byte) '0'), 0, result, 6, 2);
				} else {
					// Eight blanks fill the date width. When read back, parsing them fails and
					// toJavaObject returns null.
					result = "        ".getBytes(); // 8个空格
				}
			} catch (UnsupportedEncodingException e) {
				throw new DBFException("不支持的编码格式:" + e.getMessage());
			}
			break;
		case FLOAT:
		case NUMBER:

			try {
				if (value != null) {
					// FLOAT values reach this point already converted to Float, so both types can
					// be cast to Number.
					result = Utils.numberFormating(
							(Number) value,
							BeanMappingConfig.getRunningConfig().getCharset(),
							field.getFieldLength(), field.getDecimalCount());
				} else {
					// A null number is written as "?" padded to the field length. The NUMBER and
					// FLOAT readers treat any '?' as null.
					result = Utils.textPadding("?", BeanMappingConfig
							.getRunningConfig().getCharset(),
							field.getFieldLength(), 12);
				}
			} catch (UnsupportedEncodingException e) {
				throw new DBFException("不支持的编码格式:" + e.getMessage());
			}
			break;
		// Always writes a single byte: 'T', 'F', or '?' for null.
		case BOOLEAN:
			if (value != null) {
				if (((Boolean) value).equals(Boolean.TRUE)) {
					result = new byte[] { 'T' };
				} else {
					result = new byte[] { 'F' };
				}
			} else {
				result = new byte[] { '?' };
			}
			break;
		case STRING:

			try {
				if (value != null) {
					result = Utils.textPadding(value.toString(),
							BeanMappingConfig.getRunningConfig().getCharset(),
							field.getFieldLength());
				} else {
					result = Utils.textPadding(
							"",
							BeanMappingConfig.getRunningConfig().getCharset(),
							field.getFieldLength());
				}
			} catch (UnsupportedEncodingException e) {
				throw new DBFException("不支持的编码格式:" + e.getMessage());
			}
			break;
		default:
			throw new DBFException("不支持的数据类型" + fieldType);
		}
		return result;
	}

	public Object toJavaObject(TXTFieldType fieldType, byte[] value)
			throws DBFException {

		Object result = null;

		switch (fieldType) {
		case DATE:

			try {
				// Reads the yyyyMMdd layout written above, in the platform default charset, and
				// subtracts 1 to get the zero-based month. The time is left at midnight.
				GregorianCalendar calendar = new GregorianCalendar(Integer
						.parseInt(new String(value, 0, 4)), Integer
						.parseInt(new String(value, 4, 2)) - 1, Integer
						.parseInt(new String(value, 6, 2)));
				result = calendar.getTime();
			} catch (NumberFormatException e) {
				// Blank or non-digit dates give null rather than an error.
				result = null;
			}
			break;
		case NUMBER:
			try {
				// Only leading spaces are removed. Any remaining non-numeric text makes the
				// BigDecimal constructor throw, and that is rethrown as DBFException.
				value = Utils.trimLeftSpaces(value);
				if (value.length > 0 && !Utils.contains(value, (byte) '?')) {
					result = new BigDecimal(new String(value));
				} else {
					result = null;
				}
			} catch (NumberFormatException e) {
				throw new DBFException("Failed to parse Number: "
						+ e.getMessage());
			}
			break;
		case FLOAT:
			try {
				value = Utils.trimLeftSpaces(value);
				if (value.length > 0 && !Utils.contains(value, (byte) '?')) {
					result = new Float(new String(value));
				} else {
					result = null;
				}
			} catch (NumberFormatException e) {
				throw new DBFException("Failed to parse Number: "
						+ e.getMessage());
			}
			break;
		case BOOLEAN:
			// Only the first byte counts. 'Y', 'y', 'T' and 't' mean true, '?' means null, and
			// every other byte means false.
			if (value[0] == '?') {
				result = null;
			} else if (value[0] == 'Y' || value[0] == 'y' || value[0] == 'T'
					|| value[0] == 't') {
				result = Boolean.TRUE;
			} else {
				result = Boolean.FALSE;
			}
			break;
		case STRING:
			try {
				String temp = Utils.trimRightSpaces(new String(value,
						BeanMappingConfig.getRunningConfig().getCharset()));
				// After right-trimming, an empty or all-blank field becomes null.
				if (temp.length() == 0) {
					result = null;
				} else {
					result = temp;
				}
			} catch (UnsupportedEncodingException e) {
				throw new DBFException("不支持的编码格式:" + e.getMessage());
			}

			break;
		}

		// A field type not handled by the switch falls through and returns null.
		return result;
	}

}
