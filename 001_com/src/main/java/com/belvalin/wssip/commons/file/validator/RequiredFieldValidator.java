/*
 * Rejects missing values, and also rejects whitespace-only values when the blank flag is set.
 */
package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.Validator;

import org.apache.commons.lang.StringUtils;

public class RequiredFieldValidator implements Validator {

	private final boolean blank;

	public RequiredFieldValidator() {
		this(false);
	}

	public RequiredFieldValidator(boolean blank) {
		this.blank = blank;
	}

	@Override
	public void validate(String target) throws ValidationException {
		// Example: "  " fails with blank set but passes in the default mode, which only rejects
		// null and empty.
		if (blank) {
			if (StringUtils.isBlank(target)) {
				throw new ValidationException("值不能为空(null,空字串,空格)",this);
			}
		} else {
			if(StringUtils.isEmpty(target)) {
				throw new ValidationException("值不能为空(null,空字串)",this);
			}
		}
	}

}
