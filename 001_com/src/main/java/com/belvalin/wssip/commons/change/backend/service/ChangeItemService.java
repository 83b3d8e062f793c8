/*
 * Service operations on stored change items: lookup, batch save, delete by link key, and marking a
 * batch as applied.
 */
package com.belvalin.wssip.commons.change.backend.service;

import com.belvalin.wssip.commons.change.backend.bo.ChangeItem;

import java.util.List;

 public interface ChangeItemService {

    public List<ChangeItem> getChangeItems(String linkId, String catalog,String catalogId) ;

    void saveChanges(List<ChangeItem> changeItems);

	void deleteChangesByLinkId(String linkId);

    void applyChanges(List<ChangeItem> changes);
}
