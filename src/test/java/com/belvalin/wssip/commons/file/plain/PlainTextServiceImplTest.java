/*
 * Round-trips rows through PlainTextServiceImpl using in-memory streams. write joins each row's
 * cells with a split string, a space by default, and ends each line with the platform line
 * separator. read splits each line on the given string back into cells and counts the rows.
 * Further cases cover adjacent split strings, empty input and a stream delivered in parts.
 */
package com.belvalin.wssip.commons.file.plain;

import static org.junit.Assert.*;

import com.belvalin.wssip.commons.file.ImportResult;
import com.belvalin.wssip.commons.file.plain.impl.PlainTextServiceImpl;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * 文本文件：按分隔符读取，按行写出
 */
public class PlainTextServiceImplTest {

	private final PlainTextService service = new PlainTextServiceImpl();

	@Test
	public void writtenRowsAreReadBackWithTheSplitChar() throws Exception {
		List<List<String>> rows = Arrays.asList(Arrays.asList("A01", "张三", "100"),
				Arrays.asList("A02", "李四", "200"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		service.write(rows, out, "|");
		// The expected text depends on the platform separator, so it is taken from the system
		// properties rather than fixed.
		String lineSeparator = System.getProperty("line.separator");
		assertEquals("A01|张三|100" + lineSeparator + "A02|李四|200" + lineSeparator, out.toString());

		ImportResult result = service.read(new ByteArrayInputStream(out.toByteArray()), "|");
		assertEquals(2, result.getLength());
		assertEquals(rows, result.getDatas());
	}

	@Test
	public void writeJoinsWithSpaceByDefaultAndWritesLinesAsGiven() {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		service.write(Arrays.asList(Arrays.asList("a", "b")), out);
		// trim drops the trailing line separator, whatever the platform writes.
		assertEquals("a b", out.toString().trim());
		out = new ByteArrayOutputStream();
		// The String[] overload writes each string as one line unchanged, so the comma inside
		// "x,y" stays.
		service.write(new String[] { "x,y", "z" }, out);
		// \R matches any line break, so \n and \r\n both split. String.split drops the trailing
		// empty piece.
		assertEquals(Arrays.asList("x,y", "z"), Arrays.asList(out.toString().split("\\R")));
	}

	@Test
	public void readMergesAdjacentSplitCharsAndCountsEmptyInput() {
		// Adjacent commas yield no empty cell: "a,,b" reads as the two cells "a" and "b".
		ImportResult result = service.read(new ByteArrayInputStream("a,,b\n".getBytes()), ",");
		assertEquals(Arrays.asList(Arrays.asList("a", "b")), result.getDatas());
		// An empty stream gives zero rows rather than an error.
		assertEquals(0, service.read(new ByteArrayInputStream(new byte[0]), ",").getLength());
	}

	@Test
	public void readTakesAllLinesOfAStreamThatArrivesInParts() {
		// SequenceInputStream hands over the two lines from separate streams. read must keep
		// reading past the end of the first part to get both rows.
		ImportResult result = service.read(new SequenceInputStream(new ByteArrayInputStream("A01,张三\n".getBytes()),
				new ByteArrayInputStream("A02,李四\n".getBytes())), ",");
		assertEquals(2, result.getLength());
		assertEquals(Arrays.asList("A02", "李四"), result.getDatas().get(1));
	}
}
