/*
 * Contract for building an FtpConfig from a function id or a record id.
 */
package com.belvalin.wssip.ftp.generator;

import com.belvalin.wssip.ftp.model.FtpConfig;

public interface FtpConfigGenerator {
	public FtpConfig generator(String funcId);

	public FtpConfig generatorById(Long id);
}
