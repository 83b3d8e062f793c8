package com.belvalin.wssip.util.zip;

import java.util.zip.ZipException;

/**
 * Lets an extra field be filled from central directory bytes. Only buffer[offset, offset+length)
 * belongs to the field.
 */
public interface CentralDirectoryParsingZipExtraField extends ZipExtraField {
	/**
	 * Populate data from this array as if it was in central directory data.
	 *
	 * @param buffer the buffer to read data from
	 * @param offset offset into buffer to read data
	 * @param length the length of data
	 * @throws ZipException on error
	 */
	void parseFromCentralDirectoryData(byte[] buffer, int offset,
										  int length)
		throws ZipException;

}
