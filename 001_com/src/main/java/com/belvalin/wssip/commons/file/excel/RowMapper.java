/*
 * Converts a list of cell values, as strings, into one object of type T.
 */
package com.belvalin.wssip.commons.file.excel;

import java.util.List;

public interface RowMapper<T extends Object> {
    public T mapRow(List<String> cellValues);
}
