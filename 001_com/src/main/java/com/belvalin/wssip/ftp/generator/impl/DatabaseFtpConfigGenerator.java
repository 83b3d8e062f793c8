/*
 * Builds an FtpConfig from coded parameter rows plus a per-function path. The two-argument
 * generator reads server, user, password, port and root by code. It then requires the Aa53 record
 * for the function id and appends one of its two subpaths, chosen by the upload flag, to the root.
 * generatorById resolves an Ae52 record, runs the download branch with its cae181 as the function
 * id, and sets the remote file from cae184.
 */
package com.belvalin.wssip.ftp.generator.impl;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.disc.DiscUtils;
import com.belvalin.wssip.commons.disc.model.dto.Aa53DTO;
import com.belvalin.wssip.commons.disc.model.dto.Ae52DTO;
import com.belvalin.wssip.ftp.generator.FtpConfigGenerator;
import com.belvalin.wssip.ftp.model.FtpConfig;

public class DatabaseFtpConfigGenerator implements FtpConfigGenerator {

	/**
	 * A missing parameter row leaves that field unset, while a missing Aa53 record throws
	 * BusinessException.
	 */
	public FtpConfig generator(String funcId, boolean upload) {
		FtpConfig config = new FtpConfig();
		Aa01 aa01 = null;
		aa01 = DictionaryUtils.getCommonParameterService().getCodeInfoByCode("FTP_SERVER");//获取数据库配置参数信息,FTP_SERVER 存Aa01表,code列对应的值
		if (aa01 != null) {
			config.setServer(aa01.getValue());
		}
		aa01 = DictionaryUtils.getCommonParameterService().getCodeInfoByCode("FTP_USER");//获取数据库配置参数信息,FTP_USER存Aa01表,code列对应的值
		if (aa01 != null) {
			config.setUsername(aa01.getValue());
		}
		aa01 = DictionaryUtils.getCommonParameterService().getCodeInfoByCode("FTP_PASSWD");//获取数据库配置参数信息,FTP_PASSWD存Aa01表,code列对应的值
		if (aa01 != null) {
			config.setPassword(aa01.getValue());
		}
		aa01 = DictionaryUtils.getCommonParameterService().getCodeInfoByCode("FTP_PORT");//获取数据库配置参数信息,FTP_PORT存Aa01表,code列对应的值
		if (aa01 != null) {
			// A non-numeric FTP_PORT value makes parseInt throw NumberFormatException.
			config.setPort(Integer.parseInt(aa01.getValue()));
		}
		aa01 = DictionaryUtils.getCommonParameterService().getCodeInfoByCode("FTP_ROOT");//获取数据库配置参数信息,FTP_ROOT存Aa01表,code列对应的值
		if (aa01 != null) {
			config.setFtppath(aa01.getValue());
		}
		Aa53DTO aa53 = DiscUtils.getAa53(funcId);
		if (aa53 == null) {
			throw new BusinessException(String.format("请正确配置AA53[%s]!", funcId));
		}
		// 上传默认取Cae186，下载默认取Cae187 
		if (upload) {
			config.setFtppath(config.getFtppath() + aa53.getCae186()); //FTP_ROOT + Aa53DTO.cae186
		} else {
			config.setFtppath(config.getFtppath() + aa53.getCae187());
		}

		return config;
	}

	@Override
	public FtpConfig generatorById(Long id) {
		Ae52DTO ae52 = DiscUtils.getAe52(id);
		if (ae52 == null) {
			throw new BusinessException(String.format("获取不到AE52[%s]!", id));
		}

		// Passing false selects the download subpath cae187.
		FtpConfig config = this.generator(ae52.getCae181(), false);
		config.setRemotefile(ae52.getCae184());// 取文件名称

		return config;
	}

	@Override
	public FtpConfig generator(String funcId) {
		// The one-argument form always takes the upload subpath.
		return this.generator(funcId, true);
	}

}
