/*
 * Accepts a value only if it parses as a date in one of the configured patterns.
 */
package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.Validator;

import java.text.ParseException;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.time.DateUtils;

public class DateFieldValidator implements Validator {

	private String[] formats = new String[] { "yyyyMMdd" };

	public DateFieldValidator() {
	}

	public DateFieldValidator(String[] formats) {
		this.formats = formats;
	}

	@Override
	public void validate(String target) throws ValidationException {
		try {
			// DateUtils tries each pattern in turn and succeeds on the first one that parses; with
			// the default pattern, "abc" fails. A null value raises IllegalArgumentException, not
			// a ValidationException.
			DateUtils.parseDate(target, formats);
		} catch (ParseException ex) {
			// Only the single-pattern message includes the rejected value.
			if (formats.length == 1) {
				throw new ValidationException(target + "不符合日期格式"
						+ formats[0], this, ex);
			} else {
				throw new ValidationException("不符合日期格式"
						+ ArrayUtils.toString(formats), this, ex);
			}
		}
	}

}
