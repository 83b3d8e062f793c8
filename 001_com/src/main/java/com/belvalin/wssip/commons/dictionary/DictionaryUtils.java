/*
 * Gives static access to six dictionary services that are injected through instance setters: each
 * setter writes a shared static field, and each static getter reads it back. An instance must be
 * created and its setters called before any getter is used; until then the getter returns null.
 * Two of the fields hold a CodeService and are kept apart, so callers can pick either one.
 */
package com.belvalin.wssip.commons.dictionary;

import com.belvalin.wssip.commons.dictionary.codes.service.CodeService;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;
import com.belvalin.wssip.commons.dictionary.parameters.business.service.BusinessParameterService;
import com.belvalin.wssip.commons.dictionary.parameters.global.service.CommonParameterService;
import com.belvalin.wssip.commons.dictionary.parameters.rate.service.RateParameterService;

public class DictionaryUtils {

	private static CodeService  codeService;
	
	public static CodeService getCodeService() {
		return codeService;
	}
	
	/**
	 * Although this is an instance method, it replaces the value every caller of the static getter
	 * sees. A second instance configured later overwrites what the first one set.
	 */
	public void setCodeService(CodeService codeService) {
		DictionaryUtils.codeService = codeService;
	}
	
	
	/**
	 * A second CodeService slot, independent of codeService; setting one never changes the other.
	 */
	private static CodeService  fullCodeService;
	
	public static CodeService getFullCodeService() {
		return fullCodeService;
	}
	
	public void setFullCodeService(CodeService fullCodeService) {
		DictionaryUtils.fullCodeService = fullCodeService;
	}
	
	private static GuideLineService guideLineService;
	
	public static GuideLineService getGuideLineService() {
		return guideLineService;
	}
	
	public void setGuideLineService(GuideLineService guideLineService) {
		DictionaryUtils.guideLineService = guideLineService;
	}
	
	private static BusinessParameterService businessParameterService;
	
	public static BusinessParameterService getBusinessParameterService() {
		return businessParameterService;
	}
	
	public void setBusinessParameterService(BusinessParameterService businessParameterService) {
		DictionaryUtils.businessParameterService = businessParameterService;
	}
	
	private static CommonParameterService commonParameterService;
	
	public static CommonParameterService getCommonParameterService() {
		return commonParameterService;
	}
	
	public void setCommonParameterService(CommonParameterService commonParameterService) {
		DictionaryUtils.commonParameterService = commonParameterService;
	}
	
	private static RateParameterService rateParameterService;
	
	public static RateParameterService getRateParameterService() {
		return rateParameterService;
	}
	
	public void setRateParameterService(RateParameterService rateParameterService) {
		DictionaryUtils.rateParameterService = rateParameterService;
	}
	
}
