/*
 * Builds an export table for one code type: a header row with code and name, then one row per code
 * that the code service returns for that type. A blank codeType gives only the header row, and
 * codeType is the only field of the request that is read.
 */
package com.belvalin.wssip.commons.file.excel.web;

import com.belvalin.wsscclib.exceltemplate.web.ExcelModelService;
import com.belvalin.wssip.application.dictionary.DicVO;
import com.belvalin.wssip.commons.dictionary.DictionaryUtils;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * 
 * @ClassName: CodeExcelModelService
 * @Description: 代码表(AA10)的Excel导出模型：按请求的代码类别(codeType)导出该类别的全部代码，第一行为列名
 * 
 */
public class CodeExcelModelService implements ExcelModelService<DicVO> {

	public Object generateExcelModel(DicVO dicVO) {
		List<List<String>> datas = new ArrayList<List<String>>();
		datas.add(Arrays.asList("代码", "名称"));
		if (StringUtils.isBlank(dicVO.getCodeType())) {
			return datas;
		}
		Aa09 aa09 = DictionaryUtils.getCodeService().getCodeTypeByCode(dicVO.getCodeType());
		List<Aa10> codes = DictionaryUtils.getCodeService().getAllCodes(aa09);
		for (Aa10 aa10 : codes) {
			// Each row is a two-element list from Arrays.asList, matching the two header columns.
			datas.add(Arrays.asList(aa10.getCode(), aa10.getName()));
		}
		return datas;
	}
}
