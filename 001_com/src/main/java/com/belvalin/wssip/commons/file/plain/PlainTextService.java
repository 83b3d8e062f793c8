/*
 * Contract for reading delimited text into rows and for writing rows or lines back to a stream.
 */
package com.belvalin.wssip.commons.file.plain;

import com.belvalin.wssip.commons.file.ImportResult;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public interface PlainTextService {

	/**
	 * Splits each line by splitChar into one row.
	 */
	ImportResult read(InputStream inputStream,String splitChar);

	void write(String[] datas, OutputStream out);
	
    void write(List<List<String>> datas, OutputStream out);
    
    void write(List<List<String>> datas, OutputStream out, String splitChar);
}
