/*
 * Builds random strings by drawing each character uniformly, with repetition, from an alphabet
 * that subclasses supply through getSource, using SecureRandom.
 */
package com.belvalin.wssip.util.random.impl;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.util.random.RandomCode;

import java.security.SecureRandom;
import java.util.Random;

public abstract class AbstractRandomCode implements RandomCode {

	public String generate(int size) {
		String source = getSource();
		if (source == null)
			throw new BusinessException("source must be not null!");
		int sourceLength = source.length();
		Random random = new SecureRandom();
		StringBuffer result = new StringBuffer();
		for (int i = 0; i < size; i++) {
			// nextInt(sourceLength) picks an index from 0 to length-1; a size of 0 or less returns
			// an empty string.
			result.append(source.charAt(random.nextInt(sourceLength)));
		}
		return result.toString();
	}

	protected abstract String getSource();

}
