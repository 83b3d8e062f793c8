/*
 * An empty class with no fields or methods.
 */
package com.belvalin.wssip.commons.log4j;

public class DatabaseLayout {
	
}
