/*
 * Immutable record of one failed cell check: its position, the text that was checked and the
 * validator's message. toString renders it compactly, so row 2, column 3, text abc and message
 * required give [2,3] abc: required.
 */
package com.belvalin.wssip.commons.file;

/**
 * 
 * @ClassName: ValidateFailedResult
 * @Description: 单元格校验失败结果
 * 
 */
public class ValidateFailedResult {
	/**
	 * 行索引，从0开始
	 */
	private final int row;

	/**
	 * 列索引，从0开始
	 */
	private final int col;

	/**
	 * 单元格值
	 */
	private final String data;

	/**
	 * 校验失败信息
	 */
	private final String message;

	public ValidateFailedResult(int row, int col, String data, String message) {
		this.row = row;
		this.col = col;
		this.data = data;
		this.message = message;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}

	public String getData() {
		return data;
	}

	public String getMessage() {
		return message;
	}

	@Override
	public String toString() {
		return "[" + row + "," + col + "] " + data + ": " + message;
	}
}
