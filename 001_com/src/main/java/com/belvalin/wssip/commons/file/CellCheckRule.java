/*
 * Check rule that applies one validator to a single cell, keeping a Cell area in step with its row
 * and column.
 */
package com.belvalin.wssip.commons.file;

public class CellCheckRule implements CheckRule {
    private int   row  = -1;
    private int   col  = -1;
    private Validator validator;
    private Area      area;

    public CellCheckRule(int row, int col, Validator validator){
        super();
        this.row = row;
        this.col = col;
        this.validator = validator;
        this.area = new Cell(row, col);
    }

    @Override
    public Area getCheckArea() {
        return area;
    }

    public int getRow() {
        return row;
    }

    /**
     * Each coordinate setter builds a new Cell from both coordinates, so getCheckArea follows the
     * change while an area returned earlier keeps the old position.
     */
    public void setRow(int row) {
        this.row = row;
        this.area = new Cell(this.row, this.col);
    }

    public int getCol() {
        return col;
    }

    public void setCol(int col) {
        this.col = col;
        this.area = new Cell(this.row, this.col);
    }

    public Validator getValidator() {
        return validator;
    }

    /**
     * Changing the validator leaves the area untouched.
     */
    public void setValidator(Validator validator) {
        this.validator = validator;
    }

}
