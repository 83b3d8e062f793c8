package com.belvalin.wssip.commons.change.frontend.impl;

import com.belvalin.wssip.commons.change.frontend.ItemNameProvider;
import com.belvalin.wssip.commons.dictionary.guidelines.bo.GuideLine;
import com.belvalin.wssip.commons.dictionary.guidelines.service.GuideLineService;

public class ItemNameProviderImpl implements ItemNameProvider {

    private GuideLineService guideLineService;

    public void setGuideLineService(GuideLineService guideLineService) {
        this.guideLineService = guideLineService;
    }

    @Override
    public String getItemName(String itemCode, String catalog) {
        return ((GuideLine) guideLineService.getCodeInfoByCode(itemCode.toUpperCase())).getName();
    }
}
