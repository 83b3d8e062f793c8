/*
 * Supplies the 26 uppercase Latin letters as the random-code alphabet.
 */
package com.belvalin.wssip.util.random.impl;

/**
 * 仅从大写字母中取字符
 * 
 */
public class CharRandomCode extends AbstractRandomCode {
	@Override
	protected String getSource() {
		return "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
	}

}
