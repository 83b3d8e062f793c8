/*
 * Requests the verification code servlet through BinaryGet, decodes the body as an image, and
 * checks its width and height and the code stored in the session against a regex. The path suffix
 * picks the type: /digit, /han, or no suffix for letters. The width, height and length query
 * parameters apply only to their own request. Missing, non-numeric or below-default values fall
 * back to the web.xml defaults of 80x20 and 4.
 */
package com.belvalin.wssip.util.random;

import static org.junit.Assert.*;

import com.belvalin.wssip.BinaryGet;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * 图片验证码：PNG图片的大小按请求，会话中保存图片上的验证码
 */
public class VerificationCodeServletTest {

	/**
	 * Session attribute under which the servlet keeps the code drawn on the image.
	 */
	private static final String SESSION_ID = "com.belvalin.wssip.randomcode";

	/** 请求验证码图片，检查图片大小与会话中的验证码，返回会话Cookie */
	private String check(String path, String cookie, int width, int height, String codePattern) throws Exception {
		// A null cookie starts a new session; the cookie in the response identifies it.
		BinaryGet response = BinaryGet.get(path, cookie);
		assertEquals(200, response.status);
		BufferedImage image = ImageIO.read(new ByteArrayInputStream(response.body));
		assertEquals(width, image.getWidth());
		assertEquals(height, image.getHeight());
		// Reads the attribute from the server-side session that the response cookie identifies.
		String code = (String) BinaryGet.sessionAttribute(response.cookie, SESSION_ID);
		assertTrue(code, code.matches(codePattern));
		return response.cookie;
	}

	@Test
	public void answersPngOfTheAskedSizeAndKeepsItsCodeInTheSession() throws Exception {
		check("/verificationCode/digit?width=120&height=40&length=6", null, 120, 40, "[0-9]{6}");
		check("/verificationCode?width=100&height=30&length=4", null, 100, 30, "[A-Z]{4}");
		check("/verificationCode/han?width=150&height=40&length=5", null, 150, 40, "\\p{IsHan}{5}");
	}

	/** 一次请求的参数不留给其后的请求：不带参数时用web.xml中的参数（80x20，4位） */
	@Test
	public void requestParametersDoNotStayForLaterRequests() throws Exception {
		check("/verificationCode?width=100&height=30&length=5", null, 100, 30, "[A-Z]{5}");
		// Runs right after a request with other parameters and must get the defaults, proving the
		// earlier values were not kept.
		check("/verificationCode", null, 80, 20, "[A-Z]{4}");
	}

	/** 不是数字或小于web.xml中的参数时用web.xml中的参数 */
	@Test
	public void codeLengthStaysAndBadSizesFallBack() throws Exception {
		// A length of 1 is below the default 4, so 4 digits are drawn.
		check("/verificationCode/digit?length=1", null, 80, 20, "[0-9]{4}");
		// width "abc" is not a number and height 10 is below 20, so both fall back to 80x20.
		check("/verificationCode/digit?width=abc&height=10", null, 80, 20, "[0-9]{4}");
	}
}
