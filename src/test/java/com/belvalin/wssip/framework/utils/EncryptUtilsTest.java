/*
 * Checks EncryptUtils. Digests must equal fixed hex strings of the standard algorithms, and each
 * symmetric cipher must round-trip under the same key string. The fixed-length DES form has a
 * bounded size, and failures surface as RuntimeException wrapping the JCE cause.
 */
package com.belvalin.wssip.framework.utils;

import static org.junit.Assert.*;

import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;

import org.apache.commons.codec.binary.Base64;
import org.junit.Test;

/**
 * 加密：摘要（不可逆）、对称加密（可逆，密钥由口令决定）、定长密文
 */
public class EncryptUtilsTest {

	@Test
	public void digestsAreHexOfTheStandardAlgorithms() {
		assertEquals("e10adc3949ba59abbe56e057f20f883e", EncryptUtils.encryptMd5("123456"));
		assertEquals("7c4a8d09ca3762af61e59520943dc26494f8941b", EncryptUtils.encryptSha1("123456"));
		assertEquals("8d969eef6ecad3c29a3a629280e686cf0c3f5d5a86aff3ca12020c923adc6c92", EncryptUtils.encryptSha256("123456"));
		// For non-ASCII text, the one-argument form gives the same digest as UTF-8 named
		// explicitly.
		assertEquals(EncryptUtils.encryptMd5("社保"), EncryptUtils.encryptMd5("社保", "UTF-8"));
	}

	@Test
	public void eachCipherDecryptsWhatItEncryptedWithTheSameKey() {
		String aes = EncryptUtils.encryptAes("口令A", "hello 社保");
		assertEquals("hello 社保", EncryptUtils.decryptAes("口令A", aes));
		// The same key string and text give the same cipher text, so the output is deterministic.
		assertEquals("同一口令得到同一密钥", aes, EncryptUtils.encryptAes("口令A", "hello 社保"));
		// A different key string changes the cipher text.
		assertFalse(aes.equals(EncryptUtils.encryptAes("口令B", "hello 社保")));
		assertEquals("abc", EncryptUtils.decryptDes("12345678", EncryptUtils.encryptDes("12345678", "abc")));
		assertEquals("abc", EncryptUtils.decryptDESede("k", EncryptUtils.encryptDESede("k", "abc")));
		assertEquals("abc", EncryptUtils.decryptBlowfish("k", EncryptUtils.encryptBlowfish("k", "abc")));
	}

	@Test
	public void fixedLengthCipherHasTheAskedLengthAndItsLimits() throws Exception {
		// The last argument is the decoded byte length, 40 here, checked after Base64 decoding.
		String cipher = EncryptUtils.encryptDesFixedLength("12345678", "620102", "UTF-8", 40);
		assertEquals(40, Base64.decodeBase64(cipher).length);
		assertEquals("620102", EncryptUtils.decryptDesFixedLength("12345678", cipher, "UTF-8"));
		try {
			// 15 lies below the allowed range of 16 to 255.
			EncryptUtils.encryptDesFixedLength("12345678", "620102", "UTF-8", 15);
			fail();
		} catch (RuntimeException e) {
			assertEquals("密文限定只能是16-255", e.getMessage());
		}
		try {
			// Sixteen bytes of plain text do not fit into a 16-byte cipher text.
			EncryptUtils.encryptDesFixedLength("12345678", "0123456789abcdef", "UTF-8", 16);
			fail();
		} catch (RuntimeException e) {
			assertEquals("加密数据超长", e.getMessage());
		}
	}

	@Test
	public void failuresAreThrownWithTheirCause() {
		try {
			// Decrypting with the wrong key string shows up as a padding failure.
			EncryptUtils.decryptAes("口令B", EncryptUtils.encryptAes("口令A", "hello 社保"));
			fail();
		} catch (RuntimeException e) {
			assertTrue("密钥不对", e.getCause() instanceof BadPaddingException);
		}
		try {
			// encryptMode takes a key generator algorithm name. A full transformation string such
			// as "AES/CBC/PKCS5Padding" is no such name, hence NoSuchAlgorithmException.
			EncryptUtils.encryptMode("k", "abc", "AES/CBC/PKCS5Padding");
			fail();
		} catch (RuntimeException e) {
			assertTrue("没有此名称的密钥生成算法", e.getCause() instanceof NoSuchAlgorithmException);
		}
	}
}
