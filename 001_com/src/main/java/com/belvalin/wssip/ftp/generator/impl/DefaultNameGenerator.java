/*
 * Builds a name as funcId, an underscore and the current epoch milliseconds; a null id appends the
 * text null.
 */
package com.belvalin.wssip.ftp.generator.impl;

import com.belvalin.wssip.ftp.generator.NameGenerator;

public class DefaultNameGenerator implements NameGenerator {

	@Override
	public String generator(String funcId) {
		return new StringBuffer("").append(funcId).append("_").append(System.currentTimeMillis()).toString();
	}

}
