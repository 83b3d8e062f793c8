/*
 * Builds a file name by formatting the function's Aa53 name pattern with the business date and a
 * value read from a database sequence. The sequence name and the fallback pattern are fields with
 * setters, so both can be changed before use.
 */
package com.belvalin.wssip.ftp.generator.impl;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.framework.core5.business.context.support.BusinessContextUtils;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;
import com.belvalin.wssip.commons.disc.DiscUtils;
import com.belvalin.wssip.commons.disc.model.dto.Aa53DTO;
import com.belvalin.wssip.ftp.generator.NameGenerator;
import com.belvalin.wssip.util.DateTools;

public class SequenceNameGenerator implements NameGenerator {

	private String sequenceName = "SEQ_BP";
	/**
	 * Fallback pattern used when the Aa53 record has no cae191.
	 */
	private String defaultFileNameRule = "%s_%s";

	@Override
	public String generator(String funcId) {
		Aa53DTO aa53 = DiscUtils.getAa53(funcId);
		if (aa53 == null) {
			throw new BusinessException(String.format("请正确配置AA53[%s]!", funcId));
		}

		if (aa53.getCae191() == null) {
			// The fallback is written into the looked-up record object itself.
			aa53.setCae191(defaultFileNameRule);
		}
		String sequenceValue = CommonHibernateDaoUtils.getSequenceValue(sequenceName, "000000");
		// The date comes from the business context's current date, not the system clock, formatted
		// as yyyyMMdd.
		String currDate = DateTools.formatDate(BusinessContextUtils.getEnvironment().getCurrentDate(), "yyyyMMdd");
		// The pattern receives the date first and the sequence value second; with the default
		// %s_%s a date D and value S give D_S, and a pattern needing more arguments throws
		// MissingFormatArgumentException.
		String realFileName = String.format(aa53.getCae191(), currDate, sequenceValue);
		return realFileName;
	}

	public void setSequenceName(String sequenceName) {
		this.sequenceName = sequenceName;
	}

	public void setDefaultFileNameRule(String defaultFileNameRule) {
		this.defaultFileNameRule = defaultFileNameRule;
	}

}
