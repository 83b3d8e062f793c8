/*
 * Returns a fixed FtpConfig with set server, user, password and path, and no port, ignoring the
 * function id; generatorById reuses it with an empty remote file name.
 */
package com.belvalin.wssip.ftp.generator.impl;

import com.belvalin.wssip.ftp.generator.FtpConfigGenerator;
import com.belvalin.wssip.ftp.model.FtpConfig;

public class DefaultFtpConfigGenerator implements FtpConfigGenerator {

	@Override
	public FtpConfig generator(String funcId) {
		FtpConfig config = new FtpConfig();
		config.setServer("10.1.9.250");
		config.setUsername("ftpuser");
		config.setPassword("<FTP_PASSWORD>");
		config.setFtppath("/test/");

		return config;
	}

	@Override
	public FtpConfig generatorById(Long id) {
		FtpConfig config = this.generator("");
		config.setRemotefile("");
		return config;
	}

}
