/*
 * Base64-encodes and decodes strings, using the platform default charset for both the byte and
 * String conversions.
 */
package com.belvalin.wssip.commons.change.transform.impl.converters;

import com.belvalin.wssip.commons.change.transform.impl.StringCoder;

import org.apache.commons.codec.binary.Base64;

public class Base64StringCoder implements StringCoder {

	public String encode(String value) {
		return new String(Base64.encodeBase64(value.getBytes()));
	}

	public String decode(String value) {
		return new String(Base64.decodeBase64(value.getBytes()));
	}

}
