/*
 * Reads and writes delimited text line by line with commons-lang StringUtils. read splits each
 * line into a row and counts the lines. Each write prints to a PrintWriter that it flushes and
 * closes, which also closes the caller's stream.
 */
package com.belvalin.wssip.commons.file.plain.impl;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.file.ImportResult;
import com.belvalin.wssip.commons.file.plain.PlainTextService;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

public class PlainTextServiceImpl implements PlainTextService {

	protected final Log logger = LogFactory.getLog(getClass());

	public ImportResult read(InputStream inputStream, String splitChar) {
		// Uses the platform default charset, because none is given.
		InputStreamReader reader = new InputStreamReader(inputStream);
		BufferedReader bufferedReader = new BufferedReader(reader);
		ImportResult importResult = new ImportResult();
		try {
			int i = 0;

			List<List<String>> resultList = new ArrayList<List<String>>();
			String readLine;
			while ((readLine = bufferedReader.readLine()) != null) {
				i++;
				// Every character of splitChar is a separator and runs of separators collapse, so
				// "a,,b" with "," gives [a, b], and an empty line gives an empty row.
				String[] split = StringUtils.split(readLine, splitChar);
				resultList.add(Arrays.asList(split));
			}

			// The length is the number of lines read, which equals the row count.
			importResult.setLength(i);
			importResult.setDatas(resultList);
			return importResult;
		} catch (IOException ex) {
			logger.error(ex);
			// Read failures are logged and rethrown unchecked as BusinessException.
			throw new BusinessException("文件读取失败",ex);
		}
	}

	@Override
	public void write(String[] datas, OutputStream out) {
		PrintWriter writer = new PrintWriter(out);
		for(String fileRow:datas){
			writer.println(fileRow);
	    }
		writer.flush();
		writer.close();
	}

	@Override
	public void write(List<List<String>> datas, OutputStream out) {
		// Defaults the separator to a single space.
		write(datas, out, " ");
	}

	@Override
	public void write(List<List<String>> datas, OutputStream out,
			String splitChar) {
		PrintWriter writer = new PrintWriter(out);
		for(List<String> rowData:datas){
			// Null elements join as empty text, so [a, null, b] with "," prints "a,,b".
			String fileRow = StringUtils.join(rowData, splitChar);
	        writer.println(fileRow);
	    }
		writer.flush();
		writer.close();
	}
}
