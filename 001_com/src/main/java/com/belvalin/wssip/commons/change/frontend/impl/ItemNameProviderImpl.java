/*
 * Resolves an item name through the code lookup of GuideLineService.
 */
package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.ItemNameProvider;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;

public class ItemNameProviderImpl implements ItemNameProvider {

    private GuideLineService guideLineService;

    public void setGuideLineService(GuideLineService guideLineService) {
        this.guideLineService = guideLineService;
    }

    @Override
    public String getItemName(String itemCode, String catalog) {
        // Upper-cases the code first, so "abc" and "ABC" resolve to the same entry, and returns
        // the name of the record found.
        return guideLineService.getCodeInfoByCode(itemCode.toUpperCase()).getName();
    }
}
