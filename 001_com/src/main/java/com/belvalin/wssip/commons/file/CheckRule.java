package com.belvalin.wssip.commons.file;

/**
 * 
 * @ClassName: CheckRule
 * @Description: 校验单元格式
 * 
 */
public interface CheckRule {

    Validator getValidator();

    /**
     * Cells this rule covers; CheckRules matches lookups against this area.
     */
    Area getCheckArea();

}
