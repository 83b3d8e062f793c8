/*
 * Static shortcuts that build the field validators, so rules can be written as compose(require(),
 * length(10)).
 */
package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.Validator;

public class ValidatorFactory {

	private ValidatorFactory() {
	}

	public static Validator require() {
		return new RequiredFieldValidator();
	}

	public static Validator length(int length) {
		return new StringLengthFieldValidator(length);
	}

	public static Validator number() {
		return new NumberFieldValidator();
	}

	public static Validator date(String... formats) {
		// Passing no formats gives the yyyyMMdd default rather than an empty pattern list.
		return formats.length == 0 ? new DateFieldValidator() : new DateFieldValidator(formats);
	}

	public static Validator values(String... values) {
		return new InputListValidator(values);
	}

	/**
	 * The chain runs the validators in argument order.
	 */
	public static Validator compose(Validator... validators){
		return new ChainValidator(validators);
	}
}
