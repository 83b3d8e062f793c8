package com.belvalin.wssip.commons.dictionary.codes.dto;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.dao.TemplateCodeInfoSearchDTO;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;

/**
 * 字典信息搜索条件DTO<br>
 * 
 */
public class Aa10SearchDTO extends TemplateCodeInfoSearchDTO<Aa10, Object, Object, Aa09> {

}
