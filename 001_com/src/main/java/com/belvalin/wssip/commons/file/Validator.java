package com.belvalin.wssip.commons.file;

/**
 * 
 * @ClassName: Validator
 * @Description: 验证单元格数据有效性
 * 
 */
public interface Validator {

    /**
     * Returns normally for valid data; otherwise throws ValidationException.
     */
    void validate(String data) throws ValidationException;

}
