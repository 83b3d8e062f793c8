/*
 * Stand-in for the maker's wsscclib library (not published): the codec that turns a bean into the
 * parameter text of a stored-procedure call and the result text back into a bean (here JSON).
 */
package com.belvalin.wsscclib.codec;

import net.sf.json.JSONObject;

/**
 * 编解码器
 */
public abstract class CodecFactory {

	/** 默认编解码器（JSON） */
	public static final CodecFactory DEFAULT = new CodecFactory() {

		public String encode(Object bean) {
			return JSONObject.fromObject(bean).toString();
		}

		public Object decode(String text, Class<?> beanClass) {
			return JSONObject.toBean(JSONObject.fromObject(text), beanClass);
		}
	};

	/**
	 * @param bean 对象
	 * @return 编码后的文本
	 */
	public abstract String encode(Object bean);

	/**
	 * @param text 文本
	 * @param beanClass 对象类型
	 * @return 解码后的对象
	 */
	public abstract Object decode(String text, Class<?> beanClass);
}
