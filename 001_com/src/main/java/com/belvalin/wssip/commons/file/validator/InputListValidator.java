/*
 * Accepts a value only if it exactly matches one of a fixed set of allowed strings.
 */
package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.Validator;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;

public class InputListValidator implements Validator {

	private String[] contents = null;

	public InputListValidator(List<String> contents) {
		// Copied into an array, so later changes to the list have no effect.
		this.contents = contents.toArray(new String[0]);
	}

	public InputListValidator(String... contents) {
		this.contents = contents;
	}

	@Override
	public void validate(String target) throws ValidationException {
		// Matching uses equals, so it is case-sensitive; null matches only a null entry.
		if (!ArrayUtils.contains(contents, target)) {
			throw new ValidationException(new StringBuffer(target).append(
					"不在").append(ArrayUtils.toString(contents)).append("中")
					.toString(), this);
		}
	}

}
