/*
 * Implements CodeService by inheriting the dictionary operations from SimpleDictionaryServiceImpl
 * and adding only the typed search below.
 */
package com.belvalin.wssip.commons.dictionary.codes.service.impl;

import com.belvalin.wsscclib.dictionary.impl.singlemodel.service.impl.SimpleDictionaryServiceImpl;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa09;
import com.belvalin.wssip.commons.dictionary.codes.bo.Aa10;
import com.belvalin.wssip.commons.dictionary.codes.dto.Aa10SearchDTO;
import com.belvalin.wssip.commons.dictionary.codes.service.CodeService;

import java.util.List;

/**
 * 字典业务接口实现<br>
 */
public class CodeServiceImpl extends SimpleDictionaryServiceImpl<Aa10, Object, Aa09> implements CodeService {

    /**
     * Passes the Aa10-specific DTO unchanged to the inherited search and returns its list.
     */
    @Override
    public List<Aa10> search(Aa10SearchDTO searchDTO) {
        return super.search(searchDTO);
    }
}
