/*
 * Supplies the ten decimal digits as the random-code alphabet.
 */
package com.belvalin.wssip.util.random.impl;

/**
 * 仅从数字中取字符
 * 
 */
public class DigitRandomCode extends AbstractRandomCode{
	@Override
	protected String getSource() {
		return "0123456789";
	}
}
