package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.Validator;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.math.NumberUtils;

/**
 * Rejects non-empty values that are not valid numbers.
 */
public class NumberFieldValidator implements Validator {

	@Override
	public void validate(String target) throws ValidationException {
		// Null and empty pass, so pair this with a required check when a value is needed.
		// NumberUtils accepts forms such as "-1.5", "1e3" and "0x1F", while " 1" fails.
		if ((StringUtils.isNotEmpty(target)) && !NumberUtils.isNumber(target)) {
			throw new ValidationException(new StringBuffer(target).append(
					"不是数字").toString(), this);
		}
	}

}
