package com.belvalin.wssip.commons.dictionary.codes.service;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.service.SimpleDictionaryService;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.codes.dto.Aa10SearchDTO;

import java.util.List;

/**
 * 字典业务接口<br>
 */
public interface CodeService extends SimpleDictionaryService<Aa10, Object, Aa09> {

    /**
     * 新增或修改一条字典值
     *
     * @param codeInfo 字典值实体
     */
    public void saveCodeInfo(Aa10 codeInfo);

    /**
     * 新增或修改一条字典类型
     *
     * @param codeType 字典类型
     */
    public void saveCodeType(Aa09 codeType);

    /**
     * 根据条件查询字典信息
     *
     * @param search 查询条件
     * @return 字典信息
     */
    public List<Aa10> search(Aa10SearchDTO search);

}
