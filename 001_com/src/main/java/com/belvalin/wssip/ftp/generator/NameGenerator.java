/*
 * Contract for producing a file name string from a function id.
 */
package com.belvalin.wssip.ftp.generator;

public interface NameGenerator {
	public String generator(String funcId);
}
