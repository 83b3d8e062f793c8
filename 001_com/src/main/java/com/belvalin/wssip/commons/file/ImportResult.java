/*
 * Holds the rows read from a file as lists of cell strings; length is set separately to the row
 * count, and the data list starts empty rather than null.
 */
package com.belvalin.wssip.commons.file;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: ImportResult
 * @Description: 文件读取结果：读取的行数及每行的单元格值
 * 
 */
public class ImportResult {
	/**
	 * 读取的行数
	 */
	private int length;

	/**
	 * 每行的单元格值
	 */
	private List<List<String>> datas = new ArrayList<List<String>>();

	public int getLength() {
		return length;
	}

	public void setLength(int length) {
		this.length = length;
	}

	public List<List<String>> getDatas() {
		return datas;
	}

	public void setDatas(List<List<String>> datas) {
		this.datas = datas;
	}
}
