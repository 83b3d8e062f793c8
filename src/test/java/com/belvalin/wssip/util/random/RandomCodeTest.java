package com.belvalin.wssip.util.random;

import static org.junit.Assert.*;

import org.junit.Test;

/**
 * 随机字符串：数字、大写字母、汉字
 */
public class RandomCodeTest {

	@Test
	public void eachTypeDrawsTheAskedLengthFromItsSource() {
		assertTrue(RandomCodeFactory.getInstance(RandomCodeFactory.DIGIT).generate(6).matches("[0-9]{6}"));
		assertTrue(RandomCodeFactory.getInstance(RandomCodeFactory.CHAR).generate(5).matches("[A-Z]{5}"));
		assertTrue(RandomCodeFactory.getInstance(RandomCodeFactory.HAN).generate(4).matches("\\p{IsHan}{4}"));
	}

	@Test
	public void unknownTypeFallsBackToLettersAndZeroLengthIsEmpty() {
		assertTrue(RandomCodeFactory.getInstance(9).generate(3).matches("[A-Z]{3}"));
		assertEquals("", RandomCodeFactory.getInstance(RandomCodeFactory.DIGIT).generate(0));
	}
}
