/*
 * A one-cell area of a sheet, given by its row and column; it contains a position only when both
 * indices match exactly.
 */
package com.belvalin.wssip.commons.file;

/**
 * 
 * @ClassName: Cell
 * @Description: 单个单元格区域
 * 
 */
public class Cell implements Area {
	private int row;
	private int col;

	public Cell(int row, int col) {
		this.row = row;
		this.col = col;
	}

	public int getRow() {
		return row;
	}

	public int getCol() {
		return col;
	}

	/**
	 * 行、列索引（从0开始）与本单元格相同时返回true
	 */
	@Override
	public boolean contains(int row, int col) {
		return this.row == row && this.col == col;
	}

}
