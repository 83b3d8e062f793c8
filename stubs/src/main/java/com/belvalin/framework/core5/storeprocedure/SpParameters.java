/*
 * Stand-in for the maker's framework library (not published): the OUT parameters (java.sql.Types)
 * that follow the IN values of a stored-procedure call.
 */
package com.belvalin.framework.core5.storeprocedure;

import java.util.ArrayList;
import java.util.List;

/**
 * 存储过程输出参数类型
 */
public class SpParameters {

	private final List<Integer> outTypes = new ArrayList<Integer>();

	/**
	 * 增加一个输出参数
	 *
	 * @param sqlType java.sql.Types中的类型
	 */
	public void addOut(int sqlType) {
		outTypes.add(sqlType);
	}

	/**
	 * @return 输出参数类型，按位置
	 */
	public List<Integer> getOutTypes() {
		return outTypes;
	}
}
