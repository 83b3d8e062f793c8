/*
 * Area covering one column from startRow inclusive down to endRow exclusive, or with no lower
 * limit when endRow is -1.
 */
package com.belvalin.wssip.commons.file;

public class Column implements Area{
	private int startRow;
	private int endRow;
	private int column;
	
	public Column(int startRow, int endRow, int column) {
		super();
		this.startRow = startRow;
		this.endRow = endRow;
		this.column = column;
	}
	public int getStartRow() {
		return startRow;
	}
	public void setStartRow(int startRow) {
		this.startRow = startRow;
	}
	public int getEndRow() {
		return endRow;
	}
	public void setEndRow(int endRow) {
		this.endRow = endRow;
	}
	public int getColumn() {
		return column;
	}
	public void setColumn(int column) {
		this.column = column;
	}

	@Override
	public boolean contains(int row, int col) {
		if(this.column != col){
			return false;
		}
		if(this.startRow > row){
			return false;
		}
		// For example, startRow 1, endRow 5 and column 2 contain rows 1 to 4 of column 2, and row
		// 5 is excluded; with endRow -1, every row from 1 onward matches.
		if(this.endRow != -1){
			if(row >= this.endRow){
				return false;
			}
		}
		return true;
	}

}
