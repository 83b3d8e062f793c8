/*
 * Loads Aa53 and Ae52 records by primary key through CommonHibernateDaoUtils and returns them as
 * DTO copies made by BeanTools. executeStoreProcedure uses the bean's function code as the Aa53
 * key, runs the procedure named in that record's cae189 field with the bean as its parameters, and
 * then checks the return code held in the same bean.
 */
package com.belvalin.wssip.commons.disc.service.impl;

import com.belvalin.framework.core.exception.BusinessException;
import com.belvalin.wssip.commons.dao.CommonHibernateDaoUtils;
import com.belvalin.wssip.commons.disc.model.DiscSpSupportBean;
import com.belvalin.wssip.commons.disc.model.bo.Aa53;
import com.belvalin.wssip.commons.disc.model.bo.Ae52;
import com.belvalin.wssip.commons.disc.model.dto.Aa53DTO;
import com.belvalin.wssip.commons.disc.model.dto.Ae52DTO;
import com.belvalin.wssip.commons.disc.service.DiscService;
import com.belvalin.wssip.util.BeanTools;
import com.belvalin.wssip.util.StringTools;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 基础服务实现类
 */
public class DiscServerImpl implements DiscService {
	private Log logger = LogFactory.getLog(this.getClass());

	public void executeStoreProcedure(DiscSpSupportBean proParams) {
		Aa53DTO aa53 = getAa53(proParams.getFuncCode());
		
		// 没有定义存储过程，跳过
		if (!StringTools.hasText(aa53.getCae189())) {
			// A blank procedure name is logged at error level and the method returns normally, so
			// the caller sees no failure.
			logger.error(String.format("导入导出参数配置[%s]没有配置存储过程，忽略调用!", proParams.getFuncCode()));
			return;
		}

		// 执行存储过程
		CommonHibernateDaoUtils.executeStoreProcedure(aa53.getCae189(), proParams);
		
		// Any nonzero return code, positive or negative, becomes a BusinessException carrying the
		// bean's error message; only zero counts as success.
		if (proParams.getRetCode() != 0)
			throw new BusinessException(proParams.getErrMsg());
	}

	/**
	 * The key is handed unchanged to load, and the loaded entity is copied so callers get an
	 * Aa53DTO rather than the entity.
	 */
	public Aa53DTO getAa53(String cae181) {
		Aa53 aa53 = CommonHibernateDaoUtils.load(Aa53.class, cae181);
		return BeanTools.copyAs(aa53, Aa53DTO.class);
	}

	public Ae52DTO getAe52(Long caz100) {
		Ae52 ae52 = CommonHibernateDaoUtils.load(Ae52.class, caz100);
		return BeanTools.copyAs(ae52, Ae52DTO.class);
	}
}
