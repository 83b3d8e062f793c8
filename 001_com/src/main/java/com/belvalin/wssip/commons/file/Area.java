/*
 * Tests whether the cell at a given row and column lies inside a region.
 */
package com.belvalin.wssip.commons.file;

public interface Area {

	boolean contains(int row, int col);

}
