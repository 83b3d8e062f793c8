/*
 * Turns HTML into plain text with three regex passes, then unescapes entities and trims the
 * result.
 */
package com.belvalin.wssip.util;

import org.apache.commons.lang.StringEscapeUtils;

/**
 * HTML工具类
 */
public class HtmlTools {

	/**
	 * 将HTML转换为纯文本：去掉脚本、样式和标签，换行标签变为换行，实体变为字符
	 * @param html HTML文本
	 * @return 纯文本，html为null时为空串
	 */
	public static String html2Text(String html) {
		if (html == null) {
			return "";
		}
		// The \1 back-reference ends a block only at its own closing tag, and the s flag lets the
		// block span lines.
		String text = html.replaceAll("(?is)<(script|style)[^>]*>.*?</\\1>", "");
		text = text.replaceAll("(?i)<br\\s*/?>|</p>", "\n");
		text = text.replaceAll("<[^>]*>", "");
		return StringEscapeUtils.unescapeHtml(text).trim();
	}
}
