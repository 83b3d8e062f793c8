/*
 * Pairs an encode and a decode operation on strings.
 */
package com.belvalin.wssip.commons.change.transform.impl;

public interface StringCoder {
	public String encode(String str);

	public String decode(String str);
}
