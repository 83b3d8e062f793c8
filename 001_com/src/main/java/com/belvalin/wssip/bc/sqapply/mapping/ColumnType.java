/*
 * Four constants naming the column value kinds STRING, NUMBER, DATE and COMPOSE.
 */
package com.belvalin.wssip.bc.sqapply.mapping;

public enum ColumnType {

	STRING,

	NUMBER,

	DATE,

	COMPOSE;

}
