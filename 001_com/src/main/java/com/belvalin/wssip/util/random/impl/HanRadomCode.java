/*
 * Loads the alphabet from the classpath resource "han" beside this class, decoded as UTF-8, once
 * for every generate call.
 */
package com.belvalin.wssip.util.random.impl;

import java.io.IOException;
import java.io.InputStream;

/**
 * 从一个文件中读取汉字
 * 
 */
public class HanRadomCode extends AbstractRandomCode {

	@Override
	protected String getSource() {
		return getSourceFromFile();
	}

	private String getSourceFromFile() {
		InputStream is = null;
		byte[] datas = null;
		String str = null;
		try {
			is = this.getClass().getResourceAsStream("han");
			// Sizes the buffer by available() and reads once; on IOException null is returned,
			// which generate then rejects with BusinessException.
			datas = new byte[is.available()];
			is.read(datas);
			str = new String(datas, "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				if (is != null) {
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return str;
	}

}
