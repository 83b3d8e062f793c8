/*
 * Ordered collection of check rules that, given a cell position, returns the rules whose areas
 * contain it.
 */
package com.belvalin.wssip.commons.file;

import java.util.ArrayList;
import java.util.List;

/**
 * 
 * @ClassName: CheckRules
 * @Description: 校验规则列表
 * 
 */
public class CheckRules {
    private List<CheckRule> checkRules = new ArrayList<CheckRule>();

    /**
     * A null array is ignored, but null elements inside it are still added; the builder returns
     * this so calls can be chained.
     */
    public CheckRules addCheckRules(CheckRule... checkRules) {
        if (checkRules != null) {
            for (CheckRule checkRule : checkRules) {
                addCheckRule(checkRule);
            }
        }
        return this;
    }

    /**
     * 
     * @Title: getCheckRulesWith
     * @Description: 获取单元格校验规则
     * @param row 行索引，从0开始
     * @param col 列索引，从0开始
     * @return List<CheckRule>
     */
    public List<CheckRule> getCheckRulesWith(int row, int col) {
        // Only -1 is rejected; other negative indices reach the area checks unchanged.
        if (row == -1 || col == -1) {
            throw new IllegalArgumentException();
        }
        List<CheckRule> result = new ArrayList<CheckRule>();
        // The result keeps insertion order, may be empty, and is a new list on each call.
        for (CheckRule checkRule : checkRules) {
            if (checkRule.getCheckArea().contains(row, col)) {
                result.add(checkRule);
            }
        }
        return result;
    }

    public List<CheckRule> getAllCheckRules() {
        // Returns the backing list itself, so changes made by callers alter this collection.
        return checkRules;
    }

    public void setCheckRules(List<CheckRule> checkRules) {
        // Adopts the given list itself rather than copying it; a null list makes later additions
        // and lookups throw.
        this.checkRules = checkRules;
    }

    public CheckRules addCheckRule(CheckRule checkRule) {
        checkRules.add(checkRule);
        return this;
    }
}
