/*
 * Composite validator that applies several validators to one value.
 */
package com.belvalin.wssip.commons.file.validator;

import com.belvalin.wssip.commons.file.ValidationException;
import com.belvalin.wssip.commons.file.Validator;

import java.util.Arrays;
import java.util.List;

public class ChainValidator implements Validator {

	private final List<Validator> validators;

	public ChainValidator(List<Validator> validators) {
		this.validators = validators;
	}

	public ChainValidator(Validator... validators) {
		this.validators = Arrays.asList(validators);
	}

	@Override
	public void validate(String target) throws ValidationException {
		// Runs in the order given; the first ValidationException stops the loop and propagates,
		// and an empty list accepts any value.
		for (Validator validator : validators) {
			validator.validate(target);
		}
	}

}
