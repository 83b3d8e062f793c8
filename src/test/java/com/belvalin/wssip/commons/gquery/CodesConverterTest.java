/*
 * Checks CodesConverter against the code dictionary of the started web application. Code "2" of
 * type AAC004 becomes its name, while "8", absent from that type, comes back unchanged.
 */
package com.belvalin.wssip.commons.gquery;

import static org.junit.Assert.assertEquals;

import com.belvalin.wssip.WebAppTestSupport;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * 通用查询的代码转换：代码的名称取自字典，未知代码原样返回
 */
public class CodesConverterTest {

	@BeforeClass
	public static void start() {
		// The converter takes its names from the running application, so the application is
		// started once before any conversion.
		WebAppTestSupport.start();
	}

	@Test
	public void codeBecomesItsNameAndAnUnknownCodeStaysAsItWas() {
		CodesConverter converter = new CodesConverter();
		assertEquals("女", converter.convert("2", new String[] { "AAC004" }));
		assertEquals("8", converter.convert("8", new String[] { "AAC004" }));
	}
}
