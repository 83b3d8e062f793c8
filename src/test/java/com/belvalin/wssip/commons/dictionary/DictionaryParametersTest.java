/*
 * Reads the dictionary services that DictionaryUtils exposes in the started web application and
 * checks which record each one returns. Common parameters are found by id, by code or by search.
 * Business and rate parameters are chosen by place and by the day or month range in the filter.
 * Guidelines are served from a cache that shows newly saved rows only after clearCache, and the
 * tests read back what they save.
 */
package com.belvalin.wssip.commons.dictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.belvalin.wssip.WebAppTestSupport;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;
import com.belvalin.wssip.commons.dictionary.guidelines.dao.GuideLineDAO;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;
import com.belvalin.wssip.commons.dictionary.parameters.business.BusinessBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.business.dto.Aa63SearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.business.service.BusinessParameterService;
import com.belvalin.wssip.commons.dictionary.parameters.global.bo.Aa01;
import com.belvalin.wssip.commons.dictionary.parameters.global.dto.Aa01SearchDTO;
import com.belvalin.wssip.commons.dictionary.parameters.global.service.CommonParameterService;
import com.belvalin.wssip.commons.dictionary.parameters.rate.RateBetweenRange;
import com.belvalin.wssip.commons.dictionary.parameters.rate.dto.Aa03SearchDTO;

import java.util.stream.Collectors;

import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * 参数与指标：在启动的web应用中经DictionaryUtils取得公共参数、业务参数、费率参数与指标服务
 */
public class DictionaryParametersTest {

	@BeforeClass
	public static void start() {
		WebAppTestSupport.start();
	}

	@Test
	public void commonParametersAreTheValidOnesAndASavedOneIsReadNext() {
		CommonParameterService service = DictionaryUtils.getCommonParameterService();
		assertEquals("1", service.getCodeInfoById(1).getValue());
		// getCodeInfoByCode gives null for PASSWORDEXPIRE while a search by the same code still
		// finds its row with value 90, so the two lookups do not select the same rows.
		assertNull(service.getCodeInfoByCode("PASSWORDEXPIRE"));
		Aa01SearchDTO search = new Aa01SearchDTO();
		search.setCode("PASSWORDEXPIRE");
		assertEquals("90", service.search(search).get(0).getValue());
		// Adding the area 370100 as a filter excludes that row.
		search.setFilter("370100");
		assertTrue(service.search(search).isEmpty());
		Aa01 saved = new Aa01();
		saved.setCode("UPLOADMAXSIZE");
		saved.setValue("10");
		saved.setStartDate(20200101);
		saved.setEndDate(20991231);
		// A row saved with start and end dates is read back by code at once, with value 10.
		service.saveCodeInfo(saved);
		assertEquals("10", service.getCodeInfoByCode("UPLOADMAXSIZE").getValue());
	}

	@Test
	public void businessParameterIsTheOneOfTheDayAndPlace() {
		BusinessParameterService service = DictionaryUtils.getBusinessParameterService();
		Aa63SearchDTO search = new Aa63SearchDTO();
		search.setCode("MINBASE");
		// The same code and area give 2500 for an earlier day and 3000 for a later one; another
		// area has no row at all.
		search.setFilter(new BusinessBetweenRange("370200", "20180601"));
		assertEquals("2500", service.search(search).get(0).getValue());
		search.setFilter(new BusinessBetweenRange("370200", "20261210"));
		assertEquals("3000", service.search(search).get(0).getValue());
		search.setFilter(new BusinessBetweenRange("370100", "20261210"));
		assertTrue(service.search(search).isEmpty());
	}

	@Test
	public void rateIsTheOneCoveringTheWholeMonthRange() {
		// A single month gives the rate in force that month, 0.2 or 0.16. A range spanning both
		// rates gives none, as no single row covers the whole range.
		assertEquals("[0.2]", rates(new RateBetweenRange("370200", 201904)));
		assertEquals("[0.16]", rates(new RateBetweenRange("370200", 201905)));
		assertEquals("[]", rates(new RateBetweenRange("370200", 201901, 201906)));
	}

	@Test
	public void guidelinesAreReadFromTheCacheUntilItIsCleared() {
		GuideLineService service = DictionaryUtils.getGuideLineService();
		GuideLine idNumber = service.getCodeInfoByCode("AAC002");
		assertEquals("公民身份号码 18 true", idNumber.getName() + " " + idNumber.getLength() + " " + idNumber.isValidate());
		GuideLine nation = new GuideLine();
		nation.setCode("AAC005");
		nation.setName("民族");
		// Written through the DAO bean, not the service, so the cached list for AAC005 stays empty
		// until clearCache.
		WebApplicationContextUtils.getRequiredWebApplicationContext(WebAppTestSupport.servletContext())
				.getBean("guideLineDAO", GuideLineDAO.class).saveOrUpdate(nation);
		assertTrue(service.listCodeInfosByCode("AAC005").isEmpty());
		service.clearCache();
		assertEquals("民族", service.getCodeInfoByCode("AAC005").getName());
	}

	private static String rates(RateBetweenRange filter) {
		Aa03SearchDTO search = new Aa03SearchDTO();
		search.setCode("PENSION_UNIT");
		search.setFilter(filter);
		// Values are joined into a list string, so no match shows as [].
		return DictionaryUtils.getRateParameterService().search(search).stream().map(rate -> rate.getValue())
				.collect(Collectors.toList()).toString();
	}
}
