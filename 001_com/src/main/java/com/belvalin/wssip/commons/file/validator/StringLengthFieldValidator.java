/*
 * Rejects values longer than a fixed maximum.
 */
package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.Validator;

import org.apache.commons.lang.StringUtils;

public class StringLengthFieldValidator implements Validator {

	private final int length;

	public StringLengthFieldValidator(int length) {
		this.length = length;
	}

	@Override
	public void validate(String target) throws ValidationException {
		// Null and empty always pass and equal length is allowed: with length 3, "abc" passes and
		// "abcd" fails. Length counts UTF-16 chars.
		if ((StringUtils.isNotEmpty(target)) && (target.length() > length)) {
			throw new ValidationException(new StringBuffer(target).append("长度大于").append(length).toString(),this);
		}
	}

}
