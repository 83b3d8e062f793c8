/*
 * Checks that RandomCodeFactory's digit, letter and Han types each produce exactly the requested
 * number of characters from their own set. It also checks that an unknown type falls back to
 * uppercase letters and that length 0 gives an empty string. One ImageUtils instance must draw 25
 * images in a row within 20 seconds.
 */
package com.belvalin.wssip.util.random;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;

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

	/** 同一个ImageUtils连续画图（80x20共1600点，每张80个干扰点） */
	@Test(timeout = 20000)
	public void oneImageUtilsDrawsManyImages() {
		// One instance is reused for every image, with nothing reset between draws.
		ImageUtils utils = new ImageUtils();
		for (int i = 0; i < 25; i++) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			utils.createImg("ABCD", out);
			assertTrue(out.size() > 0);
		}
	}

	@Test
	public void unknownTypeFallsBackToLettersAndZeroLengthIsEmpty() {
		// 9 is treated here as an unknown type, which falls back to uppercase letters.
		assertTrue(RandomCodeFactory.getInstance(9).generate(3).matches("[A-Z]{3}"));
		assertEquals("", RandomCodeFactory.getInstance(RandomCodeFactory.DIGIT).generate(0));
	}
}
